package us.zoom.proguard


/**
 * Stand-in for the meeting SDK's PBOControlObserver (not in this tree): the observer that ZmPBOControlSink hands
 * the engine's events to, with the callbacks it makes (each ignored unless an observer overrides it).
 */
interface PBOControlObserver {
    fun onCloseAllPBOConfirm(nReqID: Long, bOk: Boolean) {}
    fun onClosePBOConfirm(nReqID: Long, bOk: Boolean) {}
    fun onInMainSessionStateChanged(participants: ByteArray) {}
    fun onInviteToPBOConfirm(nReqID: Long, vecInviteeUniqueJoinIndex: LongArray, bOk: Boolean, ec: Int) {}
    fun onMoveOutPBOConfirm(nReqID: Long, bOk: Boolean, ec: Int) {}
    fun onPBOAttrUpdate(room: ByteArray, attrsChanges: IntArray) {}
    fun onPBODataReady() {}
    fun onPBOPermissionChanged(oldPermission: Int, newPermission: Int) {}
    fun onPBOUpdate(add: ByteArray, modify: ByteArray, remove: ByteArray) {}
    fun onPBOUserUpdate(userUpdateInfo: ByteArray) {}
    fun onRecvInviteToPBO(nFeedbackID: Long, nRoomID: Long, nSponsorUniqueIndex: Long) {}
    fun onRecvReplyInvitation(nReqID: Long, nRoomID: Long, nInviterUniqueIndex: Long, reason: Int) {}
    fun onSubConfLeaveIndication(subLeaveReason: Int, enableCountdown: Boolean, countdownSeconds: Long) {}
}
