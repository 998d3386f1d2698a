// Stand-in for com.applovin.mediation.MaxReward (AppLovin SDK 9.x): the reward for watching a
// rewarded ad. The app reads nothing from it.
package com.applovin.mediation;

public interface MaxReward {
}
