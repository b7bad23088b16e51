/*
 * Holds elements through weak references, so listed elements can still be garbage collected, and
 * reads return null once a referent is cleared. Inherited members such as contains and indexOf go
 * through get or the iterator, and expunge uses that iterator to prune.
 */
package com.garbevel.nsengine.util

import java.util.AbstractList
import java.lang.ref.WeakReference

class WeakArrayList<E>() : AbstractList<E?>(), MutableList<E?> {

    private var list: MutableList<WeakReference<E>> = ArrayList()

    constructor(other: WeakArrayList<E>) : this() {
        // Only the references are copied, so both lists point at the same referents.
        list = ArrayList(other.list)
    }

    /**
     * Cleared entries still count toward size until this runs.
     */
    fun expunge() {
        // drop entries whose referents have been cleared
        val i = iterator()
        while (i.hasNext()) {
            if (i.next() == null) {
                i.remove()
            }
        }
    }

    override fun add(element: E?): Boolean {
        // Equal elements are refused. Adding null is refused once any entry is cleared, because
        // contains(null) then matches it.
        if (!contains(element)) {
            return list.add(WeakReference(element))
        }
        return false
    }

    override fun get(index: Int): E? {
        return list[index].get()
    }

    override fun clear() {
        list.clear()
    }

    override val size: Int
        get() = list.size

    override fun iterator(): MutableIterator<E?> {
        class WeakIterator(list: WeakArrayList<E>) : MutableIterator<E?> {
            private val delegate: MutableListIterator<WeakReference<E>> = list.list.listIterator()
            override fun next(): E? {
                return delegate.next().get()
            }

            override fun remove() {
                delegate.remove()
            }

            override fun hasNext(): Boolean {
                return delegate.hasNext()
            }
        }
        return WeakIterator(this)
    }
}
