/*
 * Robolectric tests that precache, show, validate and cancel ads through nsYandexAds between Init
 * and Terminate, with Main running. Callbacks are read from nsYandexAds_Native_* messages under
 * the engine tag, and plug-in diagnostics from its own log tag. Loads complete when the main
 * looper's clock moves one second. The first callback argument separates ad types: 0 for the
 * rewarded video, 1 for the interstitial and 2 for a banner, as the expected lists show.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.garbevel.mylittleplanet.Main;
import com.yandex.mobile.ads.banner.BannerAdView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

/** nsYandexAds as the engine drives it; the engine stand-in logs each nsYandexAds_Native_* callback. */
@RunWith(RobolectricTestRunner.class)
public class nsYandexAdsTest {
    private ActivityController<Main> controller;
    private nsYandexAds ads;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(Main.class).setup();
        ads = new nsYandexAds();
        // Every test starts from a successful Init.
        assertTrue(ads.nsYandexAds_Init());
    }

    @After
    public void stop() {
        // The plug-in is terminated before the activity is paused, stopped and destroyed.
        ads.nsYandexAds_Terminate();
        controller.pause().stop().destroy();
    }

    private static List<String> callbacks() {
        // Strips the shared prefix, keeping log order. For example,
        // nsYandexAds.nsYandexAds_Native_OnPrecacheFinished(1, inter) becomes
        // OnPrecacheFinished(1, inter).
        return ShadowLog.getLogsForTag("engine").stream().map(l -> l.msg)
                .filter(m -> m.startsWith("nsYandexAds.")).map(m -> m.substring("nsYandexAds.nsYandexAds_Native_".length()))
                .collect(Collectors.toList());
    }

    private static boolean logged(String text) {
        return ShadowLog.getLogsForTag("nsYandexAds").stream().anyMatch(l -> l.msg.startsWith(text));
    }

    /** The stand-in's loads answer after 1 s. */
    private static void loaded() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Depth-first search of a view tree that returns the first BannerAdView found, or null when
     * none is attached.
     */
    private static BannerAdView banner(View v) {
        if (v instanceof BannerAdView) return (BannerAdView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                BannerAdView found = banner(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void interstitialAndRewardedPrecacheShowAndReward() {
        ads.nsYandexAds_PrecacheInterstitial("inter");
        ads.nsYandexAds_PrecacheRewardedVideo("video");
        loaded();
        assertTrue(ads.nsYandexAds_Validate("inter"));

        ads.nsYandexAds_Show("inter", false);
        ads.nsYandexAds_Show("video", false);
        // Both precache results come first, in request order. Each show then runs start,
        // impression and finish before the next show begins. The interstitial finishes with
        // default-intersitital and the video with reward, both with 1.
        assertEquals(List.of("OnPrecacheFinished(1, inter)", "OnPrecacheFinished(0, video)",
                "OnPlaybackStart(1, inter)", "OnImpression(1, inter, {})", "OnPlaybackFinished(1, inter, default-intersitital, 1)",
                "OnPlaybackStart(0, video)", "OnImpression(0, video, {})", "OnPlaybackFinished(0, video, reward, 1)"), callbacks());
        assertFalse("a shown ad must be precached again", ads.nsYandexAds_Validate("video"));
    }

    @Test
    public void bannerSizedByItsIdShowsAndCancelRemovesIt() {
        ads.nsYandexAds_PrecacheBanner("320x50.banner");
        loaded();
        ads.nsYandexAds_Show("320x50.banner", false);
        View decor = controller.get().getWindow().getDecorView();
        // Once shown, the banner is attached into Main's window and visible.
        assertTrue(banner(decor).isShown());

        ads.nsYandexAds_Cancel("320x50.banner");
        assertEquals(null, banner(decor));
        // Cancel detaches the banner and reports a finish with none and 0.
        assertEquals(List.of("OnPrecacheFinished(2, 320x50.banner)", "OnPlaybackStart(2, 320x50.banner)",
                "OnPlaybackFinished(2, 320x50.banner, none, 0)"), callbacks());
        assertFalse(ads.nsYandexAds_Validate("320x50.banner"));
    }

    @Test
    public void failedLoadShowBeforeLoadedTypeMismatchAndUnknownIdAreReported() {
        ads.nsYandexAds_PrecacheInterstitial("");
        ads.nsYandexAds_PrecacheInterstitial("inter");
        ads.nsYandexAds_Show("inter", false);
        ads.nsYandexAds_PrecacheBanner("inter");
        ads.nsYandexAds_Show("nope", false);
        loaded();
        // The show on an unloaded id fails at once, so it comes first. The empty-id failure and
        // the inter load are reported only after the looper advances. The banner precache on an
        // interstitial id and the show of an unknown id give no callback, only the log lines
        // checked below.
        assertEquals(List.of("OnPlaybackFailed(1, inter, 0, AdRequestError(0, not ready to show))",
                "OnPrecacheFailed(1, , 2, empty ad unit id, 30)", "OnPrecacheFinished(1, inter)"), callbacks());
        assertTrue("unknown type for the id", logged("ad type mismatch for id inter"));
        assertTrue("unknown id", logged("ad id not found nope"));
    }

    @Test
    public void debugModeReloadsWithDemoIds() {
        ads.nsYandexAds_PrecacheInterstitial("inter");
        loaded();
        ads.nsYandexAds_DebugMode();
        ads.nsYandexAds_PrecacheBanner("banner");
        loaded();
        // Debug mode reloads the already loaded interstitial, hence a second finish for inter. The
        // banner precached afterwards also loads.
        assertEquals(List.of("OnPrecacheFinished(1, inter)", "OnPrecacheFinished(1, inter)", "OnPrecacheFinished(2, banner)"), callbacks());
    }

    @Test
    public void debugModeReloadsABannerMadeBeforeItWithTheDemoId() {
        ads.nsYandexAds_PrecacheBanner("320x50.");
        loaded();
        ads.nsYandexAds_DebugMode();
        loaded();
        // The id 320x50. leaves nothing after the size prefix, so the first load fails with an
        // empty unit id. Debug mode then reloads that banner, and the reload succeeds.
        assertEquals(List.of("OnPrecacheFailed(2, 320x50., 2, empty ad unit id, 30)", "OnPrecacheFinished(2, 320x50.)"), callbacks());
    }

    @Test
    public void silentLoadTimesOutAfterTenSeconds() throws Exception {
        ads.nsYandexAds_PrecacheRewardedVideo("video");
        // The plug-in's timer runs on its own thread in real time; the stand-in's answer waits for the looper.
        long end = System.currentTimeMillis() + 20_000;
        while (shadowOf(Looper.getMainLooper()).isIdle() && System.currentTimeMillis() < end) Thread.sleep(100);
        // The loop waits, in 100 ms sleeps and for at most 20 s, until the looper has queued work.
        // idle then runs it without moving the clock, so the timeout callback is the only one.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("OnPrecacheFailed(0, video, 3, No callback received, 10)"), callbacks());
    }
}
