package us.zoom.proguard

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Stand-in for the unify web view's listener set (not in this tree): listeners registered once each,
 * in order; dispatch runs an action on each, and a listener may unregister while it runs.
 */
class ListenerSet<T> : Iterable<T> {
    private val listeners = CopyOnWriteArrayList<T>()

    fun register(listener: T) {
        listeners.addIfAbsent(listener)
    }

    fun unregister(listener: T) {
        listeners.remove(listener)
    }

    fun dispatch(action: (T) -> Unit) {
        for (listener in listeners) action(listener)
    }

    override fun iterator(): Iterator<T> = listeners.iterator()
}
