// Audience Network SDK stand-in.
package com.facebook.ads;

import android.content.Context;

public class NativeAd extends Ad<AdListener> {
    public NativeAd(Context context, String placementId) {
        super(placementId);
    }

    /**
     * The SDK returns the loaded ad's headline.
     */
    public String getAdHeadline() {
        return "Ad " + getPlacementId();
    }
}
