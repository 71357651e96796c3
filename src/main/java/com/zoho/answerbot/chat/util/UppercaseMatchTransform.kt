package com.zoho.answerbot.chat.util

import c10.v_2

/**
 * Regex replace transform; uppercases the v_2.q0 result for each match.
 */
internal class UppercaseMatchTransform : (MatchResult) -> CharSequence {
    override fun invoke(match: MatchResult): CharSequence {
        return v_2.q0(match.value).toString().uppercase()
    }
}
