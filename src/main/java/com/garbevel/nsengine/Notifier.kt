package com.garbevel.nsengine

import com.garbevel.loader.event.LoaderEvent

/**
 * Hands one event to one listener of a ListenerList; each list knows its listener type's callback.
 */
fun interface Notifier<E> {
    fun onEvent(listener: E, event: LoaderEvent)
}
