package us.zoom.proguard

import android.util.Log

/** Stand-in for the meeting SDK's prism logger (not in this tree): logs to android.util.Log. */
object Logger3 {
    @JvmStatic
    fun error(tag: String, message: String?) {
        Log.e(tag, message.orEmpty())
    }

    @JvmStatic
    fun log(tag: String, message: String?) {
        Log.d(tag, message.orEmpty())
    }

    @JvmStatic
    fun warn(tag: String, message: String?) {
        Log.w(tag, message.orEmpty())
    }
}
