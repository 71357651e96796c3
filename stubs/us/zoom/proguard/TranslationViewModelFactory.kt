package us.zoom.proguard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Stand-in for the translation view models' factory (not in this tree): the languages' view model on a repository. */
class TranslationViewModelFactory(private val repository: TranslationRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass.isAssignableFrom(TranslationLanguagesViewModel::class.java)) { "Unknown view model $modelClass" }
        return TranslationLanguagesViewModel(repository) as T
    }
}
