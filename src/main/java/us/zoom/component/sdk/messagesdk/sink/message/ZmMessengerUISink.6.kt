package us.zoom.component.sdk.messagesdk.sink.message

import androidx.annotation.Keep
import us.zoom.proguard.ObservableSink
import us.zoom.proguard.MessengerDataObserver
import us.zoom.proguard.MessengerUIObserver
import us.zoom.proguard.Logger4
import us.zoom.proguard.DataSink

/**
 * Keep stops R8/ProGuard from removing or renaming this class and its members. Each method name
 * matches the observer method it forwards to, so renaming one breaks that pairing.
 */
@Keep
class ZmMessengerUISink : ObservableSink<MessengerUIObserver>,
  DataSink<MessengerDataObserver> {


  fun E2E_MyStateUpdate(chatType: Int, myE2EState: Int) {
    // Every method logs before it dispatches. If an observer throws, the event is still on record,
    // and it is recorded even when no observer is registered.
    Logger4.log("ZmMessengerUISink", "E2E_MyStateUpdate called, myE2EState=$myE2EState")
    dispatchToObservers { it.E2E_MyStateUpdate(chatType, myE2EState) }
  }

  fun E2E_NotifyAutoLogoff(chatType: Int) {
    Logger4.log("ZmMessengerUISink", "E2E_NotifyAutoLogoff called")
    dispatchToObservers { it.E2E_NotifyAutoLogoff(chatType) }
  }

  /**
   * sessionID and tid are forwarded as strings without checks. An empty string reaches observers
   * as is.
   */
  fun E2E_SessionStateUpdate(
    chatType: Int,
    sessionID: String,
    tid: String,
    e2eSessionState: Int,
    e2eError: Int
  ) {
    Logger4.log(
      "ZmMessengerUISink",
      "E2E_SessionStateUpdate called, sessionID=$sessionID, tid=$tid, e2eSessionState=$e2eSessionState, e2eError=$e2eError"
    )
    dispatchToObservers {
      it.E2E_SessionStateUpdate(
        chatType,
        sessionID,
        tid,
        e2eSessionState,
        e2eError
      )
    }
  }

  /**
   * chatType is forwarded to observers but left out of this and every other log line.
   */
  fun FT_DownloadByFileID_OnProgress(
    chatType: Int,
    reqId: String,
    webFileID: String,
    ratio: Int,
    completeSize: Int,
    bitPerSecond: Int
  ) {
    Logger4.log(
      "ZmMessengerUISink",
      "FT_DownloadByFileID_OnProgress called, reqId=$reqId, webFileID=$webFileID, ratio=$ratio, completeSize=$completeSize, bitPerSecond=$bitPerSecond"
    )
    dispatchToObservers {
      it.FT_DownloadByFileID_OnProgress(
        chatType,
        reqId,
        webFileID,
        ratio,
        completeSize,
        bitPerSecond
      )
    }
  }

  fun FT_DownloadByUrl_OnProgress(
    chatType: Int,
    reqID: String,
    ratio: Int,
    completeSize: Int,
    bitPerSecond: Int
  ) {
    Logger4.log(
      "ZmMessengerUISink",
      "FT_DownloadByUrl_OnProgress called, reqID=$reqID, ratio=$ratio, completeSize=$completeSize, bitPerSecond=$bitPerSecond"
    )
    dispatchToObservers {
      it.FT_DownloadByUrl_OnProgress(
        chatType,
        reqID,
        ratio,
        completeSize,
        bitPerSecond
      )
    }
  }

  fun FT_OnAsyncRestrictionCheckResult(
    chatType: Int,
    sessionID: String,
    messageID: String,
    fileIndex: Long,
    result: Int
  ) {
    Logger4.log(
      "ZmMessengerUISink",
      "FT_OnAsyncRestrictionCheckResult called, sessionID=$sessionID, messageID=$messageID, fileIndex=$fileIndex, result=$result"
    )
    dispatchToObservers {
      it.FT_OnAsyncRestrictionCheckResult(
        chatType,
        sessionID,
        messageID,
        fileIndex,
        result
      )
    }
  }

  /**
   * Only the array length goes to the log, never the bytes.
   */
  fun FT_OnCleanDownloadedFilesResult(chatType: Int, list: ByteArray) {
    Logger4.log(
      "ZmMessengerUISink",
      "FT_OnCleanDownloadedFilesResult called, list.size=${list.size}"
    )
    dispatchToObservers { it.FT_OnCleanDownloadedFilesResult(chatType, list) }
  }

  /**
   * reqID and webFileID are both logged, so a timeout can be traced back to a specific download.
   */
  fun FT_OnDownloadByFileIDTimeOut(chatType: Int, reqID: String, webFileID: String) {
    Logger4.log("ZmMessengerUISink", "FT_OnDownloadByFileIDTimeOut called, reqID=$reqID, webFileID=$webFileID")
    dispatchToObservers { it.FT_OnDownloadByFileIDTimeOut(chatType, reqID, webFileID) }
  }

  fun FT_OnDownloadByMsgIDTimeOut(
    chatType: Int,
    sessionID: String,
    messageID: String,
    fileIndex: Long
  ) {
    Logger4.log(
      "ZmMessengerUISink",
      "FT_OnDownloadByMsgIDTimeOut called, sessionID=$sessionID, messageID=$messageID, fileIndex=$fileIndex"
    )
    dispatchToObservers {
      it.FT_OnDownloadByMsgIDTimeOut(
        chatType,
        sessionID,
        messageID,
        fileIndex
      )
    }
  }

  fun FT_OnDownloadByUrlTimeOut(chatType: Int, reqID: String) {
    Logger4.log("ZmMessengerUISink", "FT_OnDownloadByUrlTimeOut called, reqID=$reqID")
    dispatchToObservers { it.FT_OnDownloadByUrlTimeOut(chatType, reqID) }
  }

  fun FT_OnGetWhiteboardPreviewInfoDone(chatType: Int, data: ByteArray, reason: Int) {
    // Interpolating a ByteArray prints its type and identity hash, not its contents. The log shows
    // which array arrived but not the payload.
    Logger4.log("ZmMessengerUISink", "FT_OnGetWhiteboardPreviewInfoDone called, data=$data, reason=$reason")
    dispatchToObservers { it.FT_OnGetWhiteboardPreviewInfoDone(chatType, data, reason) }
  }

  /**
   * The ratio is a percentage from 0 to 100. In this callback completeSize and bitPerSecond are
   * Long, while the by-file-ID, by-URL and upload-to-my-list progress callbacks use Int for both.
   */
  fun FT_OnProgress(
    chatType: Int,
    sessionID: String,
    messageID: String,
    fileIndex: Long,
    ratio: Int, /*0~100*/
    completeSize: Long,
    bitPerSecond: Long
  ) {
    Logger4.log(
      "ZmMessengerUISink",
      "FT_OnProgress called, sessionID=$sessionID, messageID=$messageID, fileIndex=$fileIndex, ratio/*0~100*/=$ratio/*0~100*/, completeSize=$completeSize, bitPerSecond=$bitPerSecond"
    )
    dispatchToObservers {
      it.FT_OnProgress(
        chatType,
        sessionID,
        messageID,
        fileIndex,
        ratio,
        completeSize,
        bitPerSecond
      )
    }
  }

  fun FT_OnQueryDownloadedFileTotalSize(chatType: Int, totalSize: Long) {
    Logger4.log("ZmMessengerUISink", "FT_OnQueryDownloadedFileTotalSize called, totalSize=$totalSize")
    dispatchToObservers { it.FT_OnQueryDownloadedFileTotalSize(chatType, totalSize) }
  }

  /**
   * FT_OnResumed and FT_OnSent share one parameter shape, and result is passed through without
   * interpretation.
   */
  fun FT_OnResumed(
    chatType: Int,
    sessionID: String,
    messageID: String,
    fileIndex: Long,
    result: Int,
  ) {
    Logger4.log(
      "ZmMessengerUISink",
      "FT_OnResumed called, sessionID=$sessionID, messageID=$messageID, fileIndex=$fileIndex, result=$result"
    )
    dispatchToObservers { it.FT_OnResumed(chatType, sessionID, messageID, fileIndex, result) }
  }

  fun FT_OnSent(
    chatType: Int,
    sessionID: String,
    messageID: String,
    fileIndex: Long,
    result: Int,
  ) {
    Logger4.log(
      "ZmMessengerUISink",
      "FT_OnSent called, sessionID=$sessionID, messageID=$messageID, fileIndex=$fileIndex, result=$result"
    )
    dispatchToObservers { it.FT_OnSent(chatType, sessionID, messageID, fileIndex, result) }
  }

  fun FT_UploadFileInChatTimeOut(
    chatType: Int,
    sessionID: String,
    messageID: String,
    fileIndex: Long
  ) {
    Logger4.log(
      "ZmMessengerUISink",
      "FT_UploadFileInChatTimeOut called, sessionID=$sessionID, messageID=$messageID, fileIndex=$fileIndex"
    )
    dispatchToObservers { it.FT_UploadFileInChatTimeOut(chatType, sessionID, messageID, fileIndex) }
  }

  fun FT_UploadToMyList_OnProgress(
    chatType: Int,
    reqID: String,
    ratio: Int,
    completeSize: Int,
    bitPerSecond: Int
  ) {
    Logger4.log(
      "ZmMessengerUISink",
      "FT_UploadToMyList_OnProgress called, reqID=$reqID, ratio=$ratio, completeSize=$completeSize, bitPerSecond=$bitPerSecond"
    )
    dispatchToObservers {
      it.FT_UploadToMyList_OnProgress(
        chatType,
        reqID,
        ratio,
        completeSize,
        bitPerSecond
      )
    }
  }

  fun FT_UploadToMyList_TimeOut(chatType: Int, reqID: String) {
    Logger4.log("ZmMessengerUISink", "FT_UploadToMyList_TimeOut called, reqID=$reqID")
    dispatchToObservers { it.FT_UploadToMyList_TimeOut(chatType, reqID) }
  }

  /**
   * This is the only callback here that returns a value. Each observer's answer overwrites the
   * previous one, so the last observer reached decides the result. With no observers the result
   * stays the empty string.
   */
  fun GetResStringInfo(chatType: Int, id: Int): String {
    var content: String = ""
    dispatchToObservers {
      content = it.GetResStringInfo(chatType, id)
    }
    // This logs after dispatch, unlike the other methods, because the content is only known once
    // the observers have answered.
    Logger4.log("ZmMessengerUISink", "GetResStringInfo called, string res id=$id content=$content")
    return content
  }

  /**
   * These chat-app callbacks log only that they ran. data1 is handed to observers as is and never
   * read here.
   */
  fun IndicateChatAppsAddBotsToChannel(chatType: Int, data1: ByteArray) {
    Logger4.log("ZmMessengerUISink", "IndicateChatAppsAddBotsToChannel called")
    dispatchToObservers { it.IndicateChatAppsAddBotsToChannel(chatType, data1) }
  }

  fun IndicateChatAppsAddBotsToP2p(chatType: Int, data1: ByteArray) {
    Logger4.log("ZmMessengerUISink", "IndicateChatAppsAddBotsToP2p called")
    dispatchToObservers { it.IndicateChatAppsAddBotsToP2p(chatType, data1) }
  }

  fun IndicateChatAppsGetBotsList(chatType: Int, data1: ByteArray) {
    Logger4.log("ZmMessengerUISink", "IndicateChatAppsGetBotsList called")
    dispatchToObservers { it.IndicateChatAppsGetBotsList(chatType, data1) }
  }

  fun IndicateChatAppsRemoveBotsFromChannel(chatType: Int, data1: ByteArray) {
    Logger4.log("ZmMessengerUISink", "IndicateChatAppsRemoveBotsFromChannel called")
    dispatchToObservers { it.IndicateChatAppsRemoveBotsFromChannel(chatType, data1) }
  }

  fun IndicateChatAppsRemoveBotsFromP2p(chatType: Int, data1: ByteArray) {
    Logger4.log("ZmMessengerUISink", "IndicateChatAppsRemoveBotsFromP2p called")
    dispatchToObservers { it.IndicateChatAppsRemoveBotsFromP2p(chatType, data1) }
  }

  fun Indicate_AddAvailableAlert(chatType: Int, jid: String, result: Boolean) {
    Logger4.log("ZmMessengerUISink", "Indicate_AddAvailableAlert called, jid=$jid, result=$result")
    dispatchToObservers { it.Indicate_AddAvailableAlert(chatType, jid, result) }
  }

  fun Indicate_AvailableAlert(chatType: Int, jid: String, resource: String) {
    Logger4.log("ZmMessengerUISink", "Indicate_AvailableAlert called, jid=$jid, resource=$resource")
    dispatchToObservers { it.Indicate_AvailableAlert(chatType, jid, resource) }
  }

  /**
   * The whole list is written to the log through its toString. A long list gives an equally long
   * log line.
   */
  fun Indicate_BlockedUsersAdded(chatType: Int, users: List<String>) {
    Logger4.log(
      "ZmMessengerUISink",
      "Indicate_BlockedUsersAdded called, users=$users"
    )
    dispatchToObservers { it.Indicate_BlockedUsersAdded(chatType, users) }
  }

  /**
   * reqID is passed through so observers can match this result to the request that caused it.
   */
  fun Indicate_BlockedUsersByEmailRemoved(chatType: Int, emails: List<String>, reqID: String) {
    Logger4.log(
      "ZmMessengerUISink",
      "Indicate_BlockedUsersByEmailRemoved called, emails=$emails, reqID=$reqID"
    )
    dispatchToObservers { it.Indicate_BlockedUsersByEmailRemoved(chatType, emails, reqID) }
  }

  fun Indicate_BlockedUsersRemoved(chatType: Int, users: List<String>) {
    Logger4.log(
      "ZmMessengerUISink",
      "Indicate_BlockedUsersRemoved called, users=$users"
    )
    dispatchToObservers { it.Indicate_BlockedUsersRemoved(chatType, users) }
  }

  fun Indicate_BlockedUsersUpdated(chatType: Int) {
    Logger4.log("ZmMessengerUISink", "Indicate_BlockedUsersUpdated called")
    dispatchToObservers { it.Indicate_BlockedUsersUpdated(chatType) }
  }

  fun Indicate_BuddyAccountListUpdated(chatType: Int, jids: List<String>) {
    Logger4.log(
      "ZmMessengerUISink",
      "Indicate_BuddyAccountListUpdated called, jids=$jids"
    )
    dispatchToObservers { it.Indicate_BuddyAccountListUpdated(chatType, jids) }
  }

  fun Indicate_BuddyAccountStatusChange(chatType: Int, jid: String, status: Int) {
    Logger4.log("ZmMessengerUISink", "Indicate_BuddyAccountStatusChange called, jid=$jid, status=$status")
    dispatchToObservers { it.Indicate_BuddyAccountStatusChange(chatType, jid, status) }
  }

  fun Indicate_BuddyAdded(chatType: Int, jid: String, groupIds: List<String>) {
    Logger4.log("ZmMessengerUISink", "Indicate_BuddyAdded called, jid=$jid, groupIds=$groupIds")
    dispatchToObservers { it.Indicate_BuddyAdded(chatType, jid, groupIds) }
  }

  fun Indicate_BuddyBigPictureDownloaded(chatType: Int, jid: String, result: Int) {
    Logger4.log("ZmMessengerUISink", "Indicate_BuddyBigPictureDownloaded called, jid=$jid, result=$result")
    dispatchToObservers { it.Indicate_BuddyBigPictureDownloaded(chatType, jid, result) }
  }

  fun Indicate_BuddyBlockedByIB(chatType: Int, jids: List<String>) {
    Logger4.log(
      "ZmMessengerUISink",
      "Indicate_BuddyBlockedByIB called, jids=$jids"
    )
    dispatchToObservers { it.Indicate_BuddyBlockedByIB(chatType, jids) }
  }

  fun Indicate_BuddyGroupAdded(chatType: Int, groupID: String) {
    Logger4.log(
      "ZmMessengerUISink",
      "Indicate_BuddyGroupAdded called, groupID=$groupID"
    )
    dispatchToObservers { it.Indicate_BuddyGroupAdded(chatType, groupID) }
  }

  fun Indicate_BuddyGroupInfoUpdated(chatType: Int, groupID: String) {
    Logger4.log(
      "ZmMessengerUISink",
      "Indicate_BuddyGroupInfoUpdated called, groupID=$groupID"
    )
    dispatchToObservers { it.Indicate_BuddyGroupInfoUpdated(chatType, groupID) }
  }

  fun Indicate_BuddyGroupMembersAdded(chatType: Int, groupID: String, jidList: List<String>) {
    Logger4.log(
      "ZmMessengerUISink",
      "Indicate_BuddyGroupMembersAdded called, groupID=$groupID, jidList=$jidList"
    )
    dispatchToObservers { it.Indicate_BuddyGroupMembersAdded(chatType, groupID, jidList) }
  }

  /**
   * bLastPage goes to observers unchanged. The sink keeps no paging state across calls.
   */
  fun Indicate_BuddyGroupMembersChanged(chatType: Int, changeBytes: ByteArray, bLastPage: Boolean) {
    Logger4.log(
      "ZmMessengerUISink",
      "Indicate_BuddyGroupMembersChanged called, changeBytes=$changeBytes, bLastPage=$bLastPage"
    )
    dispatchToObservers {
        it.Indicate_BuddyGroupMembersChanged(chatType, changeBytes, bLastPage)
    }
  }

  fun Indicate_BuddyGroupMembersRemoved(chatType: Int, groupID: String, jidList: List<String>) {
    Logger4.log(
      "ZmMessengerUISink",
      "Indicate_BuddyGroupMembersRemoved called, groupID=$groupID, jidList=$jidList"
    )
    dispatchToObservers { it.Indicate_BuddyGroupMembersRemoved(chatType, groupID, jidList) }
  }

  fun Indicate_BuddyGroupMembersUpdated(chatType: Int, groupID: String, jidList: List<String>) {
    Logger4.log(
      "ZmMessengerUISink",
      "Indicate_BuddyGroupMembersUpdated called, groupID=$groupID, jidList=$jidList"
    )
    dispatchToObservers { it.Indicate_BuddyGroupMembersUpdated(chatType, groupID, jidList) }
  }

  /**
   * The list parameter is named jidList here as in the member callbacks, and it is forwarded under
   * that name.
   */
  fun Indicate_BuddyGroupsRemoved(chatType: Int, jidList: List<String>) {
    Logger4.log(
      "ZmMessengerUISink",
      "Indicate_BuddyGroupsRemoved called, jidList=$jidList"
    )
    dispatchToObservers { it.Indicate_BuddyGroupsRemoved(chatType, jidList) }
  }

  /**
   * This variant is keyed by phone number. The two WithJID variants that follow are keyed by jid
   * or a list of jids.
   */
  fun Indicate_BuddyInfoUpdated(chatType: Int, phoneNumber: String) {
    Logger4.log(
      "ZmMessengerUISink",
      "Indicate_BuddyInfoUpdated called, phoneNumber=$phoneNumber"
    )
    dispatchToObservers { it.Indicate_BuddyInfoUpdated(chatType, phoneNumber) }
  }

  fun Indicate_BuddyInfoUpdatedWithJID(chatType: Int, jid: String) {
    Logger4.log(
      "ZmMessengerUISink",
      "Indicate_BuddyInfoUpdatedWithJID called, jid=$jid"
    )
    dispatchToObservers { it.Indicate_BuddyInfoUpdatedWithJID(chatType, jid) }
  }

  fun Indicate_BuddyInfoUpdatedWithJIDs(chatType: Int, jids: List<String>) {
    Logger4.log(
      "ZmMessengerUISink",
      "Indicate_BuddyInfoUpdatedWithJIDs called, jids=$jids"
    )
    dispatchToObservers { it.Indicate_BuddyInfoUpdatedWithJIDs(chatType, jids) }
  }

  /**
   * This callback carries no payload beyond chatType. Observers have to re-read any state they
   * need.
   */
  fun Indicate_BuddyListUpdated(chatType: Int) {
    Logger4.log(
      "ZmMessengerUISink",
      "Indicate_BuddyListUpdated called"
    )
    dispatchToObservers { it.Indicate_BuddyListUpdated(chatType) }
  }
}
