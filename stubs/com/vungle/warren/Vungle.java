// Vungle SDK stand-in.
package com.vungle.warren;

import android.content.Context;

public class Vungle {
    private static boolean initialized;

    public static void init(String appId, Context context, InitCallback callback) {
        if (context.getSystemService(android.net.ConnectivityManager.class).getActiveNetwork() == null) {
            callback.onError(new com.vungle.warren.error.VungleException());
            return;
        }
        initialized = true;
        callback.onSuccess();
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * Succeeds at once even before init, unlike the SDK.
     */
    public static void loadAd(String placementId, LoadAdCallback callback) {
        callback.onAdLoad(placementId);
    }

    public static void playAd(String placementId, AdConfig config, PlayAdCallback callback) {
        callback.onAdStart(placementId);
        callback.onAdEnd(placementId, true, false);
    }
}
