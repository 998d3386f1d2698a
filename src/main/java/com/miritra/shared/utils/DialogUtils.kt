/*
 * Builds a themed confirmation dialog with no title bar from one layout: it fills the title and
 * description, labels both buttons and connects them to the caller's listener. The caller shows
 * the dialog.
 */
package com.miritra.shared.utils

import android.app.Dialog
import android.content.Context
import android.view.Window
import android.widget.TextView
import com.miritra.R

object DialogUtils {

    /**
     * Builds, but does not show, a dialog from dialog_confirmation. Either button dismisses it
     * and reports to the listener; backing out of it counts as cancel.
     */
    fun createConfirmationDialog(
        context: Context,
        title: String,
        description: String,
        positiveBtnText: String,
        negativeBtnText: String,
        listener: IConfirmationDialogListener
    ): Dialog {
        val dialog = Dialog(context, R.style.DialogTheme)
        // Window features must be requested before setContentView, because Android throws once
        // content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_confirmation)
        dialog.findViewById<TextView>(R.id.title).text = title
        dialog.findViewById<TextView>(R.id.description).text = description
        dialog.findViewById<TextView>(R.id.ok_button).apply {
            text = positiveBtnText
            setOnClickListener {
                // dismiss() does not fire the OnCancelListener set below, so a tap on cancel
                // reports cancel once and a tap on ok never reports cancel.
                dialog.dismiss()
                listener.ok()
            }
        }
        dialog.findViewById<TextView>(R.id.cancel_button).apply {
            text = negativeBtnText
            setOnClickListener {
                dialog.dismiss()
                listener.cancel()
            }
        }
        // Only cancel() reaches this listener, through back or an outside touch. The button paths
        // use dismiss(), so each way out calls the listener one time.
        dialog.setOnCancelListener { listener.cancel() }
        return dialog
    }

    interface IConfirmationDialogListener {
        fun ok()
        fun cancel()
    }
}
