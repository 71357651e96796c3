package us.zoom.proguard

import com.belrozo.videobox.updatenotification.model.MeetingEventChangeType

/** Stand-in for the meeting SDK's meeting-change notice (not in this tree): what changed, the meeting, who organizes it, and its times. */
data class MeetingEventChangeInfo(
    val type: MeetingEventChangeType,
    val meetingTopic: String,
    val organizerName: String?,
    val meetingTime: Long,
    val newTime: Long?,
    val oldTime: Long?,
)
