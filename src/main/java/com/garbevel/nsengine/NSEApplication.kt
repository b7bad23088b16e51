/*
 * Stores itself in the companion field and, only when nsCrashlytics reports collection as enabled,
 * starts crash reporting. It sends CREATE, TERMINATE and LOWMEMORY events through Loader, with the
 * application as the event source.
 */
package com.garbevel.nsengine

import android.app.Application
import com.galbera.nscrashlytics.nsCrashlytics
import com.garbevel.loader.event.CreateTerminateEvent
import com.garbevel.loader.event.CreateTerminateEvent.EventType

/**
 * The application class: holds the instance for Loader and sends its CreateTerminate events.
 */
open class NSEApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        application = this
        if (nsCrashlytics.isCrashlyticsEnabled(this)) {
            nsCrashlytics.static_init(this)
        }
        notify(EventType.CREATE)
    }

    override fun onTerminate() {
        // TERMINATE is sent before super, while CREATE and LOWMEMORY are sent after it.
        notify(EventType.TERMINATE)
        super.onTerminate()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        notify(EventType.LOWMEMORY)
    }

    private fun notify(type: EventType) {
        Loader.get().notifyListeners(CreateTerminateEvent(type, this))
    }

    companion object {
        @JvmStatic
        var application: Application? = null
            private set
    }
}
