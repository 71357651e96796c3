package us.zoom.proguard

import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint

/**
 * Stand-in for the meeting SDK's list ellipsizer (not in this tree): the prefix and the items
 * joined by ", ", as many items as fit in [maxLine] lines of [width] pixels; when some are left
 * out, the text ends with "…" after the last item that fits.
 */
object TextEllipsizer {
    private const val SEPARATOR = ", "
    private const val ELLIPSIS = "\u2026"

    @JvmStatic
    fun ellipsize(list: List<String>, width: Int, paint: TextPaint, maxLine: Int, prefix: String?): CharSequence {
        val head = prefix.orEmpty()
        val whole = head + list.joinToString(SEPARATOR)
        if (fits(whole, width, paint, maxLine)) return whole
        for (count in list.size - 1 downTo 1) {
            val text = head + list.take(count).joinToString(SEPARATOR) + SEPARATOR + ELLIPSIS
            if (fits(text, width, paint, maxLine)) return text
        }
        return head + ELLIPSIS
    }

    private fun fits(text: String, width: Int, paint: TextPaint, maxLine: Int): Boolean =
        StaticLayout.Builder.obtain(text, 0, text.length, paint, width)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .build().lineCount <= maxLine
}
