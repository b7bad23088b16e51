/*
 * Holds weakly referenced listeners behind a lock and broadcasts events through a Notifier. add
 * and remove first expunge entries whose referents were collected. sendAll copies the list while
 * holding the lock, then notifies outside it, so callbacks run without the lock held.
 */
package com.garbevel.nsengine

import com.garbevel.loader.event.LoaderEvent
import com.garbevel.loader.event.LoaderEventListener
import com.garbevel.nsengine.util.WeakArrayList
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

class ListenerList<E : LoaderEventListener>(private val notifier: Notifier<E>) {
    private val listeners: WeakArrayList<E> = WeakArrayList()
    private val listenersLock: Lock = ReentrantLock()

    fun add(l: E): Boolean {
        listenersLock.lock()
        try {
            listeners.expunge()
            return listeners.add(l)
        } finally {
            listenersLock.unlock()
        }
    }

    fun remove(l: E): Boolean {
        listenersLock.lock()
        try {
            listeners.expunge()
            return listeners.remove(l)
        } finally {
            listenersLock.unlock()
        }
    }

    fun sendAll(event: LoaderEvent) {
        listenersLock.lock()
        // The copy is made under the lock, and the lock is released before iterating. Listeners
        // added or removed during dispatch therefore do not change the current delivery.
        for (listener in try {
            WeakArrayList(listeners)
        } finally {
            listenersLock.unlock()
        }) {
            // Entries whose referent was collected come back as null and are skipped.
            if (listener != null) {
                notifier.onEvent(listener, event)
            }
        }
    }

    fun clear() {
        listenersLock.lock()
        try {
            listeners.clear()
        } finally {
            listenersLock.unlock()
        }
    }
}
