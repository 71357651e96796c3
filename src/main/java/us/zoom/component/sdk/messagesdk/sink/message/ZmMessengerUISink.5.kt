package us.zoom.component.sdk.messagesdk.sink.message

import androidx.annotation.Keep
import us.zoom.proguard.DataSink
import us.zoom.proguard.Logger4
import us.zoom.proguard.MessengerDataObserver
import us.zoom.proguard.MessengerUIObserver
import us.zoom.proguard.ObservableSink

@Keep
public class ZmMessengerUISink : ObservableSink<MessengerUIObserver>, DataSink<MessengerDataObserver> {

    // Each *Lambda function forwards one callback to a single observer.

    private fun On_MakeGroupLambda(chatType: Int, data: ByteArray, observer: MessengerUIObserver) {
        observer.On_MakeGroup(chatType, data)
    }

    private fun On_ModifyGroupNameLambda(chatType: Int, data: ByteArray, observer: MessengerUIObserver) {
        observer.On_ModifyGroupName(chatType, data)
    }

    /**
     * The three Long values go through by position. Since all three share one type, swapping them
     * here would compile cleanly and silently change what observers receive.
     */
    private fun On_ModifyGroupOptionLambda(chatType: Int, result: Int, groupId: String, requestId: String,
            option: Int, firstValue: Long, secondValue: Long, thirdValue: Long, observer: MessengerUIObserver) {
        observer.On_ModifyGroupOption(chatType, result, groupId, requestId, option, firstValue, secondValue, thirdValue)
    }

    private fun On_ModifyGroupPropertyLambda(chatType: Int, result: Int, data: ByteArray, observer: MessengerUIObserver) {
        observer.On_ModifyGroupProperty(chatType, result, data)
    }

    private fun On_MyPresenceChangedLambda(chatType: Int, presence: Int, status: Int, observer: MessengerUIObserver) {
        observer.On_MyPresenceChanged(chatType, presence, status)
    }

    private fun On_NotifyAddedInfoLambda(chatType: Int, result: Int, groupId: String, jids: List<String>,
            observer: MessengerUIObserver) {
        observer.On_NotifyAddedInfo(chatType, result, groupId, jids)
    }

    private fun On_NotifyGroupDestroyLambda(chatType: Int, groupId: String, requestId: String, time: Long,
            observer: MessengerUIObserver) {
        observer.On_NotifyGroupDestroy(chatType, groupId, requestId, time)
    }

    /**
     * The V2 form is a separate observer method. An observer that implements only
     * On_NotifyGroupDestroy never sees calls that arrive through this path, and the reverse also
     * holds.
     */
    private fun On_NotifyGroupDestroyV2Lambda(chatType: Int, data: ByteArray, observer: MessengerUIObserver) {
        observer.On_NotifyGroupDestroyV2(chatType, data)
    }

    private fun On_OOOTimeChangedLambda(chatType: Int, data: ByteArray, observer: MessengerUIObserver) {
        observer.On_OOOTimeChanged(chatType, data)
    }

    private fun On_QueryJidByEmailLambda(chatType: Int, email: String, result: Int, observer: MessengerUIObserver) {
        observer.On_QueryJidByEmail(chatType, email, result)
    }

    private fun On_ReceivedCallLambda(chatType: Int, senderJid: String, callId: String, data: ByteArray,
            observer: MessengerUIObserver) {
        observer.On_ReceivedCall(chatType, senderJid, callId, data)
    }

    private fun On_RejectPendingContactJoinGroupLambda(chatType: Int, data: ByteArray, observer: MessengerUIObserver) {
        observer.On_RejectPendingContactJoinGroup(chatType, data)
    }

    private fun On_RemoveBuddyLambda(chatType: Int, jid: String, result: Int, observer: MessengerUIObserver) {
        observer.On_RemoveBuddy(chatType, jid, result)
    }

    private fun On_RemoveEmailBuddyLambda(chatType: Int, email: String, observer: MessengerUIObserver) {
        observer.On_RemoveEmailBuddy(chatType, email)
    }

    private fun On_RemovedBotFromGroupLambda(chatType: Int, data: ByteArray, observer: MessengerUIObserver) {
        observer.On_RemovedBotFromGroup(chatType, data)
    }

    private fun On_RemovedBotFromP2pLambda(chatType: Int, data: ByteArray, observer: MessengerUIObserver) {
        observer.On_RemovedBotFromP2p(chatType, data)
    }

    private fun On_RemovedFromGroupLambda(chatType: Int, data: ByteArray, observer: MessengerUIObserver) {
        observer.On_RemovedFromGroup(chatType, data)
    }

    private fun On_RemovedPendingContactLambda(chatType: Int, data: ByteArray, observer: MessengerUIObserver) {
        observer.On_RemovedPendingContact(chatType, data)
    }

    private fun On_SearchBuddyLambda(chatType: Int, key: String, result: Int, observer: MessengerUIObserver) {
        observer.On_SearchBuddy(chatType, key, result)
    }

    private fun On_SearchBuddyByKeyLambda(chatType: Int, key: String, result: Int, observer: MessengerUIObserver) {
        observer.On_SearchBuddyByKey(chatType, key, result)
    }

    /**
     * This is kept apart from On_SearchBuddyByKeyLambda, and it also carries requestId and extra.
     * Each variant reaches only its own observer method.
     */
    private fun On_SearchBuddyByKey_v2Lambda(chatType: Int, key: String, requestId: String, extra: String, result: Int,
            observer: MessengerUIObserver) {
        observer.On_SearchBuddyByKey_v2(chatType, key, requestId, extra, result)
    }

    private fun On_SearchBuddyPicDownloadedLambda(chatType: Int, jid: String, observer: MessengerUIObserver) {
        observer.On_SearchBuddyPicDownloaded(chatType, jid)
    }

    private fun On_SearchGroupByBuddyJidsLambda(chatType: Int, data: ByteArray, requestId: String,
            observer: MessengerUIObserver) {
        observer.On_SearchGroupByBuddyJids(chatType, data, requestId)
    }

    private fun On_UnArchiveChannelLambda(chatType: Int, result: Int, requestId: String, channelIds: List<String>,
            errorCode: Int, errorMessage: String, observer: MessengerUIObserver) {
        observer.On_UnArchiveChannel(chatType, result, requestId, channelIds, errorCode, errorMessage)
    }

    private fun On_UpdatedPendingContactStatusLambda(chatType: Int, data: ByteArray, observer: MessengerUIObserver) {
        observer.On_UpdatedPendingContactStatus(chatType, data)
    }

    private fun On_WebSearchByphoneNumberLambda(chatType: Int, phoneNumber: String, requestId: String, jid: String,
            result: Int, observer: MessengerUIObserver) {
        observer.On_WebSearchByphoneNumber(chatType, phoneNumber, requestId, jid, result)
    }

    private fun PMC_NotifyCheckInTeamChatFromMeetingChatResultLambda(chatType: Int, data: ByteArray,
            observer: MessengerUIObserver) {
        observer.PMC_NotifyCheckInTeamChatFromMeetingChatResult(chatType, data)
    }

    private fun PMC_NotifyMeetingEndedLambda(chatType: Int, data: ByteArray, observer: MessengerUIObserver) {
        observer.PMC_NotifyMeetingEnded(chatType, data)
    }

    private fun PMC_NotifyMeetingInfoChangedLambda(chatType: Int, meetingId: String, observer: MessengerUIObserver) {
        observer.PMC_NotifyMeetingInfoChanged(chatType, meetingId)
    }

    private fun PMC_NotifyOpenTeamChatLambda(chatType: Int, data: ByteArray, observer: MessengerUIObserver) {
        observer.PMC_NotifyOpenTeamChat(chatType, data)
    }

    private fun PMC_NotifyOpenTeamChatFromMeetingChatResultLambda(chatType: Int, data: ByteArray,
            observer: MessengerUIObserver) {
        observer.PMC_NotifyOpenTeamChatFromMeetingChatResult(chatType, data)
    }

    private fun PMC_NotifyTeamChatUpdatedLambda(chatType: Int, data: ByteArray, observer: MessengerUIObserver) {
        observer.PMC_NotifyTeamChatUpdated(chatType, data)
    }

    private fun PMC_Notify_MeetChatAtMentionSearchResultLambda(chatType: Int, data: ByteArray,
            observer: MessengerUIObserver) {
        observer.PMC_Notify_MeetChatAtMentionSearchResult(chatType, data)
    }

    /**
     * This is the only forwarder whose sole payload is chatType.
     */
    private fun ShowDBEncDialogLambda(chatType: Int, observer: MessengerUIObserver) {
        observer.ShowDBEncDialog(chatType)
    }

    private fun SinkXmppSessionEmailNotifyInfoLambda(chatType: Int, data: ByteArray, observer: MessengerUIObserver) {
        observer.SinkXmppSessionEmailNotifyInfo(chatType, data)
    }

    public fun Confirm_EditedFileDownloaded(chatType: Int, sessionId: String, messageId: String, fileIndex: Long,
            result: Int) {
        // The log line is written before dispatch, so it is recorded even if an observer throws.
        // For example, "s1", "m1", 2 and 0 log as "Confirm_EditedFileDownloaded called,
        // sessionId=s1, messageId=m1, fileIndex=2, result=0". chatType is never part of these
        // messages.
        Logger4.i("ZmMessengerUISink", "Confirm_EditedFileDownloaded called, sessionId=" + sessionId + ", messageId=" + messageId + ", fileIndex=" + fileIndex + ", result=" + result)
        // Inside the block, this is handed on as the observer argument, so each observer gets its
        // own forwarding call with the same arguments.
        dispatchToObservers { Confirm_EditedFileDownloadedLambda(chatType, sessionId, messageId, fileIndex, result, this) }
    }

    public fun Confirm_FileDownloaded(chatType: Int, sessionId: String, messageId: String, fileIndex: Long,
            result: Int) {
        Logger4.i("ZmMessengerUISink", "Confirm_FileDownloaded called, sessionId=" + sessionId + ", messageId=" + messageId + ", fileIndex=" + fileIndex + ", result=" + result)
        // This mirrors Confirm_EditedFileDownloaded but goes to a different observer method. Keep
        // the two separate even though their arguments match.
        dispatchToObservers { Confirm_FileDownloadedLambda(chatType, sessionId, messageId, fileIndex, result, this) }
    }

    public fun Confirm_HistoryReqComplete(chatType: Int, requestId: String, sessionId: String, result: Int,
            count: Int) {
        Logger4.i("ZmMessengerUISink", "Confirm_HistoryReqComplete called, requestId=" + requestId + ", sessionId=" + sessionId + ", result=" + result + ", count=" + count)
        dispatchToObservers { Confirm_HistoryReqCompleteLambda(chatType, requestId, sessionId, result, count, this) }
    }

    public fun Confirm_MessageSent(chatType: Int, sessionId: String, messageId: String, result: Int) {
        Logger4.i("ZmMessengerUISink", "Confirm_MessageSent called, sessionId=" + sessionId + ", messageId=" + messageId + ", result=" + result)
        // Only ids and the result code are logged here. The message body is not an argument, so it
        // never reaches the log.
        dispatchToObservers { Confirm_MessageSentLambda(chatType, sessionId, messageId, result, this) }
    }

    public fun Confirm_PreviewAttachmentDownloaded(chatType: Int, sessionId: String, messageId: String, result: Int) {
        Logger4.i("ZmMessengerUISink", "Confirm_PreviewAttachmentDownloaded called, sessionId=" + sessionId + ", messageId=" + messageId + ", result=" + result)
        dispatchToObservers { Confirm_PreviewAttachmentDownloadedLambda(chatType, sessionId, messageId, result, this) }
    }

    public fun Confirm_PreviewPicFileDownloaded(chatType: Int, sessionId: String, messageId: String, fileIndex: Long,
            result: Int) {
        Logger4.i("ZmMessengerUISink", "Confirm_PreviewPicFileDownloaded called, sessionId=" + sessionId + ", messageId=" + messageId + ", fileIndex=" + fileIndex + ", result=" + result)
        dispatchToObservers { Confirm_PreviewPicFileDownloadedLambda(chatType, sessionId, messageId, fileIndex, result, this) }
    }

    /**
     * DataReady logs no fields because chatType is its only argument, and chatType is left out of
     * every log line in this class.
     */
    public fun DataReady(chatType: Int) {
        Logger4.i("ZmMessengerUISink", "DataReady called")
        dispatchToObservers { DataReadyLambda(chatType, this) }
    }

    /**
     * The parameter is spelled sessionID here, and the log text follows that spelling. Search logs
     * for "sessionID=" for this callback and "sessionId=" for the others.
     */
    public fun E2E_MessageStateUpdate(chatType: Int, sessionID: String, messageId: String, newState: Int) {
        Logger4.i("ZmMessengerUISink", "E2E_MessageStateUpdate called, sessionID=" + sessionID + ", messageId=" + messageId + ", newState=" + newState)
        // newState is passed through and logged as a raw Int with no check or mapping, so any
        // value the caller sends reaches observers unchanged.
        dispatchToObservers { E2E_MessageStateUpdateLambda(chatType, sessionID, messageId, newState, this) }
    }
}
