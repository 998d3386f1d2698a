// Stand-in for com.facebook.share.widget.ShareDialog (Facebook SDK share). show() starts a share
// activity (ACTION_SEND with the link, and the quote if any) for a result, through the fragment;
// the fragment hands the result to its CallbackManager, which reports onSuccess for RESULT_OK and
// onCancel for anything else.
package com.facebook.share.widget

import android.app.Activity
import android.app.Fragment
import android.content.Intent
import com.facebook.CallbackManager
import com.facebook.CallbackManagerImpl
import com.facebook.FacebookCallback
import com.facebook.FacebookSdk
import com.facebook.share.Sharer
import com.facebook.share.model.ShareContent
import com.facebook.share.model.ShareLinkContent

class ShareDialog(private val fragment: Fragment) {

    fun registerCallback(callbackManager: CallbackManager, callback: FacebookCallback<Sharer.Result>) {
        (callbackManager as CallbackManagerImpl).registerCallback(REQUEST_CODE) { resultCode, _ ->
            if (resultCode == Activity.RESULT_OK) {
                callback.onSuccess(Sharer.Result(null))
            } else {
                callback.onCancel()
            }
        }
    }

    @Suppress("DEPRECATION")
    fun show(content: ShareContent) {
        val text = listOfNotNull((content as? ShareLinkContent)?.quote, content.contentUrl?.toString())
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, text.joinToString("\n"))
        fragment.startActivityForResult(intent, REQUEST_CODE)
    }

    companion object {
        /** The Facebook SDK's own request code for shares (its callback offset 0xface, plus 2). */
        private const val REQUEST_CODE = 0xface + 2

        /** Links can be shared once the SDK has been initialised. */
        @JvmStatic
        fun canShow(contentType: Class<out ShareContent>): Boolean =
            FacebookSdk.isInitialized() && ShareLinkContent::class.java.isAssignableFrom(contentType)

        @JvmStatic
        fun show(fragment: Fragment, content: ShareContent) {
            ShareDialog(fragment).show(content)
        }
    }
}
