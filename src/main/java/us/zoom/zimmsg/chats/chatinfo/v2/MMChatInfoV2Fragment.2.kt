package us.zoom.zimmsg.chats.chatinfo.v2

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.belrozo.videobox.fragment.SimpleMessageDialog
import us.zoom.business.model.SelectContactsParamter
import us.zoom.libtools.ZmBaseApplication
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.prism.layout.ZMPrismLinearLayout
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.proguard.AvatarParamsFactory
import us.zoom.proguard.ChannelHeaderBinder
import us.zoom.proguard.ChatAccessState
import us.zoom.proguard.ChatBlockViewModel
import us.zoom.proguard.ChatInfoAnalytics
import us.zoom.proguard.ChatInfoFinishEvent
import us.zoom.proguard.ChatInfoUiState
import us.zoom.proguard.ContactActionState
import us.zoom.proguard.ContactSelector
import us.zoom.proguard.CreateEmailBinder
import us.zoom.proguard.DangerZoneBinder
import us.zoom.proguard.DangerZoneListener
import us.zoom.proguard.DangerZoneState
import us.zoom.proguard.FragmentManagerHelper
import us.zoom.proguard.GroupPropertyViewModel
import us.zoom.proguard.IntegrationsBinder
import us.zoom.proguard.InviteMembersNavigator
import us.zoom.proguard.Logger4
import us.zoom.proguard.MembersBinder
import us.zoom.proguard.MembersState
import us.zoom.proguard.PermissionSettingsBinder
import us.zoom.proguard.ServiceLocator
import us.zoom.proguard.SessionListManager
import us.zoom.proguard.StringUtils
import us.zoom.proguard.ToastUtils
import us.zoom.proguard.ViewHolderState
import us.zoom.proguard.WebPageLauncher
import us.zoom.proguard.WorkflowsState
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.dialog.ZmAlertDialog
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R
import us.zoom.zimmsg.chats.chatinfo.v2.viewmodel.ChatInfoAction
import us.zoom.zimmsg.chats.chatinfo.v2.viewmodel.ChatInfoViewModel
import us.zoom.zimmsg.chats.chatinfo.v2.viewmodel.SessionType
import us.zoom.zimmsg.chats.chatinfo.v2.viewmodel.SettingWidgetId
import us.zoom.zimmsg.chats.tablet.MMSessionMembersListDialogFragment
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zimmsg.view.mm.MMConvertToChannelFragment
import us.zoom.zimmsg.view.mm.MMSessionMembersListFragment
import us.zoom.zmsg.model.GroupAction
import us.zoom.zmsg.ptapp.IZoomMessengerUIListener

class MMChatInfoV2Fragment : ZMDialogFragment(),
    ViewHolderState,
    DangerZoneListener {

    private fun handleAddBuddiesResult(resultCode: Int, groupAction: GroupAction) {
        // Success refreshes the header only when the classification was modified. Codes other than
        // 0 and 54 are ignored.
        if (resultCode == 0 && groupAction.isClassificationModified) {
            viewModel?.onAction(ChatInfoAction.HeaderProfileAction)
        } else if (resultCode == 54) {
            SimpleMessageDialog.newInstance(
                getString(
                    R.string.zm_lbl_create_group_fail_due_to_classification_deleted_285659
                ), false
            ).show(FragmentManagerHelper.from(this), SimpleMessageDialog::class.java.name)
        }
    }

    private fun onConfirmedAlertClicked(dialog: DialogInterface, which: Int) {
        viewModel?.onAction(ChatInfoAction.ClearHistoryAction)
    }

    private fun onChatInfoStateChanged(state: ChatInfoUiState) {
        chatInfoState = state
        renderState(state)
    }

    private fun onAccessStateChanged(state: ChatAccessState?) {
        accessState = state
        // Before the first UI state arrives, the access state is only stored and nothing is drawn.
        chatInfoState?.let { renderState(it) }
    }

    private fun onSettingsClick(view: View) {
        showSettingsPage()
    }

    // Resizes only when the view's width or height actually changed.
    private fun onLayoutChanged(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        if (right - left == oldRight - oldLeft && bottom - top == oldBottom - oldTop) return
        resizeDialogForTablet()
    }

    private fun onBlockResult(key: String, bundle: Bundle) {
        parentFragmentManager.f(key)
        // Results for any other jid are ignored.
        if (!StringUtils.isSameString(bundle.getString("BlockFragment.jid"), buddyJid)) return
        blockedByPeer = true
        refreshBlockedState()
        refreshBlockedPanels()
    }

    private fun onMembersClick(state: MembersState?) {
        // A one-to-one chat opens the invite flow instead of the member list.
        if (!isGroup) {
            navigateToInviteMembers(state)
            return
        }
        val gid = groupId
        // A missing group id returns before analytics, so no click is tracked.
        if (gid == null || StringUtils.isEmptyOrNull(gid)) return
        ChatInfoAnalytics.trackMembersClick(MessengerModule.getInstance())

        // Tablets show the list as a dialog, and phones push it as a fragment on this one.
        if (ZmDeviceUtils.isTabletNew(ZmBaseApplication.getInstance())) {
            MMSessionMembersListDialogFragment.show(
                getFragmentManagerByType(1), gid, 0, true
            )
        } else {
            MMSessionMembersListFragment.show(
                this, gid, 0, false
            )
        }
    }

    private fun onClickWorkflows(state: WorkflowsState?) {
        val zoomMessenger = MessengerModule.getInstance().zoomMessenger ?: return
        val url = zoomMessenger.workFlowListUrl
        if (StringUtils.isEmptyOrNull(url)) {
            Logger4.warn("MMChatInfoV2Fragment", "[WORKFLOW] onClickWorkflows url is empty")
            return
        }
        // For example, url "U" and groupId "g1" give "U?channelId=g1".
        val fullUrl = "$url?channelId=${StringUtils.safeString(groupId)}"
        val wfmApi = ServiceLocator.getInstance().getWorkflowService()
        // The WFM service is used only when it is both available and enabled. Otherwise the URL
        // goes to WebPageLauncher.
        if (wfmApi.isAvailable() && wfmApi.isZoomWFMEnabled()) {
            wfmApi.directShowZoomWFMFromLink(fullUrl)
            return
        }
        Logger4.warn("MMChatInfoV2Fragment", "[WORKFLOW] onClickWorkflows WFM unavailable, fallback to launcher")
        val activity = activity
        // Without an activity nothing is opened.
        if (activity != null) {
            WebPageLauncher.open(activity, "", fullUrl)
        }
    }

    // Returns true when the session was added to or removed from the list.
    private fun tryLeaveSession(state: ContactActionState): Boolean {
        val zoomActivity = activity as? ZMActivity ?: return false
        val sessionId = buddyJid ?: return false
        if (StringUtils.isEmptyOrNull(sessionId)) return false

        val zoomMessenger = MessengerModule.getInstance().zoomMessenger ?: return false
        // No change is made while the connection is not good.
        if (!zoomMessenger.isConnectionGood()) return false

        // A pinned session is removed, so repeated calls toggle it.
        if (state.isPinned) {
            SessionListManager.getInstance().remove(sessionId)
            return true
        }
        // The limit is checked only when adding, and removal never hits it. Hitting the limit
        // shows a dialog and reports no change.
        if (SessionListManager.getInstance().isLimitReached(MessengerModule.getInstance(), sessionId)) {
            AvatarParamsFactory.showLimitDialog(zoomActivity, sessionId, MessengerModule.getInstance())
            return false
        }
        SessionListManager.getInstance().add(sessionId)
        return true
    }

    private fun showArchiveConfirm(state: DangerZoneState?) {
        if (state == null || !state.canArchive) return
        // The click is tracked before the activity check, so it counts even when no dialog can be
        // shown.
        ChatInfoAnalytics.trackArchiveClick(MessengerModule.getInstance())
        val activity = activity ?: return
        val isChat = state.isChat
        val titleRes = if (isChat) R.string.zm_lbl_archive_chat_586198
        else R.string.zm_lbl_archive_channel_555952
        val msgRes = if (isChat) R.string.zm_lbl_archive_chat_dialog_message_586198
        else R.string.zm_lbl_archive_channel_dialog_message_555952
        val fragment = this
        ZmAlertDialog.Builder(activity)
            .setTitle(titleRes)
            .setMessage(msgRes)
            .setCancelable(true)
            .setPositiveButton(R.string.zm_lbl_archive_channnel_dialog_confirm_555952) { dialog, which ->
                fragment.onConfirmedAlertClicked(dialog, which)
            }
            .setNegativeButton(R.string.zm_btn_cancel, null)
            .create()
            .show()
    }

    private fun addAppBots(state: MembersState?) {
        if (state == null || !state.canAddAppBots || !isGroup) return
        val gid = groupId
        val messenger = MessengerModule.getInstance().zoomMessenger
        val activity = activity
        if (StringUtils.isEmptyOrNull(gid) || messenger == null || activity == null) return

        val group = messenger.getGroupById(gid) ?: return
        // Existing robot members are preselected so the picker shows them as already added.
        val preSelected = ArrayList<String>(group.buddyCount)
        for (i in 0 until group.buddyCount) {
            val buddy = group.getBuddyAt(i)
            if (buddy != null && buddy.isRobot) {
                val jid = buddy.getJid()
                if (!StringUtils.isEmptyOrNull(jid) && jid != null) {
                    preSelected.add(jid)
                }
            }
        }

        val paramter = SelectContactsParamter().apply {
            title = activity.getString(R.string.zm_mm_lbl_add_app_bots_419005)
            btnOkText = activity.getString(R.string.zm_btn_add_33300)
            preSelectedItems = preSelected
            // The upper bound depends on whether the group is a public room. At least one bot must
            // be chosen.
            maxSelectCount = messenger.getGroupLimitCount(group.isPublicRoom)
            minSelectCount = 1
            sessionId = gid
            appBots = true
        }
        // The selection comes back under request code 113.
        ContactSelector.show(
            this, paramter, null, fragmentResultTargetId, 113
        )
    }

    override fun onMentionGroupClick(state: MembersState?) {
        showMentionGroupList(state)
    }

    override fun onLeaveClick(state: DangerZoneState?) {
        showLeaveDialog(state)
    }

    override fun onArchiveClick(state: DangerZoneState?) {
        showArchiveConfirm(state)
    }

    override fun onConvertToChannelClick(state: DangerZoneState?) {
        val gid = groupId
        // Conversion needs both a non-empty group id and canConvertToChannel. The result returns
        // under request code 105.
        if (gid != null && !StringUtils.isEmptyOrNull(gid) &&
            state != null && state.canConvertToChannel
        ) {
            MMConvertToChannelFragment.show(this, gid, 105)
        }
    }

    private fun showVipMenu(state: ContactActionState?) {
        val context = context ?: return
        val addChoices = buildChoiceList(true)
        val removeChoices = buildChoiceList(false)
        val items = ArrayList<MenuItem2>()
        if (addChoices.isNotEmpty()) {
            items.add(
                MenuItem2(
                    9,
                    getString(R.string.zm_mi_add_vip_contact_362284)
                )
            )
        }
        if (removeChoices.isNotEmpty()) {
            items.add(
                MenuItem2(
                    10,
                    getString(R.string.zm_mi_remove_vip_contact_362284)
                )
            )
        }
        // With nothing to add or remove, no menu is shown.
        if (items.isEmpty()) return
        // A single choice on one side only skips the menu. For example, one add choice and no
        // remove choices goes straight to startAddBuddies.
        when {
            addChoices.size == 1 && removeChoices.isEmpty() -> startAddBuddies()
            removeChoices.size == 1 && addChoices.isEmpty() -> removeVipBuddy()
            else -> showActionMenu(context, items)
        }
    }

    private fun navigateToInviteMembers(state: MembersState?) {
        if (!isAdded || state == null || !state.canInviteMembers) return
        val sessionId = getSessionId()
        if (sessionId == null || StringUtils.isEmptyOrNull(sessionId)) return

        // A one-to-one chat passes a null group id. A group must have a non-empty id.
        val gid = if (isGroup) groupId else null
        if (isGroup && StringUtils.isEmptyOrNull(gid)) return

        val pending = collectGroupBuddyJids(gid)
        val resetLink = isFeatureEnabledFor(gid)

        Logger4.info(
            "MMChatInfoV2Fragment",
            "[MEMBERS_ADD] navigateToInviteMembers groupId=" + gid +
                    ", sessionId=" + sessionId +
                    ", isGroup=" + isGroup +
                    ", pending=" + pending.size +
                    ", resetLink=" + resetLink
        )

        InviteMembersNavigator.navigate(
            activity, this, MessengerModule.getInstance(), bindingHelper,
            isGroup, gid, sessionId, buddyJid, pending, resetLink
        )
    }

    private fun handleQuitResult(resultCode: Int) {
        val activity = activity ?: return
        // Result 10 finishes through finishAfterLeave. Any other code is shown in the failure
        // toast.
        if (resultCode == 10) {
            finishAfterLeave()
        } else {
            ToastUtils.showToast(
                activity.getString(R.string.zm_mm_msg_quit_group_failed_59554, resultCode), 1
            )
        }
    }

    private fun handleMakeGroupFailure(resultCode: Int, groupAction: GroupAction?) {
        // Without an activity no result is shown, not even the code 8 toast.
        val activity = activity ?: return
        when (resultCode) {
            10 -> finishAfterLeave()
            8 -> ToastUtils.showToastRes(
                R.string.zm_mm_msg_make_group_failed_too_many_buddies_59554, 1
            )
            else -> {
                val max = groupAction?.maxAllowed ?: 0
                // The limit message needs code 40 and a positive maxAllowed. A null action or a
                // max of 0 falls back to the generic message with the code.
                val message = if (resultCode == 40 && max > 0) {
                    activity.getString(R.string.zm_mm_msg_max_allowed_buddies_50731, max)
                } else {
                    activity.getString(R.string.zm_mm_msg_make_group_failed_59554, resultCode)
                }
                ToastUtils.showToast(message, 1)
            }
        }
    }

    @vi.e_2
    fun onFinishRequested(event: ChatInfoFinishEvent) {
        // Requests that arrive while the fragment is not added are ignored.
        if (!isAdded) return
        finishFragment(false)
    }

    private var bindingHelper: GroupPropertyViewModel? = null

    private var isGroup = false

    private var forceRefresh = false

    private var topBar: ZMPrismDefaultTopBar? = null

    private var contentLayout: ZMPrismLinearLayout? = null

    private var groupId: String? = null

    private var buddyJid: String? = null

    private var chatInfoState: ChatInfoUiState? = null

    private var lastState: ChatInfoUiState? = null

    /**
     * -1 until the first render.
     */
    private var lastRowCount = -1

    private var accessState: ChatAccessState? = null

    /**
     * Holds only rows that produced a view, in the order they were added.
     */
    private val widgetViews: MutableMap<SettingWidgetId, View> = LinkedHashMap()

    private var requestCode = 103

    private var blockedByPeer = false

    private var pendingAddBuddiesReqId: String? = null

    private var blockViewModel: ChatBlockViewModel? = null

    private var viewModel: ChatInfoViewModel? = null

    private lateinit var channelLikeBinder: ChannelHeaderBinder

    private lateinit var createEmailBinder: CreateEmailBinder

    private lateinit var integrationsBinder: IntegrationsBinder

    private lateinit var membersBinder: MembersBinder

    private lateinit var inviteHelper: PermissionSettingsBinder

    private lateinit var dangerZoneBinder: DangerZoneBinder

    private lateinit var messengerUiListener: IZoomMessengerUIListener

    private fun updateTitle(state: ChatInfoUiState) {
        val bar = topBar ?: return
        bar.setTitle(
            getString(
                if (isRoomState(state)) R.string.zm_mm_title_channel_settings_1133469
                else R.string.zm_mm_title_chat_settings_1271743
            )
        )
    }

    private fun renderState(state: ChatInfoUiState) {
        // Integration state is merged before any comparison, so lastState always holds merged
        // states and later equality checks compare like with like.
        val merged = state.copy(
            integrations = mergeIntegrationState(state.integrations)
        )
        // Nothing is drawn until the first state with rows arrives.
        if (lastState == null && merged.rows.isEmpty()) {
            return
        }
        updateTitle(merged)
        refreshHeaderState()

        // When isStateChanged reports true, the merged state is only recorded, and rows are
        // neither rebuilt nor rebound in this pass. Title and header were already refreshed above.
        if (isStateChanged(lastState, merged)) {
            lastState = merged
            return
        }

        // Same rule as above: if handleIntegrationsChange handled the change, the state is
        // recorded and the row pass is skipped.
        if (handleIntegrationsChange(lastState, merged)) {
            lastState = merged
            return
        }

        // A state equal to the last one returns without logging or touching views. Title and
        // header are still refreshed above on every call.
        if (lastState == merged) return

        val sessionType = merged.sessionType.name
        val role = merged.role.name
        Logger4.info(
            "MMChatInfoV2Fragment",
            "[CHAT_INFO_V2_STATE] session=$sessionType role=$role rows=${merged.rows.size} echo=${merged.echo}"
        )

        val container = contentLayout ?: return
        // prevIds is null on the first render, which forces a full rebuild even when the row list
        // matches.
        val prevIds = lastState?.rows?.map { it.widgetId }
        val curIds = merged.rows.map { it.widgetId }

        // Same rows in the same order: rebind in place instead of rebuilding.
        if (prevIds != null && prevIds == curIds) {
            // lastState cannot be null here because prevIds was non-null.
            updateRows(lastState!!, merged)
            val rowCount = merged.rowCount
            // -1 means nothing was drawn yet, so the first render never counts as growth. For
            // example, 3 to 5 rows calls onRowCountIncreased, 5 to 4 does not.
            if (lastRowCount != -1 && rowCount > lastRowCount) {
                onRowCountIncreased()
            }
            lastRowCount = rowCount
            lastState = merged
            return
        }

        // widgetViews is cleared together with the views so updateRows never binds to rows that
        // were removed.
        container.removeAllViews()
        widgetViews.clear()

        val inflater = LayoutInflater.from(container.context)
        val margin = dpToPx(16, container.resources)

        // The first row that produces a view gets no top margin.
        var isFirst = true
        merged.rows.forEach { row ->
            val view = createSettingRow(inflater, row, merged) ?: return@forEach
            val params = view.layoutParams as? LinearLayout.LayoutParams
                ?: LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            params.topMargin = if (isFirst) 0 else margin
            view.layoutParams = params
            container.addView(view)
            widgetViews[row.widgetId] = view
            isFirst = false
        }

        val rowCount = merged.rowCount
        if (lastRowCount != -1 && rowCount > lastRowCount) {
            onRowCountIncreased()
        }
        lastRowCount = rowCount
        lastState = merged
    }

    // Rebinds only the rows whose state changed.
    private fun updateRows(oldState: ChatInfoUiState, newState: ChatInfoUiState) {
        // Only a group with a channel header rebinds the header when members change, in addition
        // to its own header changes.
        val membersChanged = isGroup &&
                oldState.members != newState.members &&
                newState.channelHeader != null

        for (row in newState.rows) {
            // Rows with no view from the last rebuild are skipped.
            val view = widgetViews[row.widgetId] ?: continue
            when (row.widgetId) {
                SettingWidgetId.HeaderChannelLike -> if (membersChanged || forceRefresh ||
                    oldState.channelHeader != newState.channelHeader
                ) {
                    channelLikeBinder.bind(view, newState.channelHeader, this)
                }
                SettingWidgetId.Members -> if (oldState.members != newState.members) {
                    membersBinder.bind(view, newState.members, this)
                }
                SettingWidgetId.DangerZone -> if (oldState.dangerZone != newState.dangerZone) {
                    dangerZoneBinder.bind(view, newState.dangerZone, blockedByPeer, this)
                }
                SettingWidgetId.CreateEmail -> if (oldState.createEmail != newState.createEmail) {
                    createEmailBinder.bind(view, newState.createEmail, this)
                }
                SettingWidgetId.Integrations -> if (oldState.integrations != newState.integrations) {
                    integrationsBinder.bind(view, newState.integrations, this)
                }
                SettingWidgetId.PermissionSettings -> if (oldState.permissionSettings != newState.permissionSettings) {
                    inviteHelper.bind(view, newState.permissionSettings, this)
                }
                SettingWidgetId.Notifications -> {
                    if (oldState.notifications != newState.notifications) {
                        // A null notifications state moves to the next row, and the view keeps its
                        // previous contents.
                        val notifications = newState.notifications ?: continue
                        // MyNote uses the group notification layout even though it is not a group.
                        if (isGroup || newState.sessionType == SessionType.MyNote) {
                            applyGroupNotifications(notifications, view)
                        } else {
                            applyOneToOneNotifications(notifications.oneToOneSettings, view)
                        }
                    }
                }
                else -> {}
            }
        }
    }
}
