package us.zoom.proguard


/**
 * Stand-in for the meeting SDK's BoUniversalUiObserver (not in this tree): the observer that ZmBOUniversalUiSink hands
 * the engine's events to, with the callbacks it makes (each ignored unless an observer overrides it).
 */
interface BoUniversalUiObserver {
    fun attendeeMustAcceptInvitationTipChanged() {}
    fun boRoomAdded(addList: ByteArray) {}
    fun boRoomCountChanged(roomCount: Long) {}
    fun boRoomModified(modified: ByteArray) {}
    fun boRoomRemoved(roomIds: IntArray) {}
    fun boRoomUserAdded(roomId: Long) {}
    fun boRoomUserCountChanged(roomIds: IntArray) {}
    fun boRoomUserModified(roomId: Long, modifyUsers: ByteArray) {}
    fun boRoomUserRemoved(roomId: Long) {}
    fun boUnassignedUserChanged() {}
    fun askForHelpStatusUpdated(is_show_invite: Boolean, type: Int) {}
}
