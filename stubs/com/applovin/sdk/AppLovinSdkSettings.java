// Stand-in for com.applovin.sdk.AppLovinSdkSettings (AppLovin SDK 9.x): holds the test devices.
package com.applovin.sdk;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public final class AppLovinSdkSettings {
    private List<String> testDeviceAdvertisingIds = new ArrayList<>();

    AppLovinSdkSettings() {
    }

    public void setTestDeviceAdvertisingIds(@NonNull List<String> testDeviceAdvertisingIds) {
        this.testDeviceAdvertisingIds = new ArrayList<>(testDeviceAdvertisingIds);
    }
}
