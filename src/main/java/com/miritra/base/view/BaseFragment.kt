/*
 * Base fragment that creates view models scoped to itself and forwards every IBaseView callback to
 * the hosting activity. The host must be a BaseActivity: a different non-null host makes the cast
 * throw, while a null host, as when detached, turns each call into a no-op.
 */
package com.miritra.base.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

abstract class BaseFragment : Fragment(), IBaseView {

    /**
     * Uses this fragment as the view, so events go through the forwarding callbacks below to the
     * activity.
     */
    inline fun <reified T : BaseViewModel> createViewModel(): T = createViewModel(T::class.java, this)

    fun <T : BaseViewModel> createViewModel(
        modelClass: Class<T>,
        view: IBaseView
    ): T {
        // Observers are bound to the fragment's lifecycle, so they stop delivering once it is
        // destroyed. Calling this again for the same class returns the same model but adds another
        // set of observers.
        return ViewModelProvider(this)[modelClass].apply {
            getServerErrorLiveData().observe(this@BaseFragment) {
                view.showServerError()
            }
            getNetworkErrorLiveData().observe(this@BaseFragment) {
                view.showNetworkError()
            }
            getAPIErrorLiveData().observe(this@BaseFragment) { text ->
                view.showApiError(text)
            }
            getIsLoadingLiveData().observe(this@BaseFragment) {
                view.isLoading(it)
            }
            getIsInnerLoadingLiveData().observe(this@BaseFragment) {
                view.isInnerLoading(it)
            }
        }
    }

    override fun showServerError() {
        (activity as BaseActivity?)?.showServerError()
    }

    override fun showNetworkError() {
        (activity as BaseActivity?)?.showNetworkError()
    }

    override fun showApiError(message: String) {
        (activity as BaseActivity?)?.showApiError(message)
    }

    /**
     * Loading state goes to the activity, whose default implementation does nothing unless a
     * subclass overrides it.
     */
    override fun isLoading(isLoading: Boolean) {
        (activity as BaseActivity?)?.isLoading(isLoading)
    }

    override fun isInnerLoading(isLoading: Boolean) {
        (activity as BaseActivity?)?.isInnerLoading(isLoading)
    }

    override fun onToast(message: String) {
        (activity as BaseActivity?)?.onToast(message)
    }

    override fun onSnackBar(message: String) {
        (activity as BaseActivity?)?.onSnackBar(message)
    }
}
