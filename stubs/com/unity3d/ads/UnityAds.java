// Unity Ads SDK stand-in.
package com.unity3d.ads;

import android.app.Activity;

import com.unity3d.ads.mediation.IUnityAdsExtendedListener;

import java.util.HashSet;

public class UnityAds {
    public enum UnityAdsError { SHOW_ERROR }

    public enum FinishState { COMPLETED }

    public enum PlacementState {}

    private static IUnityAdsExtendedListener listener;
    private static final HashSet<String> ready = new HashSet<>();

    public static void initialize(Activity activity, String gameId, IUnityAdsExtendedListener listener) {
        UnityAds.listener = listener;
    }

    /**
     * Does nothing before initialize, then reports ready at once; the SDK loads asynchronously.
     */
    public static void load(String placementId) {
        if (listener != null) {
            ready.add(placementId);
            listener.onUnityAdsReady(placementId);
        }
    }

    public static void show(Activity activity, String placementId) {
        if (!ready.remove(placementId)) {
            listener.onUnityAdsError(UnityAdsError.SHOW_ERROR, placementId);
        } else {
            listener.onUnityAdsStart(placementId);
            listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
        }
    }
}
