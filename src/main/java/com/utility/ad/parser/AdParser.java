/*
 * Base for one ad network's parser, which turns a JSON config entry into that network's ads.
 * onCreate and onDestroy do nothing by default, and parseNativeAd gives null unless a network
 * overrides it.
 */
package com.utility.ad.parser;

import android.app.Activity;

import com.utility.ad.interstitial.InterstitialAd;
import com.utility.ad.nativead.UniNativeAd;
import com.utility.ad.rewarded.RewardedAd;
import com.utility.ad.view.AdView;

import org.json.JSONObject;

public abstract class AdParser {
    public void onCreate(Activity activity) {
    }

    public void onDestroy(Activity activity) {
    }

    public abstract InterstitialAd parseInterstitialAd(JSONObject json);

    public abstract RewardedAd parseRewardedAd(JSONObject json);

    public abstract AdView parseAdView(JSONObject json);

    public UniNativeAd parseNativeAd(JSONObject json) {
        return null;
    }
}
