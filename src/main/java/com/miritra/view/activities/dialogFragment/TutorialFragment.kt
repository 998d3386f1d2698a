/*
 * Shows a full-screen tutorial overlay with a transparent window and reports how it was closed
 * through an optional DismissListener. A touch anywhere on the root calls onDismiss, and a touch
 * on the skip button calls onSkipClickListener. Both paths then dismiss the dialog. The binding
 * exists only between onCreateView and onDestroyView.
 */
package com.miritra.view.activities.dialogFragment

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.miritra.R
import com.miritra.databinding.FragmentTutorialBinding
import com.miritra.shared.extensions.preventDoubleClick

class TutorialFragment : DialogFragment() {

    private var mListener: DismissListener? = null
    override fun getTheme(): Int = android.R.style.Theme_Black_NoTitleBar_Fullscreen
    private var _binding: FragmentTutorialBinding? = null
    /**
     * This throws if read outside the view's lifetime, because _binding is null before
     * onCreateView and after onDestroyView.
     */
    private val mBinding: FragmentTutorialBinding get() = _binding!!

    companion object {
        fun newInstance(bundle: Bundle? = null): TutorialFragment =
                TutorialFragment().also {
                    it.arguments = bundle
                }
    }

    fun setDismissListener(listener: DismissListener?) {
        mListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTutorialBinding.inflate(inflater, container, false)
        _binding?.lifecycleOwner = this
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // In landscape each double newline becomes a single one, so "Step one\n\nStep two" becomes
        // "Step one\nStep two".
        val content = if (resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getString(R.string.desc_tutorial).replace("\n\n", "\n")
        } else {
            getString(R.string.desc_tutorial)
        }
        mBinding.description = content
        // The listener is told before dismiss() runs. The touch action is not checked, so the
        // first touch event closes the overlay.
        mBinding.root.setOnTouchListener { view, motionEvent ->
            preventDoubleClick(mBinding.root)
            mListener?.onDismiss()
            dismiss()
            return@setOnTouchListener true
        }

        // Returning true consumes the skip button's touch.
        mBinding.skipBtn.setOnTouchListener { view, motionEvent ->
            mListener?.onSkipClickListener()
            dismiss()
            return@setOnTouchListener true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the old view hierarchy be released while the fragment
        // instance itself may still exist.
        _binding = null
    }

    interface DismissListener {
        fun onDismiss()
        fun onSkipClickListener()
    }
}
