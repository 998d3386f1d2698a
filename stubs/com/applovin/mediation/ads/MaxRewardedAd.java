// Stand-in for com.applovin.mediation.ads.MaxRewardedAd (AppLovin SDK 9.x). There is no ad
// network here: loadAd() always loads (onAdLoaded on the main thread), and showAd() plays nothing
// but reports the ad displayed, the video started and completed, the user rewarded, and the ad
// hidden, in that order. A shown ad must be loaded again; a destroyed one reports nothing more.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public class MaxRewardedAd {
    private final MaxAd ad = new MaxAd() {
    };
    private final MaxReward reward = new MaxReward() {
    };
    private MaxRewardedAdListener listener;
    private boolean loaded;
    private boolean destroyed;

    private MaxRewardedAd() {
    }

    @NonNull
    public static MaxRewardedAd getInstance(@NonNull String adUnitId, @NonNull Activity activity) {
        // This stub makes a new ad on every call and ignores both arguments, where AppLovin hands
        // back one ad per ad unit id.
        return new MaxRewardedAd();
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        post(() -> {
            loaded = true;
            if (listener != null) listener.onAdLoaded(ad);
        });
    }

    public boolean isReady() {
        return loaded && !destroyed;
    }

    public void showAd() {
        if (!isReady()) return;
        loaded = false;
        post(() -> {
            if (listener != null) listener.onAdDisplayed(ad);
        });
        post(() -> {
            if (listener != null) listener.onRewardedVideoStarted(ad);
        });
        post(() -> {
            if (listener != null) listener.onRewardedVideoCompleted(ad);
        });
        post(() -> {
            if (listener != null) listener.onUserRewarded(ad, reward);
        });
        post(() -> {
            if (listener != null) listener.onAdHidden(ad);
        });
    }

    public void destroy() {
        destroyed = true;
        loaded = false;
    }

    /** Runs the step on the main thread unless the ad has been destroyed by then. */
    private void post(Runnable step) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed) step.run();
        });
    }
}
