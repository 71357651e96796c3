package us.zoom.proguard

/**
 * Stand-in for the meeting engine's status callbacks the toolbar observes (user, conference, device, setting, sidecar, chat, Q&A, multi-share and app state changes) (not in this tree). The engine is not here, so none is called.
 */
interface MeetingStatusCallback {
    fun onUserEvents(confInstInfo: ConfInstInfo2, userCMD: Int, userIDArray: LongArray, uniqueUserIDArray: LongArray, userActionArray: IntArray, isMyselfArray: BooleanArray) {}
    fun onSidecarResourceChanged(confInstInfo: ConfInstInfo2, newActiveItemsBytes: ByteArray, newDeactiveItemsBytes: ByteArray) {}
    fun onChatStatusChanged(confInstInfo: ConfInstInfo2) {}
    fun onQaStatusChanged(confInstInfo: ConfInstInfo2) {}
    fun OnConfStatusChanged(confInstInfo: ConfInstInfo2, cmd: Int, ret: Long) {}
    fun OnDeviceStatusChanged(confInstInfo: ConfInstInfo2, cmd: Int, ret: Int) {}
    fun OnSettingStatusChanged(confInstInfo: ConfInstInfo2, settingOption: Int) {}
    fun OnUserStatusChanged(confInstInfo: ConfInstInfo2, cmd: Int, userID: Long, userAction: Int, isMyself: Boolean) {}
    fun onMultiShareContextChanged(confInstInfo: ConfInstInfo2, contextBytes: ByteArray) {}
    fun onZappStateChanged(confInstInfo: ConfInstInfo2, state: Int) {}
}
