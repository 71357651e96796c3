package us.zoom.proguard


/**
 * Stand-in for the meeting SDK's ZmBOControlObserver (not in this tree): the observer that ZmBOControlSink hands
 * the engine's events to, with the callbacks it makes (each ignored unless an observer overrides it).
 */
interface ZmBOControlObserver {
    fun onApplyBuild(nReqID: Long, bOK: Boolean) {}
    fun onApplyDraftConfig(nReqID: Long, bOK: Boolean) {}
    fun onBOConfigsChanged(oldConfigsBytes: ByteArray, newConfigsBytes: ByteArray) {}
    fun onBOListReady() {}
    fun onBOMessage(strMsg: String, nUniqueIDWhoSend: Long) {}
    fun onBORoomAttrUpdate(roomBytes: ByteArray) {}
    fun onBORoomUpdate(addBytes: ByteArray, modifyBytes: ByteArray, removeBytes: ByteArray) {}
    fun onBOStatusChanged(oldStatus: Int, newStatus: Int) {}
    fun onBOUserUpdate(updateInfoBytes: ByteArray) {}
    fun onBroadcastMessage(nReqID: Long, bOK: Boolean) {}
    fun onBroadcastMessageToBO(nReqID: Long, bOK: Boolean) {}
    fun onClearAll(nReqID: Long, bOK: Boolean) {}
    fun onControlChanged(bHasOld: Boolean, bOldCan: Boolean, bNewCan: Boolean) {}
    fun onCreateBO(nReqID: Long, bOK: Boolean) {}
    fun onInMainSessionStateChanged(changeBytes: ByteArray) {}
    fun onMoveUserToBO(nReqID: Long, bOK: Boolean) {}
    fun onMoveUserToMainSession(nReqID: Long, bOK: Boolean) {}
    fun onReachParticipantLimits(bReach: Boolean) {}
    fun onRecvHelpRequest(joinIndex: Long, roomId: Long, screenName: String) {}
    fun onRecvJoinBONotify(nRoomID: Long, nSponsorUniqueID: Long) {}
    fun onRecvLeaveBONotify(nRoomID: Long, nSponsorUniqueID: Long) {}
    fun onRemoveBO(nReqID: Long, bOK: Boolean) {}
    fun onRenameBO(nReqID: Long, bOK: Boolean) {}
    fun onSetRoomUserLimits(nReqID: Long, bOK: Boolean) {}
    fun onStart(bOK: Boolean) {}
    fun onStop(bOK: Boolean) {}
}
