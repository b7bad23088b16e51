/*
 * Base for components that follow application lifecycle events. Each instance registers itself
 * with Loader when it is constructed. onCreateTerminateEvent sends CREATE, TERMINATE and LOWMEMORY
 * events to hooks that subclasses can override and that do nothing by default.
 */
package com.garbevel.nsengine

import android.app.Application
import android.util.Log
import com.garbevel.loader.event.CreateTerminateEvent
import com.garbevel.loader.event.CreateTerminateListener

abstract class ApplicationSlave : CreateTerminateListener {
    /**
     * This runs in the superclass init, before any subclass property initializers, so the listener
     * is registered while subclass fields are still unset.
     */
    init {
        Loader.get().addListener(this)
    }

    /**
     * Looked up from Loader on every access, not cached.
     */
    protected val application: Application
        get() = Loader.get().application

    protected open fun onCreate(app: Application) {
    }

    protected open fun onTerminate(app: Application) {
    }

    protected open fun onLowMemory(app: Application) {
    }

    override fun onCreateTerminateEvent(e: CreateTerminateEvent) {
        if (e.eventType === CreateTerminateEvent.EventType.CREATE) {
            Log.d("ApplicationSlave", "onCreate")
            onCreate(e.application)
        }

        if (e.eventType === CreateTerminateEvent.EventType.TERMINATE) {
            Log.d("ApplicationSlave", "onTerminate")
            onTerminate(e.application)
        }

        if (e.eventType === CreateTerminateEvent.EventType.LOWMEMORY) {
            Log.d("ApplicationSlave", "onLowMemory")
            onLowMemory(e.application)
        }
    }
}
