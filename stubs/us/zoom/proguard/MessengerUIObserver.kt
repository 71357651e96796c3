/*
 * Many events are declared twice, once under an underscored name and once in camelCase, such as
 * Confirm_MessageSent and onConfirmMessageSent, or Indicate_BuddyAdded and onBuddyAdded. These are
 * separate methods, so overriding one does not catch calls made to the other. The camelCase forms
 * often take nullable strings or List<*>, where the underscored forms take a non-null String and
 * List<String>. Of the two resource string lookups, GetResStringInfo is declared non-null and
 * getResStringInfo returns null by default, so callers of the second must handle null.
 */
package us.zoom.proguard


/**
 * Stand-in for the messaging SDK's messenger UI observer (not in this tree): the observer that
 * ZmMessengerUISink hands the engine's messenger events to, one callback per name the sink calls
 * (each ignored unless an observer overrides it; the two string questions answer nothing).
 */
interface MessengerUIObserver {
    fun Confirm_EditedFileDownloaded(arg0: Int, arg1: String, arg2: String, arg3: Long, arg4: Int) {}
    fun Confirm_FileDownloaded(arg0: Int, arg1: String, arg2: String, arg3: Long, arg4: Int) {}
    fun Confirm_HistoryReqComplete(arg0: Int, arg1: String, arg2: String, arg3: Int, arg4: Int) {}
    fun Confirm_MessageSent(arg0: Int, arg1: String, arg2: String, arg3: Int) {}
    fun Confirm_PreviewAttachmentDownloaded(arg0: Int, arg1: String, arg2: String, arg3: Int) {}
    fun Confirm_PreviewPicFileDownloaded(arg0: Int, arg1: String, arg2: String, arg3: Long, arg4: Int) {}
    fun DataReady(arg0: Int) {}
    fun E2E_MessageStateUpdate(arg0: Int, arg1: String, arg2: String, arg3: Int) {}
    fun E2E_MyStateUpdate(arg0: Int, arg1: Int) {}
    fun E2E_NotifyAutoLogoff(arg0: Int) {}
    fun E2E_SessionStateUpdate(arg0: Int, arg1: String, arg2: String, arg3: Int, arg4: Int) {}
    fun FT_DownloadByFileID_OnProgress(arg0: Int, arg1: String, arg2: String, arg3: Int, arg4: Int, arg5: Int) {}
    fun FT_DownloadByUrl_OnProgress(arg0: Int, arg1: String, arg2: Int, arg3: Int, arg4: Int) {}
    fun FT_OnAsyncRestrictionCheckResult(arg0: Int, arg1: String, arg2: String, arg3: Long, arg4: Int) {}
    fun FT_OnCleanDownloadedFilesResult(arg0: Int, arg1: ByteArray) {}
    fun FT_OnDownloadByFileIDTimeOut(arg0: Int, arg1: String, arg2: String) {}
    fun FT_OnDownloadByMsgIDTimeOut(arg0: Int, arg1: String, arg2: String, arg3: Long) {}
    fun FT_OnDownloadByUrlTimeOut(arg0: Int, arg1: String) {}
    fun FT_OnGetWhiteboardPreviewInfoDone(arg0: Int, arg1: ByteArray, arg2: Int) {}
    fun FT_OnProgress(arg0: Int, arg1: String, arg2: String, arg3: Long, arg4: Int, arg5: Long, arg6: Long) {}
    fun FT_OnQueryDownloadedFileTotalSize(arg0: Int, arg1: Long) {}
    fun FT_OnResumed(arg0: Int, arg1: String, arg2: String, arg3: Long, arg4: Int) {}
    fun FT_OnSent(arg0: Int, arg1: String, arg2: String, arg3: Long, arg4: Int) {}
    fun FT_UploadFileInChatTimeOut(arg0: Int, arg1: String, arg2: String, arg3: Long) {}
    fun FT_UploadToMyList_OnProgress(arg0: Int, arg1: String, arg2: Int, arg3: Int, arg4: Int) {}
    fun FT_UploadToMyList_TimeOut(arg0: Int, arg1: String) {}
    fun GetResStringInfo(arg0: Int, arg1: Int): String = ""
    fun IndicateChatAppsAddBotsToChannel(arg0: Int, arg1: ByteArray) {}
    fun IndicateChatAppsAddBotsToP2p(arg0: Int, arg1: ByteArray) {}
    fun IndicateChatAppsGetBotsList(arg0: Int, arg1: ByteArray) {}
    fun IndicateChatAppsRemoveBotsFromChannel(arg0: Int, arg1: ByteArray) {}
    fun IndicateChatAppsRemoveBotsFromP2p(arg0: Int, arg1: ByteArray) {}
    fun Indicate_AddAvailableAlert(arg0: Int, arg1: String, arg2: Boolean) {}
    fun Indicate_AvailableAlert(arg0: Int, arg1: String, arg2: String) {}
    fun Indicate_BlockedUsersAdded(arg0: Int, arg1: List<String>) {}
    fun Indicate_BlockedUsersByEmailRemoved(arg0: Int, arg1: List<String>, arg2: String) {}
    fun Indicate_BlockedUsersRemoved(arg0: Int, arg1: List<String>) {}
    fun Indicate_BlockedUsersUpdated(arg0: Int) {}
    fun Indicate_BuddyAccountListUpdated(arg0: Int, arg1: List<String>) {}
    fun Indicate_BuddyAccountStatusChange(arg0: Int, arg1: String, arg2: Int) {}
    fun Indicate_BuddyAdded(arg0: Int, arg1: String, arg2: List<String>) {}
    fun Indicate_BuddyBigPictureDownloaded(arg0: Int, arg1: String, arg2: Int) {}
    fun Indicate_BuddyBlockedByIB(arg0: Int, arg1: List<String>) {}
    fun Indicate_BuddyGroupAdded(arg0: Int, arg1: String) {}
    fun Indicate_BuddyGroupInfoUpdated(arg0: Int, arg1: String) {}
    fun Indicate_BuddyGroupMembersAdded(arg0: Int, arg1: String, arg2: List<String>) {}
    fun Indicate_BuddyGroupMembersChanged(arg0: Int, arg1: ByteArray, arg2: Boolean) {}
    fun Indicate_BuddyGroupMembersRemoved(arg0: Int, arg1: String, arg2: List<String>) {}
    fun Indicate_BuddyGroupMembersUpdated(arg0: Int, arg1: String, arg2: List<String>) {}
    fun Indicate_BuddyGroupsRemoved(arg0: Int, arg1: List<String>) {}
    fun Indicate_BuddyInfoUpdated(arg0: Int, arg1: String) {}
    fun Indicate_BuddyInfoUpdatedWithJID(arg0: Int, arg1: String) {}
    fun Indicate_BuddyInfoUpdatedWithJIDs(arg0: Int, arg1: List<String>) {}
    fun Indicate_BuddyListUpdated(arg0: Int) {}
    fun Indicate_BuddyPresenceChanged(arg0: Int, arg1: String) {}
    fun Indicate_CallActionResponded(arg0: Int, arg1: String, arg2: String, arg3: String, arg4: String, arg5: String, arg6: Long, arg7: Int, arg8: String, arg9: Long, arg10: Long, arg11: Long, arg12: Boolean) {}
    fun Indicate_DownloadFileByUrl(arg0: Int, arg1: String, arg2: Int) {}
    fun Indicate_DownloadGIFFromGiphyResult(arg0: Int, arg1: Int, arg2: String, arg3: String, arg4: String, arg5: String, arg6: String) {}
    fun Indicate_EditMessageResult(arg0: Int, arg1: Boolean, arg2: ByteArray) {}
    fun Indicate_FetchChatClassificationsResult(arg0: Int, arg1: ByteArray) {}
    fun Indicate_FetchLinkInfoResult(arg0: Int, arg1: ByteArray) {}
    fun Indicate_FetchManagerInfoResult(arg0: Int, arg1: ByteArray) {}
    fun Indicate_FetchUserProfileResult(arg0: Int, arg1: ByteArray) {}
    fun Indicate_FileActionStatus(arg0: Int, arg1: Int, arg2: String, arg3: String, arg4: String, arg5: List<String>, arg6: Long, arg7: Long, arg8: String, arg9: Boolean) {}
    fun Indicate_FileAttachInfoUpdate(arg0: Int, arg1: String, arg2: String, arg3: Int) {}
    fun Indicate_FileDeleted(arg0: Int, arg1: String, arg2: String, arg3: Int) {}
    fun Indicate_FileDownloaded(arg0: Int, arg1: String, arg2: String, arg3: Int) {}
    fun Indicate_FileFormatCheck_ResourceDownloaded(arg0: Int) {}
    fun Indicate_FileMessageDeleted(arg0: Int, arg1: String, arg2: String) {}
    fun Indicate_FileMessageForwarded(arg0: Int, arg1: String?, arg2: String?, arg3: String, arg4: String, arg5: Int) {}
    fun Indicate_FileShared(arg0: Int, arg1: String, arg2: String, arg3: String, arg4: String, arg5: String, arg6: Int) {}
    fun Indicate_FileStatusUpdated(arg0: Int, arg1: String) {}
    fun Indicate_FileUnshared(arg0: Int, arg1: String, arg2: String, arg3: Int) {}
    fun Indicate_GetAllAvailableAlert(arg0: Int) {}
    fun Indicate_GetContactsPresence(arg0: Int, arg1: List<String>, arg2: List<String>) {}
    fun Indicate_GetGIFFromGiphyResult(arg0: Int, arg1: Int, arg2: String, arg3: List<String>, arg4: String, arg5: String) {}
    fun Indicate_GetGiphyInfoByID(arg0: Int, arg1: String, arg2: String, arg3: String) {}
    fun Indicate_GetHotGiphyInfoResult(arg0: Int, arg1: Int, arg2: String, arg3: List<String>, arg4: String, arg5: String) {}
    fun Indicate_IMCMD_Received(arg0: Int, arg1: String, arg2: String, arg3: String, arg4: Long, arg5: Int) {}
    fun Indicate_InputStateChanged(arg0: Int, arg1: String, arg2: Int) {}
    fun Indicate_LoginOfflineMessageFinished(arg0: Int) {}
    fun Indicate_MeetingCardDetailSynced(arg0: Int, arg1: String, arg2: String) {}
    fun Indicate_MeetingCardDiscardResult(arg0: Int, arg1: String, arg2: Int) {}
    fun Indicate_MeetingCardMynotesRecved(arg0: Int, arg1: String) {}
    fun Indicate_MeetingCardPostChannelResult(arg0: Int, arg1: String, arg2: Int) {}
    fun Indicate_MessageContext(arg0: Int, arg1: Int, arg2: String, arg3: String, arg4: List<String>) {}
    fun Indicate_MessageDeleted(arg0: Int, arg1: String, arg2: String) {}
    fun Indicate_MessageRecieved(arg0: Int, arg1: String, arg2: String, arg3: String) {}
    fun Indicate_MobileOnlineBuddiesFromDB(arg0: Int, arg1: List<String>) {}
    fun Indicate_NewFileSharedByOthers(arg0: Int, arg1: String) {}
    fun Indicate_NewPersonalFile(arg0: Int, arg1: String) {}
    fun Indicate_OnGetReadReceiptCount(arg0: Int, arg1: String, arg2: Long, arg3: Long) {}
    fun Indicate_OnReadReceiptCountUpdate(arg0: Int, arg1: String, arg2: String, arg3: Long, arg4: Long) {}
    fun Indicate_OnlineBuddies(arg0: Int, arg1: List<String>) {}
    fun Indicate_OutgoingCallAction(arg0: Int, arg1: String, arg2: String, arg3: String, arg4: String, arg5: String, arg6: Long, arg7: Int, arg8: String, arg9: Long, arg10: Long, arg11: Long, arg12: Boolean) {}
    fun Indicate_PersonalContactResponse(arg0: Int, arg1: ByteArray) {}
    fun Indicate_PhoneCallVoiceMailStatusUpdated(arg0: Int, arg1: String, arg2: String, arg3: String, arg4: Int) {}
    fun Indicate_PreviewDownloaded(arg0: Int, arg1: String, arg2: String, arg3: Int) {}
    fun Indicate_QueryAllFilesResponse(arg0: Int, arg1: String, arg2: Int, arg3: List<String>, arg4: Long, arg5: Long, arg6: Long) {}
    fun Indicate_QueryFilesSharedWithMeResponse(arg0: Int, arg1: String, arg2: Int, arg3: List<String>, arg4: Long, arg5: Long) {}
    fun Indicate_QueryMyFilesResponse(arg0: Int, arg1: String, arg2: Int, arg3: List<String>, arg4: Long, arg5: Long, arg6: Long) {}
    fun Indicate_QueryPinMessageHistory(arg0: Int, arg1: String, arg2: Int, arg3: String, arg4: ByteArray, arg5: Long) {}
    fun Indicate_QuerySessionFilesResponse(arg0: Int, arg1: String, arg2: String, arg3: Int, arg4: List<String>, arg5: Long, arg6: Long) {}
    fun Indicate_RefreshDocsList(arg0: Int, arg1: String) {}
    fun Indicate_RefreshOfficeFileList(arg0: Int, arg1: String, arg2: String) {}
    fun Indicate_RemoveAvailableAlert(arg0: Int, arg1: String, arg2: Boolean) {}
    fun Indicate_RemovePinMessage(arg0: Int, arg1: ByteArray) {}
    fun Indicate_RenameFileResponse(arg0: Int, arg1: Int, arg2: String, arg3: String, arg4: String) {}
    fun Indicate_RevokeMessageResult(arg0: Int, arg1: ByteArray, arg2: Boolean) {}
    fun Indicate_SearchMeetingCardPostMatchGroups(arg0: Int, arg1: String, arg2: String, arg3: ByteArray) {}
    fun Indicate_SendAddonCommandResult(arg0: Int, arg1: String, arg2: Boolean) {}
    fun Indicate_SessionOfflineMessageFinished(arg0: Int, arg1: String) {}
    fun Indicate_SetPersonalContactResult(arg0: Int, arg1: Boolean, arg2: Int, arg3: String) {}
    fun Indicate_SignatureSet(arg0: Int, arg1: String, arg2: Int) {}
    fun Indicate_SyncAvailableAlert(arg0: Int, arg1: String) {}
    fun Indicate_SyncTopPinMessages(arg0: Int, arg1: String?, arg2: Int, arg3: Map<String, ByteArray>) {}
    fun Indicate_TPV2_GetContactsPresence(arg0: Int, arg1: List<String>, arg2: List<String>) {}
    fun Indicate_TPV2_SubscribePresence(arg0: Int, arg1: List<String>) {}
    fun Indicate_TPV2_WillExpirePresence(arg0: Int, arg1: List<String>, arg2: Int) {}
    fun Indicate_ThirdPartyFileStorageEvent(arg0: Int, arg1: ByteArray) {}
    fun Indicate_TopPinMessage(arg0: Int, arg1: ByteArray) {}
    fun Indicate_UnTopPinMessage(arg0: Int, arg1: ByteArray) {}
    fun Indicate_UploadToMyFiles_Sent(arg0: Int, arg1: String, arg2: String, arg3: Int) {}
    fun Indicate_VCardInfoReady(arg0: Int, arg1: String) {}
    fun Indicate_VideoFilePreviewConvertInfoUpdate(arg0: Int, arg1: String, arg2: String, arg3: Int, arg4: Int) {}
    fun Indicate_WorkLocationSet(arg0: Int, arg1: String, arg2: Int) {}
    fun MCCOnSyncMessage(arg0: Int, arg1: String, arg2: ByteArray) {}
    fun MCCOnSyncParticipant(arg0: Int, arg1: String, arg2: ByteArray) {}
    fun MCC_OnSyncMessage(arg0: Int, arg1: String, arg2: ByteArray) {}
    fun MCC_OnSyncParticipant(arg0: Int, arg1: String, arg2: ByteArray) {}
    fun MoveMessageWithNewReplyToBottom(arg0: Int, arg1: String, arg2: String) {}
    fun NotifyBroadcastDisableFromWeb(arg0: Int, arg1: List<String>) {}
    fun NotifyBroadcastEnableFromWeb(arg0: Int) {}
    fun NotifyBuddyJIDUpgrade(arg0: Int, arg1: String, arg2: String, arg3: String) {}
    fun NotifyCMCConvert(arg0: Int, arg1: ByteArray) {}
    fun NotifyCallUnavailable(arg0: Int, arg1: ByteArray) {}
    fun NotifyChatAvailableInfoUpdate(arg0: Int, arg1: String) {}
    fun NotifyChatUnavailable(arg0: Int, arg1: String, arg2: Int) {}
    fun NotifyIMWebSettingUpdated(arg0: Int, arg1: Int) {}
    fun NotifyLinkZCCQueue(arg0: Int, arg1: ByteArray) {}
    fun NotifyOutdatedHistoryRemoved(arg0: Int, arg1: List<String>, arg2: Long) {}
    fun NotifyOutdatedLocalFileInfo(arg0: Int, arg1: ByteArray, arg2: String) {}
    fun NotifyPersonalGroupSync(arg0: Int, arg1: Int, arg2: String, arg3: List<String>, arg4: String, arg5: String) {}
    fun NotifyRemovedSessionForOutdatedMsgCheck(arg0: Int, arg1: String, arg2: Int) {}
    fun NotifySelfMioLicenseStatus(arg0: Int, arg1: Boolean) {}
    fun NotifyStarSessionDataUpdated(arg0: Int) {}
    fun Notify_AssignedBuddyGroupListReady(arg0: Int, arg1: List<String>) {}
    fun Notify_BackwardCompatibilityInfoReady(arg0: Int) {}
    fun Notify_BroadcastsReady(arg0: Int) {}
    fun Notify_CMCMeetingListUpdated(arg0: Int, arg1: ByteArray) {}
    fun Notify_ChatSessionListUpdate(arg0: Int) {}
    fun Notify_ChatSessionMarkUnreadUpdate(arg0: Int, arg1: ByteArray) {}
    fun Notify_ChatSessionResetUnreadCount(arg0: Int, arg1: String) {}
    fun Notify_ChatSessionUnreadCountReady(arg0: Int, arg1: List<String>) {}
    fun Notify_ChatSessionUnreadUpdate(arg0: Int, arg1: String) {}
    fun Notify_ChatSessionUpdate(arg0: Int, arg1: String) {}
    fun Notify_ChatToolbarSettingsUpdate(arg0: Int) {}
    fun Notify_CloseReminder(arg0: Int, arg1: ByteArray, arg2: Boolean) {}
    fun Notify_ComposeShotcutIconDownloaded(arg0: Int, arg1: ByteArray) {}
    fun Notify_ComposeShotcutsUpdate(arg0: Int) {}
    fun Notify_CustomizedComposeShotcutsUpdate(arg0: Int, arg1: String, arg2: Int) {}
    fun Notify_DBLoadSessionLastMessagesDone(arg0: Int, arg1: List<String>) {}
    fun Notify_DelWhiteboardFromMessage(arg0: Int, arg1: String, arg2: String, arg3: String, arg4: Boolean) {}
    fun Notify_FetchHistoryMessagesByIDExpress(arg0: Int, arg1: String, arg2: String, arg3: List<String>) {}
    fun Notify_ForwardMessagesStatus(arg0: Int, arg1: String, arg2: String, arg3: Int) {}
    fun Notify_GroupExternalUsersReceived(arg0: Int, arg1: ByteArray) {}
    fun Notify_GroupListReady(arg0: Int) {}
    fun Notify_GroupTabsActionInfo(arg0: Int, arg1: ByteArray) {}
    fun Notify_GroupTabsUpdate(arg0: Int, arg1: String) {}
    fun Notify_HistoryMessagesData(arg0: Int, arg1: String, arg2: Int, arg3: ByteArray) {}
    fun Notify_JIDUpdated(arg0: Int) {}
    fun Notify_LocalStorageRetentionPeriodUpdate(arg0: Int) {}
    fun Notify_MUCGroupInfoUpdated(arg0: Int, arg1: String) {}
    fun Notify_MarkSessionsAsRead(arg0: Int, arg1: List<String>) {}
    fun Notify_MarkUnreadOrReadDone(arg0: Int, arg1: String, arg2: String) {}
    fun Notify_MeetChatAppInfoReady(arg0: Int) {}
    fun Notify_MeetChatThreadDataReady(arg0: Int) {}
    fun Notify_MeetChatThreadDataRefreshReady(arg0: Int) {}
    fun Notify_MeetingDataChanged(arg0: Int) {}
    fun Notify_MessageShortcutsUpdate(arg0: Int) {}
    fun Notify_MessageShotcutIconDownloaded(arg0: Int, arg1: ByteArray) {}
    fun Notify_MyDeviceListInfoReady(arg0: Int) {}
    fun Notify_MyDeviceListMultiPresenceChange(arg0: Int) {}
    fun Notify_MyDeviceListNeedRefresh(arg0: Int) {}
    fun Notify_MyDeviceListPresenceChange(arg0: Int) {}
    fun Notify_PreviewGroupInfoAndRoomFlagReceived(arg0: Int, arg1: ByteArray, arg2: Long) {}
    fun Notify_PreviewGroupInfoReceived(arg0: Int, arg1: ByteArray) {}
    fun Notify_PrivateStoreDataReady(arg0: Int) {}
    fun Notify_RefreshLinkUnfurlings(arg0: Int, arg1: ByteArray) {}
    fun Notify_ReminderExpire(arg0: Int, arg1: ByteArray) {}
    fun Notify_ReminderUpdateUnread(arg0: Int, arg1: Int) {}
    fun Notify_RequestAADContactProfileDone(arg0: Int, arg1: String, arg2: Boolean, arg3: Long, arg4: Boolean) {}
    fun Notify_RequestVipGroupAddItemsDone(arg0: Int, arg1: String, arg2: ByteArray, arg3: Boolean) {}
    fun Notify_RequestVipGroupIdDone(arg0: Int, arg1: String, arg2: List<String>, arg3: Boolean) {}
    fun Notify_RequestVipGroupRemoveItemsDone(arg0: Int, arg1: String, arg2: ByteArray, arg3: Boolean) {}
    fun Notify_RequestVipGroupUpdateItemsDone(arg0: Int, arg1: String, arg2: ByteArray, arg3: Boolean) {}
    fun Notify_SessionMarkUnreadCtx(arg0: Int, arg1: String, arg2: Int, arg3: String, arg4: List<String>) {}
    fun Notify_SessionSortInfoUpdate(arg0: Int) {}
    fun Notify_SessionTabsReady(arg0: Int) {}
    fun Notify_SessionUnreadMsgCountUpdate(arg0: Int, arg1: List<String>) {}
    fun Notify_SetReminder(arg0: Int, arg1: ByteArray, arg2: Int, arg3: Boolean) {}
    fun Notify_SidebarOptionUpdate(arg0: Int, arg1: ByteArray) {}
    fun Notify_StarMessageDataUpdate(arg0: Int) {}
    fun Notify_StarMessagesData(arg0: Int, arg1: String, arg2: Int, arg3: ByteArray) {}
    fun Notify_StarOrUnstarMsgDone(arg0: Int, arg1: String, arg2: String) {}
    fun Notify_SubscribeRequest(arg0: Int, arg1: String, arg2: String) {}
    fun Notify_SubscribeRequestSentV2(arg0: Int, arg1: ByteArray) {}
    fun Notify_SubscribeRequestUpdated(arg0: Int, arg1: String) {}
    fun Notify_SubscribeRequestUpdatedByEmail(arg0: Int) {}
    fun Notify_SubscriptionAccepted(arg0: Int, arg1: String) {}
    fun Notify_SubscriptionAcceptedByEmail(arg0: Int) {}
    fun Notify_SubscriptionDenied(arg0: Int, arg1: String) {}
    fun Notify_SubscriptionDeniedByEmail(arg0: Int) {}
    fun Notify_SubscriptionIsRestrict(arg0: Int, arg1: String, arg2: Boolean) {}
    fun Notify_SubscriptionIsRestrictV3(arg0: Int, arg1: ByteArray, arg2: Int) {}
    fun Notify_SyncReminderMessages(arg0: Int, arg1: String) {}
    fun Notify_SyncUcsBuddyGroupAccurateCountDone(arg0: Int, arg1: ByteArray) {}
    fun Notify_SyncUcsBuddyGroupMemberDone(arg0: Int, arg1: ByteArray) {}
    fun Notify_SyncUcsBuddyGroupMoreMemberDone(arg0: Int, arg1: ByteArray) {}
    fun Notify_ThreadShotcutIconDownloaded(arg0: Int, arg1: ByteArray) {}
    fun Notify_ThreadShotcutsUpdate(arg0: Int) {}
    fun Notify_UnsubscribeRequest(arg0: Int, arg1: String, arg2: String) {}
    fun Notify_XMPPConnectDomainChange(arg0: Int, arg1: Boolean) {}
    fun Notify_XMPPConnectPrimaryDomainWithTooManyTcpTimeout(arg0: Int) {}
    fun Notify_ZpnsNotifCenterStatus(arg0: Int, arg1: Int) {}
    fun OnAssignedBuddyGroupListReady(arg0: Int, arg1: List<*>) {}
    fun OnBackwardCompatibilityInfoReady(arg0: Int) {}
    fun OnBroadcastsReady(arg0: Int) {}
    fun OnCMCMeetingListUpdated(arg0: Int, arg1: ByteArray) {}
    fun OnChatSessionListUpdate(arg0: Int) {}
    fun OnChatSessionMarkUnreadUpdate(arg0: Int, arg1: ByteArray) {}
    fun OnChatSessionResetUnreadCount(arg0: Int, arg1: String) {}
    fun OnChatSessionUnreadCountReady(arg0: Int, arg1: List<*>) {}
    fun OnChatSessionUnreadUpdate(arg0: Int, arg1: String) {}
    fun OnChatSessionUpdate(arg0: Int, arg1: String) {}
    fun OnChatToolbarSettingsUpdate(arg0: Int) {}
    fun OnCloseReminder(arg0: Int, arg1: ByteArray, arg2: Boolean) {}
    fun OnComposeShotcutIconDownloaded(arg0: Int, arg1: ByteArray) {}
    fun OnComposeShotcutsUpdate(arg0: Int) {}
    fun OnCustomizedComposeShotcutsUpdate(arg0: Int, arg1: String, arg2: Int) {}
    fun OnDBLoadSessionLastMessagesDone(arg0: Int, arg1: List<String>) {}
    fun OnDelWhiteboardFromMessage(arg0: Int, arg1: String, arg2: String, arg3: String, arg4: Boolean) {}
    fun OnFileIntegrationShareSelectedV2(arg0: Int, arg1: ByteArray, arg2: ByteArray) {}
    fun OnForwardMessagesStatus(arg0: Int, arg1: String, arg2: String, arg3: Int) {}
    fun OnGetContactClientCode(arg0: Int, arg1: String, arg2: Int, arg3: String, arg4: List<String>) {}
    fun OnGroupExternalUsersReceived(arg0: Int, arg1: ByteArray) {}
    fun OnGroupListReady(arg0: Int) {}
    fun OnGroupTabsActionInfo(arg0: Int, arg1: ByteArray) {}
    fun OnGroupTabsUpdate(arg0: Int, arg1: String) {}
    fun OnHistoryMessagesData(arg0: Int, arg1: String, arg2: Int, arg3: ByteArray) {}
    fun OnJIDUpdated(arg0: Int) {}
    fun OnLocalStorageRetentionPeriodUpdate(arg0: Int) {}
    fun OnMUCGroupInfoUpdated(arg0: Int, arg1: String) {}
    fun OnMarkSessionsAsRead(arg0: Int, arg1: List<String>) {}
    fun OnMarkUnreadOrReadDone(arg0: Int, arg1: String, arg2: String) {}
    fun OnMeetChatAppInfoReady(arg0: Int) {}
    fun OnMeetChatThreadDataReady(arg0: Int) {}
    fun OnMeetChatThreadDataRefreshReady(arg0: Int) {}
    fun OnMeetingDataChanged(arg0: Int) {}
    fun OnMessageShortcutsUpdate(arg0: Int) {}
    fun OnMessageShotcutIconDownloaded(arg0: Int, arg1: ByteArray) {}
    fun OnMoveMessageWithNewReplyToBottom(arg0: Int, arg1: String, arg2: String) {}
    fun OnMyDeviceListInfoReady(arg0: Int) {}
    fun OnMyDeviceListMultiPresenceChange(arg0: Int) {}
    fun OnMyDeviceListNeedRefresh(arg0: Int) {}
    fun OnNotifyBroadcastDisableFromWeb(arg0: Int, arg1: List<String>) {}
    fun OnNotifyBroadcastEnableFromWeb(arg0: Int) {}
    fun OnNotifyBuddyJIDUpgrade(arg0: Int, arg1: String, arg2: String, arg3: String) {}
    fun OnNotifyCMCConvert(arg0: Int, arg1: ByteArray) {}
    fun OnNotifyCallUnavailable(arg0: Int, arg1: ByteArray) {}
    fun OnNotifyChatAvailableInfoUpdate(arg0: Int, arg1: String) {}
    fun OnNotifyChatUnavailable(arg0: Int, arg1: String, arg2: Int) {}
    fun OnNotifyIMWebSettingUpdated(arg0: Int, arg1: Int) {}
    fun OnNotifyLinkZCCQueue(arg0: Int, arg1: ByteArray) {}
    fun OnNotifyOutdatedHistoryRemoved(arg0: Int, arg1: List<String>, arg2: Long) {}
    fun OnNotifyOutdatedLocalFileInfo(arg0: Int, arg1: ByteArray, arg2: String) {}
    fun OnNotifyPersonalGroupSync(arg0: Int, arg1: Int, arg2: String, arg3: List<*>, arg4: String, arg5: String) {}
    fun OnNotifyRemovedSessionForOutdatedMsgCheck(arg0: Int, arg1: String, arg2: Int) {}
    fun OnNotifyStarSessionDataUpdated(arg0: Int) {}
    fun OnPersonalGroupResponse(arg0: Int, arg1: ByteArray) {}
    fun OnSelfMioLicenseStatus(arg0: Int, arg1: Boolean) {}
    fun OnSetContactClientCode(arg0: Int, arg1: String, arg2: Int, arg3: String) {}
    fun OnTPV2SubscribePresence(arg0: Int, arg1: List<*>) {}
    fun OnTPV2WillExpirePresence(arg0: Int, arg1: List<*>, arg2: Int) {}
    fun OnThirdPartyFileStorageEvent(arg0: Int, arg1: ByteArray) {}
    fun OnTopPinMessage(arg0: Int, arg1: ByteArray) {}
    fun OnUnTopPinMessage(arg0: Int, arg1: ByteArray) {}
    fun OnUploadToMyFilesSent(arg0: Int, arg1: String, arg2: String, arg3: Int) {}
    fun OnVCardInfoReady(arg0: Int, arg1: String) {}
    fun OnVideoFilePreviewConvertInfoUpdate(arg0: Int, arg1: String, arg2: String, arg3: Int, arg4: Int) {}
    fun OnWorkLocationSet(arg0: Int, arg1: String, arg2: Int) {}
    fun On_AddBuddy(arg0: Int, arg1: String, arg2: Int, arg3: String) {}
    fun On_AddBuddyByEmail(arg0: Int, arg1: String, arg2: Int) {}
    fun On_AddGroupSubAdmins(arg0: Int, arg1: ByteArray) {}
    fun On_AddLocalPendingBuddy(arg0: Int, arg1: String, arg2: Int, arg3: String) {}
    fun On_AddLocalPendingEmailBuddy(arg0: Int, arg1: String, arg2: String) {}
    fun On_AddedBotToGroup(arg0: Int, arg1: ByteArray) {}
    fun On_AddedBotToP2p(arg0: Int, arg1: ByteArray) {}
    fun On_AddedPendingContact(arg0: Int, arg1: ByteArray) {}
    fun On_AddedToGroup(arg0: Int, arg1: ByteArray) {}
    fun On_AlignSubGroupOptionsWithMainGroup(arg0: Int, arg1: ByteArray) {}
    fun On_ArchiveChannel(arg0: Int, arg1: Int, arg2: Boolean, arg3: String, arg4: List<String>, arg5: Int, arg6: String) {}
    fun On_AssignGroupAdmins(arg0: Int, arg1: ByteArray) {}
    fun On_BeginConnect(arg0: Int) {}
    fun On_BroadcastUpdate(arg0: Int, arg1: Int, arg2: String, arg3: Boolean) {}
    fun On_ChannelJoinConsentRequest(arg0: Int, arg1: Int, arg2: String, arg3: String, arg4: String) {}
    fun On_ConnectReturn(arg0: Int, arg1: Int) {}
    fun On_DeleteGroup(arg0: Int, arg1: Int, arg2: String, arg3: String, arg4: Long, arg5: List<String>) {}
    fun On_DeleteGroupSubAdmins(arg0: Int, arg1: ByteArray) {}
    fun On_DestroyGroup(arg0: Int, arg1: ByteArray) {}
    fun On_FetchSentInvitationListForXMS(arg0: Int, arg1: ByteArray, arg2: String, arg3: Int) {}
    fun On_FetchZccQueuesByChannelId(arg0: Int, arg1: ByteArray) {}
    fun On_MakeGroup(arg0: Int, arg1: ByteArray) {}
    fun On_ModifyGroupName(arg0: Int, arg1: ByteArray) {}
    fun On_ModifyGroupOption(arg0: Int, arg1: Int, arg2: String, arg3: String, arg4: Int, arg5: Long, arg6: Long, arg7: Long) {}
    fun On_ModifyGroupProperty(arg0: Int, arg1: Int, arg2: ByteArray) {}
    fun On_MyPresenceChanged(arg0: Int, arg1: Int, arg2: Int) {}
    fun On_NotifyAddedInfo(arg0: Int, arg1: Int, arg2: String, arg3: List<String>) {}
    fun On_NotifyGroupDestroy(arg0: Int, arg1: String, arg2: String, arg3: Long) {}
    fun On_NotifyGroupDestroyV2(arg0: Int, arg1: ByteArray) {}
    fun On_OOOTimeChanged(arg0: Int, arg1: ByteArray) {}
    fun On_QueryJidByEmail(arg0: Int, arg1: String, arg2: Int) {}
    fun On_ReceivedCall(arg0: Int, arg1: String, arg2: String, arg3: ByteArray) {}
    fun On_RejectPendingContactJoinGroup(arg0: Int, arg1: ByteArray) {}
    fun On_RemoveBuddy(arg0: Int, arg1: String, arg2: Int) {}
    fun On_RemoveEmailBuddy(arg0: Int, arg1: String) {}
    fun On_RemovedBotFromGroup(arg0: Int, arg1: ByteArray) {}
    fun On_RemovedBotFromP2p(arg0: Int, arg1: ByteArray) {}
    fun On_RemovedFromGroup(arg0: Int, arg1: ByteArray) {}
    fun On_RemovedPendingContact(arg0: Int, arg1: ByteArray) {}
    fun On_SearchBuddy(arg0: Int, arg1: String, arg2: Int) {}
    fun On_SearchBuddyByKey(arg0: Int, arg1: String, arg2: Int) {}
    fun On_SearchBuddyByKey_v2(arg0: Int, arg1: String, arg2: String, arg3: String, arg4: Int) {}
    fun On_SearchBuddyPicDownloaded(arg0: Int, arg1: String) {}
    fun On_SearchGroupByBuddyJids(arg0: Int, arg1: ByteArray, arg2: String) {}
    fun On_UnArchiveChannel(arg0: Int, arg1: Int, arg2: String, arg3: List<String>, arg4: Int, arg5: String) {}
    fun On_UpdatedPendingContactStatus(arg0: Int, arg1: ByteArray) {}
    fun On_WebSearchByphoneNumber(arg0: Int, arg1: String, arg2: String, arg3: String, arg4: Int) {}
    fun PMC_NotifyCheckInTeamChatFromMeetingChatResult(arg0: Int, arg1: ByteArray) {}
    fun PMC_NotifyMeetingEnded(arg0: Int, arg1: ByteArray) {}
    fun PMC_NotifyMeetingInfoChanged(arg0: Int, arg1: String) {}
    fun PMC_NotifyOpenTeamChat(arg0: Int, arg1: ByteArray) {}
    fun PMC_NotifyOpenTeamChatFromMeetingChatResult(arg0: Int, arg1: ByteArray) {}
    fun PMC_NotifyTeamChatUpdated(arg0: Int, arg1: ByteArray) {}
    fun PMC_Notify_MeetChatAtMentionSearchResult(arg0: Int, arg1: ByteArray) {}
    fun ShowDBEncDialog(arg0: Int) {}
    fun SinkXmppSessionEmailNotifyInfo(arg0: Int, arg1: ByteArray) {}
    fun getResStringInfo(arg0: Int, arg1: Int): String? = null
    fun notifyFetchHistoryMessagesByIDExpress(arg0: Int, arg1: String, arg2: String, arg3: List<*>) {}
    fun notifyMyDeviceListPresenceChange(arg0: Int) {}
    fun notifyPreviewGroupInfoAndRoomFlagReceived(arg0: Int, arg1: ByteArray, arg2: Long) {}
    fun notifyPreviewGroupInfoReceived(arg0: Int, arg1: ByteArray) {}
    fun notifyPrivateStoreDataReady(arg0: Int) {}
    fun notifyRefreshLinkUnfurlings(arg0: Int, arg1: ByteArray) {}
    fun notifyReminderExpire(arg0: Int, arg1: ByteArray) {}
    fun notifyReminderUpdateUnread(arg0: Int, arg1: Int) {}
    fun notifyRequestAADContactProfileDone(arg0: Int, arg1: String?, arg2: Boolean, arg3: Long, arg4: Boolean) {}
    fun notifyRequestVipGroupAddItemsDone(arg0: Int, arg1: String?, arg2: ByteArray, arg3: Boolean) {}
    fun notifyRequestVipGroupIdDone(arg0: Int, arg1: String?, arg2: List<*>?, arg3: Boolean) {}
    fun notifyRequestVipGroupRemoveItemsDone(arg0: Int, arg1: String?, arg2: ByteArray, arg3: Boolean) {}
    fun notifyRequestVipGroupUpdateItemsDone(arg0: Int, arg1: String?, arg2: ByteArray, arg3: Boolean) {}
    fun notifySessionMarkUnreadCtx(arg0: Int, arg1: String?, arg2: Int, arg3: String?, arg4: List<*>?) {}
    fun notifySessionSortInfoUpdate(arg0: Int) {}
    fun notifySessionTabsReady(arg0: Int) {}
    fun notifySessionUnreadMsgCountUpdate(arg0: Int, arg1: List<*>?) {}
    fun notifySetReminder(arg0: Int, arg1: ByteArray, arg2: Int, arg3: Boolean) {}
    fun notifySidebarOptionUpdate(arg0: Int, arg1: ByteArray) {}
    fun notifyStarMessageDataUpdate(arg0: Int) {}
    fun notifyStarMessagesData(arg0: Int, arg1: String?, arg2: Int, arg3: ByteArray) {}
    fun notifyStarOrUnstarMsgDone(arg0: Int, arg1: String?, arg2: String?) {}
    fun notifySubscribeRequest(arg0: Int, arg1: String?, arg2: String?) {}
    fun notifySubscribeRequestSentV2(arg0: Int, arg1: ByteArray) {}
    fun notifySubscribeRequestUpdated(arg0: Int, arg1: String?) {}
    fun notifySubscribeRequestUpdatedByEmail(arg0: Int) {}
    fun notifySubscriptionAccepted(arg0: Int, arg1: String?) {}
    fun notifySubscriptionAcceptedByEmail(arg0: Int) {}
    fun notifySubscriptionDenied(arg0: Int, arg1: String?) {}
    fun notifySubscriptionDeniedByEmail(arg0: Int) {}
    fun notifySubscriptionIsRestrict(arg0: Int, arg1: String?, arg2: Boolean) {}
    fun notifySubscriptionIsRestrictV3(arg0: Int, arg1: ByteArray, arg2: Int) {}
    fun notifySyncReminderMessages(arg0: Int, arg1: String?) {}
    fun notifySyncUcsBuddyGroupAccurateCountDone(arg0: Int, arg1: ByteArray) {}
    fun notifySyncUcsBuddyGroupMemberDone(arg0: Int, arg1: ByteArray) {}
    fun notifySyncUcsBuddyGroupMoreMemberDone(arg0: Int, arg1: ByteArray) {}
    fun notifyThreadShotcutIconDownloaded(arg0: Int, arg1: ByteArray) {}
    fun notifyThreadShotcutsUpdate(arg0: Int) {}
    fun notifyUnsubscribeRequest(arg0: Int, arg1: String?, arg2: String?) {}
    fun notifyXMPPConnectDomainChange(arg0: Int, arg1: Boolean) {}
    fun notifyXMPPConnectPrimaryDomainWithTooManyTcpTimeout(arg0: Int) {}
    fun notifyZpnsNotifCenterStatus(arg0: Int, arg1: Int) {}
    fun onAddAvailableAlert(arg0: Int, arg1: String?, arg2: Boolean) {}
    fun onAddBuddy(arg0: Int, arg1: String?, arg2: Int, arg3: String?) {}
    fun onAddBuddyByEmail(arg0: Int, arg1: String?, arg2: Int) {}
    fun onAddGroupSubAdmins(arg0: Int, arg1: ByteArray) {}
    fun onAddLocalPendingBuddy(arg0: Int, arg1: String?, arg2: Int, arg3: String?) {}
    fun onAddLocalPendingEmailBuddy(arg0: Int, arg1: String?, arg2: String?) {}
    fun onAddedBotToGroup(arg0: Int, arg1: ByteArray) {}
    fun onAddedBotToP2p(arg0: Int, arg1: ByteArray) {}
    fun onAddedPendingContact(arg0: Int, arg1: ByteArray) {}
    fun onAddedToGroup(arg0: Int, arg1: ByteArray) {}
    fun onAlignSubGroupOptionsWithMainGroup(arg0: Int, arg1: ByteArray) {}
    fun onArchiveChannel(arg0: Int, arg1: Int, arg2: Boolean, arg3: String?, arg4: List<String?>?, arg5: Int, arg6: String?) {}
    fun onAssignGroupAdmins(arg0: Int, arg1: ByteArray) {}
    fun onAvailableAlert(arg0: Int, arg1: String?, arg2: String?) {}
    fun onBeginConnect(arg0: Int) {}
    fun onBlockedUsersAdded(arg0: Int, arg1: List<*>?) {}
    fun onBlockedUsersByEmailRemoved(arg0: Int, arg1: List<*>?, arg2: String?) {}
    fun onBlockedUsersRemoved(arg0: Int, arg1: List<*>?) {}
    fun onBlockedUsersUpdated(arg0: Int) {}
    fun onBroadcastUpdate(arg0: Int, arg1: Int, arg2: String?, arg3: Boolean) {}
    fun onBuddyAccountListUpdated(arg0: Int, arg1: List<*>?) {}
    fun onBuddyAccountStatusChange(arg0: Int, arg1: String?, arg2: Int) {}
    fun onBuddyAdded(arg0: Int, arg1: String?, arg2: List<*>?) {}
    fun onBuddyBigPictureDownloaded(arg0: Int, arg1: String?, arg2: Int) {}
    fun onBuddyBlockedByIB(arg0: Int, arg1: List<*>?) {}
    fun onBuddyGroupAdded(arg0: Int, arg1: String?) {}
    fun onBuddyGroupInfoUpdated(arg0: Int, arg1: String?) {}
    fun onBuddyGroupMembersAdded(arg0: Int, arg1: String?, arg2: List<*>?) {}
    fun onBuddyGroupMembersChanged(arg0: Int, arg1: ByteArray?, arg2: Boolean) {}
    fun onBuddyGroupMembersRemoved(arg0: Int, arg1: String?, arg2: List<*>?) {}
    fun onBuddyGroupMembersUpdated(arg0: Int, arg1: String?, arg2: List<*>?) {}
    fun onBuddyGroupsRemoved(arg0: Int, arg1: List<*>?) {}
    fun onBuddyInfoUpdated(arg0: Int, arg1: String?) {}
    fun onBuddyInfoUpdatedWithJID(arg0: Int, arg1: String?) {}
    fun onBuddyInfoUpdatedWithJIDs(arg0: Int, arg1: List<*>?) {}
    fun onBuddyListUpdated(arg0: Int) {}
    fun onBuddyPresenceChanged(arg0: Int, arg1: String?) {}
    fun onCallActionResponded(arg0: Int, arg1: String, arg2: String, arg3: String, arg4: String, arg5: String, arg6: Long, arg7: Int, arg8: String, arg9: Long, arg10: Long, arg11: Long, arg12: Boolean) {}
    fun onChannelJoinConsentRequest(arg0: Int, arg1: Int, arg2: String?, arg3: String?, arg4: String?) {}
    fun onChatAppsAddBotsToChannel(arg0: Int, arg1: ByteArray?) {}
    fun onChatAppsAddBotsToP2p(arg0: Int, arg1: ByteArray?) {}
    fun onChatAppsGetBotsList(arg0: Int, arg1: ByteArray?) {}
    fun onChatAppsRemoveBotsFromChannel(arg0: Int, arg1: ByteArray?) {}
    fun onChatAppsRemoveBotsFromP2p(arg0: Int, arg1: ByteArray?) {}
    fun onConfirmEditedFileDownloaded(arg0: Int, arg1: String?, arg2: String?, arg3: Long, arg4: Int) {}
    fun onConfirmFileDownloaded(arg0: Int, arg1: String?, arg2: String?, arg3: Long, arg4: Int) {}
    fun onConfirmHistoryReqComplete(arg0: Int, arg1: String?, arg2: String?, arg3: Int, arg4: Int) {}
    fun onConfirmMessageSent(arg0: Int, arg1: String?, arg2: String?, arg3: Int) {}
    fun onConfirmPreviewAttachmentDownloaded(arg0: Int, arg1: String?, arg2: String?, arg3: Int) {}
    fun onConfirmPreviewPicFileDownloaded(arg0: Int, arg1: String?, arg2: String?, arg3: Long, arg4: Int) {}
    fun onConnectReturn(arg0: Int, arg1: Int) {}
    fun onDataReady(arg0: Int) {}
    fun onDeleteGroup(arg0: Int, arg1: Int, arg2: String?, arg3: String?, arg4: Long, arg5: List<*>?) {}
    fun onDeleteGroupSubAdmins(arg0: Int, arg1: ByteArray) {}
    fun onDestroyGroup(arg0: Int, arg1: ByteArray) {}
    fun onDownloadFileByUrl(arg0: Int, arg1: String, arg2: Int) {}
    fun onDownloadGifFromGiphyResult(arg0: Int, arg1: Int, arg2: String, arg3: String, arg4: String, arg5: String, arg6: String) {}
    fun onE2EMessageStateUpdate(arg0: Int, arg1: String?, arg2: String?, arg3: Int) {}
    fun onE2EMyStateUpdate(arg0: Int, arg1: Int) {}
    fun onE2ENotifyAutoLogoff(arg0: Int) {}
    fun onE2ESessionStateUpdate(arg0: Int, arg1: String?, arg2: String?, arg3: Int, arg4: Int) {}
    fun onEditMessageResult(arg0: Int, arg1: ByteArray, arg2: Boolean) {}
    fun onFTAsyncRestrictionCheckResult(arg0: Int, arg1: String?, arg2: String?, arg3: Long, arg4: Int) {}
    fun onFTCleanDownloadedFilesResult(arg0: Int, arg1: ByteArray?) {}
    fun onFTDownloadByFileIDProgress(arg0: Int, arg1: String?, arg2: String?, arg3: Int, arg4: Int, arg5: Int) {}
    fun onFTDownloadByFileIDTimeOut(arg0: Int, arg1: String?, arg2: String?) {}
    fun onFTDownloadByMsgIDTimeOut(arg0: Int, arg1: String?, arg2: String?, arg3: Long) {}
    fun onFTDownloadByUrlProgress(arg0: Int, arg1: String?, arg2: Int, arg3: Int, arg4: Int) {}
    fun onFTDownloadByUrlTimeOut(arg0: Int, arg1: String?) {}
    fun onFTGetWhiteboardPreviewInfoDone(arg0: Int, arg1: ByteArray?, arg2: Int) {}
    fun onFTProgress(arg0: Int, arg1: String?, arg2: String?, arg3: Long, arg4: Int, arg5: Long, arg6: Long) {}
    fun onFTQueryDownloadedFileTotalSize(arg0: Int, arg1: Long) {}
    fun onFTResumed(arg0: Int, arg1: String?, arg2: String?, arg3: Long, arg4: Int) {}
    fun onFTSent(arg0: Int, arg1: String?, arg2: String?, arg3: Long, arg4: Int) {}
    fun onFTUploadFileInChatTimeOut(arg0: Int, arg1: String?, arg2: String?, arg3: Long) {}
    fun onFTUploadToMyListProgress(arg0: Int, arg1: String?, arg2: Int, arg3: Int, arg4: Int) {}
    fun onFTUploadToMyListTimeOut(arg0: Int, arg1: String?) {}
    fun onFetchChatClassificationsResult(arg0: Int, arg1: ByteArray) {}
    fun onFetchLinkInfoResult(arg0: Int, arg1: ByteArray) {}
    fun onFetchManagerInfoResult(arg0: Int, arg1: ByteArray) {}
    fun onFetchSentInvitationListForXMS(arg0: Int, arg1: ByteArray, arg2: String?, arg3: Int) {}
    fun onFetchUserProfileResult(arg0: Int, arg1: ByteArray) {}
    fun onFetchZccQueuesByChannelId(arg0: Int, arg1: ByteArray) {}
    fun onFileActionStatus(arg0: Int, arg1: Int, arg2: String, arg3: String, arg4: String, arg5: List<Any>, arg6: Long, arg7: Long, arg8: String, arg9: Boolean) {}
    fun onFileAttachInfoUpdate(arg0: Int, arg1: String, arg2: String, arg3: Int) {}
    fun onFileDeleted(arg0: Int, arg1: String, arg2: String, arg3: Int) {}
    fun onFileDownloaded(arg0: Int, arg1: String, arg2: String, arg3: Int) {}
    fun onFileFormatCheckResourceDownloaded(arg0: Int) {}
    fun onFileIntegrationShareSelectedV2(arg0: Int, arg1: ByteArray, arg2: ByteArray) {}
    fun onFileMessageDeleted(arg0: Int, arg1: String, arg2: String) {}
    fun onFileMessageForwarded(arg0: Int, arg1: String, arg2: String, arg3: String, arg4: String, arg5: Int) {}
    fun onFileShared(arg0: Int, arg1: String, arg2: String, arg3: String, arg4: String, arg5: String, arg6: Int) {}
    fun onFileStatusUpdated(arg0: Int, arg1: String) {}
    fun onFileUnshared(arg0: Int, arg1: String, arg2: String, arg3: Int) {}
    fun onGetAllAvailableAlert(arg0: Int) {}
    fun onGetContactClientCode(arg0: Int, arg1: String?, arg2: Int, arg3: String?, arg4: List<*>?) {}
    fun onGetContactsPresence(arg0: Int, arg1: List<Any>, arg2: List<Any>) {}
    fun onGetGifFromGiphyResult(arg0: Int, arg1: Int, arg2: String, arg3: List<Any>, arg4: String, arg5: String) {}
    fun onGetGiphyInfoById(arg0: Int, arg1: String, arg2: String, arg3: String) {}
    fun onGetHotGiphyInfoResult(arg0: Int, arg1: Int, arg2: String, arg3: List<Any>, arg4: String, arg5: String) {}
    fun onGetReadReceiptCount(arg0: Int, arg1: String, arg2: Long, arg3: Long) {}
    fun onImcmdReceived(arg0: Int, arg1: String, arg2: String, arg3: String, arg4: Long, arg5: Int) {}
    fun onInputStateChanged(arg0: Int, arg1: String, arg2: Int) {}
    fun onLoginOfflineMessageFinished(arg0: Int) {}
    fun onMeetingCardDetailSynced(arg0: Int, arg1: String, arg2: String) {}
    fun onMeetingCardDiscardResult(arg0: Int, arg1: String, arg2: Int) {}
    fun onMeetingCardMynotesReceived(arg0: Int, arg1: String) {}
    fun onMeetingCardPostChannelResult(arg0: Int, arg1: String, arg2: Int) {}
    fun onMessageContext(arg0: Int, arg1: Int, arg2: String, arg3: String, arg4: List<Any>) {}
    fun onMessageDeleted(arg0: Int, arg1: String, arg2: String) {}
    fun onMessageRecieved(arg0: Int, arg1: String, arg2: String, arg3: String) {}
    fun onMobileOnlineBuddiesFromDB(arg0: Int, arg1: List<Any>) {}
    fun onNewFileSharedByOthers(arg0: Int, arg1: String) {}
    fun onNewPersonalFile(arg0: Int, arg1: String) {}
    fun onOnlineBuddies(arg0: Int, arg1: List<Any>) {}
    fun onOutgoingCallAction(arg0: Int, arg1: String, arg2: String, arg3: String, arg4: String, arg5: String, arg6: Long, arg7: Int, arg8: String, arg9: Long, arg10: Long, arg11: Long, arg12: Boolean) {}
    fun onPersonalContactResponse(arg0: Int, arg1: ByteArray) {}
    fun onPersonalGroupResponse(arg0: Int, arg1: ByteArray) {}
    fun onPhoneCallVoiceMailStatusUpdated(arg0: Int, arg1: String, arg2: String, arg3: String, arg4: Int) {}
    fun onPreviewDownloaded(arg0: Int, arg1: String, arg2: String, arg3: Int) {}
    fun onQueryAllFilesResponse(arg0: Int, arg1: String, arg2: Int, arg3: List<Any>, arg4: Long, arg5: Long, arg6: Long) {}
    fun onQueryFilesSharedWithMeResponse(arg0: Int, arg1: String, arg2: Int, arg3: List<Any>, arg4: Long, arg5: Long) {}
    fun onQueryMyFilesResponse(arg0: Int, arg1: String, arg2: Int, arg3: List<Any>, arg4: Long, arg5: Long, arg6: Long) {}
    fun onQueryPinMessageHistory(arg0: Int, arg1: String, arg2: Int, arg3: String, arg4: ByteArray, arg5: Long) {}
    fun onQuerySessionFilesResponse(arg0: Int, arg1: String, arg2: String, arg3: Int, arg4: List<Any>, arg5: Long, arg6: Long) {}
    fun onReadReceiptCountUpdate(arg0: Int, arg1: String, arg2: String, arg3: Long, arg4: Long) {}
    fun onRefreshDocsList(arg0: Int, arg1: String) {}
    fun onRefreshOfficeFileList(arg0: Int, arg1: String, arg2: String) {}
    fun onRemoveAvailableAlert(arg0: Int, arg1: String, arg2: Boolean) {}
    fun onRemovePinMessage(arg0: Int, arg1: ByteArray) {}
    fun onRenameFileResponse(arg0: Int, arg1: Int, arg2: String, arg3: String, arg4: String) {}
    fun onRevokeMessageResult(arg0: Int, arg1: ByteArray, arg2: Boolean) {}
    fun onSearchMeetingCardPostMatchGroups(arg0: Int, arg1: String, arg2: String, arg3: ByteArray) {}
    fun onSendAddonCommandResult(arg0: Int, arg1: String, arg2: Boolean) {}
    fun onSessionOfflineMessageFinished(arg0: Int, arg1: String) {}
    fun onSetContactClientCode(arg0: Int, arg1: String?, arg2: Int, arg3: String?) {}
    fun onSetPersonalContactResult(arg0: Int, arg1: Boolean, arg2: Int, arg3: String) {}
    fun onSignatureSet(arg0: Int, arg1: String, arg2: Int) {}
    fun onSyncAvailableAlert(arg0: Int, arg1: String) {}
    fun onSyncTopPinMessages(arg0: Int, arg1: String, arg2: Int, arg3: Map<Any, Any>) {}
    fun onTpv2GetContactsPresence(arg0: Int, arg1: List<Any>, arg2: List<Any>) {}
}
