/*
 * Tests NsAppLovinMax the way the engine calls it, reading its engine callbacks back from the
 * "engine" log tag and its error reports through a Loader log consumer. Before each test the
 * static Companion flags are reset and Main is set up. Then a fresh plug-in is created. The SDK
 * starts only after both init and a consent answer. Ad loads finish when the main looper idles, so
 * tests call idle() between precache and play. terminate runs in tearDown, before the activity is
 * destroyed.
 */
package com.garbevel.nsAppLovinMax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.mediation.ads.MaxAdView;
import com.garbevel.mylittleplanet.Main;
import com.garbevel.nsengine.Loader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** NsAppLovinMax as the engine drives it; the engine stand-in logs each _on* callback. */
@RunWith(RobolectricTestRunner.class)
public class NsAppLovinMaxTest {
    /**
     * Collects only messages logged at level 6, which is Android's Log.ERROR, so the tests can
     * assert that exactly the expected errors occurred.
     */
    private final List<String> errors = new ArrayList<>();
    private final Loader.LogConsumer consumer = new Loader.LogConsumer() {
        @Override public void Log(int logLevel, String message) { if (logLevel == 6) errors.add(message); }
        @Override public void Log(Throwable exception) {}
    };
    private ActivityController<Main> controller;
    private NsAppLovinMax max;

    @Before
    public void start() {
        // These flags live on the Companion and outlive a single test, so they are cleared before
        // the next activity and plug-in are made.
        NsAppLovinMax.Companion.setInitialized(false);
        NsAppLovinMax.Companion.setWantInitialize(false);
        NsAppLovinMax.Companion.setConsentAnswered(false);
        controller = Robolectric.buildActivity(Main.class).setup();
        Loader.get().registerLogConsumer(consumer);
        max = new NsAppLovinMax();
    }

    @After
    public void stop() {
        max.terminate();
        controller.pause().stop().destroy();
    }

    /**
     * Keeps the engine log lines for this plug-in and strips the "NsAppLovinMax." prefix, leaving
     * the callback name and its arguments for list comparison.
     */
    private static List<String> callbacks() {
        return ShadowLog.getLogsForTag("engine").stream().map(l -> l.msg)
                .filter(m -> m.startsWith("NsAppLovinMax.")).map(m -> m.substring("NsAppLovinMax.".length()))
                .collect(Collectors.toList());
    }

    /**
     * init followed by a consent answer is the pair that lets the SDK start, as the first test
     * shows.
     */
    private void initialized() {
        max.init("", "", "");
        max.setHasGdprConsent(true);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void sdkStartsOnceInitAndConsentHaveBothHappened() {
        max.init("", "", "");
        // Issued before consent, this precache produces no callback at all, even after the looper
        // idles.
        max.precache(0, "early");
        idle();
        assertEquals("no start before consent, precache dropped", List.of(), callbacks());

        // Answering "no" still counts as an answer. tryInit then starts the SDK and reports
        // _onInitialized once.
        max.setHasGdprConsent(false);
        max.tryInit();
        assertEquals(List.of("_onInitialized(2, )"), callbacks());
    }

    @Test
    public void interstitialAndRewardedPrecachePlayAndReward() throws Exception {
        initialized();
        max.precache(0, "inter");
        max.precache(1, "video");
        idle();
        assertTrue(max.isLoaded(0, "inter"));
        assertTrue(max.isLoaded(1, "video"));

        max.play(0, "inter");
        max.play(1, "video");
        // The two precache events come first, each for its own ad. Each play then fires its
        // lifetime event and a revenue report before the closing event, and the rewarded ad also
        // reports its reward just before closing.
        assertEquals(List.of("_onInitialized(2, )",
                "_onAdLifetimeEvent(0, 0, inter, 0, )", "_onAdLifetimeEvent(0, 1, video, 0, )",
                "_onAdLifetimeEvent(1, 0, inter, 0, )", "_onAdRevenue(stand-in, 0, inter, 0, undefined)",
                "_onAdLifetimeEvent(2, 0, inter, 0, )",
                "_onAdLifetimeEvent(1, 1, video, 0, )", "_onAdRevenue(stand-in, 1, video, 0, undefined)",
                "_onAdReward(1, video, reward, 1)", "_onAdLifetimeEvent(2, 1, video, 0, )"), callbacks());
        // Once played, an interstitial no longer counts as loaded, so it would need another
        // precache.
        assertFalse(max.isLoaded(0, "inter"));
        assertEquals(List.of(), errors);
    }

    @Test
    public void bannerPlaysHidesAndIsDestroyed() throws Exception {
        initialized();
        max.precache(2, "banner");
        idle();
        ViewGroup content = controller.get().findViewById(android.R.id.content);
        // The banner is the last child added to the activity's content frame, and it stays GONE
        // until played.
        MaxAdView view = (MaxAdView) content.getChildAt(content.getChildCount() - 1);
        assertEquals(View.GONE, view.getVisibility());
        assertTrue(max.isLoaded(2, "banner"));

        max.play(2, "banner");
        assertTrue(view.isShown());
        max.hide(2, "banner");
        assertEquals(View.GONE, view.getVisibility());
        max.play(2, "banner");
        // Destroy hides the view and unloads it. No callback is logged for hide or destroy, only
        // one play event for each of the two plays.
        max.destroy(2, "banner");
        assertEquals(View.GONE, view.getVisibility());
        assertFalse(max.isLoaded(2, "banner"));
        assertEquals(List.of("_onInitialized(2, )", "_onAdLifetimeEvent(0, 2, banner, 0, )",
                "_onAdLifetimeEvent(1, 2, banner, 0, )", "_onAdLifetimeEvent(1, 2, banner, 0, )"), callbacks());
        assertEquals(List.of(), errors);
    }

    @Test
    public void unknownTypeUnknownIdShowBeforeLoadedAndFailedLoadAreReported() throws Exception {
        initialized();
        // This runs an unknown type (5), an id never precached, and a play before the load could
        // finish, since there is no idle in between. Each becomes an error in that order. The
        // empty id fails only when loading runs at idle, with code -1 and its reason.
        max.precache(5, "x");
        max.play(0, "nope");
        max.precache(0, "inter");
        max.play(0, "inter");
        max.precache(1, "");
        idle();
        assertEquals(List.of("unknown ad 5", "Ad nope of type 0 doesn't exist", "Wrong ad state inter, PRECACHE -> PLAYBACK"), errors);
        assertEquals(List.of("_onInitialized(2, )", "_onAdLifetimeEvent(0, 0, inter, 0, )",
                "_onAdLifetimeEvent(4, 1, , -1, empty ad unit id)"), callbacks());
        // terminate also drops the "inter" ad that finished loading.
        max.terminate();
        assertFalse(max.isLoaded(0, "inter"));
    }
}
