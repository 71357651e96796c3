package us.zoom.docs.bridge.tojava

import us.zoom.proguard.ShareControl

/**
 * Stand-in for the in-meeting docs sink (not in this tree), part of the engine stand-in: the one
 * sink the engine would call when a document's share changes holds the controls bound to it; the
 * engine is not here, so no share event reaches them.
 */
class ConfZoomDocsSink private constructor() {
    private val controls = LinkedHashSet<ShareControl>()

    fun bindNotify(control: ShareControl) {
        controls.add(control)
    }

    fun unbindNotify(control: ShareControl) {
        controls.remove(control)
    }

    object Instance {
        private val sink = ConfZoomDocsSink()

        fun get(): ConfZoomDocsSink = sink
    }
}
