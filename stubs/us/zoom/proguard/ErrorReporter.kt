package us.zoom.proguard

import android.util.Log

/** Stand-in for the meeting SDK's error reporter (not in this tree): writes what it is given to the log. */
object ErrorReporter {
    private const val TAG = "ErrorReporter"

    @JvmStatic fun report(error: Throwable?) {
        Log.e(TAG, "reported", error)
    }

    @JvmStatic fun report(message: String?) {
        Log.e(TAG, message ?: "null")
    }

    @JvmStatic
    fun reportException(error: Throwable) {
        Log.e(TAG, error.message.orEmpty(), error)
    }

    /** Reports that the value named [what] was null where one was expected. */
    @JvmStatic
    fun reportNull(what: String?) {
        Log.e(TAG, "null: $what")
    }

    /** Reports that the data named [what] was null. */
    @JvmStatic
    fun reportNullData(what: String?) = reportNull(what)

    @JvmStatic
    fun reportNullValue(what: String?) = reportNull(what)
}
