/*
 * Enumerates three chat-with modes: MEETING, WEBINAR_PARTICIPANT and WEBINAR_ATTENDEE.
 */
package us.zoom.component.businessline.meeting.feature.hosttools.data

public enum class ChatWithMode {
    MEETING,
    WEBINAR_PARTICIPANT,
    WEBINAR_ATTENDEE
}
