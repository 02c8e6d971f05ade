/*
 * Adds a reward event to InterstitialAd that is delivered only when the listener implements
 * RewardedAd.Listener; a plain InterstitialAd.Listener never receives it.
 */
package com.utility.ad.rewarded;

import com.utility.ad.interstitial.InterstitialAd;

public abstract class RewardedAd extends InterstitialAd {
    public interface Listener extends InterstitialAd.Listener {
        void onFinishWithReward(RewardedAd ad);
    }

    public void onFinishWithReward(RewardedAd ad) {
        if (listener instanceof Listener) {
            ((Listener) listener).onFinishWithReward(ad);
        }
    }
}
