// Stand-in for com.facebook.share.model.ShareContent (Facebook SDK share): the base of what a
// share dialog can share.
package com.facebook.share.model

import android.net.Uri

abstract class ShareContent internal constructor(val contentUrl: Uri?)
