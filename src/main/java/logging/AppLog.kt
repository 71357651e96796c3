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
}
