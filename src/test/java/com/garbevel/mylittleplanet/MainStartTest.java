/*
 * Checks that the manifest's launcher entry resolves to Main and that starting Main brings up the
 * engine. Loader must return this very activity, and the engine log must show the UI-thread init
 * and the JNI-ready call. A Recorder that only notes its hooks is constructed before the activity
 * is built and is never registered by hand. Yet the test expects it to receive create, start,
 * resume, pause, stop and destroy in that order once the controller closes Main.
 */
package com.garbevel.mylittleplanet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.garbevel.nsengine.ActivitySlave;
import com.garbevel.nsengine.Loader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** The start: Main launched from the manifest's launcher entry, as Android does. */
@RunWith(RobolectricTestRunner.class)
public class MainStartTest {
    /**
     * Records each lifecycle hook it is handed as a word, so the final assert checks both which
     * hooks arrived and their order.
     */
    static class Recorder extends ActivitySlave {
        final List<String> hooks = new ArrayList<>();
        @Override protected void onCreate(Bundle savedInstanceState) { hooks.add("create"); }
        @Override protected void onStart() { hooks.add("start"); }
        @Override protected void onResume() { hooks.add("resume"); }
        @Override protected void onPause() { hooks.add("pause"); }
        @Override protected void onStop() { hooks.add("stop"); }
        @Override protected void onDestroy() { hooks.add("destroy"); }
    }

    @Test
    public void launcherEntryStartsMainWithTheEngine() throws Exception {
        // Sends Robolectric's captured log to stdout so the "start" markers appear next to the
        // engine lines.
        ShadowLog.stream = System.out;
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        assertSame(Main.class, launcher);

        // Built before setup so that "create" is among the recorded hooks.
        Recorder slave = new Recorder();
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, launch).setup();
        Activity main = controller.get();
        Log.i("start", "Main created and resumed");
        assertSame(main, Loader.get().getActivity());
        assertTrue(ShadowLog.getLogsForTag("engine").stream().anyMatch(l -> l.msg.equals("NSEngine.initUiThread()")));
        assertTrue(ShadowLog.getLogsForTag("engine").stream().anyMatch(l -> l.msg.equals("NSEActivity.setJniReady(1)")));

        // Ends the lifecycle after the engine checks so the Recorder's list is complete.
        controller.pause().stop().destroy();
        Log.i("start", "Main closed");
        assertEquals(List.of("create", "start", "resume", "pause", "stop", "destroy"), slave.hooks);
    }
}
