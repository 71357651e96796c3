package us.zoom.proguard

import android.util.Log

/**
 * Stand-in for the meeting SDK's screen-capture log (not in this tree): each line goes to the
 * logger that the capture settings set, or to android.util.Log when none is set.
 */
object ScreenCaptureLog {
    @Volatile
    private var logger: ScreenCaptureLogger? = null

    @JvmStatic
    fun setLogger(logger: ScreenCaptureLogger?) {
        this.logger = logger
    }

    private fun write(priority: Int, tag: String, message: String, t: Throwable?) {
        val custom = logger
        if (custom != null) custom.log(priority, tag, message, t)
        else Log.println(priority, tag, if (t == null) message else message + "\n" + Log.getStackTraceString(t))
    }

    @JvmStatic fun d(tag: String, message: String) = write(Log.DEBUG, tag, message, null)
    @JvmStatic fun i(tag: String, message: String) = write(Log.INFO, tag, message, null)
    @JvmStatic fun w(tag: String, message: String) = write(Log.WARN, tag, message, null)
    @JvmStatic fun e(tag: String, t: Throwable?, message: String) = write(Log.ERROR, tag, message, t)
    @JvmStatic fun error(tag: String, t: Throwable?, message: String) = write(Log.ERROR, tag, message, t)
}
