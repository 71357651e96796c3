package us.zoom.proguard

import androidx.lifecycle.ViewModel

/**
 * Stand-in for the chat translation languages' view model (not in this tree): the repository's languages, by key,
 * and the chosen one; a choice goes to the repository.
 */
class TranslationLanguagesViewModel(private val repository: TranslationRepository) : ViewModel() {
    fun getLanguages(): Map<String, TranslationLanguage> = repository.getLanguages()

    fun getSelectedLanguage(): String = repository.getSelectedLanguage()

    fun selectLanguage(key: String) {
        repository.selectLanguage(key)
    }
}
