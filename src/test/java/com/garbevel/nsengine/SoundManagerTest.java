/*
 * Tests the music player inside the engine's sound manager with the asset shipped with Main,
 * against Robolectric's media player shadow. Each test takes the player from a running Main's
 * engine and reads the player's MediaPlayer from the private field _player on every use, since
 * pausing the activity or fading releases it and resuming creates a new one. Volume, mute, pause
 * and position are checked to survive that swap. Fades are checked by polling, because await waits
 * without pumping the main looper.
 */
package com.garbevel.nsengine;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import com.garbevel.mylittleplanet.Main;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The music player of the engine's SoundManager, with the shipped asset. */
@RunWith(RobolectricTestRunner.class)
public class SoundManagerTest {
    private ActivityController<Main> controller;
    private SoundManager.Player player;

    @Before
    public void start() {
        // Set before Main is built so every media source opens with a 60000 ms duration and no
        // preparation delay, letting load and play succeed.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        controller = Robolectric.buildActivity(Main.class).setup();
        NSEngine engine = ReflectionHelpers.getField(controller.get(), "nsEngine");
        player = engine.getSoundManager().getPlayer();
    }

    /**
     * Read anew each time because the field is set to null on release and replaced on resume.
     */
    private MediaPlayer mp() {
        return ReflectionHelpers.getField(player, "_player");
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Waits at most 1000 times 10 ms, about 10 seconds, then asserts, so a condition never met
        // fails instead of hanging.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void musicLoopsAndFollowsTheCallsAndTheActivity() {
        assertTrue(player.load("music.ogg"));
        player.play();
        ShadowMediaPlayer shadow = shadowOf(mp());
        assertEquals(State.STARTED, shadow.getState());
        assertTrue(mp().isLooping());

        // A volume of 2 is clamped to 1.
        player.setVolume(2f);
        assertEquals(1f, shadow.getLeftVolume(), 0f);
        player.setVolume(0.5f);
        player.mute();
        assertEquals(0f, shadow.getLeftVolume(), 0f);
        // unMute restores the last set volume, 0.5, not the maximum.
        player.unMute();
        assertEquals(0.5f, shadow.getRightVolume(), 0f);

        player.pause();
        assertEquals(State.PAUSED, shadow.getState());
        player.resume();
        assertEquals(State.STARTED, shadow.getState());

        // the activity pauses: the player is released; it resumes: a new one plays on at the same place
        shadow.setCurrentPosition(1234);
        MediaPlayer before = mp();
        controller.pause();
        assertNull(mp());
        controller.resume();
        // Idles the main looper so any work queued by resume runs before the new player is
        // checked.
        shadowOf(getMainLooper()).idle();
        assertNotSame(before, mp());
        assertEquals(State.STARTED, shadowOf(mp()).getState());
        assertEquals(1234, mp().getCurrentPosition());
        assertEquals(0.5f, shadowOf(mp()).getLeftVolume(), 0f);
        // muted, it resumes silent
        player.mute();
        controller.pause();
        controller.resume();
        assertEquals(0f, shadowOf(mp()).getLeftVolume(), 0f);

        player.stop();
        // stop keeps the player object and leaves it in the STOPPED state.
        assertEquals(State.STOPPED, shadowOf(mp()).getState());
    }

    @Test
    public void fadeOutStopsAndFadeInResumesAtTheVolume() throws Exception {
        assertTrue(player.load("music.ogg"));
        player.setVolume(0.8f);
        player.play();
        player.fadeOutAndStop();
        await(() -> mp() == null);

        player.resumeAndFadeIn();
        MediaPlayer resumed = mp();
        assertEquals(State.STARTED, shadowOf(resumed).getState());
        await(() -> shadowOf(resumed).getLeftVolume() == 0.8f);

        // muted, there is nothing to fade: it stops at once and resumes silent
        player.mute();
        player.fadeOutAndStop();
        assertNull(mp());
        player.resumeAndFadeIn();
        assertEquals(State.STARTED, shadowOf(mp()).getState());
        assertEquals(0f, shadowOf(mp()).getLeftVolume(), 0f);
    }

    @Test
    public void anUnknownAssetFailsToLoadAndIsReported() {
        List<String> errors = new ArrayList<>();
        // Only level messages are collected; the exception overload discards its argument.
        Loader.LogConsumer consumer = new Loader.LogConsumer() {
            @Override public void Log(int logLevel, String message) { errors.add(message); }
            @Override public void Log(Throwable exception) { }
        };
        Loader.get().registerLogConsumer(consumer);

        assertFalse(player.load("missing.ogg"));
        player.play();
        assertNull(mp());
        assertTrue(errors.toString(), errors.stream().anyMatch(m -> m.contains("failed to open asset missing.ogg")));
    }
}
