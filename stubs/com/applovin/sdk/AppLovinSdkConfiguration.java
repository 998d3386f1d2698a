// Stand-in for com.applovin.sdk.AppLovinSdkConfiguration (AppLovin SDK 9.x): what a finished
// initialisation hands its listener. The app reads nothing from it.
package com.applovin.sdk;

public final class AppLovinSdkConfiguration {
    AppLovinSdkConfiguration() {
    }
}
