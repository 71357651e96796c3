package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's ScheduleMeetingBean (not in this tree): the channel meeting that an
 * attendee search is about, with the fields the schedule-channel front reads (times as the engine
 * takes them).
 */
class ScheduleMeetingBean(
    val sessionId: String?,
    val eventId: String?,
    val startTime: Long,
    val endTime: Long
)
