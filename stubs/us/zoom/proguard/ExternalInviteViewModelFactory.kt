package us.zoom.proguard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Stand-in (not in this tree): makes the channel invite sheet's model over the given messenger. */
class ExternalInviteViewModelFactory(private val inst: MessengerInstance) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ExternalInviteViewModel(inst) as T
}
