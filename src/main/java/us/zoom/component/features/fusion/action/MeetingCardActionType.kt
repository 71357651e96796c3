/*
 * Eight meeting card action constants, in fixed ordinal order from DETAILS to CHAT_WITH_EVERYONE.
 */
package us.zoom.component.features.fusion.action

enum class MeetingCardActionType {
    DETAILS,
    POST_MEETING_DETAILS,
    SCHEDULE_MEETING_DETAILS,
    START_MEETING,
    JOIN_MEETING,
    SHOW_MEMBER_LIST,
    SHOW_RECURRING_TIP,
    CHAT_WITH_EVERYONE
}
