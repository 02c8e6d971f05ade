/*
 * Native ad view that loads an Audience Network native ad and, once it has loaded, shows the ad's
 * headline as text.
 */
package com.utility.ad.facebook;

import android.content.Context;
import android.widget.TextView;

import com.facebook.ads.*;
import com.utility.ad.nativead.UniNativeAd;

public class FacebookNativeAd extends UniNativeAd implements AdListener {
    private final NativeAd nativeAd;

    public FacebookNativeAd(Context context, String id) {
        super(context);
        nativeAd = new NativeAd(context, id);
        nativeAd.setAdListener(this);
    }

    @Override
    public void load() {
        nativeAd.loadAd();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Each successful load appends another TextView, so the first headline stays at child 0
        // and a reload adds a second view.
        TextView textView = new TextView(getContext());
        textView.setText(nativeAd.getAdHeadline());
        addView(textView);
    }

    @Override
    public void onError(Ad ad, AdError error) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
