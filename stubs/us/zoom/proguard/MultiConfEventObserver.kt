package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's multi-conference observer (not in this tree): the callbacks that
 * ZmMultiConfEventSink makes when sub-conferences (breakout rooms) are prepared, joined, switched
 * and left, each ignored unless an observer overrides it.
 */
interface MultiConfEventObserver {
    fun OnBeginJoinSub(confInstInfo: ConfInstInfo2, roomId: Int, reason: Int, sponsorJoinIndex: Int) {}
    fun OnBeginLeaveSub(confInstInfo: ConfInstInfo2, roomId: Int, reason: Int, sponsorJoinIndex: Int) {}
    fun OnBeginSwitchSub(confInstInfo: ConfInstInfo2, newRoomId: Int, oldRoomId: Int, reason: Int, sponsorJoinIndex: Int) {}
    fun OnJoinSub(confInstInfo: ConfInstInfo2, roomId: Int, errorCode: Int) {}
    fun OnLeaveSub(confInstInfo: ConfInstInfo2, roomId: Int, errorCode: Int) {}
    fun OnSwitchSub(confInstInfo: ConfInstInfo2, roomId: Int, errorCode: Int) {}
    fun notifyLocalStateChanged(confInstInfo: ConfInstInfo2, hasOldState: Boolean, oldState: Int, newState: Int) {}
    fun OnPrepareSubConfMaterial(confInstInfo: ConfInstInfo2, roomId: Int) {}
    fun OnSignDisclaimer(confInstInfo: ConfInstInfo2, roomId: Int, reason: Int, sponsorJoinIndex: Int) {}
    fun OnSubConfCreated(confInstInfo: ConfInstInfo2, roomId: Int, isOK: Boolean, subInstHandle: Long) {}
    fun OnSubConfDestroying(confInstInfo: ConfInstInfo2, roomId: Int, subInstHandle: Long) {}
}
