/*
 * Shows a full-screen dialog with a transparent window background, so only the inflated layout is
 * visible. Either the close button or a touch on the content area dismisses it.
 */
package com.miritra.view.activities.dialogFragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.miritra.databinding.FragmentDialogRemoveAdvertsBinding
import com.miritra.shared.extensions.preventDoubleClick

class RemoveAdvertDialogFragment : DialogFragment() {

    override fun getTheme(): Int = android.R.style.Theme_Black_NoTitleBar_Fullscreen
    /**
     * This is assigned in onCreateView, so it must not be read before that callback has run.
     */
    private lateinit var mBinding: FragmentDialogRemoveAdvertsBinding

    companion object {
        /**
         * The bundle may be null. It is stored as the fragment's arguments, which the fragment
         * manager keeps when it recreates the fragment.
         */
        fun newInstance(bundle: Bundle? = null): RemoveAdvertDialogFragment =
                RemoveAdvertDialogFragment().also {
                    it.arguments = bundle
                }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentDialogRemoveAdvertsBinding.inflate(inflater, container, false)
        mBinding.lifecycleOwner = this
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.closeBtn.setOnClickListener {
            dismiss()
        }
        // The motion event's action is never checked, so the first touch event of a gesture
        // dismisses the dialog. Returning true consumes that event.
        mBinding.content.setOnTouchListener { view, motionEvent ->
            preventDoubleClick(mBinding.root)
            dismiss()
            return@setOnTouchListener true
        }
        mBinding.watchBtn.setOnClickListener {

        }
    }
}
