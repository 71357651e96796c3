package us.zoom.proguard

import android.view.View

/** Stand-in for the meeting SDK's view lookup helper (not in this tree). */
object ViewFinder {
    /** The view with [id] in the nearest ancestor of [view] that holds one, or null. */
    @JvmStatic
    fun findViewById(view: View, id: Int): View? {
        var parent = view.parent as? View
        while (parent != null) {
            parent.findViewById<View>(id)?.let { return it }
            parent = parent.parent as? View
        }
        return null
    }
}
