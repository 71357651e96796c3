package us.zoom.component.sdk.messagesdk.sink.message

import androidx.annotation.Keep

import us.zoom.proguard.DataSink
import us.zoom.proguard.Logger4
import us.zoom.proguard.MessengerDataObserver
import us.zoom.proguard.MessengerUIObserver
import us.zoom.proguard.ObservableSink

@Keep
class ZmMessengerUISink : ObservableSink<MessengerUIObserver>, DataSink<MessengerDataObserver> {

    /**
     * Every method follows the same two steps: log, then pass the arguments unchanged to
     * dispatchToObservers, with chatType always first. The log line is written before dispatch, so
     * it appears even if dispatch does nothing. No method logs chatType itself.
     */
    fun Indicate_OnReadReceiptCountUpdate(chatType: Int,sessionId: String, msgId: String, totalCount: Long, readCount: Long) {
        Logger4.info("ZmMessengerUISink", "Indicate_OnReadReceiptCountUpdate called, sessionId=" + sessionId +
                ", msgId=" + msgId +
                ", totalCount=" + totalCount +
                ", readCount=" + readCount)

        dispatchToObservers {
            // it is the value dispatchToObservers hands to this lambda. Every Lambda0 helper takes
            // it as its last argument, after the event's own values.
            Indicate_OnReadReceiptCountUpdateLambda0(chatType,sessionId, msgId, totalCount,readCount ,it)
        }
    }

    fun Indicate_OnlineBuddies(chatType: Int, jidList: List<String>) {
        // Calling toString on the list explicitly gives the same text as the implicit
        // concatenation the other methods use.
        Logger4.info("ZmMessengerUISink", "Indicate_OnlineBuddies called, jidList="+ jidList.toString())
        dispatchToObservers {
            Indicate_OnlineBuddiesLambda0(chatType,jidList, it)
        }
    }

    fun Indicate_OutgoingCallAction(chatType: Int, senderJID: String, senderName: String, groupID: String, sessionID: String, receiverJid: String, time: Long, type: Int, msgID: String, serverTime: Long, prevMsgTime: Long, meetingNO: Long, isVideoCall: Boolean) {
        Logger4.info("ZmMessengerUISink", "Indicate_OutgoingCallAction called, senderJID=" + senderJID + ", senderName=" + senderName + ", groupID=" + groupID + ", sessionID=" + sessionID + ", receiverJid=" + receiverJid + ", time=" + time.toString() + ", type=" + type + ", msgID=" + msgID + ", serverTime=" + serverTime + ", prevMsgTime=" + prevMsgTime + ", meetingNO=" + meetingNO + ", isVideoCall=" + isVideoCall)
        dispatchToObservers {
            Indicate_OutgoingCallActionLambda0(chatType,senderJID, senderName, groupID, sessionID, receiverJid, time, type, msgID, serverTime, prevMsgTime, meetingNO, isVideoCall, it)
        }
    }

    fun Indicate_PersonalContactResponse(chatType: Int, data: ByteArray) {
        // Events whose payload is a single ByteArray log just the event name, never the data.
        Logger4.info("ZmMessengerUISink", "Indicate_PersonalContactResponse called")
        dispatchToObservers {
            Indicate_PersonalContactResponseLambda0(chatType,data, it)
        }
    }

    fun Indicate_PhoneCallVoiceMailStatusUpdated(chatType: Int, sessionId: String, messageId: String, callID: String, voiceMailStatus: Int) {
        Logger4.info("ZmMessengerUISink", "Indicate_PhoneCallVoiceMailStatusUpdated called, sessionId=" + sessionId + ", messageId=" + messageId + ", callID=" + callID + ", voiceMailStatus=" + voiceMailStatus)

        // The three Strings go in sessionId, messageId, callID order. They share a type, so a
        // reordering would compile without any warning.
        dispatchToObservers(StringTripleIntSinkCallback(chatType,sessionId, messageId, callID, voiceMailStatus))
    }

    fun Indicate_PreviewDownloaded(chatType: Int, reqId: String, webFileID: String, result: Int) {
        Logger4.info("ZmMessengerUISink", "Indicate_PreviewDownloaded called, reqId=" + reqId + ", webFileID=" + webFileID + ", result=" + result)
        // StringPairIntSinkCallbackE here and StringPairIntSinkCallbackG further down take the
        // same argument types. The compiler won't flag using one in place of the other, so keep
        // each with its own event. reqId and webFileID are both Strings, so their order is also
        // unchecked.
        dispatchToObservers(StringPairIntSinkCallbackE(chatType,reqId, webFileID, result))
    }

    fun Indicate_QueryAllFilesResponse(chatType: Int, reqId: String, result: Int, arrWebFileID: List<String>, queryEndTime: Long, nextTime: Long, pageNumber: Long) {
        // A List's toString includes every element. A large page of arrWebFileID therefore
        // produces an equally long log line, and the same holds for the other List arguments
        // logged here.
        Logger4.info("ZmMessengerUISink", "Indicate_QueryAllFilesResponse called, reqId=" + reqId + ", result=" + result + ", arrWebFileID=" + arrWebFileID + ", queryEndTime=" + queryEndTime + ", nextTime=" + nextTime + ", pageNumber=" + pageNumber)
        dispatchToObservers {
            Indicate_QueryAllFilesResponseLambda0(chatType,reqId, result, arrWebFileID, queryEndTime, nextTime, pageNumber, it)
        }
    }

    fun Indicate_QueryFilesSharedWithMeResponse(chatType: Int, reqId: String, result: Int, arrWebFiles: List<String>, queryEndTime: Long, nextTime: Long) {
        Logger4.info("ZmMessengerUISink", "Indicate_QueryFilesSharedWithMeResponse called, reqId=" + reqId + ", result=" + result + ", arrWebFiles=" + arrWebFiles + ", queryEndTime=" + queryEndTime + ", nextTime=" + nextTime)
        dispatchToObservers {
            Indicate_QueryFilesSharedWithMeResponseLambda0(chatType,reqId, result, arrWebFiles, queryEndTime, nextTime, it)
        }
    }

    fun Indicate_QueryMyFilesResponse(chatType: Int, reqId: String, result: Int, arrWebFileID: List<String>, queryEndTime: Long, nextTime: Long, pageNumber: Long) {
        Logger4.info("ZmMessengerUISink", "Indicate_QueryMyFilesResponse called, reqId=" + reqId + ", result=" + result + ", arrWebFileID=" + arrWebFileID + ", queryEndTime=" + queryEndTime + ", nextTime=" + nextTime + ", pageNumber=" + pageNumber)
        dispatchToObservers {
            Indicate_QueryMyFilesResponseLambda0(chatType,reqId, result, arrWebFileID, queryEndTime, nextTime, pageNumber, it)
        }
    }

    fun Indicate_QueryPinMessageHistory(chatType: Int, reqID: String, result: Int, sessionID: String, content: ByteArray, nextTimeIndex: Long) {
        // content is a ByteArray, so string concatenation logs only its type and identity hash,
        // not its bytes. The same holds for the ByteArray result logged by the search and MCC sync
        // events below.
        Logger4.info("ZmMessengerUISink", "Indicate_QueryPinMessageHistory called, " + "reqID=" + reqID + ", result=" + result + ", sessionID=" + sessionID + ", content=" + content + ", nextTimeIndex=" + nextTimeIndex)
        dispatchToObservers {
            Indicate_QueryPinMessageHistoryLambda0(chatType,reqID, result, sessionID, content, nextTimeIndex, it)
        }
    }

    fun Indicate_QuerySessionFilesResponse(chatType: Int, reqId: String, session: String, result: Int, arrWebFileID: List<String>, queryEndTime: Long, nextTime: Long) {
        Logger4.info("ZmMessengerUISink", "Indicate_QuerySessionFilesResponse called, reqId=" + reqId + ", session=" + session + ", result=" + result + ", arrWebFileID=" + arrWebFileID + ", queryEndTime=" + queryEndTime + ", nextTime=" + nextTime)
        dispatchToObservers {
            Indicate_QuerySessionFilesResponseLambda0(chatType,reqId, session, result, arrWebFileID, queryEndTime, nextTime, it)
        }
    }

    fun Indicate_RefreshDocsList(chatType: Int, sessionID: String) {
        Logger4.info("ZmMessengerUISink", "Indicate_RefreshDocsList called, sessionID=" + sessionID)
        dispatchToObservers {
            Indicate_RefreshDocsListLambda0(chatType,sessionID, it)
        }
    }

    fun Indicate_RefreshOfficeFileList(chatType: Int, sessionID: String, fileType: String) {
        Logger4.info("ZmMessengerUISink", "Indicate_RefreshOfficeFileList called, sessionID=" + sessionID +", fileType=" + fileType)
        dispatchToObservers {
            Indicate_RefreshOfficeFileListLambda0(chatType,sessionID, fileType, it)
        }
    }

    fun Indicate_RemoveAvailableAlert(chatType: Int, msgID: String, result: Boolean) {
        Logger4.info("ZmMessengerUISink", "Indicate_RemoveAvailableAlert called, " + "msgID=" + msgID + ", result=" + result)
        dispatchToObservers {
            Indicate_RemoveAvailableAlertLambda0(chatType,msgID, result, it)
        }
    }

    fun Indicate_RemovePinMessage(chatType: Int, data: ByteArray) {
        Logger4.info("ZmMessengerUISink", "Indicate_RemovePinMessage called")
        dispatchToObservers {
            Indicate_RemovePinMessageLambda0(chatType,data, it)
        }
    }

    fun Indicate_RenameFileResponse(chatType: Int, result: Int, reqId: String, fileId: String, newName: String) {
        Logger4.info("ZmMessengerUISink", "Indicate_RenameFileResponse called, result=" + result + ", reqId=" + reqId + ", fileId=" + fileId + ", newName=" + newName)
        dispatchToObservers {
            Indicate_RenameFileResponseLambda0(chatType,result, reqId, fileId, newName, it)
        }
    }

    fun Indicate_RevokeMessageResult(chatType: Int, content: ByteArray, result: Boolean) {
        Logger4.info("ZmMessengerUISink", "Indicate_RevokeMessageResult called, result=" + result)
        // BooleanBytesSinkCallback takes result before content, the reverse of this method's
        // parameters.
        dispatchToObservers(BooleanBytesSinkCallback(chatType, result, content))
    }

    fun Indicate_SearchMeetingCardPostMatchGroups(chatType: Int, messageId: String, reqId: String, result: ByteArray) {
        Logger4.info("ZmMessengerUISink", "Indicate_SearchMeetingCardPostMatchGroups called, messageId=" + messageId + ", reqId=" + reqId + ", result=" + result)
        dispatchToObservers {
            Indicate_SearchMeetingCardPostMatchGroupsLambda0(chatType,messageId, reqId, result, it)
        }
    }

    fun Indicate_SendAddonCommandResult(chatType: Int, msgID: String, result: Boolean) {
        Logger4.info("ZmMessengerUISink", "Indicate_SendAddonCommandResult called, " + "msgID=" + msgID + ", result=" + result)
        dispatchToObservers {
            Indicate_SendAddonCommandResultLambda0(chatType,msgID, result, it)
        }
    }

    fun Indicate_SessionOfflineMessageFinished(chatType: Int, sessionID: String) {
        Logger4.info("ZmMessengerUISink", "Indicate_SessionOfflineMessageFinished called, sessionID=" + sessionID)
        dispatchToObservers {
            Indicate_SessionOfflineMessageFinishedLambda0(chatType,sessionID, it)
        }
    }

    fun Indicate_SetPersonalContactResult(chatType: Int, is_ok: Boolean, res_type: Int, jid: String) {
        Logger4.info("ZmMessengerUISink", "Indicate_SetPersonalContactResult called, " + "is_ok=" + is_ok + ", res_type=" + res_type + ", jid=" + jid)
        dispatchToObservers {
            Indicate_SetPersonalContactResultLambda0(chatType,is_ok, res_type, jid, it)
        }
    }

    fun Indicate_SignatureSet(chatType: Int, reqID: String, result: Int) {
        Logger4.info("ZmMessengerUISink", "Indicate_SignatureSet called, reqID=" + reqID + ", result=" + result)
        dispatchToObservers {
            Indicate_SignatureSetLambda0(chatType,reqID, result, it)
        }
    }

    fun Indicate_SyncAvailableAlert(chatType: Int, jid: String) {
        Logger4.info("ZmMessengerUISink", "Indicate_SyncAvailableAlert called, jid=" + jid)
        dispatchToObservers {
            Indicate_SyncAvailableAlertLambda0(chatType,jid, it)
        }
    }

    fun Indicate_SyncTopPinMessages(chatType: Int, reqID: String?, result: Int, pinMsgs: Map<String, ByteArray>) {
        // reqID may be null; it then logs as "null" and reaches observers still nullable. pinMsgs
        // prints every key, but each ByteArray value prints only as a type and hash.
        Logger4.info("ZmMessengerUISink", "Indicate_SyncTopPinMessages called, reqID=" + reqID + ", result=" + result + ", pinMsgs=" + pinMsgs)
        dispatchToObservers {
            Indicate_SyncTopPinMessagesLambda0(chatType,reqID, result, pinMsgs, it)
        }
    }

    fun Indicate_TPV2_GetContactsPresence(chatType: Int, onLines: List<String>, offlines: List<String>) {
        Logger4.info("ZmMessengerUISink", "Indicate_TPV2_GetContactsPresence called, onLines=" + onLines + ", offlines=" + offlines)
        dispatchToObservers {
            Indicate_TPV2_GetContactsPresenceLambda0(chatType,onLines, offlines, it)
        }
    }

    fun Indicate_TPV2_SubscribePresence(chatType: Int, jIDs: List<String>) {
        Logger4.info("ZmMessengerUISink", "Indicate_TPV2_SubscribePresence called, jIDs=" + jIDs)
        dispatchToObservers {
            Indicate_TPV2_SubscribePresenceLambda0(chatType,jIDs, it)
        }
    }

    fun Indicate_TPV2_WillExpirePresence(chatType: Int, jIDs: List<String>, type: Int) {
        Logger4.info("ZmMessengerUISink", "Indicate_TPV2_WillExpirePresence called, jIDs=" + jIDs + ", type=" + type)
        // IntStringListSinkCallback takes type before jIDs, the reverse of this method's
        // parameters.
        dispatchToObservers(IntStringListSinkCallback(chatType, type, jIDs))
    }

    fun Indicate_ThirdPartyFileStorageEvent(chatType: Int, rsp: ByteArray) {
        Logger4.info("ZmMessengerUISink", "Indicate_ThirdPartyFileStorageEvent called")
        dispatchToObservers {
            Indicate_ThirdPartyFileStorageEventLambda0(chatType,rsp, it)
        }
    }

    fun Indicate_TopPinMessage(chatType: Int, data: ByteArray) {
        Logger4.info("ZmMessengerUISink", "Indicate_TopPinMessage called")
        dispatchToObservers {
            Indicate_TopPinMessageLambda0(chatType,data, it)
        }
    }

    fun Indicate_UnTopPinMessage(chatType: Int, data: ByteArray) {
        Logger4.info("ZmMessengerUISink", "Indicate_UnTopPinMessage called")
        dispatchToObservers {
            Indicate_UnTopPinMessageLambda0(chatType,data, it)
        }
    }

    fun Indicate_UploadToMyFiles_Sent(chatType: Int, reqID: String, webFileID: String, result: Int) {
        Logger4.info("ZmMessengerUISink", "Indicate_UploadToMyFiles_Sent called, reqID=" + reqID + ", webFileID=" + webFileID + ", result=" + result)
        dispatchToObservers(StringPairIntSinkCallbackG(chatType,reqID, webFileID, result))
    }

    fun Indicate_VCardInfoReady(chatType: Int, jid: String) {
        Logger4.info("ZmMessengerUISink", "Indicate_VCardInfoReady called, jid=" + jid)
        dispatchToObservers {
            Indicate_VCardInfoReadyLambda0(chatType,jid, it)
        }
    }

    fun Indicate_VideoFilePreviewConvertInfoUpdate(chatType: Int, sessionID: String, msgID: String, fileIndex: Int, result: Int) {
        Logger4.info("ZmMessengerUISink", "Indicate_VideoFilePreviewConvertInfoUpdate called, sessionID=" + sessionID + ", msgID=" + msgID + ", fileIndex=" + fileIndex + ", result=" + result)
        // TwoStringIntPairSinkCallback takes the two Ints (fileIndex, result) before the two
        // Strings, which is the reverse of this method's parameter order. Swapping fileIndex and
        // result would still compile, so keep them in exactly this order.
        dispatchToObservers(TwoStringIntPairSinkCallback(chatType,fileIndex, result, sessionID, msgID))
    }

    fun Indicate_WorkLocationSet(chatType: Int, reqID: String, result: Int) {
        Logger4.info("ZmMessengerUISink", "Indicate_WorkLocationSet called, reqID=" + reqID + ", result=" + result)
        dispatchToObservers {
            Indicate_WorkLocationSetLambda0(chatType,reqID, result, it)
        }
    }

    fun MCC_OnSyncMessage(chatType: Int, reqID: String, result: ByteArray) {
        Logger4.info("ZmMessengerUISink", "MCC_OnSyncMessage called, reqID=" + reqID + ", result=" + result)
        dispatchToObservers {
            MCC_OnSyncMessageLambda0(chatType,reqID, result, it)
        }
    }

    fun MCC_OnSyncParticipant(chatType: Int, reqID: String, result: ByteArray) {
        Logger4.info("ZmMessengerUISink", "MCC_OnSyncParticipant called, reqID=" + reqID + ", result=" + result)
        dispatchToObservers {
            MCC_OnSyncParticipantLambda0(chatType,reqID, result, it)
        }
    }

    fun MoveMessageWithNewReplyToBottom(chatType: Int, sessionId: String, threadId: String) {
        Logger4.info("ZmMessengerUISink", "MoveMessageWithNewReplyToBottom called, sessionId=" + sessionId + ", threadId=" + threadId)
        dispatchToObservers {
            MoveMessageWithNewReplyToBottomLambda0(chatType,sessionId, threadId, it)
        }
    }

    fun NotifyBroadcastDisableFromWeb(chatType: Int, param1: List<String>) {
        Logger4.info("ZmMessengerUISink", "NotifyBroadcastDisableFromWeb called, param1=" + param1)
        dispatchToObservers {
            NotifyBroadcastDisableFromWebLambda0(chatType,param1, it)
        }
    }

    /**
     * This event carries nothing beyond chatType, so only chatType and it are passed on.
     */
    fun NotifyBroadcastEnableFromWeb(chatType: Int) {
        Logger4.info("ZmMessengerUISink", "NotifyBroadcastEnableFromWeb called")
        dispatchToObservers {
            NotifyBroadcastEnableFromWebLambda0(chatType,it)
        }
    }
}
