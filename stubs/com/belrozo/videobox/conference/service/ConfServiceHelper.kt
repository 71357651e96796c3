package com.belrozo.videobox.conference.service

/** Stand-in for the conference service (no conference process here): none of its parts is running. */
object ConfServiceHelper {
    @JvmStatic
    fun isActive(key: String): Boolean = false

    @JvmStatic
    fun isAvailable(key: String): Boolean = false

    /** Whether the given conference instance is in silent mode: no conference, so not. */
    @JvmStatic
    fun isInSilentMode(confInstType: Int): Boolean = false
}
