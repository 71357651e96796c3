/*
 * Turns each HostToolsParticipantsEvent emitted on a flow into a call on the page's controller.
 * SetPanelVisible passes its visible flag to setPanelVisible, and Refresh triggers
 * refreshOnStateChange.
 */
package us.zoom.component.businessline.meeting.feature.hosttools.page

import kotlinx.coroutines.flow.FlowCollector
import us.zoom.proguard.HostToolsParticipantsEvent

internal class EventCollector(
    private val page: ZmHostToolsParticipantsPage
) : FlowCollector<HostToolsParticipantsEvent> {

    /**
     * Collect calls emit one value at a time, so events are handled in the order they were
     * emitted.
     */
    override suspend fun emit(value: HostToolsParticipantsEvent) {
        handleEvent(value)
    }

    private fun handleEvent(event: HostToolsParticipantsEvent) {
        when(event) {
            is HostToolsParticipantsEvent.SetPanelVisible -> {
                page.controller.setPanelVisible(event.visible)
            }

            is HostToolsParticipantsEvent.Refresh -> {
                page.controller.refreshOnStateChange()
            }
        }
    }

}
