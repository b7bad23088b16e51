/*
 * Keeps one listener list for each of the five Loader event kinds, plus a stack of key listeners.
 * Each list is built with a Notifier lambda that casts the generic LoaderEvent to that list's own
 * event type and calls the listener's single callback. The add, remove and notify functions only
 * forward to the matching list, and each notify function's parameter type ensures that only the
 * right event kind reaches each list. The key stack is the one part guarded here: push, pop, top
 * and its clear all hold this object's monitor.
 */
package com.garbevel.nsengine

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

/**
 * One weak listener list per event type, and the stack of key listeners.
 */
class ListenerManager {
    /**
     * The cast in each lambda is unchecked against the list itself; it holds only because the
     * notify function for the list takes that exact event type. Any other event sent to the list
     * would throw ClassCastException.
     */
    private val createTerminateListeners = ListenerList(Notifier<CreateTerminateListener> { l, e -> l.onCreateTerminateEvent(e as CreateTerminateEvent) })
    private val activityResultListeners = ListenerList(Notifier<ActivityResultListener> { l, e -> l.onActivityResultEvent(e as ActivityResultEvent) })
    private val requestPermissionsResultListeners = ListenerList(Notifier<RequestPermissionsResultListener> { l, e -> l.onRequestPermissionsResultEvent(e as RequestPermissionsResultEvent) })
    private val suspendResumeListeners = ListenerList(Notifier<SuspendResumeListener> { l, e -> l.onSuspendResumeEvent(e as SuspendResumeEvent) })
    private val newIntentListeners = ListenerList(Notifier<NewIntentListener> { l, e -> l.onNewIntentEvent(e as NewIntentEvent) })
    /**
     * The last element is the top of the stack. This ArrayDeque is not synchronized, so every
     * access goes through this object's monitor.
     */
    private val keyListeners = ArrayDeque<View.OnKeyListener>()

    fun addCreateTerminateListener(l: CreateTerminateListener) = createTerminateListeners.add(l)
    fun removeCreateTerminateListener(l: CreateTerminateListener) = createTerminateListeners.remove(l)
    fun notifyCreateTerminateListeners(e: CreateTerminateEvent) = createTerminateListeners.sendAll(e)

    fun addActivityResultListener(l: ActivityResultListener) = activityResultListeners.add(l)
    fun removeActivityResultListener(l: ActivityResultListener) = activityResultListeners.remove(l)
    fun notifyActivityResultListeners(e: ActivityResultEvent) = activityResultListeners.sendAll(e)

    fun addRequestPermissionsResultListener(l: RequestPermissionsResultListener) = requestPermissionsResultListeners.add(l)
    fun removeRequestPermissionsResultListener(l: RequestPermissionsResultListener) = requestPermissionsResultListeners.remove(l)
    fun notifyRequestPermissionsResultListeners(e: RequestPermissionsResultEvent) = requestPermissionsResultListeners.sendAll(e)

    fun addSuspendResumeListener(l: SuspendResumeListener) = suspendResumeListeners.add(l)
    fun removeSuspendResumeListener(l: SuspendResumeListener) = suspendResumeListeners.remove(l)
    fun notifySuspendResumeListeners(e: SuspendResumeEvent) = suspendResumeListeners.sendAll(e)

    fun addNewIntentListener(l: NewIntentListener) = newIntentListeners.add(l)
    fun removeNewIntentListener(l: NewIntentListener) = newIntentListeners.remove(l)
    fun notifyNewIntentListeners(e: NewIntentEvent) = newIntentListeners.sendAll(e)

    @Synchronized fun pushKeyListener(l: View.OnKeyListener) = keyListeners.addLast(l)
    /**
     * Popping an empty stack throws NoSuchElementException from removeLast. topKeyListener returns
     * null instead, and NSEActivity.dispatchKeyEvent relies on that null to fall through to normal
     * key handling.
     */
    @Synchronized fun popKeyListener(): View.OnKeyListener = keyListeners.removeLast()
    @Synchronized fun topKeyListener(): View.OnKeyListener? = keyListeners.lastOrNull()

    /**
     * The activity-scoped lists and the key listeners end with the activity; application
     * listeners stay.
     */
    fun clearActivityListeners() {
        // createTerminateListeners is left alone here, because those listeners follow the
        // application rather than the activity.
        activityResultListeners.clear()
        requestPermissionsResultListeners.clear()
        suspendResumeListeners.clear()
        newIntentListeners.clear()
        // The clear holds the same lock as push and pop, so a concurrent push cannot interleave
        // with it.
        synchronized(this) { keyListeners.clear() }
    }
}
