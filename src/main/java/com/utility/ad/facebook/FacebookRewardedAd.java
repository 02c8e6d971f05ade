/*
 * Adapts an Audience Network rewarded video to RewardedAd by registering itself as the SDK
 * listener and passing each callback on. Errors reach RetryableRewardedAd, which reports them and
 * reloads after 30 seconds.
 */
package com.utility.ad.facebook;

import android.content.Context;

import com.facebook.ads.*;
import com.utility.ad.rewarded.RetryableRewardedAd;

public class FacebookRewardedAd extends RetryableRewardedAd implements RewardedVideoAdListener {
    private final RewardedVideoAd rewardedVideoAd;

    public FacebookRewardedAd(Context context, String id) {
        rewardedVideoAd = new RewardedVideoAd(context, id);
        rewardedVideoAd.setAdListener(this);
    }

    @Override
    public String getID() {
        return rewardedVideoAd.getPlacementId();
    }

    @Override
    public void load() {
        rewardedVideoAd.loadAd();
    }

    @Override
    public void show() {
        rewardedVideoAd.show();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        onSuccess(this);
    }

    @Override
    public void onError(Ad ad, AdError error) {
        onFailure(this);
    }

    @Override
    public void onAdClicked(Ad ad) {
        onClick(this);
    }

    /**
     * Unlike the interstitial, this ad raises its show event from the impression callback.
     */
    @Override
    public void onLoggingImpression(Ad ad) {
        onShow(this, "facebook", getID());
    }

    @Override
    public void onRewardedVideoCompleted() {
        // The reward event carries no amount, because completion alone counts as the reward.
        onFinishWithReward(this);
    }

    @Override
    public void onRewardedVideoClosed() {
        onDismiss(this);
    }
}
