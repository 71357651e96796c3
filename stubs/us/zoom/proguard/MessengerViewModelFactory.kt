package us.zoom.proguard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Stand-in for the team chat's view-model factory (in no file): makes the chat view models that take the messenger
 * instance and the navigation context, in that order, through that constructor.
 */
class MessengerViewModelFactory(
    private val messengerInst: MessengerInstance,
    private val navContext: NavContext2,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        modelClass.getConstructor(MessengerInstance::class.java, NavContext2::class.java)
            .newInstance(messengerInst, navContext)
}
