package us.zoom.zimmsg.chats.chatinfo.v2

import android.content.DialogInterface
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.y0_2
import lz.ListUtils
import us.zoom.prism.layout.ZMPrismLinearLayout
import us.zoom.prism.prismswitch.ZMPrismSwitch
import us.zoom.prism.text.ZMPrismTextView
import us.zoom.proguard.AccessibilityUtils
import us.zoom.proguard.AppBotsState
import us.zoom.proguard.AssignNewOwnerBinder
import us.zoom.proguard.ChatInfoActionCallback
import us.zoom.proguard.ChatInfoRefresher
import us.zoom.proguard.ChatInfoUiState
import us.zoom.proguard.ChatInfoWidgetCallback
import us.zoom.proguard.ClearHistoryBinder
import us.zoom.proguard.CollectionUtils
import us.zoom.proguard.CreateEmailBinder
import us.zoom.proguard.DangerZoneBinder
import us.zoom.proguard.DangerZoneState
import us.zoom.proguard.GroupNotificationState
import us.zoom.proguard.GroupNotificationsBinder
import us.zoom.proguard.HeaderChannelLikeBinder
import us.zoom.proguard.HeaderState
import us.zoom.proguard.IntegrationAppsState
import us.zoom.proguard.IntegrationsBinder
import us.zoom.proguard.IntegrationsMerger
import us.zoom.proguard.IntegrationsState
import us.zoom.proguard.Logger4
import us.zoom.proguard.MeetingDetailBinder
import us.zoom.proguard.MembersBinder
import us.zoom.proguard.OneToOneNotificationState
import us.zoom.proguard.OneToOneNotificationsBinder
import us.zoom.proguard.PermissionSettingsBinder
import us.zoom.proguard.SettingRow
import us.zoom.proguard.StringUtils
import us.zoom.proguard.ToastUtils
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R
import us.zoom.zimmsg.chats.chatinfo.BlockFragment
import us.zoom.zimmsg.chats.chatinfo.v2.viewmodel.ChatInfoAction
import us.zoom.zimmsg.chats.chatinfo.v2.viewmodel.ChatInfoViewModel
import us.zoom.zimmsg.chats.chatinfo.v2.viewmodel.SessionType
import us.zoom.zimmsg.chats.chatinfo.v2.viewmodel.SettingWidgetId
import us.zoom.zimmsg.chats.chatinfo.v2.widget.ResourcesWidgetBinder
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zmsg.model.ZmBuddyMetaInfo
import us.zoom.zmsg.view.SimpleContextMenuDialog
import us.zoom.zmsg.view.mm.MMZoomGroup

open class MMChatInfoV2Fragment : ZMDialogFragment(), ChatInfoWidgetCallback, ChatInfoActionCallback {

    //region Section: Fields
    // 聊天对象标识。
    private var buddyJid: String? = null

    // 是否为群聊。
    private var isGroup: Boolean = false

    private var myNoteGroupId: String? = null

    private var blockedByPeer: Boolean = false

    private var blockViewModel: ChatInfoRefresher? = null
    private var accessState: IntegrationAppsState? = null
    /**
     * The last merged integrations state that the merger reported as stable.
     */
    private var integrationState: IntegrationsState? = null

    // 最近一次会话数据刷新时间（用于节流 UI 刷新）。
    private var lastRefreshTime: Long = 0

    private var contentLayout: ZMPrismLinearLayout? = null

    private var contextMenuDialog: SimpleContextMenuDialog? = null

    private var viewModel: ChatInfoViewModel? = null
    /**
     * Views created for each widget id, used to patch a single widget without rebuilding the list.
     */
    private val widgetViews: MutableMap<SettingWidgetId, View> = mutableMapOf()
    //endregion

    //region Section: Binders
    private lateinit var membersBinder: MembersBinder
    private lateinit var channelLikeBinder: HeaderChannelLikeBinder
    private lateinit var dangerZoneBinder: DangerZoneBinder
    private lateinit var createEmailBinder: CreateEmailBinder
    private lateinit var integrationsBinder: IntegrationsBinder
    private lateinit var resourcesWidgetBinder: ResourcesWidgetBinder
    private lateinit var clearHistoryBinder: ClearHistoryBinder
    private lateinit var groupNotificationsBinder: GroupNotificationsBinder
    private lateinit var oneToOneNotificationsBinder: OneToOneNotificationsBinder
    private lateinit var meetingDetailBinder: MeetingDetailBinder
    private lateinit var assignNewOwnerBinder: AssignNewOwnerBinder
    private lateinit var permissionSettingsBinder: PermissionSettingsBinder
    //endregion

    //region Section: Invites
    private fun onContactsSelected(
        abItems: ArrayList<ZmBuddyMetaInfo>,
        contactIds: ArrayList<String>,
        groupIds: ArrayList<String>,
        emails: ArrayList<String>,
    ) {
        // Nothing happens when all four selections are empty.
        if (CollectionUtils.isEmpty(abItems)
            && CollectionUtils.isEmpty(contactIds)
            && CollectionUtils.isEmpty(groupIds)
            && CollectionUtils.isEmpty(emails)
        ) {
            return
        }
        if (AccessibilityUtils.isAccessibilityEnabled(context)) {
            val action = if (isGroup) {
                getString(R.string.zm_mm_title_add_contacts)
            } else {
                getString(R.string.zm_mm_title_select_contacts)
            }
            // The announcement targets contentLayout and falls back to the fragment root when the
            // layout is not yet set.
            AccessibilityUtils.announce(
                contentLayout ?: view,
                getString(R.string.zm_accessibility_select_contacts_success_22861, action)
            )
        }
        // In a group, the picks are added to it. In a one-to-one chat, a new group is created with
        // them.
        if (isGroup) {
            addBuddiesToGroup(abItems, contactIds, groupIds, emails)
        } else {
            createGroupWithMembers(abItems, contactIds, groupIds, emails)
        }
    }

    private fun onBotsSelected(abItems: ArrayList<ZmBuddyMetaInfo>) {
        if (CollectionUtils.isEmpty(abItems)) {
            return
        }
        // Bots can only be added to groups. A one-to-one chat returns here, before any
        // announcement is made.
        if (!isGroup) return
        if (AccessibilityUtils.isAccessibilityEnabled(context)) {
            val action = getString(R.string.zm_mm_lbl_add_app_bots_419005)
            AccessibilityUtils.announce(
                contentLayout ?: view,
                getString(R.string.zm_accessibility_select_contacts_success_22861, action)
            )
        }
        addBotsToChannel(abItems)
    }
    //endregion

    //region Section: Actions
    private fun onTransferAdminDialogConfirmed(dialog: DialogInterface?, which: Int) {
        showTransferAdminDialog(101)
    }
    //endregion

    //region Section: Refresh
    private fun refreshChatInfo(forceRefresh: Boolean, immediate: Boolean) {
        val now = SystemClock.elapsedRealtime()
        // Throttle refreshes to one per 300 ms unless bypassed.
        if (!(immediate || now - lastRefreshTime >= 300L)) return
        // The window restarts only when a refresh actually runs. With calls at 0, 200 and 350 ms,
        // the 200 ms call is skipped and the 350 ms call runs. An immediate call also restarts the
        // window.
        lastRefreshTime = now
        viewModel?.dispatch(ChatInfoAction.RefreshSession)
        blockViewModel?.refresh(forceRefresh)
    }
    //endregion

    //region Section: PT Callbacks
    override fun onBlockStateChanged(result: DangerZoneState?) {
        val jid = buddyJid
        // The explicit null test lets jid be smart-cast to String, and isEmptyOrNull also rejects
        // an empty jid.
        if (jid == null || StringUtils.isEmptyOrNull(jid)) {
            return
        }
        val blockState = result ?: return
        if (!blockState.isBlockEnabled) {
            return
        }
        val zoomMessenger = MessengerModule.getInstance().getZoomMessenger() ?: return
        // In the blocked state, the toggle unblocks. The connection check and the unblock call
        // each stop at the same toast when they fail, leaving the UI untouched.
        if (blockState.isBlocked) {
            if (!zoomMessenger.isConnectionGood()) {
                ToastUtils.showToast(R.string.zm_mm_msg_cannot_unblock_buddy_no_connection, 1)
                return
            }
            if (!zoomMessenger.blockUserUnBlockUsers(ListUtils.asList(arrayOf(jid)))) {
                ToastUtils.showToast(R.string.zm_mm_msg_cannot_unblock_buddy_no_connection, 1)
                return
            }
            blockedByPeer = true
            updateBlockedUi()
            updateNotificationsRow()
            viewModel?.dispatch(ChatInfoAction.BlockStateUpdated)
        } else {
            // In the unblocked state, the choice is handed to BlockFragment. BlockStateUpdated is
            // dispatched right after showing it, not after the dialog closes.
            val buddyItem = zoomMessenger.getBuddyWithJID(jid) ?: return
            BlockFragment.show(
                parentFragmentManager,
                ZmBuddyMetaInfo.fromZoomBuddy(buddyItem, MessengerModule.getInstance())
            )
            viewModel?.dispatch(ChatInfoAction.BlockStateUpdated)
        }
    }

    override fun onOneToOneStateChanged(state: OneToOneNotificationState) {
        tryLeaveSession(state)
    }

    override fun onAppBotsStateChanged(state: AppBotsState?) {
        addAppBots(state)
    }

    override fun onDeleteStateChanged(state: DangerZoneState?) {
        showDeleteDialog(state)
    }
    //endregion

    //region Section: Notifications UI
    private fun onGroupNotificationRowClick(state: GroupNotificationState, view: View?) {
        openSessionNotifications(state)
    }

    private fun onOneToOneRowClick(state: OneToOneNotificationState, view: View?) {
        toggleVipState(state)
    }

    private fun onUnreadToggleClick(
        switch: ZMPrismSwitch?,
        isEnabled: Boolean,
        row: View,
        root: View?,
        view: View?,
    ) {
        // The switch's live checked state wins over isEnabled, because isEnabled was captured when
        // the row was bound and is stale after the first click. isEnabled is used only when the
        // switch was not found.
        val newValue = !(switch?.isChecked ?: isEnabled)
        setUnreadEnabled(newValue)
        updateSwitchRow(row, R.id.zm_v2_notifications_unread_toggle, newValue, root)
    }

    private fun onMuteToggleClick(
        switch: ZMPrismSwitch?,
        isEnabled: Boolean,
        row: View,
        root: View?,
        view: View?,
    ) {
        // Same rule as the unread toggle: the live switch state wins over the value captured at
        // bind time.
        val newValue = !(switch?.isChecked ?: isEnabled)
        setMuted(newValue)
        updateSwitchRow(row, R.id.zm_v2_notifications_mute_toggle, newValue, root)
    }

    private fun onAvailableToggleClick(
        state: OneToOneNotificationState,
        row: View,
        root: View?,
        view: View?,
    ) {
        val newValue = !state.isNotifyWhenAvailable
        // The switch is flipped only when tryLeaveSession reports success. Otherwise the displayed
        // state stays as it was.
        if (tryLeaveSession(state)) {
            updateSwitchRow(row, R.id.zm_v2_one_to_one_notify_available_toggle, newValue, root)
        }
    }

    private fun onAddGroupRowClick(state: OneToOneNotificationState, view: View?) {
        addToGroup(state)
    }

    private fun applyGroupNotifications(state: GroupNotificationState, root: View? = view) {
        val settingsView = root ?: return
        val unreadEnabled = state.isUnreadEnabled
        val unreadToggle = settingsView.findViewById<ZMPrismSwitch>(R.id.zm_v2_notifications_unread_toggle)
        val unreadRow = settingsView.findViewById<View>(R.id.zm_v2_notifications_unread_row)
        if (unreadToggle != null) {
            // The listener is cleared before setChecked so the programmatic update cannot fire a
            // change callback. User changes arrive only through the row click below.
            unreadToggle.setOnCheckedChangeListener(null)
            unreadToggle.setChecked(unreadEnabled)
        }
        if (unreadRow != null) {
            setRowAccessibilityState(unreadRow, unreadEnabled)
            unreadRow.setOnClickListener { view ->
                onUnreadToggleClick(
                    unreadToggle,
                    unreadEnabled,
                    unreadRow,
                    settingsView,
                    view
                )
            }
        }

        val muteEnabled = state.isMuted
        val muteToggle = settingsView.findViewById<ZMPrismSwitch>(R.id.zm_v2_notifications_mute_toggle)
        val muteRow = settingsView.findViewById<View>(R.id.zm_v2_notifications_mute_row)
        if (muteToggle != null) {
            muteToggle.setOnCheckedChangeListener(null)
            muteToggle.setChecked(muteEnabled)
        }
        if (muteRow != null) {
            setRowAccessibilityState(muteRow, muteEnabled)
            muteRow.setOnClickListener { view ->
                onMuteToggleClick(
                    muteToggle,
                    muteEnabled,
                    muteRow,
                    settingsView,
                    view
                )
            }
        }
        bindMuteLabels(settingsView)
        groupNotificationsBinder.updateView(settingsView, state.notificationSummary)

        settingsView.findViewById<View>(R.id.zm_v2_notifications_row)?.let { row ->
            row.setOnClickListener { view -> onGroupNotificationRowClick(state, view) }
        }
    }

    private fun applyOneToOneNotifications(state: OneToOneNotificationState?, root: View? = view): Boolean {
        if (state == null || root == null) return false
        // Becomes true if at least one of the two switches exists in root. Rows found without
        // switches do not count.
        var handled = false

        root.findViewById<ZMPrismSwitch>(R.id.zm_v2_one_to_one_notify_available_toggle)?.let { toggle ->
            toggle.setOnCheckedChangeListener(null)
            toggle.setChecked(state.isNotifyWhenAvailable)
            handled = true
        }
        root.findViewById<View>(R.id.zm_v2_one_to_one_notify_available_row)?.let { row ->
            setRowAccessibilityState(row, state.isNotifyWhenAvailable)
            row.setOnClickListener { view -> onAvailableToggleClick(state, row, root, view) }
        }

        root.findViewById<View>(R.id.zm_v2_one_to_one_add_group_row)?.let { row ->
            row.setOnClickListener { view -> onAddGroupRowClick(state, view) }
        }

        root.findViewById<ZMPrismSwitch>(R.id.zm_v2_one_to_one_add_vip_toggle)?.let { toggle ->
            toggle.setOnCheckedChangeListener(null)
            toggle.setChecked(state.isVip)
            handled = true
        }
        root.findViewById<View>(R.id.zm_v2_one_to_one_add_vip_row)?.let { row ->
            setRowAccessibilityState(row, state.isVip)
            row.setOnClickListener { view -> onOneToOneRowClick(state, view) }
        }

        // Visibility is applied after listeners are attached, so hidden rows keep handlers that
        // are reused when they reappear.
        root.findViewById<View>(R.id.zm_v2_one_to_one_notify_available_row)?.visibility =
            if (state.showNotifyWhenAvailable) View.VISIBLE else View.GONE
        root.findViewById<View>(R.id.zm_v2_one_to_one_add_group_row)?.visibility =
            if (state.showAddToGroup) View.VISIBLE else View.GONE
        root.findViewById<View>(R.id.zm_v2_one_to_one_add_vip_row)?.visibility =
            if (state.showAddVip) View.VISIBLE else View.GONE

        // Divider1 separates the notify-when-available row from whatever follows it. Divider2
        // appears only when both add-to-group and VIP are shown. With only notify and VIP visible,
        // divider1 shows and divider2 is gone.
        root.findViewById<View>(R.id.zm_v2_one_to_one_notify_divider1)?.visibility =
            if (state.showNotifyWhenAvailable && (state.showAddToGroup || state.showAddVip)) View.VISIBLE else View.GONE
        root.findViewById<View>(R.id.zm_v2_one_to_one_notify_divider2)?.visibility =
            if (state.showAddToGroup && state.showAddVip) View.VISIBLE else View.GONE

        return handled
    }

    /**
     * The switch is looked up under root, and nothing is updated on it when root is null.
     */
    private fun updateSwitchRow(row: View, toggleId: Int, isOn: Boolean, root: View? = view) {
        if (root != null) {
            root.findViewById<ZMPrismSwitch>(toggleId)?.apply {
                setChecked(isOn)
                refreshDrawableState()
            }
        }
        setRowAccessibilityState(row, isOn)
        // The event is sent only while accessibility is enabled. The spoken state on the row is
        // updated regardless.
        if (AccessibilityUtils.isAccessibilityEnabled(context)) {
            row.sendAccessibilityEvent(0x00000800)
        }
    }

    private fun setRowAccessibilityState(row: View, isOn: Boolean) {
        // Picks the checked or not-checked string that describes the row's current state.
        val state = if (isOn) {
            getString(R.string.zm_accessibility_checked_switch_49169)
        } else {
            getString(R.string.zm_accessibility_not_checked_switch_49169)
        }
        y0_2.t(row, state)
    }
    //endregion

    //region Section: Integrations
    private fun handleIntegrationsChange(prev: ChatInfoUiState?, next: ChatInfoUiState): Boolean {
        // Returns true only when the integrations field is the sole difference between prev and
        // next, judged by copying next.integrations into prev and comparing with data-class
        // equality. Only then is the existing Integrations widget patched in place. Every other
        // case returns false: no previous state, unchanged integrations, other fields changed too,
        // or no Integrations widget yet.
        val prevState = prev ?: return false
        if (prevState.integrations == next.integrations) return false
        val prevMatchesNext = prevState.copy(integrations = next.integrations) == next
        if (!prevMatchesNext) return false
        val view = widgetViews[SettingWidgetId.Integrations] ?: return false
        integrationsBinder.updateView(view, next.integrations, this)
        return true
    }

    private fun mergeIntegrationState(peerState: IntegrationsState?): IntegrationsState? {
        val appsState = accessState
        val hasWorkflow = peerState?.hasWorkflow
        val workflowUrl = peerState?.workflowUrl
        // -1 in the log marks a missing state or list rather than a real count of zero.
        val peerCount = peerState?.count ?: -1
        val peerApps = peerState?.apps?.size ?: -1
        val loaded = appsState?.isLoaded ?: false
        val appCount = appsState?.count ?: -1
        val apps = appsState?.apps?.size ?: -1
        Logger4.info(
            "MMChatInfoV2Fragment",
            "[WORKFLOW_V2] merge_input peer(hasWorkflow=$hasWorkflow,workflowUrl=$workflowUrl,peerCount=$peerCount,peerApps=$peerApps) appState(loaded=$loaded,count=$appCount,apps=$apps)"
        )
        // The cached integrationState is replaced only when the merge reports stable updates and a
        // non-null state. An unstable result is still returned for display but is not kept as the
        // base for the next merge.
        val result = IntegrationsMerger.merge(peerState, appsState, integrationState)
        if (result.isUpdatesStable && result.state != null) {
            integrationState = result.state
        }
        val merged = result.state
        if (merged != null) {
            Logger4.info(
                "MMChatInfoV2Fragment",
                "[WORKFLOW_V2] merge_output hasWorkflow=${merged.hasWorkflow},workflowUrl=${merged.workflowUrl},count=${merged.count},apps=${merged.apps.size},updatesStable=${result.isUpdatesStable}"
            )
        } else {
            Logger4.error("MMChatInfoV2Fragment", "[INTEGRATIONS_MERGE] merge_output null")
        }
        return result.state
    }
    //endregion

    //region Section: UI Sections
    private fun createSettingRow(inflater: LayoutInflater, row: SettingRow, state: ChatInfoUiState): View? {
        val layout = contentLayout
        val view: View? = when (row.widgetId) {
            SettingWidgetId.HeaderChannelLike ->
                channelLikeBinder.createView(inflater, layout, state.header, this)
            SettingWidgetId.CreateEmail ->
                createEmailBinder.createView(inflater, layout, state.createEmail, this)
            SettingWidgetId.DangerZone ->
                dangerZoneBinder.createView(inflater, layout, state.dangerZone, blockedByPeer, this)
            SettingWidgetId.Notifications ->
                if (!isGroup && state.sessionType != SessionType.MyNote) {
                    val oneToOneState = state.notifications?.oneToOneState
                    if (oneToOneState != null) {
                        val created = oneToOneNotificationsBinder.createView(inflater, layout, oneToOneState, this)
                        applyOneToOneNotifications(oneToOneState, created)
                        created
                    } else {
                        null
                    }
                } else {
                    // Returning here skips setupWidgetView, so a missing notifications state
                    // yields no Notifications row at all.
                    val groupState = state.notifications ?: return null
                    val created = groupNotificationsBinder.createView(inflater, layout, groupState, this)
                    applyGroupNotifications(groupState, created)
                    created
                }
            SettingWidgetId.Integrations ->
                integrationsBinder.createView(inflater, layout, state.integrations, this)
            SettingWidgetId.Members ->
                membersBinder.createView(inflater, layout, state.members, this)
            SettingWidgetId.PermissionSettings ->
                permissionSettingsBinder.createView(inflater, layout, state.permissionSettings, this)
            SettingWidgetId.ClearHistory ->
                clearHistoryBinder.createView(inflater, layout, state.clearHistory, this)
            SettingWidgetId.AssignNewOwner ->
                assignNewOwnerBinder.createView(inflater, layout, this)
            SettingWidgetId.MeetingDetail ->
                meetingDetailBinder.createView(inflater, layout, state.meetingDetail, this)
            SettingWidgetId.Resources ->
                resourcesWidgetBinder.createView(inflater, layout, state.resources, this, isRoomState(state))
            else -> createCustomRow(inflater, row)
        }
        if (view != null) {
            // Setup runs only for created views. A null view is passed straight back.
            setupWidgetView(view)
            return view
        }
        return null
    }

    private fun bindTitle(titleView: ZMPrismTextView?, header: HeaderState, syncedGroup: MMZoomGroup?) {
        // A null title view makes this a no-op.
        if (titleView == null) return
        titleView.visibility = View.VISIBLE
        titleView.text = buildHeaderTitle(titleView.context, header, syncedGroup)
    }

    private fun bindSubtitle(subtitle: ZMPrismTextView?, header: HeaderState) {
        if (subtitle == null) return
        val parent = subtitle.parent as? View
        val title = parent?.findViewById<ZMPrismTextView>(R.id.zm_v2_header_title)
        val selfNoteChat = isSelfNoteChat()
        // One-to-one headers show the description verbatim or hide the subtitle. None of the group
        // rules below apply to them.
        if (!isGroup) {
            val description = header.description
            if (description.isEmpty()) {
                subtitle.visibility = View.GONE
                updateHeaderTitleLayout(title, true)
                return
            }
            subtitle.visibility = View.VISIBLE
            subtitle.text = description
            updateHeaderTitleLayout(title, false)
            return
        }
        // Group checks run in order: empty self-note, explicit hide flag, then neither channel nor
        // group chat. Each hides the subtitle and widens the title layout.
        if (selfNoteChat && header.description.isEmpty()) {
            subtitle.visibility = View.GONE
            updateHeaderTitleLayout(title, true)
            return
        }
        if (header.isSubtitleHidden) {
            subtitle.visibility = View.GONE
            updateHeaderTitleLayout(title, true)
            return
        }
        if (!header.isChannel && !header.isGroupChat) {
            subtitle.visibility = View.GONE
            updateHeaderTitleLayout(title, true)
            return
        }
        subtitle.visibility = View.VISIBLE
        updateHeaderTitleLayout(title, false)
        val context = subtitle.context
        val builder = StringBuilder()
        // The type prefix is added only for channels that are not group chats and whose type is
        // not hidden. The result is "<public or private label> · <description>".
        if (!header.isGroupChat && !header.isChannelTypeHidden && header.isChannel) {
            builder.append(
                context.getString(
                    if (header.isPublic) R.string.zm_deeplink_preview_channel_type_public_380105
                    else R.string.zm_deeplink_preview_channel_type_private_380105
                )
            ).append(" \u00b7 ")
        }
        val description = header.description
        // An empty description is replaced by the add-description hint rather than leaving the
        // subtitle blank.
        if (StringUtils.isEmptyOrNull(description)) {
            builder.append(context.getString(R.string.zm_mm_description_not_add_hint_108993))
        } else {
            builder.append(description)
        }
        subtitle.text = builder.toString()
    }
    //endregion
}
