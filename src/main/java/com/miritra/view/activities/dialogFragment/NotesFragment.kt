package com.miritra.view.activities.dialogFragment

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import com.miritra.databinding.FragmentNotesBinding
import com.miritra.shared.utils.KeyboardUtil
import com.miritra.view.activities.fragments.GameTutorialFragment
import com.miritra.view.adapters.ClueListAdapter
import com.miritra.viewModel.GameFragmentViewModel

/**
 * Full-screen notes editor that edits the clue list and note held by the parent fragment's view
 * model (GameFragmentViewModel, or the tutorial's GameTutorialFragmentViewModel), so changes
 * outlive this dialog.
 */
class NotesFragment : DialogFragment() {

    companion object {
        fun newInstance(): NotesFragment {
            val args = Bundle()
            val fragment = NotesFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var mBinding: FragmentNotesBinding
    private var mListener: DismissListener? = null
    private var mClueAdapter: ClueListAdapter? = null
    private var parentViewModel: GameFragmentViewModel? = null
    // The tutorial's parent holds a GameTutorialFragmentViewModel, with the same clue list and game content.
    private val tutorialViewModel get() = (parentFragment as? GameTutorialFragment)?.mViewModel
    private val clueList get() = parentViewModel?.mClueList ?: tutorialViewModel?.mClueList
    private val gameContent get() = parentViewModel?.mGameContent ?: tutorialViewModel?.mGameContent

    interface DismissListener {
        fun onDismiss()
    }

    fun setDismissListener(listener: DismissListener?) {
        this.mListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to the parent fragment so both share one instance; under the
        // tutorial it holds nothing and the tutorial's own view model is read instead. With no
        // parent fragment both are null and every use below becomes a no-op.
        parentViewModel = parentFragment?.let {
            ViewModelProviders.of(it).get(GameFragmentViewModel::class.java)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentNotesBinding.inflate(inflater, container, false)
        mBinding.lifecycleOwner = this
        // Clearing the window background lets the layout's own background show instead of the
        // theme's.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()

        // The adapter starts empty and writes each checkbox change straight into the shared clue
        // list by index, so the index must match the position in mClueList.
        mClueAdapter = ClueListAdapter(ArrayList()) { index, isChecked -> clueList?.get(index)?.checked = isChecked }
        mBinding.recyclerView.adapter = mClueAdapter
        mClueAdapter?.setData(clueList)

        mBinding.messageText.setText(gameContent?.note)
    }

    override fun onDestroyView() {
        // Dropping the adapter here keeps it from outliving the view it was bound to.
        mClueAdapter = null
        super.onDestroyView()
    }

    private fun initToolbar() {
        mBinding.toolbarContainer.back.visibility = View.VISIBLE
        mBinding.toolbarContainer.back.setOnClickListener { dismiss() }
    }

    override fun getTheme(): Int {
        return android.R.style.Theme_Black_NoTitleBar_Fullscreen
    }

    /**
     * The listener fires before the base dismiss handling, so it runs while this fragment is still
     * attached.
     */
    override fun onDismiss(dialog: DialogInterface) {
        mListener?.onDismiss()
        super.onDismiss(dialog)
    }

    override fun onStop() {
        // The note is saved on stop rather than on dismiss, so it is kept even when the app goes
        // to the background with the dialog open.
        KeyboardUtil.hideSoftInput(requireActivity())
        gameContent?.note = mBinding.messageText.text.toString()
        super.onStop()
    }
}
