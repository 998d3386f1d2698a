/*
 * Base activity that builds view models scoped to itself and routes their error and loading
 * LiveData to IBaseView callbacks. Server and network errors show a long white snackbar with a
 * fixed message. API errors show a short toast with the given text. It also hides the soft
 * keyboard when a touch lands outside the focused EditText.
 */
package com.miritra.base.view

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.miritra.R
import com.miritra.shared.utils.KeyboardUtil

abstract class BaseActivity : AppCompatActivity(), IBaseView {

    /**
     * Passes this activity as the view, so each event reaches this activity's own callbacks.
     */
    inline fun <reified T : BaseViewModel> createViewModel(): T = createViewModel(T::class.java, this)

    fun <T : BaseViewModel> createViewModel(
        modelClass: Class<T>,
        view: IBaseView
    ): T {
        // ViewModelProvider returns the same instance for a class while the activity's store
        // lives, but each call adds another set of observers. These observers are bound to this
        // activity's lifecycle and forward to the given view rather than to this.
        return ViewModelProvider(this)[modelClass].apply {
            getServerErrorLiveData().observe(this@BaseActivity) {
                view.showServerError()
            }
            getNetworkErrorLiveData().observe(this@BaseActivity) {
                view.showNetworkError()
            }
            getAPIErrorLiveData().observe(this@BaseActivity) { text ->
                view.showApiError(text)
            }
            getIsLoadingLiveData().observe(this@BaseActivity) {
                view.isLoading(it)
            }
            getIsInnerLoadingLiveData().observe(this@BaseActivity) {
                view.isInnerLoading(it)
            }
        }
    }

    override fun showServerError() {
        val message = getString(R.string.default_error_message)
        onSnackBar(message)
    }

    override fun showNetworkError() {
        val message = getString(R.string.default_network_error_message)
        onSnackBar(message)
    }

    override fun showApiError(message: String) {
        onToast(message)
    }

    /**
     * An empty message falls back to the default error text, here and in onSnackBar.
     */
    override fun onToast(message: String) {
        Toast.makeText(
            this,
            message.ifEmpty { getString(R.string.default_error_message) },
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun onSnackBar(message: String) {
        val snackBar =
            Snackbar.make(
                findViewById(android.R.id.content),
                message.ifEmpty { getString(R.string.default_error_message) },
                Snackbar.LENGTH_LONG
            )
        // Styles the snackbar's root view with a white background and a 12-pixel elevation.
        val snackViewLayout = snackBar.view
        snackViewLayout.elevation = 12f
        snackViewLayout.setBackgroundColor(Color.WHITE)

        snackBar.show()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
            // Hide the keyboard when touching outside the focused text field
            if (currentFocus != null && (it.action == MotionEvent.ACTION_UP
                        || it.action == MotionEvent.ACTION_MOVE) &&
                currentFocus is EditText && !it.javaClass.name.startsWith("android.webkit.")
            ) {
                // Converts the raw screen touch into the focused field's parent coordinates by
                // adding the field's left/top and subtracting its on-screen origin. For example,
                // left 40, screen x 100 and rawX 90 give x 30, which is left of 40, so the
                // keyboard is hidden.
                val src = IntArray(2)
                currentFocus?.getLocationOnScreen(src)
                val x = it.rawX + (currentFocus?.left ?: 0) - src[0]
                val y = it.rawY + (currentFocus?.top ?: 0) - src[1]
                if (x < (currentFocus?.left ?: 0) || x > (currentFocus?.right ?: 0) ||
                    y < (currentFocus?.top ?: 0) || y > (currentFocus?.bottom ?: 0)
                ) {
                    KeyboardUtil.hideSoftInput(this)
                }
            }
        }
        // Always passes the event on, so hiding the keyboard never swallows the touch.
        return super.dispatchTouchEvent(event)
    }

    /**
     * No-op defaults that subclasses override to show loading state.
     */
    override fun isInnerLoading(isLoading: Boolean) {}

    override fun isLoading(isLoading: Boolean) {}
}
