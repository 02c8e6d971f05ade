/*
 * Builds Vungle interstitial and rewarded ads from JSON configs of type "vungle" and initializes
 * the Vungle SDK with the app id those configs carry. Parsing fixes a single app id, caches
 * interstitials by placement and keeps at most one rewarded ad. onCreate must follow parsing,
 * since it does nothing while the app id is null. Once the SDK reports success, every registered
 * ad is asked to reload, and onDestroy can clear the parsed state so configs can be parsed again.
 */
package com.utility.ad.vungle;

import android.app.Activity;

import com.utility.CULogUtil;
import com.utility.ad.interstitial.InterstitialAd;
import com.utility.ad.parser.AdParser;
import com.utility.ad.rewarded.RewardedAd;
import com.utility.ad.view.AdView;
import com.vungle.warren.InitCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class VungleAdParser extends AdParser {
    /**
     * Guards against initializing twice; it is reset on init error or in onDestroy so a later
     * onCreate can try again.
     */
    private boolean initialized = false;
    private String appId = null;
    private HashMap<String, VungleInterstitialAd> interstitialAds = new HashMap<>();
    private VungleRewardedAd rewardedAd = null;

    /**
     * Lists interstitial placement ids in map iteration order with the rewarded id appended last:
     * two interstitials plus a rewarded ad give an array of length 3 with the rewarded id at index
     * 2.
     */
    private String[] collectPlacementIds() {
        String[] ids;
        if (rewardedAd == null) {
            ids = new String[interstitialAds.keySet().size()];
            interstitialAds.keySet().toArray(ids);
        } else {
            ids = new String[interstitialAds.keySet().size() + 1];
            interstitialAds.keySet().toArray(ids);
            ids[interstitialAds.keySet().size()] = rewardedAd.getID();
        }
        return ids;
    }

    @Override
    public void onCreate(Activity activity) {
        if (initialized) {
            return;
        }
        if (appId == null) {
            CULogUtil.d("vungle library init failed, no appid found");
            return;
        }
        // Set before the asynchronous init completes, so a second onCreate while init is still
        // pending returns early.
        initialized = true;
        String[] ids = collectPlacementIds();
        Vungle.init(appId, activity.getApplicationContext(), new InitCallback() {
            @Override
            public void onSuccess() {
                CULogUtil.d("vungle library init succ, check vungle ad reload if the called before initialize finish");
                // ads requested before the SDK finished initializing get another chance to load
                for (VungleInterstitialAd ad : interstitialAds.values()) {
                    ad.reloadIfNeeded();
                }
                if (rewardedAd != null) {
                    rewardedAd.reloadIfNeeded();
                }
            }

            @Override
            public void onError(VungleException exception) {
                initialized = false;
            }

            @Override
            public void onAutoCacheAdAvailable(String placementId) {

            }
        });
    }

    @Override
    public void onDestroy(Activity activity) {
        // The reset only happens when at least one interstitial was parsed; with none, the app id,
        // init flag and rewarded ad are kept.
        if (interstitialAds.size() == 0) {
            return;
        }
        initialized = false;
        appId = null;
        interstitialAds.clear();
        rewardedAd = null;
    }

    @Override
    public InterstitialAd parseInterstitialAd(JSONObject json) {
        try {
            if (!"vungle".equals(json.getString("type"))) {
                return null;
            }
            String newAppId = json.getString("appid");
            String placeId = json.getString("place");
            // A config whose appid differs from the one already recorded is rejected with null,
            // since the SDK is initialized with a single app id.
            if (appId != null && !newAppId.equals(appId)) {
                return null;
            }
            this.appId = newAppId;
            if (interstitialAds.containsKey(placeId)) {
                return interstitialAds.get(placeId);
            }
            VungleInterstitialAd ad = new VungleInterstitialAd(newAppId, placeId);
            interstitialAds.put(placeId, ad);
            return ad;
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public RewardedAd parseRewardedAd(JSONObject json) {
        try {
            if (!"vungle".equals(json.getString("type"))) {
                return null;
            }
            String newAppId = json.getString("appid");
            String placeId = json.getString("place");
            if (appId != null && !newAppId.equals(appId)) {
                return null;
            }
            this.appId = newAppId;
            // Only one rewarded ad exists: later configs get the first one back whatever their
            // "place" value.
            if (rewardedAd != null) {
                return rewardedAd;
            }
            rewardedAd = new VungleRewardedAd(newAppId, placeId);
            return rewardedAd;
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public AdView parseAdView(JSONObject json) {
        return null;
    }
}
