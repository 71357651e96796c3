package media

import androidx.lifecycle.LifecycleOwner
import com.bratemex.aol.ui.dashboard.epub.utils.FlowObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * One-shot events from a view model to a screen: a value set here is sent into the channel in the
 * sender's scope, and each value is handed to one receiver while its lifecycle is started.
 */
class LifecycleFlowBinder<T>(
    private val channel: Channel<T>,
    private val sendScope: CoroutineScope
) {
    var value: T? = null
        set(event) {
            field = event
            if (event != null) sendScope.launch { channel.send(event) }
        }

    fun receive(owner: LifecycleOwner, block: suspend (T) -> Unit) {
        owner.lifecycle.addObserver(FlowObserver(owner, channel.receiveAsFlow(), block))
    }
}
