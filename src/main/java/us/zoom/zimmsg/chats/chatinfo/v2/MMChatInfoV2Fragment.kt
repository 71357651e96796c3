package us.zoom.zimmsg.chats.chatinfo.v2

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.ViewTreeObserver
import android.widget.TextView
import us.zoom.business.model.SelectContactsParamter
import us.zoom.prism.button.ZMPrismButton
import us.zoom.prism.layout.ZMPrismLinearLayout
import us.zoom.prism.text.ZMPrismTextView
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.proguard.AccessState
import us.zoom.proguard.AppLogger
import us.zoom.proguard.BlockViewModel
import us.zoom.proguard.BottomSheetHelper
import us.zoom.proguard.ChannelLikeBinder
import us.zoom.proguard.ChatInfoActionHandler
import us.zoom.proguard.ChatInfoBindingHelper
import us.zoom.proguard.ChatInfoEventTracker
import us.zoom.proguard.ChatInfoSettingsCallback
import us.zoom.proguard.ChatInfoUiState
import us.zoom.proguard.ChatInfoWidgetCallback
import us.zoom.proguard.ClearHistoryBinder
import us.zoom.proguard.CreateEmailBinder
import us.zoom.proguard.DangerZoneBinder
import us.zoom.proguard.DangerZoneState
import us.zoom.proguard.GroupStateProvider
import us.zoom.proguard.GroupStatusHelper
import us.zoom.proguard.IntegrationState
import us.zoom.proguard.IntegrationsBinder
import us.zoom.proguard.InviteHelper
import us.zoom.proguard.MeetingDetailBinder
import us.zoom.proguard.MembersBinder
import us.zoom.proguard.MembersState
import us.zoom.proguard.PermissionHelper
import us.zoom.proguard.SelectContactsLauncher
import us.zoom.proguard.SharedSpaceEventTracker
import us.zoom.proguard.ToastHelper
import us.zoom.proguard.VipContact
import us.zoom.proguard.ZmStringUtils
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.dialog.ZmAlertDialog
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R
import us.zoom.zimmsg.chats.chatinfo.MentionGroupListFragment
import us.zoom.zimmsg.chats.chatinfo.v2.viewmodel.ChatInfoAction
import us.zoom.zimmsg.chats.chatinfo.v2.viewmodel.ChatInfoViewModel
import us.zoom.zimmsg.chats.chatinfo.v2.viewmodel.SessionType
import us.zoom.zimmsg.chats.chatinfo.v2.viewmodel.SettingWidgetId
import us.zoom.zimmsg.chats.chatinfo.v2.viewmodel.UserRole
import us.zoom.zimmsg.chats.chatinfo.v2.widget.ResourcesWidgetBinder
import us.zoom.zimmsg.filecontent.MMSessionFilesFragment
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zmsg.model.ZmBuddyMetaInfo
import us.zoom.zmsg.ptapp.IZoomMessengerUIListener
import us.zoom.zmsg.ptapp.ZoomLogEventTracking
import us.zoom.zmsg.ptapp.jnibean.ZoomGroup
import us.zoom.zmsg.view.SimpleContextMenuDialog

class MMChatInfoV2Fragment : ZMDialogFragment(), ChatInfoWidgetCallback, ChatInfoSettingsCallback {

    companion object {
        const val TAG = "MMChatInfoV2Fragment"

        const val ARG_CONTACT = "contact"

        const val ARG_IS_GROUP = "isGroup"

        const val ARG_GROUP_ID = "groupId"

        const val ARG_BUDDY_ID = "buddyId"

        private const val INDEX_OPEN_FILE_RESOURCE = 0

        private const val INDEX_OPEN_FILE_LINK = 1

        private const val INDEX_OPEN_FILE_PIC = 2

        private const val INDEX_OPEN_FILE_FILE = 3

        private const val BUDDY_IN_CUSTOM_GROUP = "EXTRA_BUDDY_IN_CUSTOM_GROUP"

        private const val WAITING_FOR_ZOOM = "WaitingDialog"

        private const val NO_ERROR = 0

        private const val LEGACY_FRAGMENT_CLASS_NAME = "us.zoom.zimmsg.chats.chatinfo.MMChatInfoFragment"

        private const val INVALID_INDEX = -1

        private const val DELAY_10S_MS = 10000L

        private const val DELAY_1S_MS = 1000L

        private const val DELAY_3S_MS = 3000L

        private const val DELAY_5S_MS = 5000L

        private const val REQUEST_ASSIGN_ADMIN = 101

        private const val REQUEST_TRANSFER_OWNER = 103

        private const val SMALL_LIST_LIMIT = 9

        private const val LIST_LIMIT = 10

        /**
         * Factory for launching this fragment as a chat-info panel.
         */
        @JvmStatic
        fun showChatInfo(activity: ZMActivity, sessionID: String) {
            val fragment = MMChatInfoV2Fragment()
            val args = Bundle()
            // Only the group id is set here. ARG_IS_GROUP and ARG_BUDDY_ID stay unset.
            args.putString(ARG_GROUP_ID, sessionID)
            fragment.arguments = args
            fragment.show(activity.supportFragmentManager, TAG)
        }

        /**
         * Factory for the AddBuddy startup path.
         */
        @JvmStatic
        fun showAddBuddy(activity: ZMActivity, buddy: ZmBuddyMetaInfo, sessionID: String) {
            val fragment = MMChatInfoV2Fragment()
            val args = Bundle()
            args.putSerializable(ARG_CONTACT, buddy)
            // The session id goes under ARG_BUDDY_ID, not ARG_GROUP_ID, in this path.
            args.putString(ARG_BUDDY_ID, sessionID)
            fragment.arguments = args
            fragment.show(activity.supportFragmentManager, TAG)
        }
    }

    private var blockViewModel: BlockViewModel? = null

    private var bindingHelper: ChatInfoBindingHelper? = null

    private var topBar: ZMPrismDefaultTopBar? = null
    private var actionButton: ZMPrismButton? = null
    private var contentLayout: ZMPrismLinearLayout? = null

    private var groupId: String? = null
    private var buddyJid: String? = null
    private var isGroup: Boolean = false

    private var chatInfoState: ChatInfoUiState? = null

    private var lastState: ChatInfoUiState? = null

    private var blockedByPeer: Boolean = false

    private var accessState: AccessState? = null

    private var integrationState: IntegrationState? = null

    private var needRefreshAfterApps: Boolean = false

    private var bottomSheetHelper: BottomSheetHelper? = null

    private var contextMenuDialog: SimpleContextMenuDialog? = null

    private var isDialogShown: Boolean = false

    private var lastRefreshTime: Long = 0L

    private var isLoading: Boolean = false

    private var pendingAddBuddiesReqId: String? = null

    private var pendingMakeGroupReqId: String? = null

    private var windowFocusListener: ViewTreeObserver.OnWindowFocusChangeListener? = null

    private var layoutChangeListener: View.OnLayoutChangeListener? = null

    private var forceRefresh: Boolean = false

    private var viewModel: ChatInfoViewModel? = null

    private val widgetViews = linkedMapOf<SettingWidgetId, View>()
    private var lastRowCount = -1

    /**
     * Defaults to REQUEST_TRANSFER_OWNER until a picker is launched.
     */
    private var requestCode: Int = 103

    private val mainHandler = Handler(Looper.getMainLooper())

    private val headerRefreshTask: Runnable

    private val infoRefreshTask: Runnable

    private val avatarRefreshTask: Runnable

    private val dismissRunnable: Runnable

    private val channelLikeBinder: ChannelLikeBinder

    private val clearHistoryBinder: ClearHistoryBinder

    private val permissionHelper: PermissionHelper

    private val groupStateProvider: GroupStateProvider

    private val createEmailBinder: CreateEmailBinder

    private val meetingDetailBinder: MeetingDetailBinder

    private val resourcesWidgetBinder: ResourcesWidgetBinder

    private val actionHandler: ChatInfoActionHandler

    private val integrationsBinder: IntegrationsBinder

    private val membersBinder: MembersBinder

    private val inviteHelper: InviteHelper

    private val dangerZoneBinder: DangerZoneBinder

    private val messengerListener: IZoomMessengerUIListener

    private fun handleWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus && needRefreshAfterApps) {
            // The flag is cleared before refreshing, so later focus gains do nothing until it is
            // set again.
            needRefreshAfterApps = false
            AppLogger.info(TAG, "[INTEGRATIONS_REFRESH] focus regained after apps")
            refreshIntegrations(true, true)
            updateIntegrationsWidget()
        }
    }

    private fun handleGroupActionResult(result: Int) {
        // The waiting dialog is dismissed first so it closes on both success and error.
        dismissWaitingDialog()
        if (result == 0) {
            onGroupActionSuccess()
            return
        }
        showGroupActionError(result)
    }

    private fun showAssignOwnerPicker(assignType: Int) {
        // Event id reported for the picker type: 124 for assigning an admin, 100 for a transfer.
        val eventType = if (assignType != REQUEST_ASSIGN_ADMIN) {
            if (assignType != REQUEST_TRANSFER_OWNER) 0 else 100
        } else {
            124
        }
        // Tracking runs before the activity and group checks, so the event is logged even when the
        // picker never opens.
        ChatInfoEventTracker.trackAssignAction(MessengerModule.getInstance(), eventType)
        val activity = getActivity() ?: return
        val s = groupId ?: return
        // The picker type is stored and also passed as the launch request code, so both hold the
        // same value, either 101 or 103.
        requestCode = assignType
        val paramter = SelectContactsParamter()
        paramter.title = activity.getString(R.string.zm_mm_lbl_transfer_admin_358252)
        paramter.btnOkText = activity.getString(R.string.zm_mm_lbl_assign_sub_admin_dialog_btn_358252)
        paramter.groupId = s
        paramter.isContainsAllInGroup = false
        paramter.includeRobot = false
        paramter.isSingleChoice = false
        paramter.isCancelEnabled = true
        // Minimum and maximum of 1 mean exactly one contact must be picked, even though
        // single-choice mode is off.
        paramter.minSelectCount = 1
        paramter.maxSelectCount = 1
        paramter.hideSectionHeaders = true
        paramter.showConfirmationDialog = true
        paramter.confirmationDialogTitle = activity.getString(R.string.zm_mm_lbl_transfer_admin_358252)
        paramter.confirmationDialogMessage = activity.getString(R.string.zm_mm_lbl_assign_owner_notice_776535)
        paramter.autoDeselectOnSingleMaxSelection = true
        val zoomMessenger = MessengerModule.getInstance().getZoomMessenger()
        // If the messenger is null the group is null, and the restricted-independent flags below
        // all fall back to false.
        val groupById: ZoomGroup? = zoomMessenger?.getGroupById(s)
        val isRestricted = GroupStatusHelper.isRestricted(s, MessengerModule.getInstance())
        val isSyncedSharedSpace = groupById != null && groupById.isSyncedSharedSpaceChannel()
        val isArchived = groupById != null && groupById.isArchiveChannel()
        paramter.isE2EAssignOwner = groupById != null && groupById.isForceE2EGroup()
        val builder = StringBuilder()
        // The owner notice is added only for a transfer, and only when the channel is not
        // restricted, not a synced shared space and not archived.
        if (!isRestricted && !isSyncedSharedSpace && !isArchived && assignType != REQUEST_ASSIGN_ADMIN) {
            builder.append(activity.getString(R.string.zm_mm_lbl_assign_owner_notice_776535))
        }
        // The E2E text is appended straight after any owner notice, with no separator between
        // them.
        if (paramter.isE2EAssignOwner) {
            builder.append(activity.getString(R.string.zm_mm_lbl_assign_new_admin_e2e_external_dec_644481))
        }
        val bundle = Bundle()
        // This holds an empty string when neither notice applies.
        bundle.putString("seePreviousMessage", builder.toString())
        SelectContactsLauncher.launch(this, paramter, bundle, getFragmentResultTargetId(), assignType)
    }

    private fun buildVipChoices(addChoices: Boolean): List<ContactChoice> {
        // Returns an empty list when the state, extra settings or VIP state is missing, or when
        // the selected list is empty.
        val state = chatInfoState ?: return emptyList()
        val extraSettings = state.extraSettings ?: return emptyList()
        val vipState = extraSettings.vipState ?: return emptyList()
        val list: List<VipContact> = if (addChoices) {
            vipState.addableContacts
        } else {
            vipState.removableContacts
        }
        if (list.isEmpty()) {
            return emptyList()
        }
        val choices = ArrayList<ContactChoice>()
        for (contact in list) {
            // Contacts with an empty jid are skipped, so the result can be shorter than the source
            // list.
            val choice = if (contact.jid.isEmpty()) {
                null
            } else {
                val label = getString(R.string.zm_mi_operate_someones_vip_contact_362284, contact.name)
                ContactChoice(contact.jid, label)
            }
            if (choice != null) {
                choices.add(choice)
            }
        }
        return choices
    }

    private fun openSessionFiles(fileMode: Int) {
        val s = currentSessionKey()
        // Without a usable session key nothing opens and nothing is tracked.
        if (s == null || ZmStringUtils.isEmptyOrNull(s)) {
            return
        }
        // Browsing is tracked only for mode 0, the same value as INDEX_OPEN_FILE_RESOURCE.
        if (fileMode == 0) {
            ZoomLogEventTracking.eventTrackBrowseContent(s, MessengerModule.getInstance())
        }
        MMSessionFilesFragment.show(this, s, fileMode, 117, null, true)
    }

    private fun updateMuteLabels(root: View?) {
        if (root != null) {
            val muteLabel: TextView? = root.findViewById<ZMPrismTextView>(R.id.zm_v2_notifications_mute_label)
            val muteSubtitle: TextView? = root.findViewById<ZMPrismTextView>(R.id.zm_v2_notifications_mute_subtitle)
            // The subtitle is always the channel text. Only the label switches between channel and
            // group wording.
            muteSubtitle?.setText(R.string.zm_lbl_mute_channel_sub_title_456591)
            val s = groupId
            val zoomMessenger = if (s != null) MessengerModule.getInstance().getZoomMessenger() else null
            val groupById: ZoomGroup? = if (s != null && zoomMessenger != null) {
                zoomMessenger.getGroupById(s)
            } else {
                null
            }
            // The group chat label is also used when there is no group id, messenger or group.
            if (groupById != null && groupById.isRoom()) {
                muteLabel?.setText(R.string.zm_msg_mute_channel_140278)
            } else {
                muteLabel?.setText(R.string.zm_msg_mute_muc_1017557)
            }
        }
    }

    private fun trackSharedSpaceResult(result: Int) {
        val s = groupId ?: return
        val zoomMessenger = MessengerModule.getInstance().getZoomMessenger() ?: return
        val groupById = zoomMessenger.getGroupById(s)
        if (groupById != null && groupById.isSharedSpaceChannel()) {
            // Success (0) is reported as an empty string and any other code as its decimal text,
            // e.g. 5 becomes "5". Only shared space channels are tracked.
            val resultText = if (result == 0) "" else result.toString()
            SharedSpaceEventTracker.trackChannelAction(MessengerModule.getInstance(), s, resultText)
        }
    }

    // Clips every view group that has a background to that background's outline.
    private fun clipToBackground(view: View) {
        // Recursion descends only through view groups, so plain views are never clipped.
        if (view is ViewGroup) {
            if (view.background != null) {
                view.outlineProvider = ViewOutlineProvider.BACKGROUND
                view.clipToOutline = true
            }
            val childCount = view.childCount
            for (i in 0 until childCount) {
                val childAt = view.getChildAt(i)
                clipToBackground(childAt)
            }
        }
    }

    private fun showClearHistoryConfirm(anchor: View) {
        val activity = getActivity() ?: return
        // Tracked when the confirmation is shown, before the user chooses.
        ZoomLogEventTracking.eventTrackClearHistory(true)
        val dialog = ZmAlertDialog.Builder(activity)
            .setMessage(R.string.zm_mm_msg_delete_group_chat_history_confirm_59554)
            .setCancelable(true)
            .setPositiveButton(R.string.zm_btn_ok) { dialogInterface, which ->
                onClearHistoryConfirmed(activity, this, dialogInterface, which)
            }
            .setNegativeButton(R.string.zm_btn_cancel) { _, _ -> }
            .create()
        dialog.show()
    }

    private fun openMentionGroupsIfNeeded(state: MembersState?) {
        val s = groupId
        // Opens only when the fragment is added, the group id is non-empty and the state asks for
        // mention groups.
        if (s != null && isAdded && !ZmStringUtils.isEmptyOrNull(s) && state != null && state.showMentionGroups) {
            MentionGroupListFragment.show(this, s, false, null, true)
        }
    }

    private fun showDisbandConfirm(state: DangerZoneState?) {
        // Tracking and the dialog both need the disband request flag. A missing activity skips the
        // dialog but keeps the tracking.
        if (state != null && state.disbandRequested) {
            ChatInfoEventTracker.trackDisbandClick(MessengerModule.getInstance())
            val activity = getActivity()
            if (activity != null) {
                val messageId = if (state.isChat) {
                    R.string.zm_msg_confirm_delete_chat_268796
                } else {
                    R.string.zm_msg_confirm_delete_channel_268796
                }
                ZmAlertDialog.Builder(activity).setMessage(messageId).setCancelable(true)
                    .setPositiveButton(R.string.zm_btn_continue_disband) { dialogInterface, which ->
                        onDisbandConfirmed(this, dialogInterface, which)
                    }
                    .setNegativeButton(R.string.zm_btn_cancel, null).create().show()
            }
        }
    }

    private fun showLeaveConfirm(state: DangerZoneState?) {
        if (state != null && state.leaveRequested) {
            ChatInfoEventTracker.trackLeaveClick(MessengerModule.getInstance())
            val activity = getActivity()
            if (activity != null) {
                // With no state the role counts as Member, so the owner transfer dialog is
                // skipped.
                val role = chatInfoState?.userRole ?: UserRole.Member
                // An owner leaving a channel is asked to transfer ownership first.
                if (state.isChannel && role == UserRole.Owner) {
                    ZmAlertDialog.Builder(activity).setMessage(R.string.zm_msg_admin_leave_channel_358252)
                        .setCancelable(true)
                        .setPositiveButton(R.string.zm_mm_lbl_transfer_admin_358252) { dialogInterface, which ->
                            onTransferAdminConfirmed(this, dialogInterface, which)
                        }
                        .setNegativeButton(R.string.zm_btn_cancel, null).create().show()
                    return
                }
                // Reached for non-channels and for channel members who are not the owner.
                val messageId = if (state.isChannel) {
                    R.string.zm_msg_leave_channel_268796
                } else {
                    R.string.zm_msg_leave_chat_268796
                }
                ZmAlertDialog.Builder(activity).setMessage(messageId).setCancelable(true)
                    .setPositiveButton(R.string.zm_btn_ok) { dialogInterface, which ->
                        onLeaveConfirmed(this, dialogInterface, which)
                    }
                    .setNegativeButton(R.string.zm_btn_cancel, null).create().show()
            }
        }
    }

    private fun handleDangerZoneAction(state: DangerZoneState?) {
        if (state != null && state.dangerActionRequested) {
            // The action is dispatched only when the state flags a pending danger action; a null
            // state does nothing.
            viewModel?.dispatch(ChatInfoAction.HandleDangerAction)
        }
    }

    private fun handleAddBuddiesError(result: Int, limitCount: Int) {
        val activity = getActivity() ?: return
        // Each handled code returns after its own feedback. Only 50 falls through to refresh the
        // admin vcard and group info before its toast.
        if (result == 8) {
            ToastHelper.show(R.string.zm_mm_msg_add_buddies_to_group_failed_too_many_buddies_59554, 1)
            return
        }
        if (result == 10) {
            showAddMembersBlockedDialog()
            return
        }
        if (result != 50) {
            // The limit message is used only for 40 with a positive limit. Otherwise the generic
            // message shows the raw result code.
            val message = if (result == 40 && limitCount > 0) {
                activity.getString(R.string.zm_mm_msg_max_allowed_buddies_50731, limitCount)
            } else {
                activity.getString(R.string.zm_mm_msg_add_buddies_to_group_failed_59554, result)
            }
            ToastHelper.show(message, 1)
            return
        }
        // For 50, a missing messenger, group id or group ends the method without any toast.
        val zoomMessenger = MessengerModule.getInstance().getZoomMessenger() ?: return
        val s = groupId ?: return
        val groupById = zoomMessenger.getGroupById(s) ?: return
        groupById.refreshAdminVcard()
        viewModel?.dispatch(ChatInfoAction.RefreshGroupInfo)
        ToastHelper.show(
            if (groupById.isRoom()) {
                R.string.zm_mm_lbl_cannot_add_member_to_channel_358252
            } else {
                R.string.zm_mm_lbl_cannot_add_member_to_muc_358252
            },
            1,
        )
    }

    override fun onPrimaryActionClick() {
        handlePrimaryAction()
    }

    override fun onMuteChanged(muted: Boolean) {
        if (muted) {
            // Both branches report the same ids; only the tracker method differs.
            ChatInfoEventTracker.trackSettingOn(MessengerModule.getInstance(), 63, 130)
        } else {
            ChatInfoEventTracker.trackSettingOff(MessengerModule.getInstance(), 63, 130)
        }
        viewModel?.dispatch(ChatInfoAction.SetMuted(muted))
    }

    override fun onSecondaryActionClick() {
        handleSecondaryAction()
    }

    override fun onTransferOwnerClick() {
        showAssignOwnerPicker(REQUEST_TRANSFER_OWNER)
    }

    override fun onToggleChanged(enabled: Boolean) {
        viewModel?.dispatch(ChatInfoAction.SetEnabled(enabled))
    }

    // Returns true when the new state differs from the previous one at most in its extra settings
    // and those settings could be bound in place.
    private fun tryApplyPartialUpdate(prev: ChatInfoUiState?, next: ChatInfoUiState): Boolean {
        // With no previous state nothing is bound yet, so the caller must do a full bind.
        if (prev == null) {
            return false
        }
        // With equal extra settings, the partial path succeeds only when the whole state is
        // unchanged. Any other difference returns false so the caller does a full bind.
        if (prev.extraSettings == next.extraSettings) {
            return prev == next
        }
        // Copying the previous state with the new extra settings isolates the change. If the copy
        // still differs from the new state, something outside extra settings changed and a full
        // bind is needed.
        if (prev.copy(extraSettings = next.extraSettings) != next) {
            return false
        }
        // A new state without extra settings cannot be bound in place.
        val extraSettings = next.extraSettings ?: return false
        // One-to-one sessions other than MyNote bind only the VIP contacts, and that bind's result
        // decides success. Groups and MyNote bind the whole extra settings block and always
        // succeed.
        if (!isGroup && next.sessionType != SessionType.MyNote) {
            return bindVipContacts(extraSettings.vipState)
        }
        bindExtraSettings(extraSettings)
        return true
    }
}
