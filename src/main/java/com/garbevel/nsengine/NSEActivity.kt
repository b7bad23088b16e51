/*
 * Hosts the native engine in an Android activity. onCreate records this instance as the current
 * activity, loads the library the subclass names, builds NSEngine and starts watching connectivity
 * broadcasts. It then queues an init ThreadMessage. Each lifecycle callback becomes a
 * SuspendResumeEvent sent through Loader: restart, start and resume are sent after super, while
 * pause, stop and destroy are sent before it. Activity results, permission results and new intents
 * are forwarded as their own events. Key events go to the top listener on Loader's key stack
 * before normal dispatch.
 */
package com.garbevel.nsengine

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.garbevel.loader.event.ActivityResultEvent
import com.garbevel.loader.event.NewIntentEvent
import com.garbevel.loader.event.RequestPermissionsResultEvent
import com.garbevel.loader.event.SuspendResumeEvent
import com.garbevel.loader.event.SuspendResumeEvent.EventType
import com.garbevel.mailsender.MailSenderUIHelper

/**
 * The activity that hosts the native engine: loads its library, creates NSEngine, runs the
 * engine's ThreadMessages on the UI thread and turns each lifecycle call into a Loader event.
 */
abstract class NSEActivity : Activity(), View.OnSystemUiVisibilityChangeListener {
    /** Set once the engine has exited; foreign calls that arrive later are dropped. */
    @JvmField var nsengineExited = false

    private var nsEngine: NSEngine? = null

    /**
     * Broadcasts that arrive before registerNsEngineObject has set nsEngine are ignored.
     */
    private val networkReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            nsEngine?.networkStateChanged(context)
        }
    }

    protected abstract fun getLibrary(): String

    abstract fun setOrientationBis(nScreenWidth: Int, nScreenHeight: Int, bFullScreen: Boolean, sAppName: String)

    /** Tells the engine whether Java is ready for its calls (1) or not (0). */
    external fun setJniReady(ready: Int)

    fun registerNsEngineObject(engine: NSEngine) {
        nsEngine = engine
    }

    fun dispatchOnUiThread(message: ThreadMessage) {
        // runOnUiThread runs the message at once when the caller is already on the UI thread;
        // otherwise it posts the message to the UI thread.
        runOnUiThread { message.Run() }
    }

    fun dispatchOnUiThread(runnable: Runnable) {
        dispatchOnUiThread(ThreadMessage.makeRun(this, runnable))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity is set before the library loads and the engine is built, so code that runs
        // during those steps can already reach it.
        activity = this
        MailSenderUIHelper.onCreate(this)
        System.loadLibrary(getLibrary())
        NSEngine()
        window.decorView.setOnSystemUiVisibilityChangeListener(this)
        registerReceiver(networkReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        // onCreate runs on the UI thread, so this init message runs before onCreate returns.
        dispatchOnUiThread(ThreadMessage.makeInit(this, savedInstanceState))
    }

    override fun onRestart() {
        super.onRestart()
        notify(EventType.RESTART)
    }

    override fun onStart() {
        super.onStart()
        notify(EventType.START)
    }

    override fun onResume() {
        super.onResume()
        // The activity is set again on resume, so the field points at whichever instance last came
        // to the front.
        activity = this
        MailSenderUIHelper.onResume(this)
        notify(EventType.RESUME)
    }

    override fun onPause() {
        // Pause, stop and destroy notify listeners before super, while the activity is still in
        // its earlier state.
        notify(EventType.PAUSE)
        super.onPause()
    }

    override fun onStop() {
        notify(EventType.STOP)
        super.onStop()
    }

    override fun onDestroy() {
        notify(EventType.DESTROY)
        unregisterReceiver(networkReceiver)
        (Loader.get() as LoaderImpl).clearActivityListeners()
        MailSenderUIHelper.onDestroy(this)
        // The identity check keeps an older instance being destroyed from clearing a newer one
        // that has already set the field.
        if (activity === this) {
            activity = null
        }
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Loader.get().notifyListeners(ActivityResultEvent(data, requestCode, resultCode))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Loader.get().notifyListeners(RequestPermissionsResultEvent(requestCode, permissions, grantResults))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Loader.get().notifyListeners(NewIntentEvent(NewIntentEvent.EventType.NEWINTENT, intent))
    }

    /** The key listener on top of Loader's stack sees each key first and may consume it. */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // This assumes Loader.get() returns a LoaderImpl; any other implementation would throw
        // ClassCastException here.
        val listener = (Loader.get() as LoaderImpl).topKeyListener()
        // When onKey returns true, the event is consumed. When it returns false, or there is no
        // listener, the event goes to the activity's own dispatch.
        if (listener != null && listener.onKey(window.decorView, event.keyCode, event)) {
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    private fun notify(type: EventType) {
        Loader.get().notifyListeners(SuspendResumeEvent(type))
    }

    companion object {
        /** The current activity, or null before the first onCreate and after its onDestroy. */
        @JvmStatic
        var activity: Activity? = null
            private set
    }
}
