package us.zoom.proguard

import android.util.Size

/**
 * Stand-in for the annotation module's service locator (not in this tree): the annotation service that takes a
 * share's audio toggle (the new state, and whether it came from the function bar) and the shared screen's size. The
 * engine that serves it is not here (see README), so there is none and callers skip it.
 */
object AnnoServiceProvider {
    @JvmStatic
    fun getService(): AnnoService? = null

    interface AnnoService {
        fun toggleShareAudio(event: AnnoActionEvent<Pair<Boolean, Boolean>>)

        fun updateScreenSize(event: AnnoActionEvent<Size>)
    }
}
