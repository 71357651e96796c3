package us.zoom.proguard

import java.text.Normalizer
import java.util.Locale

/** Stand-in for the SDK's text helper (not in this tree): names made comparable (lower case, accents dropped) and compared. */
object TextHelper {
    private val marks = Regex("\\p{M}+")

    @JvmStatic
    fun normalize(text: String, locale: Locale): String =
        marks.replace(Normalizer.normalize(text, Normalizer.Form.NFD), "").lowercase(locale)

    @JvmStatic
    fun compare(left: String, right: String): Int = left.compareTo(right)
}
