package us.zoom.proguard

import android.util.Log

/**
 * Stand-in for the meeting SDK's error reporter (not in this tree): logs a reported error to
 * android.util.Log with the stack that reported it, and goes on.
 */
object ErrorReporter {
    private const val TAG = "ErrorReporter"

    @JvmStatic
    fun report(message: String?) {
        Log.e(TAG, message.orEmpty(), Throwable(message))
    }

    @JvmStatic
    fun report(error: Throwable) = reportException(error)

    @JvmStatic
    fun reportException(error: Throwable) {
        Log.e(TAG, error.message.orEmpty(), error)
    }
}
