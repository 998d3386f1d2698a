// Stand-in for com.facebook.share.model.ShareLinkContent (Facebook SDK share): a link to share,
// with an optional quote.
package com.facebook.share.model

import android.net.Uri

class ShareLinkContent private constructor(builder: Builder) : ShareContent(builder.contentUrl) {
    val quote: String? = builder.quote

    class Builder {
        internal var contentUrl: Uri? = null
        internal var quote: String? = null

        fun setContentUrl(contentUrl: Uri?): Builder = apply { this.contentUrl = contentUrl }

        fun setQuote(quote: String?): Builder = apply { this.quote = quote }

        fun build(): ShareLinkContent = ShareLinkContent(this)
    }
}
