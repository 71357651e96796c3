/*
 * Publishes events to all current subscribers through one shared flow: the a overloads that take
 * an event emit into it, and the overload that takes a block collects it in the given scope.
 */
package events2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import us.zoom.proguard.tu4
import us.zoom.proguard.u02

/** [u02] backed by a [MutableSharedFlow]. */
class EventForwarder : u02 {
    /**
     * Default settings give no replay, so an event emitted while nothing is subscribed is lost.
     */
    private val events = MutableSharedFlow<tu4>()

    override fun a(scope: CoroutineScope, event: tu4): Job =
        scope.launch {
            events.emit(event)
        }

    override suspend fun a(event: tu4) = events.emit(event)

    override fun a(scope: CoroutineScope, block: suspend (tu4) -> Unit): Job =
        events.onEach(block).launchIn(scope)
}
