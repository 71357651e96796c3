package com.bratemex.aol.utils

/** Reads a stored token. */
object TokenUtils {

    /** The token without surrounding blanks, or null when none is stored. */
    @JvmStatic
    fun read(stored: String?): String? = stored?.trim()?.takeIf { it.isNotEmpty() && it != "null" }
}
