package us.zoom.proguard

import android.text.Spannable
import android.text.SpannableString

/**
 * Stand-in for the phone SDK's highlighted text (not in this tree): the text with one span laid over all of it.
 */
class HighlightedText(text: CharSequence, span: Any) : SpannableString(text) {
    init {
        setSpan(span, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
