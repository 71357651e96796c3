package com.zoho.gc.chat.util

import us.zoom.apm.stats.ZMStats

class StringTransformFunction(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        // Kind 0 needs a MatchResult and an empty match throws NoSuchElementException. Any other
        // kind needs a String.
        return when (kind) {
            // Upper-cases the first character of a regex match
            0 -> (input as MatchResult).value.first().toString().uppercase()
            else -> ZMStats.A(input as String)
        }

    }
}
