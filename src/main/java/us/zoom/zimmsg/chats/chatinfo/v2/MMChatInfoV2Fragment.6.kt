package us.zoom.zimmsg.chats.chatinfo.v2

import android.app.Activity
import androidx.lifecycle.Lifecycle
import com.belrozo.videobox.ptapp.IMProtos
import us.zoom.proguard.ActionHandler
import us.zoom.proguard.BlockViewModel
import us.zoom.proguard.ChannelLikeBinder
import us.zoom.proguard.ChatAppsBotsHelper
import us.zoom.proguard.ChatInfoListener
import us.zoom.proguard.CreateEmailBinder
import us.zoom.proguard.DangerZoneBinder
import us.zoom.proguard.GroupStateProvider
import us.zoom.proguard.IntegrationsBinder
import us.zoom.proguard.InviteHelper
import us.zoom.proguard.Logger4
import us.zoom.proguard.MeetingDetailBinder
import us.zoom.proguard.MembersBinder
import us.zoom.proguard.MessengerInstance
import us.zoom.proguard.PermissionHelper
import us.zoom.proguard.StringUtils
import us.zoom.proguard.ToastUtils
import us.zoom.proguard.ViewBinderHelper
import us.zoom.proguard.ViewHolderState
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R
import us.zoom.zimmsg.chats.chatinfo.v2.viewmodel.ChatInfoAction
import us.zoom.zimmsg.chats.chatinfo.v2.viewmodel.ChatInfoViewModel
import us.zoom.zimmsg.chats.chatinfo.v2.widget.ResourcesWidgetBinder
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zmsg.model.GroupAction
import us.zoom.zmsg.ptapp.IZoomMessengerUIListener
import us.zoom.zmsg.ptapp.SimpleZoomMessengerUIListener

/**
 * Chat info screen for one conversation. Messenger callbacks reach it through messengerUiListener
 * and are matched to this chat by chatGroupId, contactId or sessionKey.
 */
open class MMChatInfoV2Fragment : ZMDialogFragment(), ViewHolderState, ChatInfoListener {
    private var viewModel: ChatInfoViewModel? = null

    private var blockViewModel: BlockViewModel? = null

    private val headerRefreshTask: Runnable = Runnable { refreshHeader() }

    private val infoRefreshTask: Runnable = Runnable { switchBlock.isChecked = true }

    private val avatarRefreshTask = Runnable { refreshHeader() }

    private val dismissRunnable: Runnable = Runnable { dismiss() }

    private val channelLikeBinder: ChannelLikeBinder = ChannelLikeBinder()

    private val clearHistoryBinder: ViewBinderHelper = ViewBinderHelper()

    private val permissionHelper: PermissionHelper = PermissionHelper()

    private val groupStateProvider: GroupStateProvider = GroupStateProvider()

    private val createEmailBinder: CreateEmailBinder = CreateEmailBinder()

    private val meetingDetailBinder: MeetingDetailBinder = MeetingDetailBinder()

    private val resourcesWidgetBinder: ResourcesWidgetBinder = ResourcesWidgetBinder()

    private val actionHandler: ActionHandler = ActionHandler()

    private val integrationsBinder: IntegrationsBinder = IntegrationsBinder()

    private val membersBinder: MembersBinder = MembersBinder()

    private val inviteHelper: InviteHelper = InviteHelper()

    private val dangerZoneBinder: DangerZoneBinder = DangerZoneBinder()

    /**
     * Most callbacks compare ids with StringUtils.isEqual and drop events for other chats.
     * notifyStarSessionDataUpdate, NotifyIMWebSettingUpdated and the VIP group callbacks do no
     * such check, so they act on every event.
     */
    private val messengerUiListener: IZoomMessengerUIListener =
        object : SimpleZoomMessengerUIListener() {
        // isAddingBuddies is set before the header refresh is requested. refreshMembersForGroup
        // then checks the same id again.
        private fun handleGroupCallback(event: String, callbackGroupId: String?) {
            if (!StringUtils.isEqual(chatGroupId, callbackGroupId)) return
            Logger4.d("MMChatInfoV2Fragment", "[GROUP_CALLBACK] $event groupId=$callbackGroupId -> refresh header")
            isAddingBuddies = true
            viewModel?.handleAction(ChatInfoAction.HeaderProfileAction)
            refreshMembersForGroup(event, callbackGroupId)
        }

        // Runs three steps in order: permission settings, forwardSetting(true, true), then group
        // state.
        private fun refreshMembersForGroup(event: String, callbackGroupId: String?) {
            if (!StringUtils.isEqual(chatGroupId, callbackGroupId)) return
            Logger4.d("MMChatInfoV2Fragment", "[GROUP_CALLBACK] $event groupId=$callbackGroupId")
            viewModel?.handleAction(ChatInfoAction.PermissionSettingsAction)
            forwardSetting(true, true)
            refreshGroupState()
        }

        // False for a 1:1 chat, a nonzero result, a null chatGroupId, or a null or empty list.
        // Example: result 0, channels ["a", "b"] and chatGroupId "b" gives true.
        private fun isGroupInChannels(result: Int, channels: List<String>?): Boolean {
            if (!isGroup) return false
            if (result != 0) return false
            val groupId = chatGroupId ?: return false
            if (channels.isNullOrEmpty()) return false
            return channels.contains(groupId)
        }

        // Chat info is reloaded before the per-section refreshes and forwardSetting run.
        private fun handleSessionCallback(sessionId: String?) {
            if (!StringUtils.isEqual(chatGroupId, sessionId)) return
            reloadChatInfo()
            viewModel?.handleAction(ChatInfoAction.PermissionSettingsAction)
            forwardSetting(true, true)
            refreshGroupState()
            refreshSessionInfo()
        }

        // isGroupChat comes from the header state when one exists. Otherwise it comes from the
        // messenger's group: a group that is not a room counts as a group chat. An empty id, a
        // missing messenger or an unknown group gives false.
        private fun handleBotsEditResponse(resp: IMProtos.ChatAppsEditBotsRsp) {
            if (!StringUtils.isEqual(resp.channelId, chatGroupId)) return
            reloadChatInfo()
            val state = getChatState()
            val groupState = state?.headerState()
            val isGroupChat = if (state != null && groupState != null) groupState.isGroupChat() else {
                val groupId = chatGroupId
                val zoomMessenger = MessengerModule.getInstance().zoomMessenger
                val group = if (!groupId.isNullOrEmpty() && zoomMessenger != null)
                    zoomMessenger.getGroupById(groupId)
                else null
                group != null && !group.isRoom()
            }
            ChatAppsBotsHelper.showEditBotsResult(
                this@MMChatInfoV2Fragment, resp, true, isGroupChat, MessengerModule.getInstance()
            )
        }

        // Same steps as handleGroupCallback, used by the buddy group member callbacks.
        private fun refreshGroupHeaderOnCallback(event: String, callbackGroupId: String?) {
            if (!StringUtils.isEqual(chatGroupId, callbackGroupId)) return
            Logger4.d("MMChatInfoV2Fragment", "[GROUP_CALLBACK] $event groupId=$callbackGroupId -> refresh header")
            isAddingBuddies = true
            viewModel?.handleAction(ChatInfoAction.HeaderProfileAction)
            refreshMembersForGroup(event, callbackGroupId)
        }

        override fun Indicate_AddAvailableAlert(jid: String?, result: Boolean) {
            if (StringUtils.isEqual(jid, contactId)) onRemoveMemberFinished()
        }

        // If the contact is among the blocked users, the queued refreshRunnable is cancelled and
        // isPendingRefresh is cleared before onHeaderCallbackDone. The section refresh below runs
        // for any list.
        override fun Indicate_BlockedUsersAdded(users: List<String>, messengerInst: MessengerInstance) {
            Logger4.d("MMChatInfoV2Fragment", "[GROUP_CALLBACK] Indicate_BlockedUsersAdded users=${users.size}")
            if (users.any { StringUtils.isEqual(it, contactId) }) {
                isPendingRefresh = false
                uiHandler.removeCallbacks(refreshRunnable)
                onHeaderCallbackDone()
            }
            Indicate_BlockedUsersUpdated()
        }

        // A null list skips the contact check, but the section refresh still runs.
        override fun Indicate_BlockedUsersRemoved(users: List<String>?) {
            Logger4.d("MMChatInfoV2Fragment", "[GROUP_CALLBACK] Indicate_BlockedUsersRemoved users=${users?.size}")
            if (users != null && users.any { StringUtils.isEqual(it, contactId) }) {
                isPendingRefresh = false
                uiHandler.removeCallbacks(refreshRunnable)
                onHeaderCallbackDone()
            }
            Indicate_BlockedUsersUpdated()
        }

        // Refreshes four sections: notifications, permissions, meeting detail and email. The
        // header is not refreshed.
        override fun Indicate_BlockedUsersUpdated() {
            Logger4.d("MMChatInfoV2Fragment", "[GROUP_CALLBACK] Indicate_BlockedUsersUpdated")
            viewModel?.handleAction(ChatInfoAction.NotificationsAction)
            viewModel?.handleAction(ChatInfoAction.PermissionSettingsAction)
            viewModel?.handleAction(ChatInfoAction.MeetingDetailAction)
            viewModel?.handleAction(ChatInfoAction.CreateEmailAction)
        }

        // Any status other than 2 or 3 treats the contact as removed. Status 2 or 3 finishes the
        // activity with RESULT_CANCELED, but only while the fragment is at least STARTED.
        // Otherwise nothing happens.
        override fun Indicate_BuddyAccountStatusChange(jid: String?, status: Int) {
            if (!StringUtils.isEqual(jid, contactId)) return
            if (status != 2 && status != 3) {
                onBuddyRemoved()
                onRemoveMemberFinished()
                viewModel?.handleAction(ChatInfoAction.PermissionSettingsAction)
            } else if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                activity?.apply {
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
            }
        }

        override fun Indicate_BuddyGroupMembersAdded(groupID: String?, jidList: List<String>?) {
            refreshGroupHeaderOnCallback("Indicate_BuddyGroupMembersAdded", groupID)
        }

        override fun Indicate_BuddyGroupMembersRemoved(groupID: String?, jidList: List<String>?) {
            refreshGroupHeaderOnCallback("Indicate_BuddyGroupMembersRemoved", groupID)
        }

        override fun Indicate_BuddyGroupMembersUpdated(groupID: String?, jidList: List<String>?) {
            refreshGroupHeaderOnCallback("Indicate_BuddyGroupMembersUpdated", groupID)
        }

        override fun Indicate_ChatAppsAddBotsToChannel(resp: IMProtos.ChatAppsEditBotsRsp?) {
            // Only failed responses go on to handleBotsEditResponse. A null response or return
            // code 0 is ignored.
            if (resp == null || resp.returnCode == 0) return
            Logger4.d(
                "MMChatInfoV2Fragment",
                "[GROUP_CALLBACK] Indicate_ChatAppsAddBotsToChannel error returnCode=${resp.returnCode} channelId=${resp.channelId}"
            )
            handleBotsEditResponse(resp)
        }

        override fun Indicate_RemoveAvailableAlert(jid: String?, result: Boolean) {
            if (StringUtils.isEqual(jid, contactId)) onRemoveMemberFinished()
        }

        override fun Indicate_SyncAvailableAlert(jid: String?) {
            if (StringUtils.isEqual(jid, contactId)) onRemoveMemberFinished()
        }

        override fun NotifyIMWebSettingUpdated(settingType: Int) {
            // 18 is the DisableCreateMUC setting
            if (settingType == 18) {
                Logger4.d("MMChatInfoV2Fragment", "[GROUP_CALLBACK] NotifyIMWebSettingUpdated DisableCreateMUC -> refresh members")
                viewModel?.handleAction(ChatInfoAction.PermissionSettingsAction)
            }
        }

        override fun Notify_GroupTabsUpdate(groupId: String) {
            if (!StringUtils.isEqual(chatGroupId, groupId)) return
            Logger4.d("MMChatInfoV2Fragment", "[INTEGRATIONS_CALLBACK] Notify_GroupTabsUpdate groupId=$groupId")
            viewModel?.handleAction(ChatInfoAction.IntegrationsAction)
        }

        // Not filtered by reqId or result, so every completion calls onAddMemberFinished.
        override fun Notify_RequestVipGroupAddItemsDone(reqId: String?, vipGroupList: IMProtos.VipGroup?, result: Boolean) {
            onAddMemberFinished()
        }

        override fun Notify_RequestVipGroupRemoveItemsDone(reqId: String?, vipGroupList: IMProtos.VipGroupList?, result: Boolean) {
            onAddMemberFinished()
        }

        override fun On_AddedBotToGroup(callbackInfo: IMProtos.GroupCallBackInfo?, sessionId: String, newMessageId: String) {
            Logger4.d("MMChatInfoV2Fragment", "[INTEGRATIONS_CALLBACK] On_AddedBotToGroup sessionId=$sessionId")
            handleSessionCallback(sessionId)
        }

        // Ignored for 1:1 chats and for other groups.
        override fun On_AssignGroupAdmins(result: Int, actionOwner: String?, groupID: String?, buddies: List<String>?, tm: Long, errorCode: Int) {
            if (!isGroup || !StringUtils.isEqual(chatGroupId, groupID)) return
            Logger4.d("MMChatInfoV2Fragment", "[GROUP_CALLBACK] On_AssignGroupAdmins groupId=$groupID result=$result errorCode=$errorCode")
            reloadChatInfo()
            // errorCode 2 shows its own toast and returns right after the reload. This skips both
            // the buddy add and the section refreshes.
            if (errorCode == 2) {
                ToastUtils.showToast(R.string.zm_mm_lbl_assign_new_admin_e2e_external_dec_600490, 1)
                return
            }
            val myself = MessengerModule.getInstance().zoomMessenger?.myself
            // assignType 103 adds the buddies whenever result is 0, no matter who owns the action.
            if (result == 0 && assignType == 103) {
                addBuddiesToGroup(buddies)
            }
            // Clear history is requested only when the call succeeded, the current user owns the
            // action and assignType is 101. Every other case, including other successes, refreshes
            // header, permissions and notifications. A failure also shows a toast with the result
            // code, but only while attached to an activity.
            if (result == 0 && myself != null &&
                StringUtils.isEqual(actionOwner, myself.jid) &&
                assignType == 101) {
                viewModel?.handleAction(ChatInfoAction.ClearHistoryAction)
            } else {
                if (result != 0 && activity != null) {
                    ToastUtils.showToast(activity?.getString(R.string.zm_mm_msg_assign_owner_failed_358252, result), 1)
                }
                viewModel?.handleAction(ChatInfoAction.HeaderProfileAction)
                viewModel?.handleAction(ChatInfoAction.PermissionSettingsAction)
                viewModel?.handleAction(ChatInfoAction.NotificationsAction)
            }
        }

        override fun On_DestroyGroup(info: IMProtos.ReducedGroupCallBackInfo) {
            if (!StringUtils.isEqual(chatGroupId, info.groupID)) return
            Logger4.d("MMChatInfoV2Fragment", "[GROUP_CALLBACK] On_DestroyGroup groupId=${info.groupID} result=${info.result}")
            // updateSharedSpaceStatus gets the result even on failure. The view refreshes only on
            // 0.
            updateSharedSpaceStatus(info.result)
            if (info.result == 0) onRefreshClick()
        }

        override fun On_NotifyGroupDestroyV2(callBackInfo: IMProtos.GroupCallBackInfo?) {
            // Nonzero results return early here, so updateSharedSpaceStatus only ever sees 0 on
            // this path.
            if (callBackInfo == null || callBackInfo.result != 0 || !StringUtils.isEqual(chatGroupId, callBackInfo.groupID)) return
            Logger4.d("MMChatInfoV2Fragment", "[GROUP_CALLBACK] On_NotifyGroupDestroyV2 groupId=${callBackInfo.groupID}")
            updateSharedSpaceStatus(callBackInfo.result)
            onRefreshClick()
        }

        override fun On_RemovedBotToGroup(callbackInfo: IMProtos.GroupCallBackInfo?, sessionId: String, newMessageId: String) {
            // Unlike On_AddedBotToGroup, this does not reload chat info or request permission
            // settings.
            if (!StringUtils.isEqual(chatGroupId, sessionId)) return
            Logger4.d("MMChatInfoV2Fragment", "[INTEGRATIONS_CALLBACK] On_RemovedBotToGroup sessionId=$sessionId")
            forwardSetting(true, true)
            refreshGroupState()
            refreshSessionInfo()
        }

        override fun PMC_NotifyMeetingInfoChanged(groupID: String) {
            if (!StringUtils.isEqual(chatGroupId, groupID)) return
            Logger4.d("MMChatInfoV2Fragment", "[GROUP_CALLBACK] PMC_NotifyMeetingInfoChanged groupId=$groupID -> refresh header")
            viewModel?.handleAction(ChatInfoAction.HeaderProfileAction)
        }

        override fun SinkXmppSessionEmailNotifyInfo(result: Int, bCreate: Boolean, reqId: String?, sessionId: String?, newMsgId: String?) {
            // Matched against sessionKey, not chatGroupId. Failed results are dropped.
            if (result != 0 || !StringUtils.isEqual(sessionKey, sessionId)) return
            Logger4.d("MMChatInfoV2Fragment", "[GROUP_CALLBACK] SinkXmppSessionEmailNotifyInfo sessionId=$sessionId bCreate=$bCreate")
            viewModel?.handleAction(ChatInfoAction.CreateEmailAction)
        }

        override fun notifyStarSessionDataUpdate() {
            viewModel?.handleAction(ChatInfoAction.HeaderProfileAction)
        }

        override fun onArchiveChannel(result: Int, isAuto: Boolean, reqId: String?, channels: List<String>?, msgIds: Map<String, String>?) {
            if (!isGroupInChannels(result, channels)) return
            val groupId = chatGroupId
            Logger4.d("MMChatInfoV2Fragment", "[GROUP_CALLBACK] onArchiveChannel groupId=$groupId reqId=$reqId isAuto=$isAuto")
            refreshMembers()
        }

        override fun onGroupAction(result: Int, action: GroupAction?, messageId: String?, messengerInst: MessengerInstance) {
            // actionType 0 is handled before the group id check, so a type 0 action from any group
            // reaches handleGroupAction.
            if (action != null && action.actionType == 0) {
                handleGroupAction(result, action)
                return
            }
            val groupId = action?.groupId
            if (!StringUtils.isEqual(chatGroupId, groupId) || action == null) return
            when (action.actionType) {
                // The result is forwarded only when the current user owns the action. A missing
                // messenger or self entry drops it silently.
                2, 5 -> {
                    val zoomMessenger = MessengerModule.getInstance().zoomMessenger ?: return
                    val myself = zoomMessenger.myself ?: return
                    if (StringUtils.isEqual(myself.jid, action.actionOwnerId)) forwardResultCode(result)
                }
                3 -> {
                    forwardGroupResult(result, action)
                    handleGroupCallback("onGroupAction type=${action.actionType} result=$result", groupId)
                }
                1, 4, 6, 8, 11 -> {
                    // Type 6 also runs handleGroupChange before the common refresh. Types not
                    // listed here are ignored.
                    if (action.actionType == 6) {
                        handleGroupChange(result, action)
                    }
                    handleGroupCallback("onGroupAction type=${action.actionType} result=$result", groupId)
                }
                else -> Unit
            }
        }

        override fun onIndicateInfoUpdatedWithJID(jid: String?) {
            if (StringUtils.isEmptyOrNull(jid)) return
            // Refreshes only when the jid belongs to a current member. Without a members state the
            // event is ignored.
            val members = getChatState()?.membersState() ?: return
            if (members.members().none { StringUtils.isEqual(it.jid(), jid) }) return
            Logger4.d("MMChatInfoV2Fragment", "[GROUP_CALLBACK] onIndicateInfoUpdatedWithJID jid=$jid -> refresh header and members")
            isAddingBuddies = true
            viewModel?.handleAction(ChatInfoAction.HeaderProfileAction)
            viewModel?.handleAction(ChatInfoAction.PermissionSettingsAction)
        }

        override fun onNotify_MUCGroupInfoUpdatedImpl(groupID: String?) {
            handleGroupCallback("onNotify_MUCGroupInfoUpdatedImpl", groupID)
        }

        override fun onRemoveBuddy(jid: String?, result: Int) {
            // Applies only to a successful removal of this 1:1 contact. closeFragment runs only
            // while the fragment is added.
            if (result == 0 && !isGroup && StringUtils.isEqual(jid, contactId)) {
                Logger4.d("MMChatInfoV2Fragment", "[GROUP_CALLBACK] onRemoveBuddy jid=$jid -> finish 1:1 chat info")
                if (isAdded) {
                    closeFragment(false)
                }
            }
        }

        override fun onUnArchiveChannel(result: Int, reqId: String?, channels: List<String>?, msgIds: Map<String, String>?) {
            // Uses the same filter as onArchiveChannel: a group chat, result 0, and this group
            // listed in channels.
            if (!isGroupInChannels(result, channels)) return
            val groupId = chatGroupId
            Logger4.d("MMChatInfoV2Fragment", "[GROUP_CALLBACK] onUnArchiveChannel groupId=$groupId reqId=$reqId")
            refreshMembers()
        }
    }
}
