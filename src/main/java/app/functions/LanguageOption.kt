package app.functions

import java.util.Locale

/** A language the reader can be set to, as a [Locale]; [option] is the language without its region. */
data class LanguageOption(private val locale: Locale) {
    fun locale() = locale

    fun option() = LanguageOption(Locale(locale.language))
}
