/*
 * Drives the three network parsers with JSON entries under Robolectric and checks, through a
 * recording listener, which ads each entry yields and the events they raise. The SDK classes used
 * here answer at once on the calling thread, so only the delayed reloads need main-looper time to
 * be advanced.
 */
package com.utility.ad;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.TextView;

import com.facebook.ads.AudienceNetworkAds;
import com.utility.ad.facebook.FacebookAdParser;
import com.utility.ad.interstitial.InterstitialAd;
import com.utility.ad.parser.AdParser;
import com.utility.ad.rewarded.RewardedAd;
import com.utility.ad.unity.UnityAdParser;
import com.utility.ad.vungle.VungleAdParser;

import java.lang.reflect.Proxy;
import java.util.*;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AdParsersTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).get();
    private final List<String> events = new ArrayList<>();
    private final UnityAdParser unity = new UnityAdParser();
    private final FacebookAdParser facebook = new FacebookAdParser();
    private final VungleAdParser vungle = new VungleAdParser();

    public AdParsersTest() {
        // UnityAds.show receives AdManager's activity, so that activity is set first.
        AdManager.init(activity);
    }

    private static JSONObject entry(String json) throws Exception {
        return new JSONObject(json);
    }

    private InterstitialAd listen(InterstitialAd ad) {
        // A proxy records each call as its name without the on prefix plus the arguments after the
        // ad, so onShow(ad, unity, a) becomes Show[unity, a]; it implements RewardedAd.Listener so
        // that onFinishWithReward is recorded too.
        ad.setListener((RewardedAd.Listener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {RewardedAd.Listener.class}, (proxy, method, args) ->
                        events.add(method.getName().substring(2) + List.of(args).subList(1, args.length))));
        return ad;
    }

    /**
     * With game 1 and app 1 already taken, entries for another game or app, entries missing their
     * place or id, and an unknown type are all expected to give null from every parse method.
     */
    @Test
    public void parsersGiveNullForEntriesTheyDoNotTake() throws Exception {
        unity.parseInterstitialAd(entry("{type:unity,gameid:1,placeid:a}"));
        vungle.parseInterstitialAd(entry("{type:vungle,appid:1,place:a}"));
        for (var json : new String[] {"{type:unity,gameid:2,placeid:a}", "{type:unity,gameid:1}",
                "{type:vungle,appid:2,place:a}", "{type:vungle,appid:1}", "{type:facebook}",
                "{type:other,id:a,gameid:1,placeid:a,appid:1,place:a}"}) {
            for (var parser : new AdParser[] {unity, facebook, vungle}) {
                assertNull(parser.parseInterstitialAd(entry(json)));
                assertNull(parser.parseRewardedAd(entry(json)));
                assertNull(parser.parseNativeAd(entry(json)));
                assertNull(parser.parseAdView(entry(json)));
            }
        }
    }

    /**
     * The first onCreate comes before any entry is parsed and is expected not to start Unity, so
     * only the load after the second onCreate records Success.
     */
    @Test
    public void unityStartsWithTheParsedGameSoEventsReachTheListener() throws Exception {
        unity.onCreate(activity);
        var ad = listen(unity.parseInterstitialAd(entry("{type:unity,gameid:1,placeid:a}")));
        assertSame(ad, unity.parseInterstitialAd(entry("{type:unity,gameid:1,placeid:a}")));
        var rewarded = listen(unity.parseRewardedAd(entry("{type:unity,gameid:1,placeid:b}")));
        ad.load();
        unity.onCreate(activity);
        ad.load();
        ad.show();
        // b was never loaded, so this show gives Failure and posts a reload 30 seconds out, which
        // the idle runs before b is shown again.
        rewarded.show();
        ShadowLooper.idleMainLooper(30, SECONDS);
        rewarded.show();
        assertEquals("[Success[], Show[unity, a], Dismiss[], Failure[], Success[], Show[unity, b], FinishWithReward[], "
                + "Dismiss[]]", events.toString());
    }

    @Test
    public void facebookStartsAndEventsReachTheListener() throws Exception {
        facebook.onCreate(activity);
        assertTrue(AudienceNetworkAds.isInitialized(activity));
        var ad = listen(facebook.parseInterstitialAd(entry("{type:facebook,id:a}")));
        var rewarded = listen(facebook.parseRewardedAd(entry("{type:facebook,id:b}")));
        ad.load();
        ad.show();
        rewarded.load();
        rewarded.show();
        // Ad.loadAd rejects this id, so the load fails at once and the retry 30 seconds later
        // fails again, posting one more load that the idle does not reach: two Failure events.
        listen(facebook.parseInterstitialAd(entry("{type:facebook,id:''}"))).load();
        ShadowLooper.idleMainLooper(30, SECONDS);
        assertEquals("[Success[], Show[facebook, a], Dismiss[], Success[], Show[facebook, b], "
                + "FinishWithReward[], Dismiss[], Failure[], Failure[]]", events.toString());
    }

    /**
     * com.facebook.ads.AdView.loadAd here only invalidates the view, so invalidation marks each
     * load; for valid 5, five seconds of looper time must bring a reload.
     */
    @Test
    public void facebookNativeAdShowsItsHeadlineAndTheBannerLoadsAgainEveryValidSeconds() throws Exception {
        var ad = facebook.parseNativeAd(entry("{type:facebook,id:a}"));
        ad.load();
        assertEquals("Ad a", ((TextView) ad.getChildAt(0)).getText());
        var view = facebook.parseAdView(entry("{type:facebook,id:a,valid:5}"));
        var banner = Shadows.shadowOf(view.getChildAt(0));
        view.load();
        assertTrue(banner.wasInvalidated());
        banner.clearWasInvalidated();
        ShadowLooper.idleMainLooper(5, SECONDS);
        assertTrue(banner.wasInvalidated());
    }

    /**
     * Loads made before Vungle is initialized only mark themselves pending and record nothing;
     * after the onCreate calls, each is expected to have run once.
     */
    @Test
    public void vungleStartsOnceSoWaitingLoadsGoOnAndForgetsTheAppOnDestroy() throws Exception {
        vungle.onCreate(activity);
        var rewarded = listen(vungle.parseRewardedAd(entry("{type:vungle,appid:1,place:b}")));
        // An entry for the same app but with place c is expected to return the same rewarded ad,
        // which keeps place b.
        assertSame(rewarded, vungle.parseRewardedAd(entry("{type:vungle,appid:1,place:c}")));
        vungle.onDestroy(activity);
        // This first onDestroy, made before Vungle started, is expected to keep app 1, so app 2 is
        // still refused; after the final onDestroy, app 2 is accepted.
        assertNull(vungle.parseInterstitialAd(entry("{type:vungle,appid:2,place:a}")));
        var ad = listen(vungle.parseInterstitialAd(entry("{type:vungle,appid:1,place:a}")));
        assertSame(ad, vungle.parseInterstitialAd(entry("{type:vungle,appid:1,place:a}")));
        ad.load();
        rewarded.load();
        assertTrue(events.isEmpty());
        Shadows.shadowOf(activity.getSystemService(android.net.ConnectivityManager.class)).setDefaultNetworkActive(false);
        vungle.onCreate(activity);
        ShadowConnectivityManager.reset();
        vungle.onCreate(activity);
        vungle.onCreate(activity);
        ad.show();
        rewarded.show();
        assertEquals("[Success[], Success[], Show[vungle, a], Dismiss[], Show[vungle, b], FinishWithReward[], Dismiss[]]",
                events.toString());
        // Exactly two messages are expected under the tag utility across the three onCreate calls.
        assertEquals(2, ShadowLog.getLogsForTag("utility").size());
        vungle.onDestroy(activity);
        assertNotNull(vungle.parseInterstitialAd(entry("{type:vungle,appid:2,place:a}")));
    }
}
