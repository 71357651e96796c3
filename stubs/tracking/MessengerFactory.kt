package tracking

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import java.util.Collections

/**
 * Stand-in for the meeting SDK's registry of live view models (not in this tree): one instance,
 * holding each tracked view model from its creation until it is cleared.
 */
class MessengerFactory {
    val viewModels: MutableSet<ViewModel> = Collections.synchronizedSet(LinkedHashSet())

    /** The tracked view models of the given class that are still alive. */
    fun <T : ViewModel> findAllViewModels(cls: Class<T>): List<T> =
        synchronized(viewModels) { viewModels.filterIsInstance(cls) }

    /**
     * The owner's view model of the given class (created there on first use); a fragment's is its
     * activity's, so the fragments and managers of one screen share one.
     */
    fun <T : ViewModel> findViewModel(owner: ViewModelStoreOwner, cls: Class<T>): T =
        ViewModelProvider((owner as? Fragment)?.activity ?: owner)[cls]

    object Holder {
        val instance = MessengerFactory()
    }
}
