package com.belrozo.videobox.channelmeeting

/**
 * Stand-in for the meeting client's meeting-helper lookup (not in this tree): the helper that
 * reschedules an auto-call reminder is the engine's; no engine here, so there is none.
 */
object MeetingHelperProvider {
    interface MeetingHelper {
        fun onAutoCallAction(reminderId: String, startTime: Long, endTime: Long, action: Int, nextTime: Long): Boolean
        fun autoCallRunningLate(meetingNumber: Long, occurTime: Long, masterEventId: String?, nextTime: Long): Boolean
    }

    @JvmStatic
    fun getMeetingHelper(): MeetingHelper? = null
}
