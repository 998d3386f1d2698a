// Stand-in for com.applovin.sdk.AppLovinSdk (AppLovin SDK 9.x). There is no ad network here:
// initialising only calls the listener back on the main thread.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

public final class AppLovinSdk {
    private static AppLovinSdk instance;

    private final Context context;
    private final AppLovinSdkSettings settings = new AppLovinSdkSettings();
    private String mediationProvider;

    private AppLovinSdk(Context context) {
        this.context = context;
    }

    /** One SDK per application. */
    @NonNull
    public static synchronized AppLovinSdk getInstance(@NonNull Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) instance = new AppLovinSdk(app);
        return instance;
    }

    @NonNull
    public AppLovinSdkSettings getSettings() {
        return settings;
    }

    public String getMediationProvider() {
        return mediationProvider;
    }

    public void setMediationProvider(String mediationProvider) {
        this.mediationProvider = mediationProvider;
    }

    public void initializeSdk(@NonNull SdkInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onSdkInitialized(new AppLovinSdkConfiguration()));
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(@NonNull AppLovinSdkConfiguration configuration);
    }
}
