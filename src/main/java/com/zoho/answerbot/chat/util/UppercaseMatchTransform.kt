package com.zoho.answerbot.chat.util


/**
 * Regex replace transform; uppercases the first character of each match.
 */
internal class UppercaseMatchTransform : (MatchResult) -> CharSequence {
    override fun invoke(match: MatchResult): CharSequence {
        return match.value.first().toString().uppercase()
    }
}
