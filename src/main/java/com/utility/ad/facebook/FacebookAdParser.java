/*
 * Turns JSON ad configs whose "type" is "facebook" into Facebook banner, interstitial, native and
 * rewarded ad objects, and starts the Audience Network SDK when the activity is created. Each
 * parse method returns null for another type or when a required key is missing, so the caller gets
 * null rather than an ad for any config this parser cannot build.
 */
package com.utility.ad.facebook;

import android.app.Activity;

import com.facebook.ads.AudienceNetworkAds;
import com.utility.ad.AdManager;
import com.utility.ad.interstitial.InterstitialAd;
import com.utility.ad.nativead.UniNativeAd;
import com.utility.ad.parser.AdParser;
import com.utility.ad.rewarded.RewardedAd;
import com.utility.ad.view.AdView;

import org.json.JSONException;
import org.json.JSONObject;

public class FacebookAdParser extends AdParser {
    @Override
    public void onCreate(Activity activity) {
        super.onCreate(activity);
        // Runs after the base class setup; the ad objects themselves are built with AdManager's
        // context rather than this activity.
        AudienceNetworkAds.initialize(activity);
    }

    @Override
    public AdView parseAdView(JSONObject json) {
        try {
            // getString throws when "type" is missing, so such a config ends in the catch and
            // yields null just like one for another network.
            if (!"facebook".equals(json.getString("type"))) {
                return null;
            }
            String id = json.getString("id");
            // optInt gives 0 when "valid" is absent or not a number, so this key is optional while
            // "id" is required.
            int valid = json.optInt("valid");
            return new FacebookAdView(AdManager.getContext(), id, valid);
        } catch (JSONException ex) {
            return null;
        }
    }

    @Override
    public InterstitialAd parseInterstitialAd(JSONObject json) {
        try {
            if (!"facebook".equals(json.getString("type"))) {
                return null;
            }
            String id = json.getString("id");
            return new FacebookInterstitialAd(AdManager.getContext(), id);
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public UniNativeAd parseNativeAd(JSONObject json) {
        try {
            if (!"facebook".equals(json.getString("type"))) {
                return null;
            }
            String id = json.getString("id");
            return new FacebookNativeAd(AdManager.getContext(), id);
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public RewardedAd parseRewardedAd(JSONObject json) {
        try {
            if (!"facebook".equals(json.getString("type"))) {
                return null;
            }
            String id = json.getString("id");
            return new FacebookRewardedAd(AdManager.getContext(), id);
        } catch (JSONException e) {
            return null;
        }
    }
}
