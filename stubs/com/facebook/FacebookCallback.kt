// Stand-in for com.facebook.FacebookCallback (Facebook SDK core): the outcome of a Facebook
// dialog, such as a share.
package com.facebook

interface FacebookCallback<RESULT> {
    fun onSuccess(result: RESULT)

    fun onCancel()

    fun onError(error: FacebookException)
}
