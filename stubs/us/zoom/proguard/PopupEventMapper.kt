package us.zoom.proguard

import us.zoom.component.businessline.meeting.events.ZmMeetingPopupEvent

/**
 * Stand-in for the meeting popup system's event mapper (not in this tree): a popup event's popup, one route per
 * kind of event (its name), so that an event's SHOW and DISMISS name the same popup.
 */
object PopupEventMapper {
    @JvmStatic
    fun map(event: ZmMeetingPopupEvent): PopupData = PopupData(event.javaClass.simpleName)
}
