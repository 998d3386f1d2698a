/*
 * Shows terms text from a bundled HTML asset in a web view inside a full-screen dialog. The dialog
 * window and the page background are both made transparent, so the layout's own background shows
 * behind the text. The binding is created in onCreateView and used in onViewCreated, and both
 * buttons only dismiss the dialog.
 */
package com.miritra.view.activities.dialogFragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.miritra.databinding.FragmentDialogPrivacyTermsBinding

class PrivacyTermsDialogFragment : DialogFragment() {

    companion object {
        fun newInstance(bundle: Bundle? = null): PrivacyTermsDialogFragment {
            val fragment = PrivacyTermsDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var mBinding: FragmentDialogPrivacyTermsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentDialogPrivacyTermsBinding.inflate(inflater, container, false)
        mBinding.lifecycleOwner = this
        // Clearing the window background removes the fill from the theme; the null-safe call
        // leaves it untouched when no dialog window exists.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.webView.loadUrl("file:///android_asset/Terms.html")
        // Without this the web view paints its own opaque background over the transparent dialog.
        mBinding.webView.setBackgroundColor(Color.TRANSPARENT)
        mBinding.closeBtn.setOnClickListener { dismiss() }
        mBinding.watchBtn.setOnClickListener { dismiss() }
    }

    override fun getTheme(): Int {
        return android.R.style.Theme_Black_NoTitleBar_Fullscreen
    }
}
