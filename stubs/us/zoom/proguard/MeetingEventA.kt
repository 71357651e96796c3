package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's waiting-room component interface (not in this tree): what
 * `ZmWaitingRoomCallback` tells the waiting room about the conference, the user's admission and
 * the chat, one call each.
 */
interface MeetingEventA {
    fun onConfInstCleared()
    fun onConfInstUpdated()
    fun onDeviceStatusChanged()
    fun hideWaitingRoom()
    fun onLeaveWaiting()
    fun onRemoved()
    fun onUserAdmitted(userID: Long)
    fun onRoomShown()
    fun onPercentageChanged(percentage: Int)
    fun onVerifyMyGuestRoleResult(isSuccess: Boolean, isGuest: Boolean)
    fun onReady()
    fun onChatMessageUpdated()
    fun onSilentModeChanged(inSilentMode: Boolean)
    fun refresh()
}
