/*
 * A full-screen dialog with a transparent background that loads an AppLovin MAX rewarded ad and
 * shows it when the watch button is tapped. After the view is created, it configures the SDK. Once
 * initialization completes, createRewardedAd builds the ad with this fragment as its listener and
 * starts loading. A loaded ad enables the button, a failed load schedules a retry with a growing
 * delay, and a granted reward notifies the listener and closes the dialog. invalidate releases the
 * ad and resets the retry count on every close path and again in onDestroyView.
 */
package com.miritra.view.activities.dialogFragment

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.res.Configuration
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.applovin.sdk.AppLovinSdk
import com.miritra.databinding.FragmentDialogAdvertsBinding
import com.miritra.shared.extensions.preventDoubleClick
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AdvertDialogFragment: DialogFragment(), MaxRewardedAdListener {

    /**
     * onRewarded is called after a reward is granted. dismiss is called when the user closes the
     * dialog by touching its content.
     */
    interface AdvertDialogListener {
        fun onRewarded()
        fun dismiss()
    }

    private var mBinding: FragmentDialogAdvertsBinding? = null
    /**
     * Kept as a Double so it can feed min and pow directly. It is reset after a successful load,
     * on a configuration change and in invalidate.
     */
    private var retryAttempt = 0.0
    private var mListener: AdvertDialogListener? = null
    internal var rewardedAd: MaxRewardedAd? = null

    fun setListener(listener: AdvertDialogListener?) {
        this.mListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentDialogAdvertsBinding.inflate(inflater, container, false)
        mBinding?.lifecycleOwner = this
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return mBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener set through setListener lives only in a field, so a recreated instance has
        // none. Such an instance is closed at once instead of loading an ad.
        if(savedInstanceState != null) {
            invalidate()
            dismissAllowingStateLoss()
            return
        }
        AppLovinSdk.getInstance(requireContext()).mediationProvider = "max"
        AppLovinSdk.getInstance(requireContext()).settings.setTestDeviceAdvertisingIds(
            arrayListOf(
                "TEST_DEVICE_ADVERTISING_ID_1",
                "TEST_DEVICE_ADVERTISING_ID_2"
            )
        )
        AppLovinSdk
            .getInstance(requireContext())
            .initializeSdk {
                createRewardedAd()
            }
        // Any touch on the content closes the dialog. Returning true consumes the event.
        mBinding?.content?.setOnTouchListener { _, _ ->
            mBinding?.root?.apply { preventDoubleClick() }
            mListener?.dismiss()
            invalidate()
            dismissAllowingStateLoss()
            true
        }

        mBinding?.watchBtnContainer?.setOnClickListener {
            // Taps before an ad is ready do nothing. The button is enabled in onAdLoaded.
            rewardedAd?.apply { if(isReady) {showAd()}}
        }
    }

    private fun createRewardedAd() {
        // The SDK callback and the retry coroutine can run after the fragment has been detached.
        // In that case no ad is created.
        if (!isAdded || activity == null) return

        rewardedAd = MaxRewardedAd.getInstance( "YOUR_AD_UNIT_ID", activity as Activity )
        rewardedAd?.setListener( this  )

        // Load the first rewarded ad
        rewardedAd?.loadAd()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        retryAttempt = 0.0
        rewardedAd?.apply { setListener(null) }
        rewardedAd = null

        super.onConfigurationChanged(newConfig)
    }

    override fun onAdLoaded(maxAd: MaxAd) {
        mBinding?.watchBtnContainer?.isEnabled = true
        mBinding?.watchBtn?.alpha = 1f

        retryAttempt = 0.0
    }

    override fun onAdLoadFailed(adUnitId: String, errorCode: Int) {
        // Rewarded ad failed to load
        // Retry with exponentially higher delays up to a maximum delay (in this case 64 seconds).

        retryAttempt++
        val delayMillis = TimeUnit.SECONDS.toMillis(2.0.pow(min(6.0, retryAttempt)).toLong())

        // Worked delays: the first failure waits 2^1 = 2 s and the third waits 8 s. From the sixth
        // failure on, min keeps the exponent at 6, giving 64 s.
        lifecycleScope.launch {
            delay(delayMillis)
            // The failed ad is destroyed and a fresh one is created and loaded. If the dialog was
            // dismissed during the delay, createRewardedAd does nothing.
            rewardedAd?.destroy()
            createRewardedAd()
        }
    }

    override fun onAdClicked(maxAd: MaxAd) {
    }

    override fun onAdDisplayed(maxAd: MaxAd) {
    }

    /**
     * This reloads the same instance and leaves retryAttempt unchanged.
     */
    override fun onAdDisplayFailed(maxAd: MaxAd, errorCode: Int) {
        // Rewarded ad failed to display; load the next ad
        rewardedAd?.loadAd()
    }

    override fun onAdHidden(maxAd: MaxAd) {
    }

    /**
     * dismissAllowingStateLoss lets the dialog close even if the host state was already saved.
     */
    override fun onUserRewarded(maxAd: MaxAd, maxReward: MaxReward) {
        mListener?.onRewarded()
        invalidate()
        dismissAllowingStateLoss()
    }

    override fun onRewardedVideoStarted(maxAd: MaxAd) {

    }

    override fun onRewardedVideoCompleted(maxAd: MaxAd) {

    }

    override fun onSaveInstanceState(outState: Bundle) {
    }

    override fun onDestroyView() {
        // However the dialog closes, the ad is released with its view.
        invalidate()
        // Later ad callbacks reach the views only through safe calls, so they do nothing after
        // this point.
        mBinding = null
        super.onDestroyView()
    }

    /**
     * Every step uses a safe call, so this is harmless when no ad exists. That lets both a close
     * path and onDestroyView call it in turn.
     */
    private fun invalidate() {
        rewardedAd?.destroy()
        retryAttempt = 0.0
        rewardedAd?.setListener(null)
        rewardedAd = null
    }

    override fun getTheme(): Int {
        return android.R.style.Theme_Black_NoTitleBar_Fullscreen
    }

    companion object {
        fun newInstance(bundle: Bundle? = null): AdvertDialogFragment {
            val fragment = AdvertDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
