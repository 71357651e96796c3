package us.zoom.proguard

import java.util.Locale

/**
 * Stand-in for the meeting SDK's language helper (not in this tree): the default locale's language
 * with its country, as a language tag (for example en-US).
 */
object LanguageUtils {

    @JvmStatic
    fun getIdWithCountry(): String = Locale.getDefault().toLanguageTag()
}
