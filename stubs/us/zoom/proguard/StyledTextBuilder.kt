package us.zoom.proguard

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.CharacterStyle

/** Stand-in for the meeting SDK's styled text (not in this tree): a text whose given part takes the given styles. */
class StyledTextBuilder(text: CharSequence) : SpannableStringBuilder(text) {
    /** Styles the first place where [part] stands; a text without it stays plain. */
    fun setStyles(part: String, styles: Array<CharacterStyle>) {
        val start = indexOf(part)
        if (start < 0) return
        for (style in styles) setSpan(CharacterStyle.wrap(style), start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
