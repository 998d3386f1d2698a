// Stand-in for com.applovin.mediation.MaxAd (AppLovin SDK 9.x): the ad a callback is about. The
// app reads nothing from it.
package com.applovin.mediation;

public interface MaxAd {
}
