package us.zoom.component.sdk.messagesdk.sink.message

import androidx.annotation.Keep
import us.zoom.proguard.DataSink
import us.zoom.proguard.MessengerDataObserver
import us.zoom.proguard.MessengerUIObserver
import us.zoom.proguard.ObservableSink

/**
 * Messenger UI sink: forwards native messenger callbacks to the registered UI observers
 * and delegates data queries to the data implementation.
 */
@Keep
class ZmMessengerUISink : ObservableSink<MessengerUIObserver>, DataSink<MessengerDataObserver> {

    private fun Notify_MyDeviceListPresenceChange(callbackId: Int, impl: MessengerUIObserver) {
        impl.notifyMyDeviceListPresenceChange(callbackId)
    }

    /**
     * size comes in as its own Long beside the byte array. Nothing here compares it with the array
     * length, so the observer gets both values exactly as delivered.
     */
    private fun Notify_PreviewGroupInfoAndRoomFlagReceived(
        callbackId: Int,
        pPreviewInfoWithRoomFlag: ByteArray,
        size: Long,
        impl: MessengerUIObserver
    ) {
        impl.notifyPreviewGroupInfoAndRoomFlagReceived(callbackId, pPreviewInfoWithRoomFlag, size)
    }

    private fun Notify_PreviewGroupInfoReceived(
        callbackId: Int,
        pPreviewInfo: ByteArray,
        impl: MessengerUIObserver
    ) {
        impl.notifyPreviewGroupInfoReceived(callbackId, pPreviewInfo)
    }

    private fun Notify_PrivateStoreDataReady(callbackId: Int, impl: MessengerUIObserver) {
        impl.notifyPrivateStoreDataReady(callbackId)
    }

    private fun Notify_RefreshLinkUnfurlings(
        callbackId: Int,
        pList: ByteArray,
        impl: MessengerUIObserver
    ) {
        impl.notifyRefreshLinkUnfurlings(callbackId, pList)
    }

    private fun Notify_ReminderExpire(
        callbackId: Int,
        pReminder: ByteArray,
        impl: MessengerUIObserver
    ) {
        impl.notifyReminderExpire(callbackId, pReminder)
    }

    private fun Notify_ReminderUpdateUnread(
        callbackId: Int,
        unreadCount: Int,
        impl: MessengerUIObserver
    ) {
        impl.notifyReminderUpdateUnread(callbackId, unreadCount)
    }

    /**
     * success and flag are both Booleans, so their order is the only thing that tells them apart.
     * requestId may be null and is passed through as null.
     */
    private fun Notify_RequestAADContactProfileDone(
        callbackId: Int,
        requestId: String?,
        success: Boolean,
        timestamp: Long,
        flag: Boolean,
        impl: MessengerUIObserver
    ) {
        impl.notifyRequestAADContactProfileDone(callbackId, requestId, success, timestamp, flag)
    }

    private fun Notify_RequestVipGroupAddItemsDone(
        callbackId: Int,
        requestId: String?,
        pAddedItems: ByteArray,
        success: Boolean,
        impl: MessengerUIObserver
    ) {
        impl.notifyRequestVipGroupAddItemsDone(callbackId, requestId, pAddedItems, success)
    }

    /**
     * vipGroupIdSet is a nullable, untyped list. The add, remove and update variants below carry
     * byte arrays instead. A null list reaches the observer as null, not as an empty list.
     */
    private fun Notify_RequestVipGroupIdDone(
        callbackId: Int,
        requestId: String?,
        vipGroupIdSet: List<*>?,
        success: Boolean,
        impl: MessengerUIObserver
    ) {
        impl.notifyRequestVipGroupIdDone(callbackId, requestId, vipGroupIdSet, success)
    }

    private fun Notify_RequestVipGroupRemoveItemsDone(
        callbackId: Int,
        requestId: String?,
        pRemovedItems: ByteArray,
        success: Boolean,
        impl: MessengerUIObserver
    ) {
        impl.notifyRequestVipGroupRemoveItemsDone(callbackId, requestId, pRemovedItems, success)
    }

    private fun Notify_RequestVipGroupUpdateItemsDone(
        callbackId: Int,
        requestId: String?,
        pUpdatedItems: ByteArray,
        success: Boolean,
        impl: MessengerUIObserver
    ) {
        impl.notifyRequestVipGroupUpdateItemsDone(callbackId, requestId, pUpdatedItems, success)
    }

    /**
     * markCount and pMarkedMessageIds are passed on separately. This method does not check the
     * count against the list size. sessionID, rootID and the list may each be null.
     */
    private fun Notify_SessionMarkUnreadCtx(
        callbackId: Int,
        sessionID: String?,
        markCount: Int,
        rootID: String?,
        pMarkedMessageIds: List<*>?,
        impl: MessengerUIObserver
    ) {
        impl.notifySessionMarkUnreadCtx(callbackId, sessionID, markCount, rootID, pMarkedMessageIds)
    }

    private fun Notify_SessionSortInfoUpdate(callbackId: Int, impl: MessengerUIObserver) {
        impl.notifySessionSortInfoUpdate(callbackId)
    }

    private fun Notify_SessionTabsReady(callbackId: Int, impl: MessengerUIObserver) {
        impl.notifySessionTabsReady(callbackId)
    }

    /**
     * The list is untyped and nullable. The observer decides what the elements are, and null is
     * passed through rather than replaced with an empty list.
     */
    private fun Notify_SessionUnreadMsgCountUpdate(callbackId: Int, list: List<*>?, impl: MessengerUIObserver) {
        impl.notifySessionUnreadMsgCountUpdate(callbackId, list)
    }

    /**
     * errorCode and agent go along with the reminder payload, so the observer gets the payload
     * even when errorCode is nonzero.
     */
    private fun Notify_SetReminder(
        callbackId: Int,
        pReminder: ByteArray,
        errorCode: Int,
        agent: Boolean,
        impl: MessengerUIObserver
    ) {
        impl.notifySetReminder(callbackId, pReminder, errorCode, agent)
    }

    private fun Notify_SidebarOptionUpdate(
        callbackId: Int,
        pSession: ByteArray,
        impl: MessengerUIObserver
    ) {
        impl.notifySidebarOptionUpdate(callbackId, pSession)
    }

    private fun Notify_StarMessageDataUpdate(callbackId: Int, impl: MessengerUIObserver) {
        impl.notifyStarMessageDataUpdate(callbackId)
    }

    /**
     * resultCode and the pResult payload both go to the observer whatever the code's value, so any
     * check that the code shows success must happen there.
     */
    private fun Notify_StarMessagesData(callbackId: Int, requestId: String?, resultCode: Int, pResult: ByteArray, impl: MessengerUIObserver) {
        impl.notifyStarMessagesData(callbackId, requestId, resultCode, pResult)
    }

    /**
     * All three strings are passed on, including the one named unused. Its position is fixed by
     * the observer's signature.
     */
    private fun Notify_StarOrUnstarMsgDone(callbackId: Int, unused: String?, message_id: String?, impl: MessengerUIObserver) {
        impl.notifyStarOrUnstarMsgDone(callbackId, unused, message_id)
    }

    /**
     * requestId and message_id are both nullable strings, so the call works only if the order
     * matches the observer's parameters.
     */
    private fun Notify_SubscribeRequest(callbackId: Int, requestId: String?, message_id: String?, impl: MessengerUIObserver) {
        impl.notifySubscribeRequest(callbackId, requestId, message_id)
    }

    private fun Notify_SubscribeRequestSentV2(
        callbackId: Int,
        list: ByteArray,
        impl: MessengerUIObserver
    ) {
        impl.notifySubscribeRequestSentV2(callbackId, list)
    }

    private fun Notify_SubscribeRequestUpdated(callbackId: Int, message_id: String?, impl: MessengerUIObserver) {
        impl.notifySubscribeRequestUpdated(callbackId, message_id)
    }

    private fun Notify_SubscribeRequestUpdatedByEmail(callbackId: Int, impl: MessengerUIObserver) {
        impl.notifySubscribeRequestUpdatedByEmail(callbackId)
    }

    private fun Notify_SubscriptionAccepted(callbackId: Int, message_id: String?, impl: MessengerUIObserver) {
        impl.notifySubscriptionAccepted(callbackId, message_id)
    }

    private fun Notify_SubscriptionAcceptedByEmail(callbackId: Int, impl: MessengerUIObserver) {
        impl.notifySubscriptionAcceptedByEmail(callbackId)
    }

    private fun Notify_SubscriptionDenied(callbackId: Int, message_id: String?, impl: MessengerUIObserver) {
        impl.notifySubscriptionDenied(callbackId, message_id)
    }

    private fun Notify_SubscriptionDeniedByEmail(callbackId: Int, impl: MessengerUIObserver) {
        impl.notifySubscriptionDeniedByEmail(callbackId)
    }

    private fun Notify_SubscriptionIsRestrict(
        callbackId: Int,
        message: String?,
        restricted: Boolean,
        impl: MessengerUIObserver
    ) {
        impl.notifySubscriptionIsRestrict(callbackId, message, restricted)
    }

    /**
     * The payload goes on together with errorCode, so the observer receives it whatever the error
     * value.
     */
    private fun Notify_SubscriptionIsRestrictV3(
        callbackId: Int,
        payload: ByteArray,
        errorCode: Int,
        impl: MessengerUIObserver
    ) {
        impl.notifySubscriptionIsRestrictV3(callbackId, payload, errorCode)
    }

    private fun Notify_SyncReminderMessages(callbackId: Int, sessionID: String?, impl: MessengerUIObserver) {
        impl.notifySyncReminderMessages(callbackId, sessionID)
    }

    private fun Notify_SyncUcsBuddyGroupAccurateCountDone(
        callbackId: Int,
        list: ByteArray,
        impl: MessengerUIObserver
    ) {
        impl.notifySyncUcsBuddyGroupAccurateCountDone(callbackId, list)
    }

    private fun Notify_SyncUcsBuddyGroupMemberDone(
        callbackId: Int,
        pList: ByteArray,
        impl: MessengerUIObserver
    ) {
        impl.notifySyncUcsBuddyGroupMemberDone(callbackId, pList)
    }

    private fun Notify_SyncUcsBuddyGroupMoreMemberDone(
        callbackId: Int,
        pList: ByteArray,
        impl: MessengerUIObserver
    ) {
        impl.notifySyncUcsBuddyGroupMoreMemberDone(callbackId, pList)
    }

    private fun Notify_ThreadShotcutIconDownloaded(
        callbackId: Int,
        pThreadShotcutIconDownloadedData: ByteArray,
        impl: MessengerUIObserver
    ) {
        impl.notifyThreadShotcutIconDownloaded(callbackId, pThreadShotcutIconDownloadedData)
    }

    private fun Notify_ThreadShotcutsUpdate(callbackId: Int, impl: MessengerUIObserver) {
        impl.notifyThreadShotcutsUpdate(callbackId)
    }

    private fun Notify_UnsubscribeRequest(callbackId: Int, pMessage: String?, pMeetingID: String?, impl: MessengerUIObserver) {
        impl.notifyUnsubscribeRequest(callbackId, pMessage, pMeetingID)
    }

    private fun Notify_XMPPConnectDomainChange(
        callbackId: Int,
        changed: Boolean,
        impl: MessengerUIObserver
    ) {
        impl.notifyXMPPConnectDomainChange(callbackId, changed)
    }

    private fun Notify_XMPPConnectPrimaryDomainWithTooManyTcpTimeout(
        callbackId: Int,
        impl: MessengerUIObserver
    ) {
        impl.notifyXMPPConnectPrimaryDomainWithTooManyTcpTimeout(callbackId)
    }

    private fun Notify_ZpnsNotifCenterStatus(callbackId: Int, errorCode: Int, impl: MessengerUIObserver) {
        impl.notifyZpnsNotifCenterStatus(callbackId, errorCode)
    }

    private fun OnFileIntegrationShareSelectedV2(
        callbackId: Int,
        selectedItems: ByteArray,
        resultData: ByteArray,
        impl: MessengerUIObserver
    ) {
        impl.onFileIntegrationShareSelectedV2(callbackId, selectedItems, resultData)
    }

    /**
     * iResult sits between two nullable strings and before a nullable list. The result code does
     * not decide which of the other values are forwarded; all of them always are.
     */
    private fun OnGetContactClientCode(callbackId: Int, requestId: String?, iResult: Int, clientCode: String?, list: List<*>?, impl: MessengerUIObserver) {
        impl.onGetContactClientCode(callbackId, requestId, iResult, clientCode, list)
    }

    private fun OnPersonalGroupResponse(callbackId: Int, pGroup: ByteArray, impl: MessengerUIObserver) {
        impl.onPersonalGroupResponse(callbackId, pGroup)
    }

    private fun OnSetContactClientCode(callbackId: Int, requestId: String?, iResult: Int, clientCode: String?, impl: MessengerUIObserver) {
        impl.onSetContactClientCode(callbackId, requestId, iResult, clientCode)
    }

    /**
     * message_id and message share a type, so swapping them would compile and deliver each value
     * where the other belongs. The Int between them cannot be confused with either.
     */
    private fun On_AddBuddy(callbackId: Int, message_id: String?, jid: Int, message: String?, impl: MessengerUIObserver) {
        impl.onAddBuddy(callbackId, message_id, jid, message)
    }

    private fun On_AddBuddyByEmail(callbackId: Int, pJid: String?, confirmID: Int, impl: MessengerUIObserver) {
        impl.onAddBuddyByEmail(callbackId, pJid, confirmID)
    }

    private fun On_AddGroupSubAdmins(
        callbackId: Int,
        list: ByteArray,
        impl: MessengerUIObserver
    ) {
        impl.onAddGroupSubAdmins(callbackId, list)
    }

    private fun On_AddLocalPendingBuddy(callbackId: Int, pJid: String?, confirmID: Int, message: String?, impl: MessengerUIObserver) {
        impl.onAddLocalPendingBuddy(callbackId, pJid, confirmID, message)
    }

    private fun On_AddLocalPendingEmailBuddy(callbackId: Int, pJid: String?, message: String?, impl: MessengerUIObserver) {
        impl.onAddLocalPendingEmailBuddy(callbackId, pJid, message)
    }

    private fun On_AddedBotToGroup(
        callbackId: Int,
        session: ByteArray,
        impl: MessengerUIObserver
    ) {
        impl.onAddedBotToGroup(callbackId, session)
    }

    private fun On_AddedBotToP2p(
        callbackId: Int,
        pJid: ByteArray,
        impl: MessengerUIObserver
    ) {
        impl.onAddedBotToP2p(callbackId, pJid)
    }

    private fun On_AddedPendingContact(
        callbackId: Int,
        jid: ByteArray,
        impl: MessengerUIObserver
    ) {
        impl.onAddedPendingContact(callbackId, jid)
    }

    private fun On_AddedToGroup(callbackId: Int, buddy: ByteArray, impl: MessengerUIObserver) {
        impl.onAddedToGroup(callbackId, buddy)
    }

    private fun On_AlignSubGroupOptionsWithMainGroup(
        callbackId: Int,
        pSubGroupGroupIds: ByteArray,
        impl: MessengerUIObserver
    ) {
        impl.onAlignSubGroupOptionsWithMainGroup(callbackId, pSubGroupGroupIds)
    }

    /**
     * All seven values reach the observer in this order. groupId and requestId are both nullable
     * strings, and the list elements may be null too, so swapping those two strings would still
     * compile.
     */
    private fun On_ArchiveChannel(
        callbackId: Int,
        actionType: Int,
        archived: Boolean,
        groupId: String?,
        list: List<String?>?,
        errorCode: Int,
        requestId: String?,
        impl: MessengerUIObserver
    ) {
        impl.onArchiveChannel(callbackId, actionType, archived, groupId, list, errorCode, requestId)
    }

    private fun On_AssignGroupAdmins(
        callbackId: Int,
        list: ByteArray,
        impl: MessengerUIObserver
    ) {
        impl.onAssignGroupAdmins(callbackId, list)
    }

    private fun On_BeginConnect(callbackId: Int, impl: MessengerUIObserver) {
        impl.onBeginConnect(callbackId)
    }

    /**
     * message_id and finished go along with requestGroupId unchanged. Nothing here waits for
     * finished or groups updates by it.
     */
    private fun On_BroadcastUpdate(
        callbackId: Int,
        requestGroupId: Int,
        message_id: String?,
        finished: Boolean,
        impl: MessengerUIObserver
    ) {
        impl.onBroadcastUpdate(callbackId, requestGroupId, message_id, finished)
    }

    /**
     * mucID is an Int, while nodeId, from and localizedText are all nullable strings, so the order
     * of those three depends on position alone.
     */
    private fun On_ChannelJoinConsentRequest(
        callbackId: Int,
        mucID: Int,
        nodeId: String?,
        from: String?,
        localizedText: String?,
        impl: MessengerUIObserver
    ) {
        impl.onChannelJoinConsentRequest(callbackId, mucID, nodeId, from, localizedText)
    }

    private fun On_ConnectReturn(callbackId: Int, iErrorCode: Int, impl: MessengerUIObserver) {
        impl.onConnectReturn(callbackId, iErrorCode)
    }

    /**
     * pGroup comes in as a Long, not a byte array, and is passed on unconverted. message_id and
     * arguments are both nullable strings, so only their position keeps them apart.
     */
    private fun On_DeleteGroup(
        callbackId: Int,
        requestGroupId: Int,
        message_id: String?,
        arguments: String?,
        pGroup: Long,
        list: List<*>?,
        impl: MessengerUIObserver
    ) {
        impl.onDeleteGroup(callbackId, requestGroupId, message_id, arguments, pGroup, list)
    }

    private fun On_DeleteGroupSubAdmins(
        callbackId: Int,
        list: ByteArray,
        impl: MessengerUIObserver
    ) {
        impl.onDeleteGroupSubAdmins(callbackId, list)
    }

    private fun On_DestroyGroup(
        callbackId: Int,
        sessionList: ByteArray,
        impl: MessengerUIObserver
    ) {
        impl.onDestroyGroup(callbackId, sessionList)
    }

    private fun On_FetchSentInvitationListForXMS(
        callbackId: Int,
        session: ByteArray,
        message_id: String?,
        errorCode: Int,
        impl: MessengerUIObserver
    ) {
        impl.onFetchSentInvitationListForXMS(callbackId, session, message_id, errorCode)
    }

    private fun On_FetchZccQueuesByChannelId(
        callbackId: Int,
        list: ByteArray,
        impl: MessengerUIObserver
    ) {
        impl.onFetchZccQueuesByChannelId(callbackId, list)
    }

    /**
     * This is the only entry that answers a query instead of delivering an event. It takes the
     * data observer rather than a UI observer, has no callback id, and returns the observer's Int
     * straight to the caller.
     */
    private fun On_GetNetworkConnectionType(impl: MessengerDataObserver): Int = impl.getNetworkConnectionType()

}
