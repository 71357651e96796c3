package com.belrozo.videobox

/** Stand-in for the meeting SDK's log-line builder (not in this tree): the value follows the first text. */
object StringBuilderHelper {
    @JvmStatic
    fun build(prefix: String, suffix: String, value: Any?): StringBuilder = StringBuilder(prefix).append(value).append(suffix)
}
