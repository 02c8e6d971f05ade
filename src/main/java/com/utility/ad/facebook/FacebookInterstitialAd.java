/*
 * Adapts an Audience Network interstitial to InterstitialAd by registering itself as the SDK
 * listener and passing each SDK callback to the matching base dispatch method with this ad. SDK
 * errors go through RetryableInterstitialAd, which reports the failure and then loads again 30
 * seconds later.
 */
package com.utility.ad.facebook;

import android.content.Context;

import com.facebook.ads.*;
import com.utility.ad.interstitial.RetryableInterstitialAd;

public class FacebookInterstitialAd extends RetryableInterstitialAd implements InterstitialAdListener {
    private final com.facebook.ads.InterstitialAd interstitialAd;

    public FacebookInterstitialAd(Context context, String id) {
        interstitialAd = new com.facebook.ads.InterstitialAd(context, id);
        interstitialAd.setAdListener(this);
    }

    @Override
    public String getID() {
        return interstitialAd.getPlacementId();
    }

    @Override
    public void load() {
        interstitialAd.loadAd();
    }

    @Override
    public void show() {
        interstitialAd.show();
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

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    /**
     * The show event is raised on display, not on the impression callback, and carries the network
     * facebook and the placement id.
     */
    @Override
    public void onInterstitialDisplayed(Ad ad) {
        onShow(this, "facebook", getID());
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        onDismiss(this);
    }
}
