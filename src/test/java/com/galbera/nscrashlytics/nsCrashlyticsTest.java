/*
 * Checks the crash-reporting plugin under Robolectric. The FirebaseCrashlytics on the test
 * classpath exposes the logs, reports, custom keys and user id it recorded, and the assertions
 * read those directly. The tests cover logging through Loader, each plugin call, and switching
 * collection off through manifest metadata.
 */
package com.galbera.nscrashlytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.garbevel.nsengine.Loader;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class nsCrashlyticsTest {
    @Test
    public void engineLogReachesCrashlyticsAfterGarbageCollection() {
        // Forcing collections first checks that Loader.Log still reaches Crashlytics once
        // unreferenced objects have been collected.
        for (int i = 0; i < 5; i++) {
            System.gc();
        }
        // An ERROR-level log is both recorded as a log line and reported with the text as the
        // exception message.
        Loader.get().Log(Log.ERROR, "engine lost its surface");
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        assertTrue(crashlytics.logs.contains("engine lost its surface"));
        assertTrue(crashlytics.reports.stream().anyMatch(t -> "engine lost its surface".equals(t.getMessage())));
    }

    @Test
    public void pluginCallsRecordLogsReportsAndKeys() {
        nsCrashlytics plugin = new nsCrashlytics();
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        assertTrue(plugin.Init());
        // The report count is read as a baseline. An INFO log adds a log line and the
        // AvailableNativeHeap key but no report, and LogCrash adds two reports.
        int reports = crashlytics.reports.size();
        plugin.Log(Log.INFO, "level 3 loaded");
        assertEquals(reports, crashlytics.reports.size());
        assertTrue(crashlytics.logs.contains("level 3 loaded"));
        assertTrue(crashlytics.keys.containsKey("AvailableNativeHeap"));
        plugin.LogCrash("save failed");
        assertEquals(reports + 2, crashlytics.reports.size());
        plugin.reportException(new IllegalArgumentException("bad level"));
        // The reported exception is the third new report, at index reports + 2.
        assertEquals("bad level", crashlytics.reports.get(reports + 2).getMessage());

        plugin.setInt("coins", 5);
        plugin.setBool("tutorial", true);
        plugin.setString("world", "moon");
        plugin.setDouble("ratio", 0.5);
        plugin.setId("player-9");
        assertEquals(5, crashlytics.keys.get("coins"));
        assertEquals(true, crashlytics.keys.get("tutorial"));
        assertEquals("moon", crashlytics.keys.get("world"));
        assertEquals(0.5, crashlytics.keys.get("ratio"));
        assertEquals("player-9", crashlytics.userId);
        assertThrows(RuntimeException.class, plugin::TestCrash);
    }

    @Test
    public void manifestMetaDataTurnsCollectionOff() {
        Application app = RuntimeEnvironment.getApplication();
        // Collection is on by default when there is no metadata. Setting the manifest flag to
        // false turns it off.
        assertTrue(nsCrashlytics.isCrashlyticsEnabled(app));
        Bundle metaData = new Bundle();
        metaData.putBoolean("firebase_crashlytics_collection_enabled", false);
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
        assertFalse(nsCrashlytics.isCrashlyticsEnabled(app));
    }
}
