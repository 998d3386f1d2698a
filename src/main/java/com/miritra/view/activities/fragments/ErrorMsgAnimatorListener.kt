/*
 * Hides the fragment's error message once its animation ends, then cancels any animation still
 * pending on that view.
 */
package com.miritra.view.activities.fragments

import android.animation.Animator
import android.view.View

class ErrorMsgAnimatorListener (private val fragment: GameTutorialFragment): Animator.AnimatorListener{
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        // INVISIBLE keeps the message's space in the layout, unlike GONE.
        fragment.mBinding?.errorMsg?.visibility = View.INVISIBLE
        fragment.mBinding?.errorMsg?.animate()?.cancel()
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}

}
