/*
 * Shows a full-screen offer to unlock all packs. The headline gets a vertical pink gradient and a
 * price taken from the arguments bundle. The purchase button notifies an optional Listener and
 * then dismisses. Close dismisses without notifying anyone, and the privacy link opens
 * PrivacyTermsDialogFragment as a child dialog.
 */
package com.miritra.view.activities.dialogFragment

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.miritra.R
import com.miritra.databinding.FragmentDialogUnlockAllPacksBinding
import com.miritra.shared.extensions.preventDoubleClick

class UnlockAllPacksDialogFragment : DialogFragment() {

    override fun getTheme(): Int = android.R.style.Theme_Black_NoTitleBar_Fullscreen
    private lateinit var mBinding: FragmentDialogUnlockAllPacksBinding

    interface Listener {
        fun onPurchaseClicked()
    }

    /**
     * The caller sets this through setListener. When it is null, a purchase click only dismisses
     * the dialog.
     */
    private var mListener: Listener? = null

    companion object {
        fun newInstance(bundle: Bundle? = null): UnlockAllPacksDialogFragment =
                UnlockAllPacksDialogFragment().also {
                    it.arguments = bundle
                }
    }

    fun setListener(listener: Listener?) {
        mListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentDialogUnlockAllPacksBinding.inflate(inflater, container, false)
        mBinding.lifecycleOwner = this
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Create a LinearGradient
        mBinding.line1.paint.shader = LinearGradient(
                0f, 0f, 0f, 40f,  // Start and end points
                ContextCompat.getColor(requireContext(), R.color.color_pink_gradient_start),  // Start color
                ContextCompat.getColor(requireContext(), R.color.color_pink_gradient_end),  // End color
                Shader.TileMode.CLAMP
        )

        // This drops the first character of "price", so "$4.99" becomes "4.99". With a
        // priceCurrency of "USD", the value passed to the format string is "4.99 USD".
        val price = arguments?.getString("price")?.substring(1, arguments?.getString("price")?.length!!)
        val priceCurrency = arguments?.getString("priceCurrency")
        mBinding.line1.text = resources.getString(R.string.unlock_all_packs_line_1, "$price $priceCurrency")

        mBinding.closeBtn.setOnClickListener {
            preventDoubleClick(mBinding.root)
            dismiss()
        }
        mBinding.purchase.setOnClickListener {
            preventDoubleClick(mBinding.purchase)
            mListener?.onPurchaseClicked()
            dismiss()
        }

        mBinding.privacyAndTerms.setOnClickListener {
            // Because it is shown through childFragmentManager, the privacy dialog belongs to this
            // fragment rather than to the activity.
            PrivacyTermsDialogFragment.newInstance().show(childFragmentManager, "PrivacyTermsDialogFragment")

        }
    }
}
