/*
 * Tests the expansion-file screen under Robolectric. Robolectric does not bind services by itself,
 * so the @Before method creates ExpansionFilesDownloaderService and registers its binder for
 * bindService calls to that component. screenWithStartedService checks that the screen asked to
 * start the service, runs the activity lifecycle, delivers the start intent and idles the main
 * looper so the service's messages reach the screen. The tests cover an expansion file that is
 * already present, the unlicensed state, pausing and resuming, and cancelling.
 */
package com.garbevel.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garbevel.mylittleplanet.Main;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

/** The expansion-file screen with the downloader stand-in, Android's part (binding, starting) done here. */
@RunWith(RobolectricTestRunner.class)
public class DownloaderActivityTest {
    private Application app;
    private ServiceController<ExpansionFilesDownloaderService> service;

    @Before
    public void bindServiceHere() {
        app = RuntimeEnvironment.getApplication();
        service = Robolectric.buildService(ExpansionFilesDownloaderService.class).create();
        // The binder comes from the already-created service, so the screen talks to this same
        // instance.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, ExpansionFilesDownloaderService.class), service.get().onBind(new Intent()));
    }

    private View view(DownloaderActivity a, String id) {
        return a.findViewById(RR.id(id));
    }

    private String text(DownloaderActivity a, String id) {
        return ((TextView) view(a, id)).getText().toString();
    }

    private String string(String name) {
        return app.getString(app.getResources().getIdentifier(name, "string", app.getPackageName()));
    }

    /** Android's part: start the service the screen asked for, deliver its messages. */
    private DownloaderActivity screenWithStartedService() {
        ActivityController<DownloaderActivity> screen = Robolectric.buildActivity(DownloaderActivity.class).create();
        DownloaderActivity a = screen.get();
        Intent started = shadowOf(a).getNextStartedService();
        assertEquals(ExpansionFilesDownloaderService.class.getName(), started.getComponent().getClassName());
        screen.start().postCreate(null).resume().visible();
        // The start intent is delivered with flags 0 and start id 1; the idle that follows lets
        // the service's replies update the views.
        service.withIntent(started).startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    @Test
    public void expansionFilePresentStartsMainAtOnce() throws Exception {
        // An external directory must exist for getObbDir to give a usable path.
        ShadowEnvironment.addExternalDir("sdcard");
        int versionCode = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
        // The file name follows main.<versionCode>.<package>.obb; with versionCode 1, for example,
        // that is main.1.<package>.obb.
        File obb = new File(app.getObbDir(), "main." + versionCode + "." + app.getPackageName() + ".obb");
        obb.getParentFile().mkdirs();
        // createNewFile returns true only if the file did not exist before, so the test starts
        // from a known state.
        assertTrue(obb.createNewFile());

        // onCreate alone: no service start, Main at once
        DownloaderActivity a = Robolectric.buildActivity(DownloaderActivity.class).create().get();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(Main.class.getName(), next.getComponent().getClassName());
        assertNull(shadowOf(a).getNextStartedService());
    }

    @Test
    public void withoutExpansionFileServiceStartsAndScreenShowsUnlicensed() {
        DownloaderActivity a = screenWithStartedService();
        // Once the licence check is refused, the status shows the unlicensed text, the dashboard
        // and cellular prompt are hidden, and Main is not started.
        assertEquals(string("ef_state_failed_unlicensed"), text(a, "ef_statusText"));
        assertEquals(View.GONE, view(a, "ef_downloaderDashboard").getVisibility());
        assertEquals(View.GONE, view(a, "ef_approveCellular").getVisibility());
        assertNull(shadowOf(a).getNextStartedActivity());
        // the notification's intent: Android 12+ refuses one without a mutability flag (targetSdk 34)
        Intent notification = new Intent(a, DownloaderActivity.class).setAction(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER);
        // FLAG_NO_CREATE returns null unless a matching PendingIntent already exists, so the
        // non-null result shows that one was made for this intent during the download start.
        // isImmutable then checks that it was made immutable.
        PendingIntent made = PendingIntent.getActivity(a, 0, notification,
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        assertNotNull(made);
        assertTrue(shadowOf(made).isImmutable());
    }

    @Test
    public void pauseButtonPausesAndResumes() {
        ActivityController<DownloaderActivity> screen = Robolectric.buildActivity(DownloaderActivity.class).create();
        DownloaderActivity a = screen.get();
        Button pause = (Button) view(a, "ef_pauseButton");
        // before the service connects, a click does nothing
        pause.performClick();
        view(a, "ef_resumeOverCellular").performClick();
        screen.start().postCreate(null).resume().visible();
        shadowOf(Looper.getMainLooper()).idle();
        // After the screen resumes and the looper idles, the button offers pause.
        assertEquals(string("ef_text_button_pause"), pause.getText().toString());

        pause.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(string("ef_state_paused_by_request"), text(a, "ef_statusText"));
        assertEquals(string("ef_text_button_resume"), pause.getText().toString());

        // resuming runs the licence check again, which the stand-in refuses
        pause.performClick();
        // The label flips to pause at once, before the looper runs. After the idle, the refused
        // licence check sets the unlicensed status and the button returns to resume.
        assertEquals(string("ef_text_button_pause"), pause.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(string("ef_state_failed_unlicensed"), text(a, "ef_statusText"));
        assertEquals(string("ef_text_button_resume"), pause.getText().toString());
    }

    @Test
    public void cancelFinishes() {
        DownloaderActivity a = screenWithStartedService();
        view(a, "ef_cancelButton").performClick();
        // Cancel finishes the activity directly.
        assertTrue(a.isFinishing());
    }
}
