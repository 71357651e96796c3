package logging

import timber.log.Timber

/**
 * The app's log front: hands each call on to Timber (tag for the next call, then the message).
 */
object AppLog {

    fun tag(tag: String): AppLog {
        Timber.tag(tag)
        return this
    }

    fun debug(message: String, vararg args: Any?) = Timber.d(message, *args)

    val logger: AppLog get() = this

    fun debugFormat(format: String, vararg args: Any?) = Timber.d(format, *args)

    fun info(message: String) = Timber.i(message)

    fun warn(message: String) = Timber.w(message)

    fun log(message: String?) = Timber.d(message)

    fun error(t: Throwable, message: String) = Timber.e(t, message)
}
