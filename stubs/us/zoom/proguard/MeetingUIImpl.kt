package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's meeting-UI implementation interface (not in this tree): what the
 * app side injects into ZmMeetingUISink to answer the engine's questions about local speech
 * recognition and the join confirmation.
 */
interface MeetingUIImpl {
    fun GetASRLibraryPath(): String
    fun IsASRModelFileValid(path: String): Boolean
    fun IsMobileSupportLocalASR(): Boolean
    fun NeedAddtionalUserConfirmWhenJoinMeeting(): Boolean
}
