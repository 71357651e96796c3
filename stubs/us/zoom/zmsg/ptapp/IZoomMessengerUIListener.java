/*
 * Declares the engine-event callbacks a screen can implement to follow chat messages, sessions,
 * contacts, groups, files, pins, stars and channels. Every method has an empty default body, so an
 * implementing class such as SimpleZoomMessengerUIListener overrides only the events it needs.
 * Listeners are registered with MessengerUIListenerMgr.addListener and taken off again with
 * removeListener. The one method that returns a value, onIndicateMessageReceived, answers false by
 * default. Several callbacks also pass a MessengerInstance alongside the event data.
 */
package us.zoom.zmsg.ptapp;

import android.os.Bundle;

import com.belrozo.videobox.ptapp.IMProtos;
import com.belrozo.videobox.ptapp.PTAppProtos;
import com.belrozo.videobox.ptapp.ZMsgProtos;

import java.util.List;
import java.util.Map;

import us.zoom.proguard.IListener2;
import us.zoom.proguard.MessengerInstance;
import us.zoom.zmsg.model.GroupAction;

/**
 * Stand-in for the team chat's messenger UI listener type (not in this tree): the screens' listener for the native
 * messaging engine's events, held by {@link MessengerUIListenerMgr}. One callback per event a screen overrides, each
 * ignored unless overridden (a received message is not consumed). The engine is not rebuilt, so no event comes.
 */
public interface IZoomMessengerUIListener extends IListener2 {
    default void confirm_PreviewAttachmentDownloaded(String sessionId, String messageId, int result) { }
    default void E2E_MessageStateUpdate(String sessionID, String messageID, int newState) { }
    default void FT_OnCleanDownloadedFilesResult(PTAppProtos.DownloadedLocalFileInfoList downloadedLocalFileInfoList) { }
    default void FT_OnQueryDownloadedFileTotalSize(long totalSize) { }
    default void Indicate_AddAvailableAlert(String jid, boolean result) { }
    default void Indicate_BlockedUsersAdded(List<String> users, MessengerInstance messengerInst) { }
    default void Indicate_BlockedUsersRemoved(List<String> users) { }
    default void Indicate_BlockedUsersUpdated() { }
    default void Indicate_BuddyAccountStatusChange(String jid, int status) { }
    default void indicate_BuddyBlockedByIB(List<String> jids) { }
    default void Indicate_BuddyGroupMembersAdded(String groupID, List<String> jidList) { }
    default void Indicate_BuddyGroupMembersRemoved(String groupID, List<String> jidList) { }
    default void Indicate_BuddyGroupMembersUpdated(String groupID, List<String> jidList) { }
    default void Indicate_BuddyPresenceChanged(String jid) { }
    default void Indicate_ChatAppsAddBotsToChannel(IMProtos.ChatAppsEditBotsRsp resp) { }
    default void Indicate_DownloadGIFFromGiphyResultIml(int result, String reqID, String url, String localPath, String sessionID, String giphyID) { }
    default void Indicate_EditMessageResultIml(IMProtos.zMessageEditInfo info, boolean result, MessengerInstance messengerInst) { }
    default void Indicate_FileActionStatus(int actionType, String fileId, String actionOwner, String fileName, String sessionId, String msgId) { }
    default void Indicate_FileMessageDeleted(String sessionID, String msgID, MessengerInstance messengerInst) { }
    default void Indicate_GetContactsPresence(List<String> onLines, List<String> offlines) { }
    default void Indicate_GetGIFFromGiphyResultIml(int result, String reqID, List<String> giphyIds, String msgStr, String sessionID) { }
    default void Indicate_GetHotGiphyInfoResult(int result, String reqID, List<String> giphyIds, String msgStr, String sessionID) { }
    default void Indicate_MessageDeleted(String sessionID, String msgID, MessengerInstance messengerInst) { }
    default void Indicate_OnlineBuddies(List<String> jids) { }
    default void Indicate_PersonalContactResponse(IMProtos.PersonalContactResponse response) { }
    default void Indicate_RemoveAvailableAlert(String jid, boolean result) { }
    default void Indicate_RemovePinMessage(IMProtos.PinMessageCallBackInfo msgInfo, String removeIndicateMessageGuid) { }
    default void Indicate_RevokeMessageResult(String actionOwner, String sessionId, String guid, String recallMsgId, long svr, long threadSvr, boolean result, List<String> fileIds, Bundle extras, MessengerInstance messengerInst) { }
    default void Indicate_SetPersonalContactResult(boolean is_ok, int res_type, String jid) { }
    default void Indicate_SignatureSet(String reqId, int result) { }
    default void Indicate_SyncAvailableAlert(String jid) { }
    default void Indicate_SyncTopPinMessages(String reqID, int result, Map<String, IMProtos.PinMessageInfo> pinMsgs) { }
    default void Indicate_TopPinMessage(IMProtos.PinMessageCallBackInfo msgInfo, String topIndicateMessageGuid) { }
    default void Indicate_TPV2_WillExpirePresence(List<String> jids, int allFlag, MessengerInstance messengerInst) { }
    default void Indicate_UnTopPinMessage(IMProtos.PinMessageCallBackInfo msgInfo, String unTopIndicateMessageGuid) { }
    default void Indicate_VCardInfoReady(String jid) { }
    default void Indicate_WorkLocationSet(String reqId, int result) { }
    default void Notify_ChatSessionMarkUnreadUpdate(IMProtos.SessionMessageInfoMap sessionMessageInfoMap) { }
    default void notify_ChatSessionResetUnreadCount(String sessionId) { }
    default void Notify_FetchHistoryMessagesByIDExpress(String requestId, String sessionId, List<String> msgIdList) { }
    default void notify_GroupListReady() { }
    default void Notify_GroupTabsUpdate(String groupId) { }
    default void Notify_MarkSessionsAsRead(List<String> sessionList) { }
    default void Notify_MarkUnreadOrReadDone(String sessionId, String messageID) { }
    default void Notify_MessageShortcutsUpdate() { }
    default void Notify_MessageShotcutIconDownloaded(ZMsgProtos.OneChatAppShortcutIcon icon) { }
    default void Notify_RefreshLinkUnfurlings(IMProtos.zMsgInfoForLinkUnfurling data) { }
    default void Notify_RemovedSessionForOutdatedMsgCheck(String sessionId, int resultCode) { }
    default void Notify_RequestVipGroupAddItemsDone(String reqId, IMProtos.VipGroup vipGroupList, boolean result) { }
    default void Notify_RequestVipGroupRemoveItemsDone(String reqId, IMProtos.VipGroupList vipGroupList, boolean result) { }
    default void Notify_SessionUnreadMsgCountUpdate(List<String> sessionList) { }
    default void Notify_SidebarOptionUpdate(IMProtos.SidebarSettingInfoPara param) { }
    default void notify_StarMessageDataUpdate() { }
    default void notify_StarMessagesData(String reqID, int result, byte[] content) { }
    default void Notify_StarOrUnstarMsgDone(String groupId, String messageId) { }
    default void NotifyIMWebSettingUpdated(int settingType) { }
    default void notifyStarSessionDataUpdate() { }
    default void On_AddedBotToGroup(IMProtos.GroupCallBackInfo callbackInfo, String sessionId, String newMessageId) { }
    default void On_AssignGroupAdmins(int result, String actionOwner, String groupID, List<String> buddies, long tm, int errorCode) { }
    default void On_BroadcastUpdate(int broadcastInfoUpdateType, String stringId, boolean isAdmin) { }
    default void On_DestroyGroup(IMProtos.ReducedGroupCallBackInfo reducedGroupCallbackInfo) { }
    default void On_MyPresenceChanged(int presence, int presenceStatus, MessengerInstance messengerInst) { }
    default void On_NotifyGroupDestroyV2(IMProtos.GroupCallBackInfo groupCallBackInfo) { }
    default void On_RemovedBotToGroup(IMProtos.GroupCallBackInfo callbackInfo, String sessionId, String newMessageId) { }
    default void On_RemovedPendingContact(int errorCode, IMProtos.GroupPendingContactCallBackInfo info, String extension) { }
    default void On_UpdatedPendingContactStatus(int responseCode, IMProtos.GroupPendingContactCallBackInfo pendingContactIfo) { }
    default void onArchiveChannel(int result, boolean isAuto, String reqId, List<String> channels, Map<String, String> msgIds) { }
    default void onConfirm_MessageSent(String sessionId, String messageId, int result) { }
    default void onConfirmFileDownloaded(String sessionId, String messageId, long fileIndex, int result) { }
    default void onConfirmPreviewPicFileDownloaded(String sessionId, String messageId, long fileIndex, int result) { }
    default void onConnectReturn(int ret, MessengerInstance messengerInst) { }
    default void OnFetchSentInvitationListForXMS(IMProtos.SentInvitationList sentInvitationList, String requestID, int result) { }
    default void onGroupAction(int result, GroupAction action, String messageId, MessengerInstance messengerInst) { }
    default void onIndicateInfoUpdatedWithJID(String jid) { }
    default void onIndicateInfoUpdatedWithJIDs(List<String> jids) { }
    default boolean onIndicateMessageReceived(String sessionId, String senderJid, String messageId) { return false; }
    default void onNotify_ChatSessionListUpdate() { }
    default void onNotify_ChatSessionUnreadUpdate(String sessionId) { }
    default void onNotify_ChatSessionUpdate(String sessionId) { }
    default void onNotify_MUCGroupInfoUpdatedImpl(String groupId) { }
    default void onRemoveBuddy(String jid, int result) { }
    default void onSearchBuddyByKeyV2(String key, String searchType, String reqId, int errorCode, MessengerInstance messengerInst) { }
    default void OnSetContactClientCode(String reqId, int res, String errMsg) { }
    default void onUnArchiveChannel(int result, String reqId, List<String> channels, Map<String, String> msgIds) { }
    default void PMC_NotifyMeetingEnded(ZMsgProtos.PMCMeetingEndedParam param) { }
    default void PMC_NotifyMeetingInfoChanged(String groupID) { }
    default void SinkXmppSessionEmailNotifyInfo(int result, boolean bCreate, String reqId, String sessionId, String newMsgId) { }
}
