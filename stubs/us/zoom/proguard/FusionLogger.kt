package us.zoom.proguard

import android.util.Log

/**
 * Stand-in for the Fusion renderer's logger (not in this tree): writes to the Android log under the
 * given tag, or under "Fusion" when the tag is empty.
 */
object FusionLogger {
    fun info(tag: String, message: String) {
        Log.i(tag.ifEmpty { "Fusion" }, message)
    }
}
