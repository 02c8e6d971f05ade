/*
 * Gives rewarded ads the same failure rule as RetryableInterstitialAd through its static retry:
 * report the failure, then load again after 30 seconds.
 */
package com.utility.ad.rewarded;

import com.utility.ad.interstitial.InterstitialAd;
import com.utility.ad.interstitial.RetryableInterstitialAd;

public abstract class RetryableRewardedAd extends RewardedAd {
    @Override
    public void onFailure(InterstitialAd ad) {
        super.onFailure(ad);
        RetryableInterstitialAd.retry(this);
    }
}
