package com.zoho.bm.chat.util

import kotlin.text.MatchResult

/**
 * Used as a regex replacement that uppercases the first character of each match.
 */
internal class UppercaseMatchMapper : (MatchResult) -> CharSequence {
    override fun invoke(match: MatchResult): CharSequence {
        return match.value.first().toString().uppercase()
    }
}
