package us.zoom.component.sdk.messagesdk.sink.message

import androidx.annotation.Keep
import us.zoom.proguard.DataSink
import us.zoom.proguard.Logger4
import us.zoom.proguard.MessengerDataObserver
import us.zoom.proguard.MessengerUIObserver
import us.zoom.proguard.ObservableSink

// Receives messenger events, logs each one and forwards it to the registered UI observers.
@Keep
class ZmMessengerUISink : ObservableSink<MessengerUIObserver>, DataSink<MessengerDataObserver> {

    fun Indicate_BuddyPresenceChanged(chatType: Int, jid: String) {
        Logger4.log("ZmMessengerUISink", "Indicate_BuddyPresenceChanged called, jid=${jid}")
        dispatchToObservers({ it.onBuddyPresenceChanged(chatType, jid) })
    }

    fun Indicate_CallActionResponded(chatType: Int, senderJID: String, senderName: String, groupID: String, sessionID: String, receiverJid: String, time: Long, type: Int, msgID: String, serverTime: Long, prevMsgTime: Long, meetingNO: Long, isVideoCall: Boolean) {
        Logger4.log("ZmMessengerUISink", "Indicate_CallActionResponded called, senderJID=${senderJID}, senderName=${senderName}, groupID=${groupID}, sessionID=${sessionID}, receiverJid=${receiverJid}, time=${time}, type=${type}, msgID=${msgID}, serverTime=${serverTime}, prevMsgTime=${prevMsgTime}, meetingNO=${meetingNO}, isVideoCall=${isVideoCall}")
        // The thirteen arguments are matched by position. senderJID, senderName, groupID,
        // sessionID and receiverJid are all Strings, and time, serverTime, prevMsgTime and
        // meetingNO are all Longs. A swap among them would still compile and would silently pass
        // the wrong values.
        dispatchToObservers({ it.onCallActionResponded(chatType, senderJID, senderName, groupID, sessionID, receiverJid, time, type, msgID, serverTime, prevMsgTime, meetingNO, isVideoCall) })
    }

    fun Indicate_DownloadFileByUrl(chatType: Int, reqId: String, result: Int) {
        Logger4.log("ZmMessengerUISink", "Indicate_DownloadFileByUrl called, reqId=${reqId}, result=${result}")
        dispatchToObservers({ it.onDownloadFileByUrl(chatType, reqId, result) })
    }

    fun Indicate_DownloadGIFFromGiphyResult(chatType: Int, result: Int, reqID: String, url: String, localPath: String, sessionID: String, giphyID: String) {
        Logger4.log("ZmMessengerUISink", "Indicate_DownloadGIFFromGiphyResult called, result=${result}, reqID=${reqID}, url=${url}, localPath=${localPath}, sessionID=${sessionID}, giphyID=${giphyID}")
        // reqID, url, localPath, sessionID and giphyID are all Strings passed by position, so keep
        // their order matched to onDownloadGIFFromGiphyResult.
        dispatchToObservers({ it.onDownloadGIFFromGiphyResult(chatType, result, reqID, url, localPath, sessionID, giphyID) })
    }

    fun Indicate_EditMessageResult(chatType: Int, content: ByteArray, result: Boolean) {
        // content is a raw byte payload and is kept out of the log. Only the Boolean result is
        // recorded.
        Logger4.log("ZmMessengerUISink", "Indicate_EditMessageResult called, result=${result}")
        // The observer takes result before content, the reverse of this method's parameter order.
        // The types differ (Boolean and ByteArray), so a mismatch would not compile, but keep the
        // two signatures in step when either changes.
        dispatchToObservers({ it.onEditMessageResult(chatType, result, content) })
    }

    fun Indicate_FetchChatClassificationsResult(chatType: Int, content: ByteArray) {
        // The ByteArray is passed by reference, not copied. Every observer gets the same array, so
        // a change made by one observer is seen by the next. Nothing from the payload is logged,
        // only the event name.
        Logger4.log("ZmMessengerUISink", "Indicate_FetchChatClassificationsResult called")
        dispatchToObservers({ it.onFetchChatClassificationsResult(chatType, content) })
    }

    fun Indicate_FetchLinkInfoResult(chatType: Int, info: ByteArray) {
        Logger4.log("ZmMessengerUISink", "Indicate_FetchLinkInfoResult called")
        dispatchToObservers({ it.onFetchLinkInfoResult(chatType, info) })
    }

    fun Indicate_FetchManagerInfoResult(chatType: Int, content: ByteArray) {
        Logger4.log("ZmMessengerUISink", "Indicate_FetchManagerInfoResult called")
        dispatchToObservers({ it.onFetchManagerInfoResult(chatType, content) })
    }

    fun Indicate_FetchUserProfileResult(chatType: Int, content: ByteArray) {
        Logger4.log("ZmMessengerUISink", "Indicate_FetchUserProfileResult called")
        dispatchToObservers({ it.onFetchUserProfileResult(chatType, content) })
    }

    fun Indicate_FileActionStatus(chatType: Int, actionType: Int, fileId: String, actionOwner: String, fileName: String, sessionIds: List<String>, time: Long, preMsgTime: Long, msgId: String, notInsertSystemMsg: Boolean) {
        Logger4.log("ZmMessengerUISink", "Indicate_FileActionStatus called, actionType=${actionType}, fileId=${fileId}, actionOwner=${actionOwner}, fileName=${fileName}, sessionIds=${sessionIds}, time=${time}, preMsgTime=${preMsgTime}, msgId=${msgId}, notInsertSystemMsg=${notInsertSystemMsg}")
        // Arguments are positional and several share a type: fileId, actionOwner, fileName and
        // msgId are Strings, and time and preMsgTime are Longs. Keep the order identical to
        // onFileActionStatus.
        dispatchToObservers({ it.onFileActionStatus(chatType, actionType, fileId, actionOwner, fileName, sessionIds, time, preMsgTime, msgId, notInsertSystemMsg) })
    }

    fun Indicate_FileAttachInfoUpdate(chatType: Int, reqID: String, webFileID: String, result: Int) {
        Logger4.log("ZmMessengerUISink", "Indicate_FileAttachInfoUpdate called, reqID=${reqID}, webFileID=${webFileID}, result=${result}")
        dispatchToObservers({ it.onFileAttachInfoUpdate(chatType, reqID, webFileID, result) })
    }

    fun Indicate_FileDeleted(chatType: Int, reqId: String, webFileID: String, result: Int) {
        Logger4.log("ZmMessengerUISink", "Indicate_FileDeleted called, reqId=${reqId}, webFileID=${webFileID}, result=${result}")
        dispatchToObservers({ it.onFileDeleted(chatType, reqId, webFileID, result) })
    }

    fun Indicate_FileDownloaded(chatType: Int, reqID: String, webFileID: String, result: Int) {
        Logger4.log("ZmMessengerUISink", "Indicate_FileDownloaded called, reqID=${reqID}, webFileID=${webFileID}, result=${result}")
        dispatchToObservers({ it.onFileDownloaded(chatType, reqID, webFileID, result) })
    }

    fun Indicate_FileFormatCheck_ResourceDownloaded(chatType: Int) {
        Logger4.log("ZmMessengerUISink", "Indicate_FileFormatCheck_ResourceDownloaded called")
        // The underscore in the method name is dropped in the observer method, which is
        // onFileFormatCheckResourceDownloaded.
        dispatchToObservers({ it.onFileFormatCheckResourceDownloaded(chatType) })
    }

    fun Indicate_FileMessageDeleted(chatType: Int, sessionID: String, msgID: String) {
        Logger4.log("ZmMessengerUISink", "Indicate_FileMessageDeleted called, sessionID=${sessionID}, msgID=${msgID}")
        dispatchToObservers({ it.onFileMessageDeleted(chatType, sessionID, msgID) })
    }

    fun Indicate_FileMessageForwarded(chatType: Int, reqId: String?, origMsgXmppID: String?, newSession: String, newMsgXmppID: String, result: Int) {
        // reqId and origMsgXmppID are the only nullable parameters in this class. No fields are
        // logged for this event.
        Logger4.log("ZmMessengerUISink", "Indicate_FileMessageForwarded called")
        // Null values for reqId and origMsgXmppID reach observers unchanged, so
        // onFileMessageForwarded must accept null for both.
        dispatchToObservers({ it.onFileMessageForwarded(chatType, reqId, origMsgXmppID, newSession, newMsgXmppID, result) })
    }

    fun Indicate_FileShared(chatType: Int, reqId: String, webFileID: String, sharee: String, newSession: String, newMsgXmppID: String, result: Int) {
        Logger4.log("ZmMessengerUISink", "Indicate_FileShared called, reqId=${reqId}, webFileID=${webFileID}, sharee=${sharee}, newSession=${newSession}, newMsgXmppID=${newMsgXmppID}, result=${result}")
        dispatchToObservers({ it.onFileShared(chatType, reqId, webFileID, sharee, newSession, newMsgXmppID, result) })
    }

    fun Indicate_FileStatusUpdated(chatType: Int, fileID: String) {
        Logger4.log("ZmMessengerUISink", "Indicate_FileStatusUpdated called, fileID=${fileID}")
        dispatchToObservers({ it.onFileStatusUpdated(chatType, fileID) })
    }

    fun Indicate_FileUnshared(chatType: Int, reqId: String, webFileID: String, result: Int) {
        Logger4.log("ZmMessengerUISink", "Indicate_FileUnshared called, reqId=${reqId}, webFileID=${webFileID}, result=${result}")
        dispatchToObservers({ it.onFileUnshared(chatType, reqId, webFileID, result) })
    }

    fun Indicate_GetAllAvailableAlert(chatType: Int) {
        Logger4.log("ZmMessengerUISink", "Indicate_GetAllAvailableAlert called")
        dispatchToObservers({ it.onGetAllAvailableAlert(chatType) })
    }

    fun Indicate_GetContactsPresence(chatType: Int, onLines: List<String>, offlines: List<String>) {
        Logger4.log("ZmMessengerUISink", "Indicate_GetContactsPresence called, onLines=${onLines}, offlines=${offlines}")
        // The lists are logged through their string form, so an empty list shows as [] and a long
        // list makes a long log line.
        dispatchToObservers({ it.onGetContactsPresence(chatType, onLines, offlines) })
    }

    fun Indicate_GetGIFFromGiphyResult(chatType: Int, result: Int, reqID: String, giphyIds: List<String>, msgStr: String, sessionID: String) {
        Logger4.log("ZmMessengerUISink", "Indicate_GetGIFFromGiphyResult called, result=${result}, reqID=${reqID}, giphyIds=${giphyIds}, msgStr=${msgStr}, sessionID=${sessionID}")
        dispatchToObservers({ it.onGetGIFFromGiphyResult(chatType, result, reqID, giphyIds, msgStr, sessionID) })
    }

    fun Indicate_GetGiphyInfoByID(chatType: Int, giphyID: String, sessionId: String, messageId: String) {
        Logger4.log("ZmMessengerUISink", "Indicate_GetGiphyInfoByID called, giphyID=${giphyID}, sessionId=${sessionId}, messageId=${messageId}")
        dispatchToObservers({ it.onGetGiphyInfoByID(chatType, giphyID, sessionId, messageId) })
    }

    fun Indicate_GetHotGiphyInfoResult(chatType: Int, result: Int, reqID: String, giphyIds: List<String>, msgStr: String, sessionID: String) {
        Logger4.log("ZmMessengerUISink", "Indicate_GetHotGiphyInfoResult called, result=${result}, reqID=${reqID}, giphyIds=${giphyIds}, msgStr=${msgStr}, sessionID=${sessionID}")
        dispatchToObservers({ it.onGetHotGiphyInfoResult(chatType, result, reqID, giphyIds, msgStr, sessionID) })
    }

    fun Indicate_IMCMD_Received(chatType: Int, sessionId: String, senderName: String, messageId: String, date: Long, messageType: Int) {
        // This is the only handler that also writes chatType into its log line.
        Logger4.log("ZmMessengerUISink", "Indicate_IMCMD_Received called, sessionId=${sessionId}, senderName=${senderName}, messageId=${messageId}, date=${date}, chatType=${chatType}, messageType=${messageType}")
        // The observer method is onIMCMDReceived, with no underscore.
        dispatchToObservers({ it.onIMCMDReceived(chatType, sessionId, senderName, messageId, date, messageType) })
    }

    fun Indicate_InputStateChanged(chatType: Int, sessionId: String, state: Int) {
        Logger4.log("ZmMessengerUISink", "Indicate_InputStateChanged called, sessionId=${sessionId}, state=${state}")
        dispatchToObservers({ it.onInputStateChanged(chatType, sessionId, state) })
    }

    fun Indicate_LoginOfflineMessageFinished(chatType: Int) {
        Logger4.log("ZmMessengerUISink", "Indicate_LoginOfflineMessageFinished called")
        dispatchToObservers({ it.onLoginOfflineMessageFinished(chatType) })
    }

    fun Indicate_MeetingCardDetailSynced(chatType: Int, session_id: String, message_id: String) {
        Logger4.log("ZmMessengerUISink", "Indicate_MeetingCardDetailSynced called, session_id=${session_id}, message_id=${message_id}")
        dispatchToObservers({ it.onMeetingCardDetailSynced(chatType, session_id, message_id) })
    }

    fun Indicate_MeetingCardDiscardResult(chatType: Int, message_id: String, result: Int) {
        Logger4.log("ZmMessengerUISink", "Indicate_MeetingCardDiscardResult called, message_id=${message_id}, result=${result}")
        dispatchToObservers({ it.onMeetingCardDiscardResult(chatType, message_id, result) })
    }

    fun Indicate_MeetingCardMynotesRecved(chatType: Int, message_id: String) {
        Logger4.log("ZmMessengerUISink", "Indicate_MeetingCardMynotesRecved called, message_id=${message_id}")
        dispatchToObservers({ it.onMeetingCardMynotesRecved(chatType, message_id) })
    }

    fun Indicate_MeetingCardPostChannelResult(chatType: Int, message_id: String, result: Int) {
        Logger4.log("ZmMessengerUISink", "Indicate_MeetingCardPostChannelResult called, message_id=${message_id}, result=${result}")
        dispatchToObservers({ it.onMeetingCardPostChannelResult(chatType, message_id, result) })
    }

    fun Indicate_MessageContext(chatType: Int, result: Int, reqID: String, session: String, msgGuids: List<String>) {
        Logger4.log("ZmMessengerUISink", "Indicate_MessageContext called, result=${result}, reqID=${reqID}, session=${session}, msgGuids=${msgGuids}")
        dispatchToObservers({ it.onMessageContext(chatType, result, reqID, session, msgGuids) })
    }

    fun Indicate_MessageDeleted(chatType: Int, sessionID: String, msgID: String) {
        Logger4.log("ZmMessengerUISink", "Indicate_MessageDeleted called, sessionID=${sessionID}, msgID=${msgID}")
        dispatchToObservers({ it.onMessageDeleted(chatType, sessionID, msgID) })
    }

    fun Indicate_MessageRecieved(chatType: Int, sessionID: String, senderJid: String, messageId: String) {
        Logger4.log("ZmMessengerUISink", "Indicate_MessageRecieved called, sessionID=${sessionID}, senderJid=${senderJid}, messageId=${messageId}")
        dispatchToObservers({ it.onMessageRecieved(chatType, sessionID, senderJid, messageId) })
    }

    fun Indicate_MobileOnlineBuddiesFromDB(chatType: Int, jids: List<String>) {
        Logger4.log("ZmMessengerUISink", "Indicate_MobileOnlineBuddiesFromDB called, jids=${jids}")
        dispatchToObservers({ it.onMobileOnlineBuddiesFromDB(chatType, jids) })
    }

    fun Indicate_NewFileSharedByOthers(chatType: Int, fileID: String) {
        Logger4.log("ZmMessengerUISink", "Indicate_NewFileSharedByOthers called, fileID=${fileID}")
        dispatchToObservers({ it.onNewFileSharedByOthers(chatType, fileID) })
    }

    fun Indicate_NewPersonalFile(chatType: Int, fileID: String) {
        Logger4.log("ZmMessengerUISink", "Indicate_NewPersonalFile called, fileID=${fileID}")
        dispatchToObservers({ it.onNewPersonalFile(chatType, fileID) })
    }

    /**
     * The "On" in this name is not doubled in the observer method, which is onGetReadReceiptCount.
     */
    fun Indicate_OnGetReadReceiptCount(chatType: Int, reqId: String, totalCount: Long, readCount: Long) {
        Logger4.log("ZmMessengerUISink", "Indicate_OnGetReadReceiptCount called, reqId=${reqId}, totalCount=${totalCount}, readCount=${readCount}")
        // totalCount and readCount are forwarded as Longs without any check on their relation, so
        // observers get exactly the values reported.
        dispatchToObservers({ it.onGetReadReceiptCount(chatType, reqId, totalCount, readCount) })
    }

}
