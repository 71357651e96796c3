/*
 * Bridges a flow of events to the page's controller: each emitted value goes to handleEvent along
 * with the page's current activity.
 */
package us.zoom.component.features.joinflow.waitingroom.page

import kotlinx.coroutines.flow.FlowCollector
import us.zoom.proguard.BaseMessageViewHolder

internal class StateCollector(private val page: ZmWaitingRoomPage) : FlowCollector<BaseMessageViewHolder> {
    override suspend fun emit(value: BaseMessageViewHolder) {
        // Events are dropped while no activity is attached.
        page.attachedActivity()?.let {
            page.waitingRoomController.handleEvent(it, value)
        }
    }
}
