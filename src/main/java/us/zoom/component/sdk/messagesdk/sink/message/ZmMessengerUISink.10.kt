package us.zoom.component.sdk.messagesdk.sink.message

import androidx.annotation.Keep
import us.zoom.proguard.DataSink
import us.zoom.proguard.Logger4
import us.zoom.proguard.MessengerDataObserver
import us.zoom.proguard.MessengerUIObserver
import us.zoom.proguard.ObservableSink

@Keep
class ZmMessengerUISink private constructor():
        ObservableSink<MessengerUIObserver>,
        DataSink<MessengerDataObserver> {


    /**
     * Every handler keeps the same order: log first, then dispatch with the arguments unchanged,
     * chatType included. Because the log call comes first, the event is recorded before any
     * observer runs, whatever the observers then do.
     */
    fun Notify_PrivateStoreDataReady(chatType: Int) {
        // Events that carry only chatType log just the event name, so these lines cannot be told
        // apart by chat type.
        Logger4.log("ZmMessengerUISink", "Notify_PrivateStoreDataReady called")
        dispatchToObservers {
            it.Notify_PrivateStoreDataReady(chatType)
        }
    }

    /**
     * Arrays go to the observers by reference and are not copied here, so an observer that writes
     * into info changes the bytes that any later observer reads.
     */
    fun Notify_RefreshLinkUnfurlings(chatType: Int, info: ByteArray) {
        Logger4.log("ZmMessengerUISink", "Notify_RefreshLinkUnfurlings called")
        dispatchToObservers {
            it.Notify_RefreshLinkUnfurlings(chatType, info)
        }
    }

    /**
     * Only the event name is logged; reminderBytes reaches the observers but never appears in the
     * log.
     */
    fun Notify_ReminderExpire(chatType: Int, reminderBytes: ByteArray) {
        Logger4.log("ZmMessengerUISink", "Notify_ReminderExpire called")
        dispatchToObservers {
            it.Notify_ReminderExpire(chatType, reminderBytes)
        }
    }

    fun Notify_ReminderUpdateUnread(chatType: Int, unread: Int) {
        Logger4.log("ZmMessengerUISink", "Notify_ReminderUpdateUnread called, unread=$unread")
        dispatchToObservers {
            it.Notify_ReminderUpdateUnread(chatType, unread)
        }
    }

    fun Notify_RequestAADContactProfileDone(
        chatType: Int,
        reqId: String,
        result: Boolean,
        hldBuddy: Long,
        deleted: Boolean
    ) {
        // The two literals joined with + form a single log message; the split changes nothing in
        // the output.
        Logger4.log(
            "ZmMessengerUISink",
            "Notify_RequestAADContactProfileDone called, reqId=$reqId, result=$result, hldBuddy=$hldBuddy" + ", deleted=$deleted"
        )
        dispatchToObservers {
            it.Notify_RequestAADContactProfileDone(chatType, reqId, result, hldBuddy, deleted)
        }
    }

    fun Notify_RequestVipGroupAddItemsDone(
        chatType: Int,
        reqId: String,
        content: ByteArray,
        result: Boolean
    ) {
        // A ByteArray in a string template prints its type and identity hash, not its bytes. The
        // log therefore shows neither the size nor the data of content; result and reqId are the
        // useful fields here.
        Logger4.log(
            "ZmMessengerUISink",
            "Notify_RequestVipGroupAddItemsDone called, reqId=$reqId, content=$content, result=$result"
        )
        dispatchToObservers {
            it.Notify_RequestVipGroupAddItemsDone(chatType, reqId, content, result)
        }
    }

    fun Notify_RequestVipGroupIdDone(
        chatType: Int,
        reqId: String,
        groupIds: List<String>,
        result: Boolean
    ) {
        // groupIds is a List, so the template prints every element; the log line grows with the
        // number of ids.
        Logger4.log(
            "ZmMessengerUISink",
            "Notify_RequestVipGroupIdDone called, reqId=$reqId, groupIds=$groupIds, result=$result"
        )
        dispatchToObservers {
            it.Notify_RequestVipGroupIdDone(chatType, reqId, groupIds, result)
        }
    }

    fun Notify_RequestVipGroupRemoveItemsDone(
        chatType: Int,
        reqId: String,
        content: ByteArray,
        result: Boolean
    ) {
        // As with the add case, content logs only as an array identity, not its bytes.
        Logger4.log(
            "ZmMessengerUISink",
            "Notify_RequestVipGroupRemoveItemsDone called, reqId=$reqId, content=$content, result=$result"
        )
        dispatchToObservers {
            it.Notify_RequestVipGroupRemoveItemsDone(chatType, reqId, content, result)
        }
    }

    fun Notify_RequestVipGroupUpdateItemsDone(
        chatType: Int,
        reqId: String,
        content: ByteArray,
        result: Boolean
    ) {
        Logger4.log(
            "ZmMessengerUISink",
            "Notify_RequestVipGroupUpdateItemsDone called, reqId=$reqId, content=$content, result=$result"
        )
        dispatchToObservers {
            it.Notify_RequestVipGroupUpdateItemsDone(chatType, reqId, content, result)
        }
    }

    fun Notify_SessionMarkUnreadCtx(
        chatType: Int,
        reqID: String,
        result: Int,
        session: String,
        msgGuids: List<String>
    ) {
        // msgGuids prints element by element, so a large batch of message ids makes this one long
        // log line.
        Logger4.log(
            "ZmMessengerUISink",
            "Notify_SessionMarkUnreadCtx called, reqID=$reqID, result=$result, session=$session" + ", msgGuids=$msgGuids"
        )
        dispatchToObservers {
            // The argument order here must match the observer's parameter order: reqID before
            // result, session before msgGuids.
            it.Notify_SessionMarkUnreadCtx(
                chatType,
                reqID,
                result,
                session,
                msgGuids
            )
        }
    }

    fun Notify_SessionSortInfoUpdate(chatType: Int) {
        Logger4.log("ZmMessengerUISink", "Notify_SessionSortInfoUpdate called")
        dispatchToObservers {
            it.Notify_SessionSortInfoUpdate(chatType)
        }
    }

    fun Notify_SessionTabsReady(chatType: Int) {
        Logger4.log("ZmMessengerUISink", "Notify_SessionTabsReady called")
        dispatchToObservers {
            it.Notify_SessionTabsReady(chatType)
        }
    }

    fun Notify_SessionUnreadMsgCountUpdate(chatType: Int, sessionIds: List<String>) {
        Logger4.log(
            "ZmMessengerUISink",
            "Notify_SessionUnreadMsgCountUpdate called, sessionIds=$sessionIds"
        )
        dispatchToObservers {
            it.Notify_SessionUnreadMsgCountUpdate(chatType, sessionIds)
        }
    }

    fun Notify_SetReminder(
        chatType: Int,
        reminderBytes: ByteArray,
        event: Int,
        setByAnotherDevice: Boolean
    ) {
        // reminderBytes is left out of the log; only event and setByAnotherDevice are recorded.
        Logger4.log(
            "ZmMessengerUISink",
            "Notify_SetReminder called, event=$event, setByAnotherDevice=$setByAnotherDevice"
        )
        dispatchToObservers {
            it.Notify_SetReminder(
                chatType,
                reminderBytes,
                event,
                setByAnotherDevice
            )
        }
    }

    fun Notify_SidebarOptionUpdate(chatType: Int, bytes: ByteArray) {
        // bytes logs as an array identity only, so two log lines with different hashes may still
        // hold equal option data.
        Logger4.log("ZmMessengerUISink", "Notify_SidebarOptionUpdate called, bytes=$bytes")
        dispatchToObservers {
            it.Notify_SidebarOptionUpdate(chatType, bytes)
        }
    }

    fun Notify_StarMessageDataUpdate(chatType: Int) {
        Logger4.log("ZmMessengerUISink", "Notify_StarMessageDataUpdate called")
        dispatchToObservers {
            it.Notify_StarMessageDataUpdate(chatType)
        }
    }

    fun Notify_StarMessagesData(chatType: Int, reqID: String, result: Int, content: ByteArray) {
        // content is not logged; only reqID and result show which request this answers.
        Logger4.log(
            "ZmMessengerUISink",
            "Notify_StarMessagesData called, reqID=" + reqID + ", result=" + result
        )
        dispatchToObservers {
            it.Notify_StarMessagesData(chatType, reqID, result, content)
        }
    }

    fun Notify_StarOrUnstarMsgDone(chatType: Int, sessionId: String, messageID: String) {
        Logger4.log(
            "ZmMessengerUISink",
            "Notify_StarOrUnstarMsgDone called, sessionId=$sessionId, messageID=$messageID"
        )
        dispatchToObservers {
            it.Notify_StarOrUnstarMsgDone(chatType, sessionId, messageID)
        }
    }

    fun Notify_SubscribeRequest(chatType: Int, jid: String, message: String) {
        Logger4.log(
            "ZmMessengerUISink",
            "Notify_SubscribeRequest called, jid=$jid, message=$message"
        )
        dispatchToObservers {
            it.Notify_SubscribeRequest(
                chatType,
                jid,
                message
            )
        }
    }

    fun Notify_SubscribeRequestSentV2(chatType: Int, data: ByteArray) {
        // data is passed on but not logged, so the log line shows only that the event happened.
        Logger4.log("ZmMessengerUISink", "Notify_SubscribeRequestSentV2 called")
        dispatchToObservers {
            it.Notify_SubscribeRequestSentV2(chatType, data)
        }
    }

    fun Notify_SubscribeRequestUpdated(chatType: Int, jid: String) {
        // jid reaches the observers but is not in the log, unlike Notify_SubscriptionIsRestrict,
        // which logs it.
        Logger4.log("ZmMessengerUISink", "Notify_SubscribeRequestUpdated called")
        dispatchToObservers {
            it.Notify_SubscribeRequestUpdated(chatType, jid)
        }
    }

    fun Notify_SubscribeRequestUpdatedByEmail(chatType: Int) {
        Logger4.log("ZmMessengerUISink", "Notify_SubscribeRequestUpdatedByEmail called")
        dispatchToObservers {
            it.Notify_SubscribeRequestUpdatedByEmail(chatType)
        }
    }

    fun Notify_SubscriptionAccepted(chatType: Int, jid: String) {
        Logger4.log("ZmMessengerUISink", "Notify_SubscriptionAccepted called")
        dispatchToObservers {
            it.Notify_SubscriptionAccepted(chatType, jid)
        }
    }

    fun Notify_SubscriptionAcceptedByEmail(chatType: Int) {
        Logger4.log("ZmMessengerUISink", "Notify_SubscriptionAcceptedByEmail called")
        dispatchToObservers {
            it.Notify_SubscriptionAcceptedByEmail(chatType)
        }
    }

    fun Notify_SubscriptionDenied(chatType: Int, jid: String) {
        Logger4.log("ZmMessengerUISink", "Notify_SubscriptionDenied called")
        dispatchToObservers {
            it.Notify_SubscriptionDenied(chatType, jid)
        }
    }

    fun Notify_SubscriptionDeniedByEmail(chatType: Int) {
        Logger4.log("ZmMessengerUISink", "Notify_SubscriptionDeniedByEmail called")
        dispatchToObservers {
            it.Notify_SubscriptionDeniedByEmail(chatType)
        }
    }

    fun Notify_SubscriptionIsRestrict(chatType: Int, jid: String, isRestrictByMe: Boolean) {
        // The log spells the flag as IsRestrictByMe; searching logs for the parameter name
        // isRestrictByMe will not match that case.
        Logger4.log(
            "ZmMessengerUISink",
            "Notify_SubscriptionIsRestrict called, jid=" + jid + ", IsRestrictByMe=" + isRestrictByMe
        )
        dispatchToObservers {
            it.Notify_SubscriptionIsRestrict(chatType, jid, isRestrictByMe)
        }
    }

    fun Notify_SubscriptionIsRestrictV3(chatType: Int, data: ByteArray, reason: Int) {
        // data prints as an array identity; reason is the only readable value in this line.
        Logger4.log(
            "ZmMessengerUISink",
            "Notify_SubscriptionIsRestrictV3 called, data=$data, reason=$reason"
        )
        dispatchToObservers {
            it.Notify_SubscriptionIsRestrictV3(chatType, data, reason)
        }
    }

    fun Notify_SyncReminderMessages(chatType: Int, reqId: String) {
        Logger4.log("ZmMessengerUISink", "Notify_SyncReminderMessages called, reqId=$reqId")
        dispatchToObservers {
            it.Notify_SyncReminderMessages(chatType, reqId)
        }
    }

    fun Notify_SyncUcsBuddyGroupAccurateCountDone(chatType: Int, contentBytes: ByteArray) {
        Logger4.log("ZmMessengerUISink", "Notify_SyncUcsBuddyGroupAccurateCountDone called")
        dispatchToObservers {
            it.Notify_SyncUcsBuddyGroupAccurateCountDone(chatType, contentBytes)
        }
    }

    fun Notify_SyncUcsBuddyGroupMemberDone(chatType: Int, response: ByteArray) {
        // response logs as an array identity, while the two neighbouring UCS group handlers log no
        // payload at all.
        Logger4.log("ZmMessengerUISink", "Notify_SyncUcsBuddyGroupMemberDone called, response=$response")
        dispatchToObservers {
            it.Notify_SyncUcsBuddyGroupMemberDone(chatType, response)
        }
    }

    fun Notify_SyncUcsBuddyGroupMoreMemberDone(chatType: Int, contentBytes: ByteArray) {
        Logger4.log("ZmMessengerUISink", "Notify_SyncUcsBuddyGroupMoreMemberDone called")
        dispatchToObservers {
            it.Notify_SyncUcsBuddyGroupMoreMemberDone(chatType, contentBytes)
        }
    }

    fun Notify_ThreadShotcutIconDownloaded(chatType: Int, data1: ByteArray) {
        Logger4.log("ZmMessengerUISink", "Notify_ThreadShotcutIconDownloaded called")
        dispatchToObservers {
            it.Notify_ThreadShotcutIconDownloaded(chatType, data1)
        }
    }

    fun Notify_ThreadShotcutsUpdate(chatType: Int) {
        Logger4.log("ZmMessengerUISink", "Notify_ThreadShotcutsUpdate called")
        dispatchToObservers {
            it.Notify_ThreadShotcutsUpdate(chatType)
        }
    }

    fun Notify_UnsubscribeRequest(chatType: Int, jid: String, message: String) {
        Logger4.log(
            "ZmMessengerUISink",
            "Notify_UnsubscribeRequest called, jid=$jid, message=$message"
        )
        dispatchToObservers {
            it.Notify_UnsubscribeRequest(
                chatType,
                jid,
                message
            )
        }
    }

    fun Notify_XMPPConnectDomainChange(chatType: Int, isUseProxyDomain: Boolean) {
        Logger4.log(
            "ZmMessengerUISink",
            "Notify_XMPPConnectDomainChange called, isUseProxyDomain=$isUseProxyDomain"
        )
        dispatchToObservers {
            it.Notify_XMPPConnectDomainChange(chatType, isUseProxyDomain)
        }
    }

    fun Notify_XMPPConnectPrimaryDomainWithTooManyTcpTimeout(chatType: Int) {
        Logger4.log(
            "ZmMessengerUISink",
            "Notify_XMPPConnectPrimaryDomainWithTooManyTcpTimeout called"
        )
        dispatchToObservers {
            it.Notify_XMPPConnectPrimaryDomainWithTooManyTcpTimeout(chatType)
        }
    }

    fun Notify_ZpnsNotifCenterStatus(chatType: Int, status: Int) {
        Logger4.log("ZmMessengerUISink", "Notify_ZpnsNotifCenterStatus called, status=$status")
        dispatchToObservers {
            it.Notify_ZpnsNotifCenterStatus(chatType, status)
        }
    }

    fun OnFileIntegrationShareSelectedV2(chatType: Int, sessionData: ByteArray, info: ByteArray) {
        // Only sessionData's identity is logged; info is passed on but not logged.
        Logger4.log("ZmMessengerUISink", "OnFileIntegrationShareSelectedV2 called, sessionData=$sessionData")
        dispatchToObservers {
            it.OnFileIntegrationShareSelectedV2(chatType, sessionData, info)
        }
    }

    fun OnGetContactClientCode(
        chatType: Int,
        reqId: String,
        res: Int,
        errMsg: String,
        clientCodes: List<String>
    ) {
        // Each value is joined in as its string form, and clientCodes prints every element of the
        // list.
        Logger4.log(
            "ZmMessengerUISink",
            "OnGetContactClientCode called, reqId=" + reqId + ", res=" + res + ", errMsg=" + errMsg + ", clientCodes=" + clientCodes
        )
        dispatchToObservers {
            it.OnGetContactClientCode(chatType, reqId, res, errMsg, clientCodes)
        }
    }

    fun OnPersonalGroupResponse(chatType: Int, response: ByteArray) {
        // response prints as an array identity, not as the group data it holds.
        Logger4.log("ZmMessengerUISink", "OnPersonalGroupResponse called, response=$response")
        dispatchToObservers {
            it.OnPersonalGroupResponse(chatType, response)
        }
    }

    fun OnSetContactClientCode(chatType: Int, reqId: String, res: Int, errMsg: String) {
        Logger4.log("ZmMessengerUISink", "OnSetContactClientCode called, reqId=$reqId, res=$res, errMsg=$errMsg")
        dispatchToObservers {
            it.OnSetContactClientCode(chatType, reqId, res, errMsg)
        }
    }

    /**
     * reasonString is logged in full, alongside jid and result.
     */
    fun On_AddBuddy(chatType: Int, jid: String, result: Int, reasonString: String) {
        Logger4.log(
            "ZmMessengerUISink",
            "On_AddBuddy called, jid=$jid, result=$result, reasonString=$reasonString"
        )
        dispatchToObservers {
            it.On_AddBuddy(chatType, jid, result, reasonString)
        }
    }

    fun On_AddBuddyByEmail(chatType: Int, email: String, result: Int) {
        Logger4.log("ZmMessengerUISink", "On_AddBuddyByEmail called, email=$email, result=$result")
        dispatchToObservers {
            it.On_AddBuddyByEmail(chatType, email, result)
        }
    }

    fun On_AddGroupSubAdmins(chatType: Int, content: ByteArray) {
        // The group handlers from here on log only the event name; their byte payloads go to the
        // observers without appearing in the log.
        Logger4.log("ZmMessengerUISink", "On_AddGroupSubAdmins called")
        dispatchToObservers {
            it.On_AddGroupSubAdmins(chatType, content)
        }
    }

    fun On_AddLocalPendingBuddy(chatType: Int, jid: String, result: Int, groupJid: String) {
        Logger4.log(
            "ZmMessengerUISink",
            "On_AddLocalPendingBuddy called, jid=$jid, result=$result, groupJid=$groupJid"
        )
        dispatchToObservers {
            it.On_AddLocalPendingBuddy(chatType, jid, result, groupJid)
        }
    }

    fun On_AddLocalPendingEmailBuddy(chatType: Int, jid: String, groupJid: String) {
        Logger4.log(
            "ZmMessengerUISink",
            "On_AddLocalPendingEmailBuddy called, jid=$jid, groupJid=$groupJid"
        )
        dispatchToObservers {
            it.On_AddLocalPendingEmailBuddy(chatType, jid, groupJid)
        }
    }

    fun On_AddedBotToGroup(chatType: Int, content: ByteArray) {
        Logger4.log("ZmMessengerUISink", "On_AddedBotToGroup called")
        dispatchToObservers {
            it.On_AddedBotToGroup(chatType, content)
        }
    }

    fun On_AddedBotToP2p(chatType: Int, content: ByteArray) {
        Logger4.log("ZmMessengerUISink", "On_AddedBotToP2p called")
        dispatchToObservers {
            it.On_AddedBotToP2p(chatType, content)
        }
    }

    fun On_AddedPendingContact(chatType: Int, info: ByteArray) {
        Logger4.log("ZmMessengerUISink", "On_AddedPendingContact called")
        dispatchToObservers {
            it.On_AddedPendingContact(chatType, info)
        }
    }

    fun On_AddedToGroup(chatType: Int, content: ByteArray) {
        Logger4.log("ZmMessengerUISink", "On_AddedToGroup called")
        dispatchToObservers {
            it.On_AddedToGroup(chatType, content)
        }
    }

    fun On_AlignSubGroupOptionsWithMainGroup(chatType: Int, info: ByteArray) {
        Logger4.log("ZmMessengerUISink", "On_AlignSubGroupOptionsWithMainGroup called")
        dispatchToObservers {
            it.On_AlignSubGroupOptionsWithMainGroup(chatType, info)
        }
    }

}
