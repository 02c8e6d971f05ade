/*
 * Vungle interstitial whose load waits for the SDK: before Vungle is initialized, load only marks
 * itself pending, and reloadIfNeeded repeats it later. Load and play share onError, so a failed
 * play also reports failure and reloads after 30 seconds.
 */
package com.utility.ad.vungle;

import com.utility.ad.interstitial.RetryableInterstitialAd;
import com.vungle.warren.*;
import com.vungle.warren.error.VungleException;

public class VungleInterstitialAd extends RetryableInterstitialAd implements LoadAdCallback, PlayAdCallback {
    private final String placementId;
    /**
     * Each load sets this to whether Vungle was still uninitialized, and reloadIfNeeded loads
     * again only while it is true.
     */
    private boolean loadPending;

    public VungleInterstitialAd(String appId, String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String getID() {
        return placementId;
    }

    @Override
    public void load() {
        loadPending = !Vungle.isInitialized();
        if (!loadPending) {
            Vungle.loadAd(placementId, this);
        }
    }

    public void reloadIfNeeded() {
        if (loadPending) {
            load();
        }
    }

    @Override
    public void show() {
        Vungle.playAd(placementId, new AdConfig(), this);
    }

    @Override
    public void onAdLoad(String id) {
        onSuccess(this);
    }

    @Override
    public void onError(String id, VungleException exception) {
        onFailure(this);
    }

    @Override
    public void onAdStart(String id) {
        onShow(this, "vungle", placementId);
    }

    @Override
    public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {
        // The completed flag plays no part here; a click is reported before the dismissal.
        if (isCTAClicked) {
            onClick(this);
        }
        onDismiss(this);
    }
}
