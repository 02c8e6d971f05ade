// Audience Network SDK stand-in.
package com.facebook.ads;

public abstract class Ad<L extends AdListener> {
    private final String placementId;
    protected L listener;

    Ad(String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public void setAdListener(L listener) {
        this.listener = listener;
    }

    /**
     * Calls back at once, where the SDK loads asynchronously.
     */
    public void loadAd() {
        if (placementId.isEmpty()) {
            listener.onError(this, new AdError());
        } else {
            listener.onAdLoaded(this);
        }
    }
}
