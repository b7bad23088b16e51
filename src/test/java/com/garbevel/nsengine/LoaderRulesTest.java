/*
 * Tests Loader's routing rules. ListenerList adds a listener once, removes it, and drops listeners
 * held only weakly. Main forwards its creation state, new intents, activity results, permission
 * results and key events to ActivitySlaves and to Loader's key-listener stack. Suspend/resume
 * listeners get pause, stop and destroy, and after destroy Loader has no activity and delivers no
 * more events. runOnUiThreadSync runs its block on the main thread even when called from another
 * thread or with no activity left. Application callbacks reach ApplicationSlaves.
 */
package com.garbevel.nsengine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;

import com.garbevel.loader.event.SuspendResumeEvent;
import com.garbevel.loader.event.SuspendResumeListener;
import com.garbevel.mylittleplanet.Main;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LoaderRulesTest {
    /**
     * Keeps every event type it is given, in order, so the tests can compare the exact sequence.
     */
    static class Events implements SuspendResumeListener {
        final List<SuspendResumeEvent.EventType> seen = new ArrayList<>();
        @Override public void onSuspendResumeEvent(SuspendResumeEvent e) { seen.add(e.getEventType()); }
    }

    /**
     * Turns each forwarded call into a line of text. Like the app slave, it is only constructed,
     * yet the test expects it to receive Main's calls.
     */
    static class Slave extends ActivitySlave {
        final List<String> calls = new ArrayList<>();
        @Override protected void onCreate(Bundle state) { calls.add("create " + (state == null ? null : state.getString("k"))); }
        @Override protected void onNewIntent(Intent intent) { calls.add("intent " + intent.getAction()); }
        @Override protected void onActivityResult(int request, int result, Intent data) { calls.add("result " + request + "/" + result); }
        @Override protected void onRequestPermissionsResult(int request, String[] permissions, int[] grants) { calls.add("permissions " + request + " " + permissions[0] + "=" + grants[0]); }
    }

    /**
     * Static so that AppSlave, a static nested class, can record into it.
     */
    private static final List<String> appEvents = new ArrayList<>();

    static class AppSlave extends ApplicationSlave {
        @Override protected void onLowMemory(Application app) { appEvents.add("low memory"); }
        @Override protected void onTerminate(Application app) { appEvents.add("terminate"); }
    }

    @Test
    public void listenerListAddsOnceRemovesAndHoldsWeakly() {
        List<Object> got = new ArrayList<>();
        // The delivery callback is handed each listener and event, and here it records the
        // listener, so got counts deliveries.
        ListenerList<Events> list = new ListenerList<>((l, e) -> got.add(l));
        Events kept = new Events();
        assertTrue(list.add(kept));
        // A second add of the same listener returns false, so sendAll below reaches it only once.
        assertFalse(list.add(kept));
        list.sendAll(new SuspendResumeEvent(SuspendResumeEvent.EventType.START, null));
        assertEquals(1, got.size());
        assertTrue(list.remove(kept));
        assertFalse(list.remove(kept));

        Events dropped = new Events();
        // Nothing strong holds dropped after it is nulled. The loop runs up to 50 collections
        // until the weak probe is empty.
        WeakReference<Events> probe = new WeakReference<>(dropped);
        list.add(dropped);
        dropped = null;
        for (int i = 0; i < 50 && probe.get() != null; i++) {
            System.gc();
        }
        assertNull(probe.get());
        got.clear();
        list.sendAll(new SuspendResumeEvent(SuspendResumeEvent.EventType.STOP, null));
        // The collected listener is not called, which shows the list holds listeners weakly.
        assertTrue(got.isEmpty());
    }

    @Test
    public void activityEventsReachSlavesAndEndWithTheActivity() {
        Slave slave = new Slave();
        Bundle state = new Bundle();
        state.putString("k", "saved");
        // Passing a saved Bundle to setup makes onCreate receive it, so the slave records "create
        // saved".
        ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup(state);
        Main main = controller.get();
        controller.newIntent(new Intent("com.example.AGAIN"));
        Intent pick = new Intent("com.example.PICK");
        main.startActivityForResult(pick, 5);
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent());
        main.onRequestPermissionsResult(7, new String[]{"android.permission.CAMERA"}, new int[]{0});
        assertEquals(List.of("create saved", "intent com.example.AGAIN", "result 5/" + Activity.RESULT_OK,
                "permissions 7 android.permission.CAMERA=0"), slave.calls);

        List<Integer> keys = new ArrayList<>();
        // The pushed listener returns true because add does, so Main reports BACK as handled.
        // After the pop, MENU reaches no listener.
        Loader.get().pushKeyListener((v, code, event) -> keys.add(code));
        assertTrue(main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        Loader.get().popKeyListener();
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        assertEquals(List.of(KeyEvent.KEYCODE_BACK), keys);

        Events events = new Events();
        // Added after setup, so only the three closing events are seen.
        Loader.get().addListener(events);
        controller.pause().stop().destroy();
        assertEquals(List.of(SuspendResumeEvent.EventType.PAUSE, SuspendResumeEvent.EventType.STOP,
                SuspendResumeEvent.EventType.DESTROY), events.seen);
        // Once Main is destroyed, Loader has no activity to give and throws.
        assertThrows(LoaderImpl.IncorrectActivityException.class, () -> Loader.get().getActivity());
        Loader.get().notifyListeners(new SuspendResumeEvent(SuspendResumeEvent.EventType.RESUME, null));
        // A RESUME sent after destroy is not delivered, so the count stays at three.
        assertEquals(3, events.seen.size());
    }

    @Test
    public void runOnUiThreadSyncRunsOnTheMainThreadAndHandsBackTheResult() throws Exception {
        ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup();
        // Called with a live activity and again after destroy, and the block must run on the main
        // thread both times.
        assertTrue(runsOnMainFromAnotherThread());
        // with no activity left the block still runs on the main thread
        controller.pause().stop().destroy();
        assertTrue(runsOnMainFromAnotherThread());
    }

    /**
     * Calls runOnUiThreadSync from a pool thread while this thread pumps the main looper every 5
     * ms for up to 10 seconds. Without the pumping the blocking call could not finish. An
     * interruption is rethrown unchecked, and the final get waits at most one more second.
     */
    private static boolean runsOnMainFromAnotherThread() throws Exception {
        CompletableFuture<Boolean> onMain = CompletableFuture.supplyAsync(() -> {
            try {
                return Loader.get().runOnUiThreadSync(() -> Looper.myLooper() == Looper.getMainLooper());
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        while (!onMain.isDone() && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        return onMain.get(1, TimeUnit.SECONDS);
    }

    @Test
    public void applicationEventsReachApplicationSlaves() {
        AppSlave slave = new AppSlave();
        Application app = RuntimeEnvironment.getApplication();
        // Loader returns the same Application object that Robolectric created.
        assertSame(app, Loader.get().getApplication());
        // The callbacks are invoked directly on the Application, and the slave must see both, in
        // this order.
        app.onLowMemory();
        app.onTerminate();
        assertEquals(List.of("low memory", "terminate"), appEvents);
    }
}
