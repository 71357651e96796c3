package us.zoom.component.sdk.messagesdk.sink.message

import androidx.annotation.Keep
import us.zoom.component.sdk.messagesdk.sink.message.MakeGroupEvent
import us.zoom.component.sdk.commonsdk.sink.ZmSinkDispatcher
import us.zoom.proguard.Logger4
import us.zoom.proguard.ObservableSink
import us.zoom.proguard.DataSink
import us.zoom.proguard.ImplDelegate
import us.zoom.proguard.MessengerDataObserver
import us.zoom.proguard.MessengerUIObserver

// Native messenger UI callbacks: each one logs its arguments and forwards the call to the observers.
@Keep
class ZmMessengerUISink : ObservableSink<MessengerUIObserver>, DataSink<MessengerDataObserver> {
    /**
     * UI observers get the native callbacks below. The single data implementation behind
     * implDelegate is only queried where a value has to be returned to the native caller.
     */
    private val sinkDispatcher = ZmSinkDispatcher<MessengerUIObserver>("ZmMessengerUISink")
    private val implDelegate = ImplDelegate<MessengerDataObserver>("ZmImplDelegator")

    fun On_ArchiveChannel(
        chatType: Int,
        value1: Int,
        flag2: Boolean,
        param3: String,
        param4: List<String>,
        value5: Int,
        param6: String
    ) {
        // Logging comes before dispatch, so the call is recorded even if an observer throws.
        Logger4.log(
            "ZmMessengerUISink",
            "On_ArchiveChannel called, value1=${value1}, flag2=${flag2}, param3=${param3}, param4=${param4}, value5=${value5}, param6=${param6}"
        )
        // Every observer receives the same argument instances. Nothing is copied here, so a change
        // one observer makes to a shared ByteArray is seen by the observers after it.
        dispatchToObservers { observer ->
            this.On_ArchiveChannel_lambda_0(
                chatType, value1, flag2, param3, param4, value5, param6,
                observer
            )
        }
    }

    fun On_AssignGroupAdmins(chatType: Int, content: ByteArray) {
        // The payload bytes are not logged. They are passed to observers unparsed.
        Logger4.log("ZmMessengerUISink", "On_AssignGroupAdmins called")
        dispatchToObservers { observer ->
            this.On_AssignGroupAdmins_lambda_0(chatType, content, observer)
        }
    }

    fun On_BeginConnect(chatType: Int) {
        Logger4.log("ZmMessengerUISink", "On_BeginConnect called")
        dispatchToObservers { observer ->
            this.On_BeginConnect_lambda_0(
                chatType,
                observer
            )
        }
    }

    fun On_BroadcastUpdate(
        chatType: Int,
        broadcastInfoUpdateType: Int,
        stringId: String,
        isAdmin: Boolean
    ) {
        Logger4.log(
            "ZmMessengerUISink",
            "On_BroadcastUpdate called, broadcastInfoUpdateType=${broadcastInfoUpdateType}, stringId=${stringId}, isAdmin=${isAdmin}"
        )
        dispatchToObservers { observer ->
            this.On_BroadcastUpdate_lambda_0(
                chatType,
                broadcastInfoUpdateType,
                stringId,
                isAdmin,
                observer
            )
        }
    }

    fun On_ChannelJoinConsentRequest(
        chatType: Int,
        action: Int,
        sessionId: String,
        sessionName: String,
        orgName: String
    ) {
        Logger4.log(
            "ZmMessengerUISink",
            "On_ChannelJoinConsentRequest called, action=${action}, sessionId=${sessionId}, sessionName=${sessionName}, orgName=${orgName}"
        )
        dispatchToObservers { observer ->
            this.On_ChannelJoinConsentRequest_lambda_0(
                chatType, action, sessionId, sessionName, orgName,
                observer
            )
        }
    }

    fun On_ConnectReturn(chatType: Int, errorCode: Int) {
        Logger4.log("ZmMessengerUISink", "On_ConnectReturn called, errorCode=$errorCode")
        dispatchToObservers { observer ->
            this.On_ConnectReturn_lambda_0(
                chatType,
                errorCode,
                observer
            )
        }
    }

    fun On_DeleteGroup(
        chatType: Int,
        result: Int,
        actionOwner: String,
        groupId: String,
        time: Long,
        subGroupIds: List<String>
    ) {
        Logger4.log(
            "ZmMessengerUISink",
            "On_DeleteGroup called, result=${result}, actionOwner=${actionOwner}, groupId=${groupId}, time=${time}, subGroupIds=${subGroupIds}"
        )
        dispatchToObservers { observer ->
            this.On_DeleteGroup_lambda_0(
                chatType, result, actionOwner, groupId, time, subGroupIds,
                observer
            )
        }
    }

    fun On_DeleteGroupSubAdmins(chatType: Int, content: ByteArray) {
        Logger4.log("ZmMessengerUISink", "On_DeleteGroupSubAdmins called")
        dispatchToObservers { observer ->
            this.On_DeleteGroupSubAdmins_lambda_0(chatType, content, observer)
        }
    }

    fun On_DestroyGroup(chatType: Int, content: ByteArray) {
        Logger4.log("ZmMessengerUISink", "On_DestroyGroup called")
        dispatchToObservers { observer -> this.On_DestroyGroup_lambda_0(chatType, content, observer) }
    }

    fun On_FetchSentInvitationListForXMS(
        chatType: Int,
        data1: ByteArray,
        param2: String,
        value3: Int
    ) {
        // Interpolating a ByteArray prints the array's type and identity hash, not its bytes. This
        // line records that an array arrived, not its contents.
        Logger4.log(
            "ZmMessengerUISink",
            "On_FetchSentInvitationListForXMS called, data1=${data1}, param2=${param2}, value3=${value3}"
        )
        // The callback object takes its arguments in a different order from this method: chatType,
        // value3, param2, data1. Keep that order when editing either side.
        dispatchToObservers(
            ByteArrayStringIntSinkCallback(
                chatType, value3,
                param2, data1
            )
        )
    }

    fun On_FetchZccQueuesByChannelId(chatType: Int, info: ByteArray) {
        Logger4.log("ZmMessengerUISink", "On_FetchZccQueuesByChannelId called")
        dispatchToObservers { observer ->
            this.On_FetchZccQueuesByChannelId_lambda_0(
                chatType, info,
                observer
            )
        }
    }

    /**
     * This is the only handler that returns a value to the native caller. It asks the data
     * implementation instead of notifying UI observers.
     */
    fun On_GetNetworkConnectionType(chatType: Int): Int {
        val ret = delegateToImpl { it.getNetworkConnectionType() }
        // The log runs after the query so the result can be included. It shows "null" when the
        // delegate produced nothing.
        Logger4.log("ZmMessengerUISink", "On_GetNetworkConnectionType called, ret=${ret}")
        // A null from delegateToImpl becomes 0, so the native caller always gets an Int.
        return (ret) ?: 0
    }

    fun On_MakeGroup(chatType: Int, data1: ByteArray) {
        Logger4.log("ZmMessengerUISink", "On_MakeGroup called")
        // Observers are notified through a prebuilt event object rather than a lambda. It carries
        // chatType and data1 in that order.
        dispatchToObservers(MakeGroupEvent(chatType, data1))
    }

    fun On_ModifyGroupName(chatType: Int, content: ByteArray) {
        Logger4.log("ZmMessengerUISink", "On_ModifyGroupName called")
        dispatchToObservers { observer ->
            this.On_ModifyGroupName_lambda_0(
                chatType, content,
                observer
            )
        }
    }

    fun On_ModifyGroupOption(
        chatType: Int,
        result: Int,
        actionOwner: String,
        groupId: String,
        mucFlag: Int,
        time: Long,
        tmServerside: Long,
        prevMsgtime: Long
    ) {
        // All three Long timestamps are logged as received, with no conversion.
        Logger4.log(
            "ZmMessengerUISink",
            "On_ModifyGroupOption called, result=${result}, actionOwner=${actionOwner}, groupId=${groupId}, mucFlag=${mucFlag}, time=${time}, tmServerside=${tmServerside}, prevMsgtime=${prevMsgtime}"
        )
        dispatchToObservers { observer ->
            this.On_ModifyGroupOption_lambda_0(
                chatType, result, actionOwner, groupId, mucFlag, time,
                tmServerside, prevMsgtime, observer
            )
        }
    }

    fun On_ModifyGroupProperty(chatType: Int, result: Int, content: ByteArray) {
        Logger4.log("ZmMessengerUISink", "On_ModifyGroupProperty called, result=$result")
        dispatchToObservers { observer ->
            this.On_ModifyGroupProperty_lambda_0(
                chatType, result,
                content, observer
            )
        }
    }

    fun On_MyPresenceChanged(chatType: Int, presence: Int, presenceStatus: Int) {
        Logger4.log(
            "ZmMessengerUISink",
            "On_MyPresenceChanged called, presence=${presence}, presenceStatus=${presenceStatus}"
        )
        dispatchToObservers { observer ->
            this.On_MyPresenceChanged_lambda_0(
                chatType, presence, presenceStatus,
                observer
            )
        }
    }

    fun On_NotifyAddedInfo(
        chatType: Int,
        result: Int,
        reqId: String,
        addedUsers: List<String>
    ) {
        Logger4.log(
            "ZmMessengerUISink",
            "On_NotifyAddedInfo called, result=${result}, reqId=${reqId}, addedUsers=${addedUsers}"
        )
        dispatchToObservers { observer ->
            this.On_NotifyAddedInfo_lambda_0(
                chatType, result, reqId, addedUsers,
                observer
            )
        }
    }

    fun On_NotifyGroupDestroy(chatType: Int, groupID: String, groupName: String, tm: Long) {
        Logger4.log(
            "ZmMessengerUISink",
            "On_NotifyGroupDestroy called, groupID=${groupID}, groupName=${groupName}, tm=${tm}"
        )
        // The callback object's constructor order is chatType, tm, groupID, groupName. This
        // differs from the method's parameter order, where tm comes last.
        dispatchToObservers(
            StringPairLongSinkCallback(
                chatType, tm, groupID,
                groupName
            )
        )
    }

    fun On_NotifyGroupDestroyV2(chatType: Int, content: ByteArray) {
        Logger4.log("ZmMessengerUISink", "On_NotifyGroupDestroyV2 called")
        dispatchToObservers { observer ->
            this.On_NotifyGroupDestroyV2_lambda_0(
                chatType, content,
                observer
            )
        }
    }

    fun On_OOOTimeChanged(chatType: Int, bytes: ByteArray) {
        // As with the other ByteArray logs, this prints the array's identity, not its bytes.
        Logger4.log("ZmMessengerUISink", "On_OOOTimeChanged called, bytes=$bytes")
        dispatchToObservers { observer ->
            this.On_OOOTimeChanged_lambda_0(
                chatType, bytes,
                observer
            )
        }
    }

    fun On_QueryJidByEmail(chatType: Int, email: String, result: Int) {
        Logger4.log("ZmMessengerUISink", "On_QueryJidByEmail called, email=${email}, result=$result")
        dispatchToObservers { observer ->
            this.On_QueryJidByEmail_lambda_0(
                chatType, email, result,
                observer
            )
        }
    }

    fun On_ReceivedCall(chatType: Int, groupId: String, senderJid: String, content: ByteArray) {
        Logger4.log("ZmMessengerUISink", "On_ReceivedCall called, groupId=${groupId}, senderJid=${senderJid}")
        dispatchToObservers { observer ->
            this.On_ReceivedCall_lambda_0(
                chatType, groupId, senderJid, content,
                observer
            )
        }
    }

    fun On_RejectPendingContactJoinGroup(chatType: Int, info: ByteArray) {
        Logger4.log("ZmMessengerUISink", "On_RejectPendingContactJoinGroup called")
        dispatchToObservers { observer ->
            this.On_RejectPendingContactJoinGroup_lambda_0(
                chatType, info,
                observer
            )
        }
    }

    fun On_RemoveBuddy(chatType: Int, jid: String, result: Int) {
        Logger4.log("ZmMessengerUISink", "On_RemoveBuddy called, jid=${jid}, result=$result")
        dispatchToObservers { observer ->
            this.On_RemoveBuddy_lambda_0(
                chatType, jid, result,
                observer
            )
        }
    }

    fun On_RemoveEmailBuddy(chatType: Int, email: String) {
        Logger4.log("ZmMessengerUISink", "On_RemoveEmailBuddy called, email=$email")
        dispatchToObservers { observer ->
            this.On_RemoveEmailBuddy_lambda_0(
                chatType, email,
                observer
            )
        }
    }

    fun On_RemovedBotFromGroup(chatType: Int, data1: ByteArray) {
        Logger4.log("ZmMessengerUISink", "On_RemovedBotFromGroup called")
        // Dispatched through a prebuilt callback object that receives chatType and data1
        // unchanged.
        dispatchToObservers(MessengerM3DisclaimerInvoker(chatType, data1))
    }

    fun On_RemovedBotFromP2p(chatType: Int, data1: ByteArray) {
        Logger4.log("ZmMessengerUISink", "On_RemovedBotFromP2p called")
        dispatchToObservers { observer ->
            this.On_RemovedBotFromP2p_lambda_0(
                chatType, data1,
                observer
            )
        }
    }

    fun On_RemovedFromGroup(chatType: Int, content: ByteArray) {
        Logger4.log("ZmMessengerUISink", "On_RemovedFromGroup called")
        dispatchToObservers { observer ->
            this.On_RemovedFromGroup_lambda_0(
                chatType, content,
                observer
            )
        }
    }

    fun On_RemovedPendingContact(chatType: Int, info: ByteArray) {
        Logger4.log("ZmMessengerUISink", "On_RemovedPendingContact called")
        dispatchToObservers { observer ->
            this.On_RemovedPendingContact_lambda_0(
                chatType, info,
                observer
            )
        }
    }

    fun On_SearchBuddy(chatType: Int, email: String, result: Int) {
        Logger4.log("ZmMessengerUISink", "On_SearchBuddy called, email=${email}, result=$result")
        dispatchToObservers { observer ->
            this.On_SearchBuddy_lambda_0(
                chatType, email, result,
                observer
            )
        }
    }

    fun On_SearchBuddyByKey(chatType: Int, key: String, result: Int) {
        Logger4.log("ZmMessengerUISink", "On_SearchBuddyByKey called, key=${key}, result=$result")
        dispatchToObservers { observer ->
            this.On_SearchBuddyByKey_lambda_0(
                chatType, key, result,
                observer
            )
        }
    }

    fun On_SearchBuddyByKey_v2(
        chatType: Int,
        jid: String,
        param2: String,
        param3: String,
        value4: Int
    ) {
        Logger4.log(
            "ZmMessengerUISink",
            "On_SearchBuddyByKey_v2 called, jid=${jid}, param2=${param2}, param3=${param3}, value4=${value4}"
        )
        // The callback object takes the arguments in the same order as this method's parameters.
        dispatchToObservers(
            ZmMessengerAInvoker(chatType, jid, param2, param3, value4)
        )
    }

    fun On_SearchBuddyPicDownloaded(chatType: Int, jid: String) {
        Logger4.log("ZmMessengerUISink", "On_SearchBuddyPicDownloaded called, jid=$jid")
        dispatchToObservers { observer ->
            this.On_SearchBuddyPicDownloaded_lambda_0(
                chatType, jid,
                observer
            )
        }
    }

    fun On_SearchGroupByBuddyJids(chatType: Int, content: ByteArray, reqId: String) {
        // content prints as an array identity. reqId is the readable part of this entry.
        Logger4.log("ZmMessengerUISink", "On_SearchGroupByBuddyJids called, content=$content, reqId=$reqId")
        dispatchToObservers { observer ->
            this.On_SearchGroupByBuddyJids_lambda_0(
                chatType, content,
                reqId, observer
            )
        }
    }

    fun On_UnArchiveChannel(
        chatType: Int,
        value1: Int,
        param2: String,
        param3: List<String>,
        value4: Int,
        param5: String
    ) {
        Logger4.log(
            "ZmMessengerUISink",
            "On_UnArchiveChannel called, value1=${value1}, param2=${param2}, param3=${param3}, value4=${value4}, param5=${param5}"
        )
        dispatchToObservers { observer ->
            this.On_UnArchiveChannel_lambda_0(
                chatType, value1, param2, param3, value4,
                param5, observer
            )
        }
    }

    fun On_UpdatedPendingContactStatus(chatType: Int, info: ByteArray) {
        Logger4.log("ZmMessengerUISink", "On_UpdatedPendingContactStatus called")
        dispatchToObservers { observer ->
            this.On_UpdatedPendingContactStatus_lambda_0(
                chatType, info,
                observer
            )
        }
    }

    fun On_WebSearchByphoneNumber(
        chatType: Int,
        phoneNumber: String,
        contactType: String,
        reqId: String,
        result: Int
    ) {
        Logger4.log(
            "ZmMessengerUISink",
            "On_WebSearchByphoneNumber called, phoneNumber=${phoneNumber}, contactType=${contactType}, reqId=${reqId}, result=$result"
        )
        // Arguments go to the callback object in the same order as this method's parameters,
        // ending with result.
        dispatchToObservers(
            MessengerK1Invoker(chatType, phoneNumber, contactType, reqId, result)
        )
    }

    fun PMC_NotifyCheckInTeamChatFromMeetingChatResult(chatType: Int, data: ByteArray) {
        Logger4.log("ZmMessengerUISink", "PMC_NotifyCheckInTeamChatFromMeetingChatResult called")
        dispatchToObservers { observer ->
            this.PMC_NotifyCheckInTeamChatFromMeetingChatResult_lambda_0(
                chatType, data,
                observer
            )
        }
    }

    fun PMC_NotifyMeetingEnded(chatType: Int, data: ByteArray) {
        Logger4.log("ZmMessengerUISink", "PMC_NotifyMeetingEnded called")
        dispatchToObservers { observer ->
            this.PMC_NotifyMeetingEnded_lambda_0(
                chatType, data,
                observer
            )
        }
    }

    fun PMC_NotifyMeetingInfoChanged(chatType: Int, groupID: String) {
        Logger4.log("ZmMessengerUISink", "PMC_NotifyMeetingInfoChanged called, groupID=$groupID")
        dispatchToObservers { observer ->
            this.PMC_NotifyMeetingInfoChanged_lambda_0(
                chatType, groupID,
                observer
            )
        }
    }

    fun PMC_NotifyOpenTeamChat(chatType: Int, data: ByteArray) {
        Logger4.log("ZmMessengerUISink", "PMC_NotifyOpenTeamChat called")
        dispatchToObservers { observer ->
            this.PMC_NotifyOpenTeamChat_lambda_0(
                chatType, data,
                observer
            )
        }
    }

    fun PMC_NotifyOpenTeamChatFromMeetingChatResult(chatType: Int, data: ByteArray) {
        Logger4.log("ZmMessengerUISink", "PMC_NotifyOpenTeamChatFromMeetingChatResult called")
        dispatchToObservers { observer ->
            this.PMC_NotifyOpenTeamChatFromMeetingChatResult_lambda_0(
                chatType, data,
                observer
            )
        }
    }

    fun PMC_NotifyTeamChatUpdated(chatType: Int, data: ByteArray) {
        Logger4.log("ZmMessengerUISink", "PMC_NotifyTeamChatUpdated called")
        dispatchToObservers { observer ->
            this.PMC_NotifyTeamChatUpdated_lambda_0(
                chatType, data,
                observer
            )
        }
    }

    fun PMC_Notify_MeetChatAtMentionSearchResult(chatType: Int, data: ByteArray) {
        Logger4.log("ZmMessengerUISink", "PMC_Notify_MeetChatAtMentionSearchResult called")
        dispatchToObservers { observer ->
            this.PMC_Notify_MeetChatAtMentionSearchResult_lambda_0(
                chatType, data,
                observer
            )
        }
    }

    fun ShowDBEncDialog(chatType: Int) {
        Logger4.log("ZmMessengerUISink", "ShowDBEncDialog called")
        dispatchToObservers { observer -> this.ShowDBEncDialog_lambda_0(chatType, observer) }
    }

    fun SinkXmppSessionEmailNotifyInfo(chatType: Int, info: ByteArray) {
        // Only the payload length is logged, which is enough to tell an empty payload from a
        // filled one.
        Logger4.log("ZmMessengerUISink", "SinkXmppSessionEmailNotifyInfo called, info.size=${info.size}")
        dispatchToObservers(MessengerH3UniteInvoker(chatType, info))
    }

    /**
     * Returns whatever the delegate returns, which may be null. Callers supply their own default,
     * as On_GetNetworkConnectionType does with 0.
     */
    override fun <R> delegateToImpl(block: (MessengerDataObserver) -> R): R? {
        return implDelegate.delegateToImpl(block)
    }

    override fun dispatchToObservers(block: (MessengerUIObserver) -> Unit) {
        // Every On_, PMC_ and Show handler in this class notifies observers through this method.
        sinkDispatcher.dispatchToObservers(block)
    }

    override fun dispatchToObserversAsync(block: (MessengerUIObserver) -> Unit) {
        sinkDispatcher.dispatchToObserversAsync(block)
    }

    /**
     * Only the data implementation is detached. UI observers held by sinkDispatcher stay
     * registered and keep receiving callbacks. Once detached, value-returning handlers fall back
     * to their defaults.
     */
    override fun uninject() {
        implDelegate.uninject()
    }
}
