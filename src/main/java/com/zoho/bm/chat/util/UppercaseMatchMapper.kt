package com.zoho.bm.chat.util

import c10.v_2
import kotlin.text.MatchResult

/**
 * Used as a regex replacement that uppercases the string form of v_2.q0 applied to each match.
 */
internal class UppercaseMatchMapper : (MatchResult) -> CharSequence {
    override fun invoke(match: MatchResult): CharSequence {
        return v_2.q0(match.value).toString().uppercase()
    }
}
