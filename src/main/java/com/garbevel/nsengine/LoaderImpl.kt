/*
 * Implements Loader: traces go to the Android log under the tag NSENGINE, the application and
 * activity are read from static fields of NSEApplication and NSEActivity, and every listener call
 * is passed to one private ListenerManager. Log calls fan out to consumers held in a weakly keyed
 * set. The two UI helpers run a block at once when already on the main thread; otherwise they hand
 * it over, and the sync variant waits on a semaphore for the result.
 */
package com.garbevel.nsengine

import android.app.Activity
import android.app.Application
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import com.garbevel.loader.event.ActivityResultEvent
import com.garbevel.loader.event.ActivityResultListener
import com.garbevel.loader.event.CreateTerminateEvent
import com.garbevel.loader.event.CreateTerminateListener
import com.garbevel.loader.event.NewIntentEvent
import com.garbevel.loader.event.NewIntentListener
import com.garbevel.loader.event.RequestPermissionsResultEvent
import com.garbevel.loader.event.RequestPermissionsResultListener
import com.garbevel.loader.event.SuspendResumeEvent
import com.garbevel.loader.event.SuspendResumeListener
import java.io.PrintWriter
import java.io.StringWriter
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.Semaphore

class LoaderImpl : Loader() {
    /**
     * Backed by a WeakHashMap, so a consumer stays registered only while something else still
     * references it; registering the same object twice keeps a single entry.
     */
    val logConsumers: MutableSet<LogConsumer> = Collections.newSetFromMap(WeakHashMap<LogConsumer, Boolean>())

    override fun trace(message: String?) {
        // The !! makes a null message throw NullPointerException before anything is logged.
        Log.d("NSENGINE", message!!)
    }
    override fun traceChan(channel: String?, message: String?) {
        // Null parts print as the text null; for example, channel "net" and message "up" log "net:
        // up".
        trace("$channel: $message")
    }
    override fun getStackTrace(e: Throwable): String {
        // Writes the throwable and its cause chain into an in-memory writer and returns that text,
        // instead of printing to standard error.
        val sw = StringWriter()
        val pw = PrintWriter(sw)
        e.printStackTrace(pw)
        return sw.toString()
    }
    override val stackTrace: String
        get() {
            try {
                // Throwing and catching a fresh exception captures the current call stack; the
                // returned text begins with the Exception line carrying the message Tracer,
                // followed by frames that start at this getter.
                throw Exception("Tracer")
            }
            catch (e: Exception) {
                return getStackTrace(e)
            }
    }

    @get:Throws(IncorrectApplicationException::class)
    override val application: Application
        get() {
            // Both getters read the static reference on each access rather than caching it, and
            // throw an unchecked exception when it is null, so callers meet a missing instance as
            // an exception rather than as null.
            if(NSEApplication.application==null) {
                throw IncorrectApplicationException("Application instance does not exist", null)
            } else {
                return NSEApplication.application!!
            }
        }
    @get:Throws(IncorrectActivityException::class)
    override val activity: Activity
        get() {
            if(NSEActivity.activity==null) {
                throw IncorrectActivityException("NSEActivity instance does not exist", null)
            } else {
                return NSEActivity.activity!!
            }
    }

    /**
     * Sole holder of all listener registrations; each listener method below only forwards to it.
     */
    private val listenerManager = ListenerManager()
    override fun addListener(l: CreateTerminateListener) {
        listenerManager.addCreateTerminateListener(l)
    }
    override fun removeListener(l: CreateTerminateListener): Boolean {
        return listenerManager.removeCreateTerminateListener(l)
    }
    override fun notifyListeners(e: CreateTerminateEvent) {
        listenerManager.notifyCreateTerminateListeners(e)
    }
    override fun addListener(l: ActivityResultListener) {
        listenerManager.addActivityResultListener(l)
    }
    override fun removeListener(l: ActivityResultListener): Boolean {
        return listenerManager.removeActivityResultListener(l)
    }
    override fun notifyListeners(e: ActivityResultEvent) {
        listenerManager.notifyActivityResultListeners(e)
    }
    override fun addListener(l: RequestPermissionsResultListener) {
        listenerManager.addRequestPermissionsResultListener(l)
    }
    override fun removeListener(l: RequestPermissionsResultListener): Boolean {
        return listenerManager.removeRequestPermissionsResultListener(l)
    }
    override fun notifyListeners(e: RequestPermissionsResultEvent) {
        listenerManager.notifyRequestPermissionsResultListeners(e)
    }
    override fun addListener(l: SuspendResumeListener) {
        listenerManager.addSuspendResumeListener(l)
    }
    override fun removeListener(l: SuspendResumeListener): Boolean {
        return listenerManager.removeSuspendResumeListener(l)
    }
    override fun notifyListeners(e: SuspendResumeEvent) {
        listenerManager.notifySuspendResumeListeners(e)
    }
    override fun addListener(l: NewIntentListener) {
        listenerManager.addNewIntentListener(l)
    }
    override fun removeListener(l: NewIntentListener): Boolean {
        return listenerManager.removeNewIntentListener(l)
    }
    override fun notifyListeners(e: NewIntentEvent) {
        listenerManager.notifyNewIntentListeners(e)
    }
    override fun pushKeyListener(l: View.OnKeyListener) {
        listenerManager.pushKeyListener(l)
    }
    override fun popKeyListener(): View.OnKeyListener {
        return listenerManager.popKeyListener()
    }
    /**
     * Unlike popKeyListener, this returns a nullable result and is not declared in Loader, so
     * callers need a LoaderImpl reference.
     */
    fun topKeyListener(): View.OnKeyListener? {
        return listenerManager.topKeyListener()
    }
    fun clearActivityListeners() {
        listenerManager.clearActivityListeners()
    }

    override fun registerLogConsumer(l: LogConsumer) {
        logConsumers.add(l)
    }

    override fun Log(logLevel: Int, message: String) {
        // Consumers are called in the set's iteration order, which WeakHashMap does not define;
        // with none registered, the message goes nowhere.
        for(consumer in logConsumers) {
            consumer.Log(logLevel, message)
        }
    }

    override fun Log(exception: Throwable) {
        for(consumer in logConsumers) {
            consumer.Log(exception)
        }
    }

    override fun runOnUiThread(r: () -> Unit) {
        // On the main thread the block runs inline before this returns. From any other thread it
        // is queued through the stored activity, and when no activity is stored the block is not
        // run at all.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r()
        }
        else {
            NSEActivity.activity?.runOnUiThread(r)
        }
    }

    @Throws(InterruptedException::class)
    override fun <T> runOnUiThreadSync(r: () -> T): T {
        var ret: T? = null
        // On the main thread r runs directly, because posting to the main looper and then waiting
        // would block the very thread that has to run the block.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ret = r()
        }
        else {
            // The semaphore starts with one permit, which is taken at once. The second acquire
            // therefore blocks until the posted block has run r and released it. The block goes to
            // the main looper, so it runs also while no activity is stored.
            val done = Semaphore(1, true)
            done.acquire()
            Handler(Looper.getMainLooper()).post {
                // The result is assigned on the main thread before release, and a semaphore
                // release happens-before the matching acquire, so the waiting thread sees the
                // value once its second acquire returns.
                ret = r()
                done.release()
            }
            done.acquire()
        }
        return ret!!
    }

    class IncorrectActivityException(message: String?, cause: Exception?) :
        RuntimeException(message, cause)

    class IncorrectApplicationException(message: String?, cause: Exception?) :
        RuntimeException(message, cause)

    companion object {
        const val NS_RESULT_SUCCESS = 0
        const val NS_RESULT_ERROR = 1
    }
}
