/*
 * Shows the current puzzle's title, description, quote and reference time, read from the game view
 * model scoped to the parent fragment. It also shows an optional credit line taken from the
 * arguments. A touch anywhere on the full-screen view notifies the listener and closes the dialog.
 * With no parent fragment the view model stays null, and every bound field receives null.
 */
package com.miritra.view.activities.dialogFragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import com.miritra.R
import com.miritra.databinding.FragmentPuzzleInfoBinding
import com.miritra.shared.extensions.preventDoubleClick
import com.miritra.shared.utils.FormatterUtil
import com.miritra.viewModel.GameFragmentViewModel

class PuzzleInfoFragment : DialogFragment() {

    companion object {
        fun newInstance(bundle: Bundle): PuzzleInfoFragment {
            val fragment = PuzzleInfoFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    interface DismissListener { fun onDismiss() }

    private lateinit var mBinding: FragmentPuzzleInfoBinding
    private var mListener: DismissListener? = null
    private var parentViewModel: GameFragmentViewModel? = null

    fun setDismissListener(listener: DismissListener?) {
        this.mListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoping to the parent fragment returns the instance shared with anything else scoped to
        // that parent, so the dialog reads the game content already loaded there rather than a
        // fresh copy.
        parentViewModel = parentFragment?.let {
            ViewModelProviders.of(it).get(GameFragmentViewModel::class.java)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentPuzzleInfoBinding.inflate(inflater, container, false)
        mBinding.lifecycleOwner = this
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return mBinding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The credit container is shown only when the "creditBundle" string argument is present; a
        // value X is shown as the todays_puzzle_by string, a space, then X.
        val creditBundle = arguments?.getString("creditBundle")
        if(creditBundle != null){
            mBinding.credit.text = "${getString(R.string.todays_puzzle_by)} $creditBundle"
            mBinding.creditContainer.visibility = View.VISIBLE
        } else {
            mBinding.creditContainer.visibility = View.GONE
        }

        val content = parentViewModel?.mGameContent

        mBinding.title = content?.title
        mBinding.description = content?.puzzle?.description
        mBinding.professorQuote = content?.puzzle?.professorQuote
        // professorTime is multiplied by 1000, so it is treated as seconds and passed on in
        // milliseconds; for example, 90 becomes 90000. With no content the formatter is given
        // null.
        mBinding.puzzleTime.text = FormatterUtil.minuteSecondFormatter.format(content?.puzzle?.professorTime?.times(1000))

        // This runs for every touch event of a gesture, not only a tap, and returning true
        // consumes each one. The listener is told first, and dismiss is called only while the
        // fragment is still added, so events arriving after removal skip it.
        mBinding.fullScreen.setOnTouchListener { _, _ ->
            preventDoubleClick(mBinding.fullScreen)
            mListener?.onDismiss()
            if (isAdded) dismiss()
            true
        }
    }

    override fun getTheme(): Int {
        return android.R.style.Theme_Black_NoTitleBar_Fullscreen
    }
}
