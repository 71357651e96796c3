/*
 * Every level's overloads pass into write, which formats the text, picks a throwable and prints
 * one Log.println entry. A lambda message is called at once, before write. String.format runs only
 * when args is non-empty and message is non-null, so a null message prints as empty text. An
 * explicit t wins over a trailing Throwable argument, though that argument is still handed to
 * String.format. A null tag prints as an empty tag.
 */
package us.zoom.proguard

import android.util.Log

/**
 * Stand-in for the meeting SDK's main logger (not in this tree): logs to android.util.Log.
 * Each level takes a tag, a message and optional format arguments (String.format), or a tag, a
 * throwable and the message, or a tag and a function that gives the message; a throwable given as the
 * last argument is logged with the message.
 */
object Logger4 {
    private fun write(priority: Int, tag: String?, t: Throwable?, message: String?, args: Array<out Any?>) {
        val text = if (args.isEmpty() || message == null) message.orEmpty() else String.format(message, *args)
        val thrown = t ?: args.lastOrNull() as? Throwable
        Log.println(priority, tag ?: "", if (thrown == null) text else text + "\n" + Log.getStackTraceString(thrown))
    }

    @JvmStatic fun v(tag: String?, message: String?, vararg args: Any?) = write(Log.VERBOSE, tag, null, message, args)

    @JvmStatic fun d(tag: String?, message: String?, vararg args: Any?) = write(Log.DEBUG, tag, null, message, args)
    @JvmStatic fun d(tag: String?, t: Throwable?, message: String?, vararg args: Any?) = write(Log.DEBUG, tag, t, message, args)
    @JvmStatic fun debug(tag: String?, message: () -> String?) = write(Log.DEBUG, tag, null, message(), emptyArray())
    @JvmStatic fun debug(tag: String?, message: String?, vararg args: Any?) = write(Log.DEBUG, tag, null, message, args)
    @JvmStatic fun debug(tag: String?, t: Throwable?, message: String?, vararg args: Any?) = write(Log.DEBUG, tag, t, message, args)
    @JvmStatic fun logDebug(tag: String?, message: String?, vararg args: Any?) = write(Log.DEBUG, tag, null, message, args)

    @JvmStatic fun i(tag: String?, message: String?, vararg args: Any?) = write(Log.INFO, tag, null, message, args)
    @JvmStatic fun i(tag: String?, t: Throwable?, message: String?, vararg args: Any?) = write(Log.INFO, tag, t, message, args)
    @JvmStatic fun info(tag: String?, message: () -> String?) = write(Log.INFO, tag, null, message(), emptyArray())
    @JvmStatic fun info(tag: String?, message: String?, vararg args: Any?) = write(Log.INFO, tag, null, message, args)
    @JvmStatic fun info(tag: String?, t: Throwable?, message: String?, vararg args: Any?) = write(Log.INFO, tag, t, message, args)
    @JvmStatic fun log(tag: String?, message: String?, vararg args: Any?) = write(Log.INFO, tag, null, message, args)
    @JvmStatic fun logInfo(tag: String?, message: String?, vararg args: Any?) = write(Log.INFO, tag, null, message, args)
    @JvmStatic fun a(tag: String?, message: String?, vararg args: Any?) = write(Log.INFO, tag, null, message, args)

    @JvmStatic fun w(tag: String?, message: String?, vararg args: Any?) = write(Log.WARN, tag, null, message, args)
    @JvmStatic fun w(tag: String?, t: Throwable?, message: String?, vararg args: Any?) = write(Log.WARN, tag, t, message, args)
    @JvmStatic fun warn(tag: String?, message: String?, vararg args: Any?) = write(Log.WARN, tag, null, message, args)
    @JvmStatic fun warn(tag: String?, t: Throwable?, message: String?, vararg args: Any?) = write(Log.WARN, tag, t, message, args)
    @JvmStatic fun warning(tag: String?, message: String?, vararg args: Any?) = write(Log.WARN, tag, null, message, args)
    @JvmStatic fun logWarning(tag: String?, message: String?, vararg args: Any?) = write(Log.WARN, tag, null, message, args)

    @JvmStatic fun e(tag: String?, message: String?, vararg args: Any?) = write(Log.ERROR, tag, null, message, args)
    @JvmStatic fun e(tag: String?, t: Throwable?, message: String?, vararg args: Any?) = write(Log.ERROR, tag, t, message, args)
    @JvmStatic fun error(tag: String?, message: String?, vararg args: Any?) = write(Log.ERROR, tag, null, message, args)
    @JvmStatic fun error(tag: String?, t: Throwable?, message: String?, vararg args: Any?) = write(Log.ERROR, tag, t, message, args)
    @JvmStatic fun errorWithThrowable(tag: String?, t: Throwable?, message: String?, vararg args: Any?) = write(Log.ERROR, tag, t, message, args)
    @JvmStatic fun logError(tag: String?, message: String?, vararg args: Any?) = write(Log.ERROR, tag, null, message, args)
    @JvmStatic fun b(tag: String?, message: String?, vararg args: Any?) = write(Log.ERROR, tag, null, message, args)
    @JvmStatic fun b(tag: String?, t: Throwable?, message: String?, vararg args: Any?) = write(Log.ERROR, tag, t, message, args)
    @JvmStatic fun f(tag: String?, message: String?, vararg args: Any?) = write(Log.ERROR, tag, null, message, args)
}
