package us.zoom.proguard

/**
 * Stand-in for the chat translation settings' repository (not in this tree): the target languages the messaging
 * engine offers, by key, and the chosen one. The engine is not rebuilt, so it offers none; the choice is kept here.
 */
class TranslationRepository(private val messenger: MessengerInstance, private val navContext: NavContext2) {
    private var selectedLanguage = ""

    fun getLanguages(): Map<String, TranslationLanguage> = emptyMap()

    fun getSelectedLanguage(): String = selectedLanguage

    fun selectLanguage(key: String) {
        selectedLanguage = key
    }
}
