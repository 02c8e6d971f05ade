// Audience Network SDK stand-in.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends Ad<InterstitialAdListener> {
    public InterstitialAd(Context context, String placementId) {
        super(placementId);
    }

    /**
     * Fires both at once, unlike the SDK's show.
     */
    public void show() {
        listener.onInterstitialDisplayed(this);
        listener.onInterstitialDismissed(this);
    }
}
