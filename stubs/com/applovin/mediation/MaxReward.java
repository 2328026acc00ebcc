// Stand-in for AppLovin MAX: the reward handed to onUserRewarded; the app reads nothing from it.
package com.applovin.mediation;

public interface MaxReward {
}
