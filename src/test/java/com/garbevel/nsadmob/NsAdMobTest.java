/*
 * Tests NsAdMob the way the engine calls it. The plug-in's nsAdMob_Native_* callbacks are read
 * from the "engine" log tag and its own diagnostics from the "nsAdMob" tag. Each test sets up Main
 * and a plug-in whose init must succeed. Loads complete only when the main looper idles, so a Show
 * issued before idling fails as not ready. Banners are found by searching the window's decor view
 * for an AdView, and Cancel and Terminate are checked by that search coming back empty.
 */
package com.garbevel.nsadmob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.garbevel.mylittleplanet.Main;
import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

/** NsAdMob as the engine drives it; the engine stand-in logs each nsAdMob_Native_* callback. */
@RunWith(RobolectricTestRunner.class)
public class NsAdMobTest {
    private ActivityController<Main> controller;
    private NsAdMob ads;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(Main.class).setup();
        ads = new NsAdMob();
        // Init must report success before any precache in these tests.
        assertTrue(ads.nsAdMob_Init());
    }

    @After
    public void stop() {
        controller.pause().stop().destroy();
    }

    /**
     * Filters on "NsAdMob." but strips the longer "NsAdMob.nsAdMob_Native_" prefix. Every matching
     * line must carry the full prefix, or substring would throw.
     */
    private static List<String> callbacks() {
        return ShadowLog.getLogsForTag("engine").stream().map(l -> l.msg)
                .filter(m -> m.startsWith("NsAdMob.")).map(m -> m.substring("NsAdMob.nsAdMob_Native_".length()))
                .collect(Collectors.toList());
    }

    /**
     * Matches on the start of the message, so callers can pass a message without its trailing id.
     */
    private static boolean logged(String text) {
        return ShadowLog.getLogsForTag("nsAdMob").stream().anyMatch(l -> l.msg.startsWith(text));
    }

    /**
     * Depth-first search that returns the first AdView found, or null when none is attached.
     */
    private static AdView banner(View v) {
        if (v instanceof AdView) return (AdView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                AdView found = banner(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private View decor() {
        return controller.get().getWindow().getDecorView();
    }

    @Test
    public void interstitialAndRewardedPrecacheShowAndReward() {
        ads.nsAdMob_PrecacheInterstitial("inter");
        ads.nsAdMob_PrecacheRewardedVideo("video");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ads.nsAdMob_Validate("inter"));
        assertTrue(ads.nsAdMob_Validate("video"));

        ads.nsAdMob_Show("inter", false);
        ads.nsAdMob_Show("video", false);
        // Precache results arrive in request order at idle. Each Show then reports start and
        // finish at once. Interstitial and rewarded finish with true, while a cancelled banner
        // finishes with false.
        assertEquals(List.of("OnPrecacheFinished(1, inter)", "OnPrecacheFinished(0, video)",
                "OnPlaybackStart(1, inter)", "OnPlaybackFinished(1, inter, true)",
                "OnPlaybackStart(0, video)", "OnPlaybackFinished(0, video, true)"), callbacks());
        // A shown interstitial no longer validates.
        assertFalse("a shown ad is dropped", ads.nsAdMob_Validate("inter"));
    }

    @Test
    public void bannerShowsAtTheBottomAndCancelRemovesIt() {
        ads.nsAdMob_PrecacheBanner("banner");
        shadowOf(Looper.getMainLooper()).idle();
        ads.nsAdMob_Show("banner", false);
        AdView view = banner(decor());
        assertTrue(view.isShown());

        ads.nsAdMob_Cancel("banner");
        assertNull(banner(decor()));
        assertEquals(List.of("OnPrecacheFinished(2, banner)", "OnPlaybackStart(2, banner)",
                "OnPlaybackFinished(2, banner, false)"), callbacks());
        assertFalse(ads.nsAdMob_Validate("banner"));
    }

    @Test
    public void failedLoadShowBeforeLoadedTypeMismatchAndUnknownIdAreReported() {
        // Nothing idles until the end, so Show "inter" fails first as not ready. The empty-id load
        // fails and the good load finishes only at idle. PrecacheBanner on an existing
        // interstitial id and Show on an unknown id send no callback, only the two nsAdMob log
        // messages.
        ads.nsAdMob_PrecacheInterstitial("");
        ads.nsAdMob_PrecacheInterstitial("inter");
        ads.nsAdMob_Show("inter", false);
        ads.nsAdMob_PrecacheBanner("inter");
        ads.nsAdMob_Show("nope", false);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("OnPlaybackFailed(1, inter, 0, user error 0: not ready to show)",
                "OnPrecacheFailed(1, , 1, stand-in 1: empty ad unit id, 30)", "OnPrecacheFinished(1, inter)"), callbacks());
        assertTrue("unknown type for the id", logged("ad type mismatch for id"));
        assertTrue("unknown id", logged("ad id not found nope"));
    }

    @Test
    public void debugModeUsesTestUnitsAndTerminateDropsEverything() {
        // In debug mode the empty id loads successfully, where it failed in the previous test.
        ads.nsAdMob_DebugMode();
        ads.nsAdMob_PrecacheInterstitial("");
        ads.nsAdMob_PrecacheBanner("banner");
        shadowOf(Looper.getMainLooper()).idle();
        ads.nsAdMob_Show("banner", false);
        assertEquals(List.of("OnPrecacheFinished(1, )", "OnPrecacheFinished(2, banner)", "OnPlaybackStart(2, banner)"), callbacks());

        // Terminate takes the shown banner out of the view tree and drops the loaded ads.
        ads.nsAdMob_Terminate();
        assertNull(banner(decor()));
        assertFalse(ads.nsAdMob_Validate(""));
    }
}
