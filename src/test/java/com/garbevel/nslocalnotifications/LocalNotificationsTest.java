/*
 * Tests the local notification plug-in and LocalNotifBcastReceiver against shadowed alarm and
 * notification managers, with Main started from the package launch intent and the plug-in
 * initialised. schedule sets one wake-up alarm per identifier whose intent data ends in that
 * identifier, which the helpers use to list and fire alarms. A fired alarm calls the engine while
 * Main is resumed and posts a notification otherwise; tapping it restarts Main and reports the
 * launch. The receiver's static id manager releases an identifier once it fires or is unscheduled,
 * after which find returns -1.
 */
package com.garbevel.nslocalnotifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.garbevel.mylittleplanet.Main;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowLog;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;

/** The plug-in as the engine drives it: Main running, the plug-in created and init'ed. */
@RunWith(RobolectricTestRunner.class)
public class LocalNotificationsTest {
    private Application app;
    private ActivityController<Main> controller;
    private nsLocalNotifications plugin;
    private ShadowAlarmManager alarms;
    private NotificationManager notifications;

    @Before
    public void startMain() {
        app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Built from the launch intent, so Main starts as it would from the launcher.
        controller = Robolectric.buildActivity(Main.class, launch).setup();
        plugin = new nsLocalNotifications();
        // init runs before any schedule, matching the order the engine uses.
        plugin.init();
        alarms = shadowOf(app.getSystemService(AlarmManager.class));
        notifications = app.getSystemService(NotificationManager.class);
    }

    private void schedule(String id, String title, String text, String data, int seconds) {
        // The text is passed as UTF-8 bytes, the form the plug-in takes.
        plugin.schedule(id, title, text.getBytes(StandardCharsets.UTF_8), data, seconds);
    }

    /**
     * Sorted so the result doesn't depend on the order alarms were stored.
     */
    private List<String> scheduledIds() {
        return alarms.getScheduledAlarms().stream()
                .map(a -> shadowOf(a.operation).getSavedIntent().getData().getLastPathSegment())
                .sorted().collect(Collectors.toList());
    }

    /**
     * Fires every alarm whose intent ends in the identifier, then idles the main looper so the
     * receiver's queued work runs.
     */
    private void fire(String id) {
        for (ScheduledAlarm a : alarms.getScheduledAlarms()) {
            if (id.equals(shadowOf(a.operation).getSavedIntent().getData().getLastPathSegment())) {
                alarms.fireAlarm(a);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<String> engineCalls() {
        return ShadowLog.getLogsForTag("engine").stream().map(l -> l.msg).collect(Collectors.toList());
    }

    @Test
    public void scheduleSetsOneWakeupAlarmPerIdentifierAtItsTime() {
        long before = System.currentTimeMillis();
        schedule("daily", "Planet", "Come back", "d1", 60);
        schedule("later", "Planet", "Still here", null, 3_000_000);
        // the same identifier again replaces its alarm
        schedule("daily", "Planet", "Come back", "d1", 120);
        long after = System.currentTimeMillis();

        List<ScheduledAlarm> set = alarms.getScheduledAlarms();
        assertEquals(2, set.size());
        for (ScheduledAlarm a : set) {
            assertEquals(AlarmManager.RTC_WAKEUP, a.type);
            String id = shadowOf(a.operation).getSavedIntent().getData().getLastPathSegment();
            // Subtracting the offset must land between the times taken before and after
            // scheduling.
            long at = a.triggerAtTime - ("daily".equals(id) ? 120_000L : 3_000_000_000L);
            assertTrue(at >= before && at <= after);
        }
    }

    @Test
    public void alarmInBackgroundPostsTheNotification() {
        schedule("daily", "Planet", "Come back", "gift=5", 60);
        controller.pause();
        fire("daily");

        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        assertEquals(1, posted.size());
        Notification n = posted.get(0);
        assertEquals("Notifications", n.getChannelId());
        assertEquals("Planet", n.extras.getString(NotificationCompat.EXTRA_TITLE));
        assertEquals("Come back", n.extras.getString(NotificationCompat.EXTRA_TEXT));
        assertEquals("gift=5", n.extras.getCharSequence(NotificationCompat.EXTRA_BIG_TEXT).toString());
        assertEquals(R.drawable.ic_stat_notification, n.getSmallIcon().getResId());
        assertEquals(app.getString(R.string.notification_channel_name),
                notifications.getNotificationChannel("Notifications").getName());
        Intent back = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(Main.class.getName(), back.getComponent().getClassName());
        assertEquals("daily", back.getStringExtra(LocalNotifBcastReceiver.NOTIFICATION_ID_KEY));
        assertEquals("gift=5", back.getStringExtra(LocalNotifBcastReceiver.NOTIFICATION_DATA_KEY));
        // a fired identifier is released
        assertEquals(-1, LocalNotifBcastReceiver.getIdManager().find("daily"));
    }

    @Test
    public void alarmInForegroundGoesToTheEngine() {
        schedule("daily", "Planet", "Come back", "gift=5", 60);
        fire("daily");

        assertTrue(engineCalls().contains(
                "LocalNotifBcastReceiver.OnNotificationInForegroundCallback(daily, null, null, gift=5)"));
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());
        assertEquals(-1, LocalNotifBcastReceiver.getIdManager().find("daily"));
    }

    @Test
    public void unscheduleCancelsOnlyThatAlarmAndIgnoresUnknownIds() {
        schedule("daily", "Planet", "Come back", null, 60);
        schedule("later", "Planet", "Still here", null, 600);

        plugin.unschedule("never-scheduled");
        assertEquals(List.of("daily", "later"), scheduledIds());
        plugin.unschedule("daily");
        assertEquals(List.of("later"), scheduledIds());
        assertEquals(-1, LocalNotifBcastReceiver.getIdManager().find("daily"));
    }

    @Test
    public void unscheduleAllCancelsEveryAlarm() {
        schedule("daily", "Planet", "Come back", null, 60);
        schedule("later", "Planet", "Still here", null, 600);

        plugin.unscheduleAll();
        assertEquals(List.of(), scheduledIds());
        assertTrue(LocalNotifBcastReceiver.getIdManager().getAll().isEmpty());
    }

    @Test
    public void tappingTheNotificationBringsRunningMainBackToTheEngine() throws Exception {
        schedule("daily", "Planet", "Come back", "gift=5", 60);
        controller.pause().stop();
        fire("daily");
        Notification n = shadowOf(notifications).getAllNotifications().get(0);

        n.contentIntent.send();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Main.class.getName(), started.getComponent().getClassName());
        controller.newIntent(started).restart().start().resume();

        assertTrue(engineCalls().contains(
                "nsLocalNotifications.OnLaunchedWithNotificationCallback(daily, null, null, gift=5)"));
        // Main clears the shade on resume
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());
    }

    @Test
    public void tappingTheNotificationAfterMainIsGoneReportsAtInit() throws Exception {
        schedule("daily", "Planet", "Come back", null, 60);
        controller.pause().stop().destroy();
        fire("daily");
        Notification n = shadowOf(notifications).getAllNotifications().get(0);

        n.contentIntent.send();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        Robolectric.buildActivity(Main.class, started).setup();
        nsLocalNotifications fresh = new nsLocalNotifications();
        fresh.init();

        assertTrue(engineCalls().contains(
                "nsLocalNotifications.OnLaunchedWithNotificationCallback(daily, null, null, null)"));
    }
}
