package us.zoom.proguard

import android.content.Context

/**
 * Stand-in for the meeting SDK's share-annotation info helper (not in this tree): set up with the application's context
 * while the share viewer runs, released after. It keeps the context; the engine's annotation info is not here.
 */
object DefaultMgrShareAnnotationInfo {
    var context: Context? = null
        private set

    fun initialize(context: Context) {
        this.context = context
    }

    fun release() {
        context = null
    }
}
