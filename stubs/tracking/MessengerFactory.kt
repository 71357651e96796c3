package tracking

import androidx.lifecycle.ViewModel
import java.util.Collections

/**
 * Stand-in for the meeting SDK's registry of live view models (not in this tree): one instance,
 * holding each tracked view model from its creation until it is cleared.
 */
class MessengerFactory {
    val viewModels: MutableSet<ViewModel> = Collections.synchronizedSet(LinkedHashSet())

    object Holder {
        val instance = MessengerFactory()
    }
}
