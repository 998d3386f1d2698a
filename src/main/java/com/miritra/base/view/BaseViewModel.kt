/*
 * Turns failures and loading flags from a view model into one-shot LiveEvent streams that a screen
 * observes. Subclasses pass a failure to errorView, which sorts it into a network, server or
 * API-message event, and they toggle isLoading or isInnerLoading. The getters hand out the same
 * streams for observing. Each stream is created lazily on first use, and values go through
 * postValue, so they can be sent from background threads.
 */
package com.miritra.base.view

import androidx.lifecycle.ViewModel
import com.hadilq.liveevent.LiveEvent
import com.miritra.base.networking.NetworkError

open class BaseViewModel : ViewModel() {
    private val mServerErrorLiveData: LiveEvent<Boolean> by lazy { LiveEvent() }
    private val mNetworkErrorLiveData: LiveEvent<Boolean> by lazy { LiveEvent() }
    private val mAPIErrorLiveData: LiveEvent<String> by lazy { LiveEvent() }
    private val mIsLoadingLiveData: LiveEvent<Boolean> by lazy { LiveEvent() }
    private val mIsInnerLoadingLiveData: LiveEvent<Boolean> by lazy { LiveEvent() }

    /**
     * The checks run in order, so an error that matches both NetworkError tests posts only a
     * network event. A null error posts nothing, and neither does any other error whose message is
     * null.
     */
    fun errorView(error: Throwable?) {
        if (error != null) {
            when {
                NetworkError.isNetworkError(error) -> {
                    mNetworkErrorLiveData.postValue(true)
                }
                NetworkError.isServerError(error) -> mServerErrorLiveData.postValue(true)
                else -> {
                    error.message?.let {
                        mAPIErrorLiveData.postValue(it)
                    }
                }
            }
        }
    }

    fun isLoading(isLoading: Boolean) {
        mIsLoadingLiveData.postValue(isLoading)
    }

    protected fun isInnerLoading(isLoading: Boolean) {
        mIsInnerLoadingLiveData.postValue(isLoading)
    }

    fun getIsLoadingLiveData(): LiveEvent<Boolean> {
        return mIsLoadingLiveData
    }

    fun getIsInnerLoadingLiveData(): LiveEvent<Boolean> {
        return mIsInnerLoadingLiveData
    }

    fun getServerErrorLiveData(): LiveEvent<Boolean> {
        return mServerErrorLiveData
    }

    fun getNetworkErrorLiveData(): LiveEvent<Boolean> {
        return mNetworkErrorLiveData
    }

    fun getAPIErrorLiveData(): LiveEvent<String> {
        return mAPIErrorLiveData
    }
}
