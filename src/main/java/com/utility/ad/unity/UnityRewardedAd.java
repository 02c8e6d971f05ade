/*
 * Rewarded counterpart of UnityInterstitialAd, with the same placement calls and the same activity
 * taken from AdManager; the reward, like every other event, is raised from outside this class
 * because none is registered here.
 */
package com.utility.ad.unity;

import com.unity3d.ads.UnityAds;
import com.utility.ad.AdManager;
import com.utility.ad.rewarded.RetryableRewardedAd;

public class UnityRewardedAd extends RetryableRewardedAd {
    private final String placementId;

    public UnityRewardedAd(String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String getID() {
        return placementId;
    }

    @Override
    public void load() {
        UnityAds.load(placementId);
    }

    @Override
    public void show() {
        UnityAds.show(AdManager.getActivity(), placementId);
    }
}
