package us.zoom.proguard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import us.zoom.zmsg.deeplink.DeepLinkViewModel

/** Stand-in (not in this tree): makes the chat's deep-link model over the given navigator and messenger. */
class DeepLinkViewModelFactory(private val navigator: ChatNavigator, private val inst: MessengerInstance) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = DeepLinkViewModel(navigator, inst) as T
}
