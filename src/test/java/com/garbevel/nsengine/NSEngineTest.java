/*
 * Checks the engine object that a running Main activity holds, by driving it directly and through
 * activity lifecycle steps and Robolectric system shadows. Each test builds a resumed Main and
 * reads its engine from the private field nsEngine. Network reports are read back as ordered log
 * messages under the tag engine, so tests compare exact lists of messages. readString blocks until
 * its dialog is answered, so its helper calls it on a separate thread and pumps the main looper
 * until the dialog appears.
 */
package com.garbevel.nsengine;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ConfigurationInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.garbevel.mylittleplanet.Main;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.stream.Collectors;

/** NSEngine's services as the native engine calls them on the engine NSEActivity creates. */
@RunWith(RobolectricTestRunner.class)
public class NSEngineTest {
    /**
     * Kept so tests can pause and resume the activity to trigger the engine's lifecycle hooks.
     */
    private ActivityController<Main> controller;
    private Main activity;
    private NSEngine engine;

    @Before
    public void start() {
        // setup() runs create, start and resume, so every test begins with Main in the resumed
        // state.
        controller = Robolectric.buildActivity(Main.class).setup();
        activity = controller.get();
        // Read reflectively by field name, so renaming the field in Main fails every test here
        // with a reflection error.
        engine = ReflectionHelpers.getField(activity, "nsEngine");
    }

    /**
     * ShadowLog keeps every message of the test in order; only network callbacks are kept so other
     * engine messages don't change the expected lists or counts.
     */
    private static List<String> networkCalls() {
        return ShadowLog.getLogsForTag("engine").stream().map(l -> l.msg)
                .filter(m -> m.startsWith("NSEngine.nsDeviceNetwork")).collect(Collectors.toList());
    }

    /**
     * A null type clears the active network entirely. In the expected messages below, wifi is
     * reported as 2, mobile as 1 and no network as 0.
     */
    private void connect(Integer type) {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(type == null ? null : ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    /**
     * Idling the main looper lets the registered receiver handle the broadcast before the test
     * asserts.
     */
    private void broadcastConnectivity() {
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void networkStateReachesTheEngineAfterCheckStartAndOnEveryConnectivityChange() throws Exception {
        connect(ConnectivityManager.TYPE_WIFI);
        controller.pause().resume();
        // Wifi is active but no check has started, so a resume reports nothing.
        assertEquals(List.of(), networkCalls());

        engine.networkCheckStart();
        controller.pause().resume();
        // After the check starts, the next resume reports the current wifi network once.
        assertEquals(List.of("NSEngine.nsDeviceNetworkOnline(2)"), networkCalls());
        assertTrue(engine.isNetworkConnected());

        // Each change plus broadcast adds one message: mobile reports 1, then no network reports
        // offline with 0.
        connect(ConnectivityManager.TYPE_MOBILE);
        broadcastConnectivity();
        connect(null);
        broadcastConnectivity();
        assertFalse(engine.isNetworkConnected());
        assertEquals(List.of("NSEngine.nsDeviceNetworkOnline(2)", "NSEngine.nsDeviceNetworkOnline(1)",
                "NSEngine.nsDeviceNetworkOffline(0)"), networkCalls());

        // the engine stops the check: a resume reports nothing more
        ReflectionHelpers.callInstanceMethod(engine, "jniStopped");
        // After jniStopped, a resume adds nothing, so the count stays at the three earlier
        // messages.
        controller.pause().resume();
        assertEquals(3, networkCalls().size());
    }

    @Test
    public void withoutConnectivityManagerTheNetworkCountsAsDown() {
        // Wifi is set first so the false result can only come from the missing service, not from
        // an absent network.
        connect(ConnectivityManager.TYPE_WIFI);
        ((ShadowContextImpl) Shadow.extract(activity.getBaseContext())).removeSystemService(Context.CONNECTIVITY_SERVICE);
        assertFalse(engine.isNetworkConnected());
    }

    @Test
    public void deviceFiguresComeFromTheSystem() {
        // Free memory and the GL ES version are set on the activity manager shadow and must come
        // back unchanged.
        ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        mi.availMem = 123456789L;
        shadowOf(am).setMemoryInfo(mi);
        ConfigurationInfo ci = new ConfigurationInfo();
        ci.reqGlEsVersion = 0x30002;
        shadowOf(am).setDeviceConfigurationInfo(ci);

        assertEquals(123456789L, engine.nsDeviceGetFreeMem());
        // A newly constructed engine, not the one held by the activity, also returns the
        // configured version.
        assertEquals(0x30002, new NSEngine().getGlesVersion());
        assertEquals(activity.getPackageResourcePath(), engine.getApkPath());
    }

    @Test
    public void launchUriAndStoreOpenTheStoreAppOnlyWhenItHandlesTheMarketUri() {
        // A plain URI is opened as a started activity whose data is that URI.
        engine.LaunchURI("https://example.org/help");
        assertEquals(Uri.parse("https://example.org/help"), shadowOf(activity).getNextStartedActivity().getData());

        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.game"));
        // Only another package handles the market URI, so the engine falls back to the store's web
        // page with no explicit component.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(market, handler("com.other.market"));
        engine.LaunchStoreWithId("com.example.game");
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.example.game"), web.getData());
        assertNull(web.getComponent());

        // Now the store package also resolves the market URI; the engine targets it explicitly and
        // starts it in a new task.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(market, handler("com.android.vending"));
        engine.LaunchStoreWithId("com.example.game");
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(market.getData(), store.getData());
        assertEquals(new ComponentName("com.android.vending", "com.android.vending.Store"), store.getComponent());
        assertTrue((store.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    /**
     * Both handlers share the same activity name, so only the package decides which one the engine
     * picks.
     */
    private static ResolveInfo handler(String pkg) {
        ResolveInfo ri = new ResolveInfo();
        ri.activityInfo = new ActivityInfo();
        ri.activityInfo.packageName = pkg;
        ri.activityInfo.name = "com.android.vending.Store";
        ri.activityInfo.applicationInfo = new ApplicationInfo();
        ri.activityInfo.applicationInfo.packageName = pkg;
        return ri;
    }

    /** Calls readString on an engine thread, answers the dialog on the main looper, returns the result. */
    private String readString(int flags, Consumer<AlertDialog> answer) throws Exception {
        // The latest dialog is remembered so a dialog from an earlier call is not taken for the
        // new one.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        FutureTask<String> call = new FutureTask<>(() -> engine.readString("Name", "Player", flags));
        new Thread(call).start();
        AlertDialog dialog = before;
        // Polls up to 1000 times at 10 ms, about 10 seconds, idling the main looper so the
        // engine's posted dialog gets shown.
        for (int i = 0; i < 1000 && dialog == before; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
            dialog = ShadowAlertDialog.getLatestAlertDialog();
        }
        assertNotSame(before, dialog);
        answer.accept(dialog);
        shadowOf(getMainLooper()).idle();
        // Waits at most 5 seconds for the blocked call to return once the answer is processed.
        return call.get(5, TimeUnit.SECONDS);
    }

    private static EditText input(AlertDialog dialog) {
        // The dialog's custom view is the text field that readString fills and reads back.
        return (EditText) ((ShadowAlertDialog) Shadow.extract(dialog)).getView();
    }

    @Test
    public void readStringBlocksUntilOkAndReturnsNullOnCancelOrBack() throws Exception {
        assertEquals("me@example.org", readString(2, d -> {
            assertEquals("Player", input(d).getText().toString());
            assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, input(d).getInputType());
            input(d).setText("me@example.org");
            d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        }));
        assertNull(readString(1, d -> {
            assertTrue(input(d).getTransformationMethod() instanceof PasswordTransformationMethod);
            assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, input(d).getInputType());
            d.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        }));
        assertNull(readString(8, d -> {
            assertEquals(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, input(d).getInputType());
            d.cancel();
        }));
    }
}
