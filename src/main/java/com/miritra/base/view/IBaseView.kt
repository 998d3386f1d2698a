/*
 * Callbacks a screen implements to show loading state, short messages, and network, API or server
 * errors.
 */
package com.miritra.base.view

interface IBaseView {
    fun isLoading(isLoading: Boolean)
    fun isInnerLoading(isLoading: Boolean)
    fun onToast(message: String)
    fun onSnackBar(message: String)
    fun showNetworkError()
    fun showApiError(message: String)
    fun showServerError()
}
