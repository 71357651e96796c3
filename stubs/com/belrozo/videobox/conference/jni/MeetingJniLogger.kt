package com.belrozo.videobox.conference.jni

import android.util.Log

/**
 * Stand-in for the meeting client's JNI logger (not in this tree): writes a line (or an error line) to the
 * Android log under its own tag.
 */
object MeetingJniLogger {
    private const val TAG = "MeetingJniLogger"

    @JvmStatic
    fun log(message: String) {
        Log.i(TAG, message)
    }

    @JvmStatic
    fun logError(message: String) {
        Log.e(TAG, message)
    }
}
