/*
 * Builds Unity interstitial and rewarded ads from JSON configs of type "unity" and routes Unity
 * Ads SDK callbacks to them. Parsing records the game id shared by the configs and caches one ad
 * object per placement id in a map for each ad kind. onCreate later uses that game id to
 * initialize the SDK with the listener, so configs must be parsed first. The listener looks each
 * placement up in the interstitial map, then the rewarded map, and forwards load, failure, click,
 * start and finish events to the matching ad.
 */
package com.utility.ad.unity;

import android.app.Activity;

import com.unity3d.ads.UnityAds;
import com.unity3d.ads.mediation.IUnityAdsExtendedListener;
import com.utility.ad.interstitial.InterstitialAd;
import com.utility.ad.interstitial.RetryableInterstitialAd;
import com.utility.ad.parser.AdParser;
import com.utility.ad.rewarded.RetryableRewardedAd;
import com.utility.ad.rewarded.RewardedAd;
import com.utility.ad.view.AdView;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class UnityAdParser extends AdParser {
    /**
     * Keyed by placement id; the listener reads these maps to find which ad an SDK event belongs
     * to.
     */
    private HashMap<String, UnityInterstitialAd> interstitialAds = new HashMap<>();
    private HashMap<String, UnityRewardedAd> rewardedAds = new HashMap<>();
    /**
     * Set by the first parsed Unity config and null until then.
     */
    private String gameId;

    @Override
    public void onCreate(Activity activity) {
        super.onCreate(activity);
        // With no parsed Unity config there is no game id, so the SDK is not initialized at all.
        if (gameId != null && !gameId.equals("")) {
            UnityAds.initialize(activity, gameId, listener);
        }
    }

    @Override
    public InterstitialAd parseInterstitialAd(JSONObject json) {
        try {
            if (!"unity".equals(json.getString("type"))) {
                return null;
            }
            String gameid = json.getString("gameid");
            String placeid = json.getString("placeid");
            // Only one game id is accepted: once a config sets it, a later config with a different
            // gameid returns null instead of an ad.
            if (gameId != null && !gameid.equals(gameId)) {
                return null;
            }
            gameId = gameid;
            // Parsing the same placement twice returns the same cached object, so SDK events for
            // that placement reach a single ad.
            if (interstitialAds.containsKey(placeid)) {
                return interstitialAds.get(placeid);
            }
            UnityInterstitialAd ia = new UnityInterstitialAd(placeid);
            interstitialAds.put(placeid, ia);
            return ia;
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public RewardedAd parseRewardedAd(JSONObject json) {
        try {
            if (!"unity".equals(json.getString("type"))) {
                return null;
            }
            String gameid = json.getString("gameid");
            String placeid = json.getString("placeid");
            if (gameId != null && !gameid.equals(gameId)) {
                return null;
            }
            gameId = gameid;
            if (rewardedAds.containsKey(placeid)) {
                return rewardedAds.get(placeid);
            }
            UnityRewardedAd ra = new UnityRewardedAd(placeid);
            rewardedAds.put(placeid, ra);
            return ra;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * No banner support, so this returns null for every config.
     */
    @Override
    public AdView parseAdView(JSONObject json) {
        return null;
    }

    /**
     * Created when the parser is constructed, so it already exists when onCreate passes it to
     * UnityAds.initialize.
     */
    private IUnityAdsExtendedListener listener = new IUnityAdsExtendedListener() {
        @Override
        public void onUnityAdsReady(String placementId) {
            // Interstitials are checked first, so a placement id present in both maps is handled
            // as an interstitial; ids in neither map are ignored. The other handlers below follow
            // the same order.
            if (interstitialAds.containsKey(placementId)) {
                UnityInterstitialAd ad = interstitialAds.get(placementId);
                ad.onSuccess(ad);
            } else if (rewardedAds.containsKey(placementId)) {
                UnityRewardedAd ad = rewardedAds.get(placementId);
                ad.onSuccess(ad);
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
            if (interstitialAds.containsKey(message)) {
                RetryableInterstitialAd ad = interstitialAds.get(message);
                ad.onFailure(ad);
            } else if (rewardedAds.containsKey(message)) {
                RetryableRewardedAd ad = rewardedAds.get(message);
                ad.onFailure(ad);
            }
        }

        @Override
        public void onUnityAdsClick(String placementId) {
            if (interstitialAds.containsKey(placementId)) {
                RetryableInterstitialAd ad = interstitialAds.get(placementId);
                ad.onClick(ad);
            } else if (rewardedAds.containsKey(placementId)) {
                RetryableRewardedAd ad = rewardedAds.get(placementId);
                ad.onClick(ad);
            }
        }

        @Override
        public void onUnityAdsStart(String placementId) {
            if (interstitialAds.containsKey(placementId)) {
                UnityInterstitialAd ad = interstitialAds.get(placementId);
                // Reports the display with the network name "unity" and the ad's own id.
                ad.onShow(ad, "unity", ad.getID());
            } else if (rewardedAds.containsKey(placementId)) {
                UnityRewardedAd ad = rewardedAds.get(placementId);
                ad.onShow(ad, "unity", ad.getID());
            }
        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
            if (interstitialAds.containsKey(placementId)) {
                RetryableInterstitialAd ad = interstitialAds.get(placementId);
                ad.onDismiss(ad);
            } else if (rewardedAds.containsKey(placementId)) {
                RetryableRewardedAd ad = rewardedAds.get(placementId);
                // Only a COMPLETED finish grants the reward; any other finish state still
                // dismisses the ad, and the dismiss always comes after the reward callback.
                if (finishState == UnityAds.FinishState.COMPLETED) {
                    ad.onFinishWithReward(ad);
                }
                ad.onDismiss(ad);
            }
        }

        @Override
        public void onUnityAdsPlacementStateChanged(String placementId, UnityAds.PlacementState oldState, UnityAds.PlacementState newState) {

        }

    };
}
