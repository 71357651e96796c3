package com.belrozo.videobox.view

/**
 * Stand-in for the meeting SDK's scheduled-meeting item (the engine fills it from the user's meeting
 * list; the native engine is not rebuilt here): it holds what it is given, under the names that the
 * reminder models read.
 */
class ScheduledMeetingItem(
    val topic: String = "",
    val meetingNo: Long = 0,
    val originalMeetingNo: Long = 0,
    private val realMeetingNo: Long = 0,
    val realStartTime: Long = 0,
    val duration: Int = 0,
    private val occurenceTime: Long = 0,
    val meetingMasterEventId: String? = null,
    val hostId: String? = null,
    val hostName: String? = null,
    val password: String? = null,
    val joinMeetingUrl: String? = null,
    val cmcChannelIdUnify: String? = null,
    val isVoipOff: Boolean = false,
    val isHostVideoOff: Boolean = false,
    val isShareOnlyMeeting: Boolean = false,
    private val chatButtonShown: Boolean = false,
    val personalLink: String? = null,
    private val joinUrlDomain: String? = null,
    private val eventDirectMeeting: Boolean = false,
    private val canStartMeetingForMySelf: Boolean = false,
    val isRecurring: Boolean = false,
) {
    fun getmJoinUrlDomain(): String? = joinUrlDomain

    fun ismIsEventDirectMeeting(): Boolean = eventDirectMeeting

    fun ismIsCanStartMeetingForMySelf(): Boolean = canStartMeetingForMySelf

    fun getmRealMeetingNo(): Long = realMeetingNo

    fun getmOccurenceTime(): Long = occurenceTime

    fun canShowChatButton(): Boolean = chatButtonShown
}
