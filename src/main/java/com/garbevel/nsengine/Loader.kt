/*
 * Defines the API that engine code reaches through one shared instance: tracing and stack-trace
 * text, the current Application and Activity, registration and dispatch for five kinds of
 * lifecycle listeners, key listeners, pluggable log consumers, and helpers that run code on the
 * main thread. Callers always go through get(), which creates the concrete class once by its name
 * and keeps it in gInst for every later call.
 */
package com.garbevel.nsengine

import android.app.Activity
import android.app.Application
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
import kotlin.system.exitProcess

// Access point to activity, application, listeners and logging; the implementation
// (LoaderImpl) is created by reflection on first call of get().
abstract class Loader {
    abstract fun trace(message: String?)
    abstract fun traceChan(channel: String?, message: String?)
    abstract fun getStackTrace(e: Throwable): String
    abstract val stackTrace: String
    abstract val application: Application
    abstract val activity: Activity

    abstract fun addListener(l: CreateTerminateListener)
    abstract fun removeListener(l: CreateTerminateListener): Boolean
    abstract fun notifyListeners(e: CreateTerminateEvent)

    abstract fun addListener(l: ActivityResultListener)
    abstract fun removeListener(l: ActivityResultListener): Boolean
    abstract fun notifyListeners(e: ActivityResultEvent)

    abstract fun addListener(l: RequestPermissionsResultListener)
    abstract fun removeListener(l: RequestPermissionsResultListener): Boolean
    abstract fun notifyListeners(e: RequestPermissionsResultEvent)

    abstract fun addListener(l: SuspendResumeListener)
    abstract fun removeListener(l: SuspendResumeListener): Boolean
    abstract fun notifyListeners(e: SuspendResumeEvent)

    abstract fun addListener(l: NewIntentListener)
    abstract fun removeListener(l: NewIntentListener): Boolean
    abstract fun notifyListeners(e: NewIntentEvent)

    abstract fun pushKeyListener(l: View.OnKeyListener)
    abstract fun popKeyListener(): View.OnKeyListener

    /**
     * A registered consumer receives each message and exception passed to Loader.Log, through the
     * overload that matches the call.
     */
    interface LogConsumer {
        fun Log(logLevel: Int, message: String)
        fun Log(exception: Throwable)
    }
    abstract fun registerLogConsumer(l: LogConsumer)
    abstract fun Log(logLevel: Int, message: String)
    abstract fun Log(exception: Throwable)

    // utils
    abstract fun runOnUiThread(r: () -> Unit)
    /**
     * Blocks the caller until r has run on the main thread, then returns r's value; the wait can
     * be interrupted.
     */
    @Throws(InterruptedException::class)
    abstract fun <T> runOnUiThreadSync(r: () -> T): T

    companion object {
        /**
         * Cached instance; it is null until the first successful get() and nothing here resets it.
         */
        protected var gInst: Loader? = null

        @JvmStatic
        fun get(): Loader {
            // Only the first call uses reflection; later calls skip this block and return the
            // cached object.
            if (gInst == null) {
                try {
                    // Loads LoaderImpl by its fully qualified name and calls its no-argument
                    // constructor, so that class name must survive code shrinking, as the log text
                    // below points out.
                    gInst = Class.forName("com.garbevel.nsengine.LoaderImpl")
                        .getDeclaredConstructor().newInstance() as Loader
                } catch (e: ClassNotFoundException) {
                    // Each caught failure logs its own message under the tag com.garbevel.loader
                    // and ends the process with exit status 1, so get() never returns a missing
                    // instance.
                    android.util.Log.e("com.garbevel.loader", "class LoaderImpl not found if using ProGuard add keep rules for LoaderImpl")
                    exitProcess(1)
                } catch (e: IllegalAccessException) {
                    android.util.Log.e("com.garbevel.loader", "constructor LoaderImpl() is not accessible")
                    exitProcess(1)
                } catch (e: InstantiationException) {
                    android.util.Log.e("com.garbevel.loader", "class LoaderImpl could not be instantiated")
                    exitProcess(1)
                }
            }
            // gInst is set at this point because every caught failure above has already ended the
            // process.
            return gInst!!
        }
    }
}
