/*
 * Reports a failed load to the listener, then posts load again 30000 ms later on the main looper;
 * each retry that fails schedules one more.
 */
package com.utility.ad.interstitial;

import android.os.Handler;
import android.os.Looper;

public abstract class RetryableInterstitialAd extends InterstitialAd {
    @Override
    public void onFailure(InterstitialAd ad) {
        super.onFailure(ad);
        retry(this);
    }

    public static void retry(InterstitialAd ad) {
        new Handler(Looper.getMainLooper()).postDelayed(ad::load, 30000);
    }
}
