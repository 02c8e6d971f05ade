/*
 * Shows an Audience Network banner of height 50 as its only child, and reloads it every valid
 * seconds when valid is positive.
 */
package com.utility.ad.facebook;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.facebook.ads.AdSize;
import com.utility.ad.view.AdView;

public class FacebookAdView extends AdView {
    private final com.facebook.ads.AdView adView;
    private final int valid;

    public FacebookAdView(Context context, String id, int valid) {
        super(context);
        this.valid = valid;
        adView = new com.facebook.ads.AdView(context, id, AdSize.BANNER_HEIGHT_50);
        addView(adView);
    }

    @Override
    public void load() {
        adView.loadAd();
        // Each load posts the next one on the main thread, so valid 5 reloads every 5000 ms; zero
        // or less loads only once.
        if (valid > 0) {
            new Handler(Looper.getMainLooper()).postDelayed(this::load, valid * 1000L);
        }
    }
}
