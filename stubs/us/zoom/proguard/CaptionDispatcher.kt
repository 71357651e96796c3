package us.zoom.proguard

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Stand-in for the meeting SDK's caption dispatcher (not in this tree): the one [CaptionListener] that the
 * live-transcript callback reports to; it hands each callback on to the caption pages' controllers that
 * registered, in the order they registered.
 */
class CaptionDispatcher : CaptionListener {
    private val listeners = CopyOnWriteArrayList<CaptionListener>()

    fun register(listener: CaptionListener) {
        listeners.addIfAbsent(listener)
    }

    fun unregister(listener: CaptionListener) {
        listeners.remove(listener)
    }

    override fun onMessageReceived(msg: CaptionMessage) {
        listeners.forEach { it.onMessageReceived(msg) }
    }

    override fun onMessagesChanged(cache: List<CaptionMessage>) {
        listeners.forEach { it.onMessagesChanged(cache) }
    }

    override fun refresh() {
        listeners.forEach { it.refresh() }
    }
}
