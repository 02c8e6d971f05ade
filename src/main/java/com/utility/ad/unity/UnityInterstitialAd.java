/*
 * Loads and shows a Unity Ads placement through the UnityAds calls; show passes AdManager's
 * activity, which is null until AdManager.init runs. No callback is registered here, so this ad's
 * events are raised from outside the class.
 */
package com.utility.ad.unity;

import com.unity3d.ads.UnityAds;
import com.utility.ad.AdManager;
import com.utility.ad.interstitial.RetryableInterstitialAd;

public class UnityInterstitialAd extends RetryableInterstitialAd {
    private final String placementId;

    public UnityInterstitialAd(String placementId) {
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
