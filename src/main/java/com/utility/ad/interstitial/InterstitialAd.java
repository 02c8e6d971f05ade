/*
 * Base for full-screen ads of any network. Subclasses implement getID, load and show, and turn
 * their network's callbacks into the five dispatch methods, which forward to the one listener set
 * with setListener.
 */
package com.utility.ad.interstitial;

public abstract class InterstitialAd {
    public interface Listener {
        void onSuccess(InterstitialAd ad);
        void onFailure(InterstitialAd ad);
        void onClick(InterstitialAd ad);
        void onShow(InterstitialAd ad, String network, String id);
        void onDismiss(InterstitialAd ad);
    }

    /**
     * Protected so that RewardedAd can check it for the reward callback; it is null until
     * setListener runs, and events raised while it is null are dropped, not queued.
     */
    protected Listener listener;

    public abstract String getID();
    public abstract void load();
    public abstract void show();

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void onSuccess(InterstitialAd ad) {
        if (listener != null) {
            listener.onSuccess(ad);
        }
    }

    public void onFailure(InterstitialAd ad) {
        if (listener != null) {
            listener.onFailure(ad);
        }
    }

    public void onClick(InterstitialAd ad) {
        if (listener != null) {
            listener.onClick(ad);
        }
    }

    public void onShow(InterstitialAd ad, String network, String id) {
        if (listener != null) {
            listener.onShow(ad, network, id);
        }
    }

    public void onDismiss(InterstitialAd ad) {
        if (listener != null) {
            listener.onDismiss(ad);
        }
    }
}
