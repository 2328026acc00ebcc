// Stand-in for AppLovin MAX: a rewarded video (see StandInAd). Showing it plays through and rewards.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public class MaxRewardedAd extends StandInAd {
    public final MaxReward reward = new MaxReward() {
    };

    private MaxRewardedAd(String adUnitId, Activity activity) {
    }

    // One ad per call: each screen sets its own listener right after.
    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        // The real getInstance returns the same ad for the same ad unit id.
        return new MaxRewardedAd(adUnitId, activity);
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    @Override
    void onShown() {
        MaxRewardedAdListener rewardedListener = (MaxRewardedAdListener) listener;
        rewardedListener.onRewardedVideoStarted(ad);
        rewardedListener.onRewardedVideoCompleted(ad);
        rewardedListener.onUserRewarded(ad, reward);
    }
}
