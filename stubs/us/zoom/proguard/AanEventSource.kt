package us.zoom.proguard

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Stand-in for the AAN event stream (not in this tree): the engine's sinks emit into it in a scope, and
 * `ZmAanUiMgr` subscribes a handler that gets each event emitted after it subscribed, in order.
 */
class AanEventSource {
    private val events = MutableSharedFlow<ZoomEvent>(extraBufferCapacity = 64)

    fun emit(scope: CoroutineScope, event: ZoomEvent): Job = scope.launch { events.emit(event) }

    fun subscribe(scope: CoroutineScope, handler: (ZoomEvent) -> Unit): Job =
        scope.launch { events.collect { handler(it) } }
}
