package us.zoom.proguard

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Stand-in for the meeting SDK's my-notes auto-open hub (not in this tree): the listeners it holds are
 * each told when the engine asks for my notes to open by itself.
 */
object MyNotesAutoOpenManager {
    private val listeners = CopyOnWriteArrayList<MyNotesAutoOpenListener>()

    @JvmStatic
    fun addListener(listener: MyNotesAutoOpenListener) {
        listeners.addIfAbsent(listener)
    }

    @JvmStatic
    fun removeListener(listener: MyNotesAutoOpenListener) {
        listeners.remove(listener)
    }

    @JvmStatic
    fun notifyAutoOpenMyNotes() {
        listeners.forEach { it.onAutoOpenMyNotes() }
    }
}
