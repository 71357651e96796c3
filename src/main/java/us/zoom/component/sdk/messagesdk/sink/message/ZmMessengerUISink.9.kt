package us.zoom.component.sdk.messagesdk.sink.message

import androidx.annotation.Keep
import us.zoom.proguard.DataSink
import us.zoom.proguard.Logger4
import us.zoom.proguard.MessengerDataObserver
import us.zoom.proguard.MessengerUIObserver
import us.zoom.proguard.ObservableSink

/**
 * MessengerUI sink: each notify method logs the call and passes it on to the observers.
 */
@Keep
class ZmMessengerUISink : ObservableSink<MessengerUIObserver>, DataSink<MessengerDataObserver> {

    // region Notify methods

    fun Notify_JIDUpdated(chatType: Int) {
        // Each method writes its log line before it dispatches. The call is therefore recorded
        // even when there are no observers, or when an observer then throws. Every parameter has a
        // non-null Kotlin type, so a null passed in from Java fails at entry, before anything is
        // logged.
        Logger4.log("ZmMessengerUISink", "Notify_JIDUpdated called")
        // chatType is forwarded unchanged and is never logged. Every Notify method passes its
        // arguments to the matching observer method in the same order it received them.
        dispatchToObservers { observer ->
            observer.onJIDUpdated(chatType)
        }
    }

    fun Notify_GroupListReady(chatType: Int) {
        Logger4.log("ZmMessengerUISink", "Notify_GroupListReady called")
        dispatchToObservers { observer ->
            observer.onGroupListReady(chatType)
        }
    }

    fun Notify_ChatSessionListUpdate(chatType: Int) {
        Logger4.log("ZmMessengerUISink", "Notify_ChatSessionListUpdate called")
        dispatchToObservers { observer ->
            observer.onChatSessionListUpdate(chatType)
        }
    }

    fun Notify_ChatSessionUpdate(chatType: Int, sessionId: String) {
        Logger4.log("ZmMessengerUISink", "Notify_ChatSessionUpdate called, sessionId=$sessionId")
        dispatchToObservers { observer ->
            observer.onChatSessionUpdate(chatType, sessionId)
        }
    }

    fun Notify_ChatSessionUnreadUpdate(chatType: Int, sessionId: String) {
        Logger4.log("ZmMessengerUISink", "Notify_ChatSessionUnreadUpdate called, sessionId=$sessionId")
        dispatchToObservers { observer ->
            observer.onChatSessionUnreadUpdate(chatType, sessionId)
        }
    }

    /**
     * The lambda captures this one array reference and hands it to every observer in turn. If an
     * observer changes the array in place, the observers called after it see the changed bytes.
     */
    fun Notify_GroupTabsActionInfo(chatType: Int, content: ByteArray) {
        Logger4.log("ZmMessengerUISink", "Notify_GroupTabsActionInfo called")
        dispatchToObservers { observer ->
            observer.onGroupTabsActionInfo(chatType, content)
        }
    }

    fun Notify_GroupTabsUpdate(chatType: Int, groupId: String) {
        Logger4.log("ZmMessengerUISink", "Notify_GroupTabsUpdate called, groupId=$groupId")
        dispatchToObservers { observer ->
            observer.onGroupTabsUpdate(chatType, groupId)
        }
    }

    fun Notify_ChatSessionMarkUnreadUpdate(chatType: Int, data: ByteArray) {
        Logger4.log("ZmMessengerUISink", "Notify_ChatSessionMarkUnreadUpdate called")
        dispatchToObservers { observer ->
            observer.onChatSessionMarkUnreadUpdate(chatType, data)
        }
    }

    fun Notify_ChatToolbarSettingsUpdate(chatType: Int) {
        Logger4.log("ZmMessengerUISink", "Notify_ChatToolbarSettingsUpdate called")
        dispatchToObservers { observer ->
            observer.onChatToolbarSettingsUpdate(chatType)
        }
    }

    fun Notify_ComposeShotcutsUpdate(chatType: Int) {
        Logger4.log("ZmMessengerUISink", "Notify_ComposeShotcutsUpdate called")
        dispatchToObservers { observer ->
            observer.onComposeShotcutsUpdate(chatType)
        }
    }

    /**
     * Only the method name is logged. The downloaded content goes to observers without being
     * inspected or sized here.
     */
    fun Notify_ComposeShotcutIconDownloaded(chatType: Int, content: ByteArray) {
        Logger4.log("ZmMessengerUISink", "Notify_ComposeShotcutIconDownloaded called")
        dispatchToObservers { observer ->
            observer.onComposeShotcutIconDownloaded(chatType, content)
        }
    }

    fun Notify_MessageShortcutsUpdate(chatType: Int) {
        Logger4.log("ZmMessengerUISink", "Notify_MessageShortcutsUpdate called")
        dispatchToObservers { observer ->
            observer.onMessageShortcutsUpdate(chatType)
        }
    }

    fun Notify_MessageShotcutIconDownloaded(chatType: Int, content: ByteArray) {
        Logger4.log("ZmMessengerUISink", "Notify_MessageShotcutIconDownloaded called")
        dispatchToObservers { observer ->
            observer.onMessageShotcutIconDownloaded(chatType, content)
        }
    }

    fun Notify_ChatSessionResetUnreadCount(chatType: Int, sessionId: String) {
        Logger4.log("ZmMessengerUISink", "Notify_ChatSessionResetUnreadCount called, sessionId=$sessionId")
        dispatchToObservers { observer ->
            observer.onChatSessionResetUnreadCount(chatType, sessionId)
        }
    }

    /**
     * info is passed through without being logged, so the log shows only that the call happened.
     */
    fun Notify_GroupExternalUsersReceived(chatType: Int, info: ByteArray) {
        Logger4.log("ZmMessengerUISink", "Notify_GroupExternalUsersReceived called")
        dispatchToObservers { observer ->
            observer.onGroupExternalUsersReceived(chatType, info)
        }
    }

    /**
     * requestID and result reach observers but are not in the log line. Only the method name is
     * recorded here.
     */
    fun Notify_CustomizedComposeShotcutsUpdate(chatType: Int, requestID: String, result: Int) {
        Logger4.log("ZmMessengerUISink", "Notify_CustomizedComposeShotcutsUpdate called")
        dispatchToObservers { observer ->
            observer.onCustomizedComposeShotcutsUpdate(chatType, requestID, result)
        }
    }

    fun Notify_PreviewGroupInfoReceived(chatType: Int, info: ByteArray) {
        Logger4.log("ZmMessengerUISink", "Notify_PreviewGroupInfoReceived called")
        dispatchToObservers { observer ->
            observer.onPreviewGroupInfoReceived(chatType, info)
        }
    }

    fun Notify_ForwardMessagesStatus(chatType: Int, sessionId: String, msgId: String, status: Int) {
        // status is logged as the raw Int it arrived as. No mapping to a name happens here.
        Logger4.log("ZmMessengerUISink", "Notify_ForwardMessagesStatus called, sessionId=$sessionId, msgId=$msgId, status=$status")
        dispatchToObservers { observer ->
            observer.onForwardMessagesStatus(chatType, sessionId, msgId, status)
        }
    }

    /**
     * Every observer receives the same List instance. The log prints it through List.toString, so
     * ["a", "b"] appears as [a, b], and an empty list appears as [].
     */
    fun Notify_DBLoadSessionLastMessagesDone(chatType: Int, sessionIDs: List<String>) {
        Logger4.log("ZmMessengerUISink", "Notify_DBLoadSessionLastMessagesDone called, sessionIDs=$sessionIDs")
        dispatchToObservers { observer ->
            observer.onDBLoadSessionLastMessagesDone(chatType, sessionIDs)
        }
    }

    fun Notify_MarkUnreadOrReadDone(chatType: Int, sessionId: String, messageID: String) {
        Logger4.log("ZmMessengerUISink", "Notify_MarkUnreadOrReadDone called, sessionId=$sessionId, messageID=$messageID")
        dispatchToObservers { observer ->
            observer.onMarkUnreadOrReadDone(chatType, sessionId, messageID)
        }
    }

    fun Notify_MeetingDataChanged(chatType: Int) {
        Logger4.log("ZmMessengerUISink", "Notify_MeetingDataChanged called")
        dispatchToObservers { observer ->
            observer.onMeetingDataChanged(chatType)
        }
    }

    fun Notify_MyDeviceListPresenceChange(chatType: Int) {
        Logger4.log("ZmMessengerUISink", "Notify_MyDeviceListPresenceChange called")
        dispatchToObservers { observer ->
            observer.onMyDeviceListPresenceChange(chatType)
        }
    }

    fun Notify_MyDeviceListMultiPresenceChange(chatType: Int) {
        Logger4.log("ZmMessengerUISink", "Notify_MyDeviceListMultiPresenceChange called")
        dispatchToObservers { observer ->
            observer.onMyDeviceListMultiPresenceChange(chatType)
        }
    }

    fun Notify_MyDeviceListInfoReady(chatType: Int) {
        Logger4.log("ZmMessengerUISink", "Notify_MyDeviceListInfoReady called")
        dispatchToObservers { observer ->
            observer.onMyDeviceListInfoReady(chatType)
        }
    }

    fun Notify_MyDeviceListNeedRefresh(chatType: Int) {
        Logger4.log("ZmMessengerUISink", "Notify_MyDeviceListNeedRefresh called")
        dispatchToObservers { observer ->
            observer.onMyDeviceListNeedRefresh(chatType)
        }
    }

    fun Notify_MUCGroupInfoUpdated(chatType: Int, groupID: String) {
        Logger4.log("ZmMessengerUISink", "Notify_MUCGroupInfoUpdated called, groupID=$groupID")
        dispatchToObservers { observer ->
            observer.onMUCGroupInfoUpdated(chatType, groupID)
        }
    }

    fun Notify_AssignedBuddyGroupListReady(chatType: Int, groupIds: List<String>) {
        // groupIds is logged through List.toString and then given to every observer as the same
        // instance.
        Logger4.log("ZmMessengerUISink", "Notify_AssignedBuddyGroupListReady called, groupIds=$groupIds")
        dispatchToObservers { observer ->
            observer.onAssignedBuddyGroupListReady(chatType, groupIds)
        }
    }

    fun Notify_MarkSessionsAsRead(chatType: Int, sessionList: List<String>) {
        Logger4.log("ZmMessengerUISink", "Notify_MarkSessionsAsRead called, sessionList=$sessionList")
        dispatchToObservers { observer ->
            observer.onMarkSessionsAsRead(chatType, sessionList)
        }
    }

    fun Notify_PreviewGroupInfoAndRoomFlagReceived(chatType: Int, info: ByteArray, roomFlag: Long) {
        // The string form of a ByteArray is its type and identity hash, not its bytes, so this log
        // line shows which array object arrived and never its contents. The same holds for
        // reminderBytes and data in the lines below that interpolate an array.
        Logger4.log("ZmMessengerUISink", "Notify_PreviewGroupInfoAndRoomFlagReceived called, info=$info, roomFlag=$roomFlag")
        dispatchToObservers { observer ->
            observer.onPreviewGroupInfoAndRoomFlagReceived(chatType, info, roomFlag)
        }
    }

    fun Notify_BroadcastsReady(chatType: Int) {
        Logger4.log("ZmMessengerUISink", "Notify_BroadcastsReady called")
        dispatchToObservers { observer ->
            observer.onBroadcastsReady(chatType)
        }
    }

    fun Notify_BackwardCompatibilityInfoReady(chatType: Int) {
        Logger4.log("ZmMessengerUISink", "Notify_BackwardCompatibilityInfoReady called")
        dispatchToObservers { observer ->
            observer.onBackwardCompatibilityInfoReady(chatType)
        }
    }

    fun Notify_FetchHistoryMessagesByIDExpress(chatType: Int, requestId: String, sessionId: String, msgIdList: List<String>) {
        // The StringBuilder produces the same text that a string template would. msgIdList is
        // appended through its toString, so the whole ID list goes into one log line whatever its
        // length.
        val builder = StringBuilder()
        builder.append("Notify_FetchHistoryMessagesByIDExpress called, requestId=")
        builder.append(requestId)
        builder.append(", sessionId=")
        builder.append(sessionId)
        builder.append(", msgIdList=")
        builder.append(msgIdList)
        Logger4.log("ZmMessengerUISink", builder.toString())
        dispatchToObservers { observer ->
            observer.onFetchHistoryMessagesByIDExpress(chatType, requestId, sessionId, msgIdList)
        }
    }

    fun Notify_LocalStorageRetentionPeriodUpdate(chatType: Int) {
        Logger4.log("ZmMessengerUISink", "Notify_LocalStorageRetentionPeriodUpdate called")
        dispatchToObservers { observer ->
            observer.onLocalStorageRetentionPeriodUpdate(chatType)
        }
    }

    fun Notify_CloseReminder(chatType: Int, reminderBytes: ByteArray, closedByAnotherDevice: Boolean) {
        Logger4.log("ZmMessengerUISink", "Notify_CloseReminder called, reminderBytes=$reminderBytes, closedByAnotherDevice=$closedByAnotherDevice")
        dispatchToObservers { observer ->
            observer.onCloseReminder(chatType, reminderBytes, closedByAnotherDevice)
        }
    }

    fun Notify_MeetChatAppInfoReady(chatType: Int) {
        Logger4.log("ZmMessengerUISink", "Notify_MeetChatAppInfoReady called")
        dispatchToObservers { observer ->
            observer.onMeetChatAppInfoReady(chatType)
        }
    }

    fun Notify_MeetChatThreadDataReady(chatType: Int) {
        Logger4.log("ZmMessengerUISink", "Notify_MeetChatThreadDataReady called")
        dispatchToObservers { observer ->
            observer.onMeetChatThreadDataReady(chatType)
        }
    }

    fun Notify_MeetChatThreadDataRefreshReady(chatType: Int) {
        Logger4.log("ZmMessengerUISink", "Notify_MeetChatThreadDataRefreshReady called")
        dispatchToObservers { observer ->
            observer.onMeetChatThreadDataRefreshReady(chatType)
        }
    }

    /**
     * wblink is written into the log in full. bHandledByUI is logged and then forwarded unchanged,
     * and this method does not branch on it.
     */
    fun Notify_DelWhiteboardFromMessage(chatType: Int, msdID: String, sessionID: String, wblink: String, bHandledByUI: Boolean) {
        val builder = StringBuilder()
        builder.append("Notify_DelWhiteboardFromMessage called, msdID=")
        builder.append(msdID)
        builder.append(", sessionID=")
        builder.append(sessionID)
        builder.append(", wblink=")
        builder.append(wblink)
        builder.append(", bHandledByUI=")
        builder.append(bHandledByUI)
        Logger4.log("ZmMessengerUISink", builder.toString())
        dispatchToObservers { observer ->
            observer.onDelWhiteboardFromMessage(chatType, msdID, sessionID, wblink, bHandledByUI)
        }
    }

    fun Notify_CMCMeetingListUpdated(chatType: Int, result: ByteArray) {
        Logger4.log("ZmMessengerUISink", "Notify_CMCMeetingListUpdated called")
        dispatchToObservers { observer ->
            observer.onCMCMeetingListUpdated(chatType, result)
        }
    }

    /**
     * chatAvailableState is forwarded as the raw Int with no validation. jid goes into the log
     * unchanged.
     */
    fun NotifyChatUnavailable(chatType: Int, jid: String, chatAvailableState: Int) {
        Logger4.log("ZmMessengerUISink", "NotifyChatUnavailable called, jid=$jid, chatAvailableState=$chatAvailableState")
        dispatchToObservers { observer ->
            observer.onChatUnavailable(chatType, jid, chatAvailableState)
        }
    }

    fun NotifyCallUnavailable(chatType: Int, content: ByteArray) {
        Logger4.log("ZmMessengerUISink", "NotifyCallUnavailable called")
        dispatchToObservers { observer ->
            observer.onCallUnavailable(chatType, content)
        }
    }

    fun Notify_ChatSessionUnreadCountReady(chatType: Int, sessions: List<String>) {
        Logger4.log("ZmMessengerUISink", "Notify_ChatSessionUnreadCountReady called, sessions=$sessions")
        dispatchToObservers { observer ->
            observer.onChatSessionUnreadCountReady(chatType, sessions)
        }
    }

    fun NotifyChatAvailableInfoUpdate(chatType: Int, buddyJid: String) {
        Logger4.log("ZmMessengerUISink", "NotifyChatAvailableInfoUpdate called, buddyJid=$buddyJid")
        dispatchToObservers { observer ->
            observer.onChatAvailableInfoUpdate(chatType, buddyJid)
        }
    }

    fun NotifyStarSessionDataUpdated(chatType: Int) {
        Logger4.log("ZmMessengerUISink", "NotifyStarSessionDataUpdated called")
        dispatchToObservers { observer ->
            observer.onStarSessionDataUpdated(chatType)
        }
    }

    /**
     * Only reqID and result go into the log. content is passed to observers but is never written
     * out, however large it is.
     */
    fun Notify_HistoryMessagesData(chatType: Int, reqID: String, result: Int, content: ByteArray) {
        val builder = StringBuilder()
        builder.append("Notify_HistoryMessagesData called, reqID=")
        builder.append(reqID)
        builder.append(", result=")
        builder.append(result)
        Logger4.log("ZmMessengerUISink", builder.toString())
        dispatchToObservers { observer ->
            observer.onHistoryMessagesData(chatType, reqID, result, content)
        }
    }

    /**
     * value2 is logged and forwarded as it stands, with no range check. Any Int, zero or negative
     * included, reaches observers.
     */
    fun NotifyRemovedSessionForOutdatedMsgCheck(chatType: Int, sessionID: String, value2: Int) {
        Logger4.log("ZmMessengerUISink", "NotifyRemovedSessionForOutdatedMsgCheck called, sessionID=$sessionID, value2=$value2")
        dispatchToObservers { observer ->
            observer.onRemovedSessionForOutdatedMsgCheck(chatType, sessionID, value2)
        }
    }

    /**
     * All six arguments are forwarded in the order received. chatType is left out of the log,
     * while changeList is printed in full through its toString.
     */
    fun NotifyPersonalGroupSync(chatType: Int, type: Int, groupID: String, changeList: List<String>, fromGroupID: String, toGroupID: String) {
        val builder = StringBuilder()
        builder.append("NotifyPersonalGroupSync called, type=")
        builder.append(type)
        builder.append(", groupID=")
        builder.append(groupID)
        builder.append(", changeList=")
        builder.append(changeList)
        builder.append(", fromGroupID=")
        builder.append(fromGroupID)
        builder.append(", toGroupID=")
        builder.append(toGroupID)
        Logger4.log("ZmMessengerUISink", builder.toString())
        dispatchToObservers { observer ->
            observer.onPersonalGroupSync(chatType, type, groupID, changeList, fromGroupID, toGroupID)
        }
    }

    fun NotifyOutdatedLocalFileInfo(chatType: Int, data: ByteArray, reqId: String) {
        Logger4.log("ZmMessengerUISink", "NotifyOutdatedLocalFileInfo called, data=$data, reqId=$reqId")
        dispatchToObservers { observer ->
            observer.onOutdatedLocalFileInfo(chatType, data, reqId)
        }
    }

    /**
     * eraseTime is logged and forwarded as the raw Long. An empty sessionIDs list is still
     * dispatched, and it logs as [].
     */
    fun NotifyOutdatedHistoryRemoved(chatType: Int, sessionIDs: List<String>, eraseTime: Long) {
        Logger4.log("ZmMessengerUISink", "NotifyOutdatedHistoryRemoved called, sessionIDs=$sessionIDs, eraseTime=$eraseTime")
        dispatchToObservers { observer ->
            observer.onOutdatedHistoryRemoved(chatType, sessionIDs, eraseTime)
        }
    }

    /**
     * flag1 is logged and forwarded unchanged. Both true and false reach observers.
     */
    fun NotifySelfMioLicenseStatus(chatType: Int, flag1: Boolean) {
        Logger4.log("ZmMessengerUISink", "NotifySelfMioLicenseStatus called, flag1=$flag1")
        dispatchToObservers { observer ->
            observer.onSelfMioLicenseStatus(chatType, flag1)
        }
    }

    /**
     * settingType is logged and forwarded as the raw Int. No filtering on its value happens here.
     */
    fun NotifyIMWebSettingUpdated(chatType: Int, settingType: Int) {
        Logger4.log("ZmMessengerUISink", "NotifyIMWebSettingUpdated called, settingType=$settingType")
        dispatchToObservers { observer ->
            observer.onIMWebSettingUpdated(chatType, settingType)
        }
    }

    /**
     * phoneNo, oldJid and newJid all go into the log line before dispatch. The old and new JIDs
     * keep their order in both the log and the observer call.
     */
    fun NotifyBuddyJIDUpgrade(chatType: Int, phoneNo: String, oldJid: String, newJid: String) {
        val builder = StringBuilder()
        builder.append("NotifyBuddyJIDUpgrade called, phoneNo=")
        builder.append(phoneNo)
        builder.append(", oldJid=")
        builder.append(oldJid)
        builder.append(", newJid=")
        builder.append(newJid)
        Logger4.log("ZmMessengerUISink", builder.toString())
        dispatchToObservers { observer ->
            observer.onBuddyJIDUpgrade(chatType, phoneNo, oldJid, newJid)
        }
    }

    fun NotifyCMCConvert(chatType: Int, info: ByteArray) {
        Logger4.log("ZmMessengerUISink", "NotifyCMCConvert called")
        dispatchToObservers { observer ->
            observer.onCMCConvert(chatType, info)
        }
    }

    fun NotifyLinkZCCQueue(chatType: Int, info: ByteArray) {
        Logger4.log("ZmMessengerUISink", "NotifyLinkZCCQueue called")
        dispatchToObservers { observer ->
            observer.onLinkZCCQueue(chatType, info)
        }
    }

    // endregion
}
