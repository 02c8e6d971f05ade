// Audience Network SDK stand-in.
package com.facebook.ads;

import android.content.Context;

public class RewardedVideoAd extends Ad<RewardedVideoAdListener> {
    public RewardedVideoAd(Context context, String placementId) {
        super(placementId);
    }

    /**
     * Fires all three at once, unlike the SDK's playback.
     */
    public void show() {
        listener.onLoggingImpression(this);
        listener.onRewardedVideoCompleted();
        listener.onRewardedVideoClosed();
    }
}
