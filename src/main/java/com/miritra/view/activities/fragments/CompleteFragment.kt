/*
 * Shows a full-screen dialog with a transparent background that offers a Facebook link share and a
 * continue button. The binding is created in onCreateView, used to wire the buttons in
 * onViewCreated and cleared in onDestroyView, so it is non-null only while the view exists.
 * Continue pops the navigation back stack, and since back presses are swallowed it is the only way
 * to leave.
 */
package com.miritra.view.activities.fragments

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.miritra.R
import com.miritra.databinding.FragmentCompleteBinding

class CompleteFragment : DialogFragment() {
    private var mBinding: FragmentCompleteBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireContext(), theme) {
            // Back press is ignored so the dialog can only be left through its buttons
            override fun onBackPressed() {
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentCompleteBinding.inflate(inflater, container, false)
        // Lets the layout's binding expressions observe LiveData with this fragment's lifecycle.
        mBinding!!.lifecycleOwner = this

        // Without this, the dialog window's own background would show behind the layout.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return mBinding!!.root
    }

    override fun onDestroyView() {
        // Clearing the binding stops the fragment from holding the destroyed view hierarchy.
        mBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding?.fragmentCompleteShareFbBtn?.setOnClickListener {
            // The shared content is a store link, with the app name as its quote.
            val content = ShareLinkContent.Builder()
                .setContentUrl(Uri.parse("https://play.google.com/store/apps/details?id=com.miritra"))
                .setQuote(getString(R.string.app_name))
                .build()
            ShareDialog.show(this, content)
        }

        mBinding?.fragmentCompleteContinueBtn?.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    /**
     * This theme is also the one passed to Dialog in onCreateDialog.
     */
    override fun getTheme() = android.R.style.Theme_Black_NoTitleBar_Fullscreen

    companion object {
        fun newInstance() : CompleteFragment{
            return CompleteFragment()
        }
    }
}
