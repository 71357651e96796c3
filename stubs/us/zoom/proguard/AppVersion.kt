package us.zoom.proguard

import android.os.Looper

/**
 * Stand-in for the meeting SDK's app and thread facts (not in this tree).
 */
object AppVersion {
    /** Whether the caller runs on the main thread. */
    @JvmStatic
    fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()

    /** Whether this build runs the native phone engine; the engine is not rebuilt here, so it does not. */
    @JvmStatic
    fun isSupported(): Boolean = false
}
