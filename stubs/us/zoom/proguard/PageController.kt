package us.zoom.proguard

import android.content.Context

/**
 * Stand-in for the meeting SDK's app-store billing client (not in this tree; a billing service is
 * not rebuilt): no store is here, so it never connects and has nothing to release.
 */
class PageController(context: Context) {
    fun release() {
        Logger4.info("PageController", "release: no store connection")
    }
}
