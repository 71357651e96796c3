package us.zoom.zimmsg.chats.chatinfo.v2

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.belrozo.videobox.ptapp.IMProtos
import com.belrozo.videobox.ptapp.ZMsgProtos
import us.zoom.libtools.ZmBaseApplication
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.prism.button.ZMPrismButton
import us.zoom.prism.layout.ZMPrismLinearLayout
import us.zoom.proguard.AccessState
import us.zoom.proguard.AccessibilityUtils
import us.zoom.proguard.ChatInfoHost
import us.zoom.proguard.ChatInfoState
import us.zoom.proguard.ChatSessionInfo
import us.zoom.proguard.ContactSelector
import us.zoom.proguard.DangerZoneBinder
import us.zoom.proguard.EmailBinder
import us.zoom.proguard.EventBus2
import us.zoom.proguard.FragmentUtils
import us.zoom.proguard.HistoryClearedEvent
import us.zoom.proguard.IMChatRouter
import us.zoom.proguard.Logger4
import us.zoom.proguard.MessageUtils
import us.zoom.proguard.NavContextManager
import us.zoom.proguard.PermissionHelper
import us.zoom.proguard.ServiceLocator
import us.zoom.proguard.StringUtils
import us.zoom.proguard.ToastUtils
import us.zoom.proguard.ViewHolderState
import us.zoom.proguard.ZappsLauncher
import us.zoom.proguard.ZmGroupRestrictions
import us.zoom.proguard.ZmPrivateChannelHelper
import us.zoom.uicommon.dialog.ZmAlertDialog
import us.zoom.uicommon.fragment.WaitingDialog
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R
import us.zoom.zimmsg.MMChatInfoActivity
import us.zoom.zimmsg.chats.chatinfo.IMInviteLinkBottomSheetFragment
import us.zoom.zimmsg.chats.chatinfo.MMClassificationLevelFragment
import us.zoom.zimmsg.chats.chatinfo.v2.viewmodel.ChatInfoAction
import us.zoom.zimmsg.chats.chatinfo.v2.viewmodel.ChatInfoViewModel
import us.zoom.zimmsg.chats.chatinfo.v2.viewmodel.SessionType
import us.zoom.zimmsg.chats.chatinfo.v2.viewmodel.SettingWidgetId
import us.zoom.zimmsg.chats.session.SelectCustomGroupFragment
import us.zoom.zimmsg.chats.tablet.MMBookmarkDialogFragment
import us.zoom.zimmsg.chats.tablet.SelectCustomGroupDialogFragment
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zimmsg.search.IMSearchTabFragment
import us.zoom.zimmsg.teamchat.bookmarks.IMBookmarkFragment
import us.zoom.zimmsg.view.mm.MMSessionTitleAndDescriptionUpdateFragment
import us.zoom.zimmsg.view.mm.MMSetGroupInformationFragment
import us.zoom.zmsg.model.ZmBuddyMetaInfo
import us.zoom.zmsg.ptapp.jnibean.ZoomGroup
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger
import us.zoom.zmsg.view.mm.MMZoomGroup

/**
 * Chat info screen for either a group (groupId) or a one-to-one chat (buddyJid), chosen by
 * isGroup.
 */
open class MMChatInfoV2Fragment : ZMDialogFragment(), ViewHolderState, ChatInfoHost {

    // Loads the current group from the messenger and syncs it with the SDK.
    private fun getCurrentGroup(): MMZoomGroup? {
        // Returns null if the group id, the messenger or the group is missing. Otherwise the group
        // is synced with the SDK before it is returned.
        val gid: String = groupId ?: return null
        val messenger: ZoomMessenger = MessengerModule.getInstance().zoomMessenger ?: return null
        val zoomGroup: ZoomGroup = messenger.getGroupById(gid) ?: return null
        val group: MMZoomGroup = MMZoomGroup.initWithZoomGroup(zoomGroup, MessengerModule.getInstance())
        group.syncGroupWithSDK(messenger)
        return group
    }


    private var actionButton: ZMPrismButton? = null
    private var contentLayout: ZMPrismLinearLayout? = null
    private var groupId: String? = null
    private var buddyJid: String? = null
    private var isGroup: Boolean = false
    private var chatInfoState: ChatInfoState? = null
    private var needRefreshAfterApps: Boolean = false
    private var bottomSheetHelper: ZmPrivateChannelHelper? = null
    private var isDialogShown: Boolean = false
    private var blockedByPeer: Boolean = false

    private var pendingMakeGroupReqId: String? = null

    private var viewModel: ChatInfoViewModel? = null

    /**
     * LinkedHashMap keeps the widgets in the order they were added.
     */
    private val widgetViews: MutableMap<SettingWidgetId, View> = LinkedHashMap()
    private var lastSelectedPosition: Int = -1
    private var requestCode: Int = 103
    private val mainHandler: Handler = Handler(Looper.getMainLooper())
    private val headerRefreshTask: Runnable
    private val infoRefreshTask: Runnable
    private val avatarRefreshTask: Runnable
    private val dismissRunnable: Runnable
    private val emailBinder: EmailBinder
    private val permissionHelper: PermissionHelper
    private val dangerZoneBinder: DangerZoneBinder

    /**
     * Group sessions are keyed by group id and one-to-one sessions by buddy JID. The result is
     * null if the matching field is unset.
     */
    private fun getActiveSessionId(): String? {
        return if (isGroup) groupId else buddyJid
    }

    private fun closeChatInfo() {
        // Returns quietly when the fragment is detached, since the activity and fragment managers
        // are not reachable then.
        if (!isAdded()) {
            return
        }

        dismissWaitingDialog()
        // On tablets the fragment finishes itself. On phones the host activity is finished, or
        // told about the quit, when it is an MMChatInfoActivity.
        if (ZmDeviceUtils.isTabletNew(ZmBaseApplication.getInstance())) {
            finishFragment(true)
        } else {
            val activity: FragmentActivity? = getActivity()
            if (activity is MMChatInfoActivity) {
                activity.finish()
            } else {
                finishFragment(true)
            }
        }
    }

    private fun quitGroup() {
        if (!isAdded()) {
            return
        }

        dismissWaitingDialog()
        if (ZmDeviceUtils.isTabletNew(ZmBaseApplication.getInstance())) {
            val bundle: Bundle
            // The arguments are copied, so the result carries them plus isQuitGroup=true without
            // changing this fragment's own arguments.
            val arguments = getArguments()
            if (arguments != null) {
                bundle = Bundle(arguments)
            } else {
                bundle = Bundle()
            }
            bundle.putBoolean("isQuitGroup", true)
            setTabletFragmentResult(bundle)
            finishFragment(true)
        } else {
            val activity: FragmentActivity? = getActivity()
            if (activity is MMChatInfoActivity) {
                activity.onQuitGroup()
            } else {
                finishFragment(true)
            }
        }
    }

    private fun openProfileOrGroupInfo() {
        if (this.isSelfSession()) {
            if (isAdded()) {
                ServiceLocator.getInstance().getProfileService().openMainProfileScreen(this)
            }
        } else if (!isGroup) {
            openBuddyProfile()
        } else {
            val gid = groupId
            // Both null and empty ids are rejected.
            if (gid == null || StringUtils.isEmptyOrNull(gid)) {
                return
            }
            val state = chatInfoState ?: return
            val stateInfo = state.sessionInfo() ?: return
            // A session counts as a meeting if its info says so or the state's session type is
            // MeetingChat.
            val isMeeting = stateInfo.isMeetingGroup() || state.sessionType() == SessionType.MeetingChat
            // Channels and meetings open the title/description editor only when one of the edit
            // permissions holds. Otherwise nothing opens. Other groups always get the group
            // information screen.
            if (stateInfo.isChannel() || isMeeting) {
                if (stateInfo.canEditTitleAndDescription()) {
                    MMSessionTitleAndDescriptionUpdateFragment.showEditorFull(
                        this,
                        gid,
                        0,
                        false,
                        true,
                    )
                } else if (stateInfo.canEditTitle()) {
                    MMSessionTitleAndDescriptionUpdateFragment.showEditorFull(
                        this,
                        gid,
                        0,
                        false,
                        true,
                    )
                }
            } else {
                MMSetGroupInformationFragment.show(this, gid, 0)
            }
        }
    }

    private fun openBuddyProfile() {
        val jid = buddyJid
        if (jid == null || StringUtils.isEmptyOrNull(jid)) {
            return
        }
        val zoomMessenger = MessengerModule.getInstance().zoomMessenger
        if (zoomMessenger == null) {
            return
        }
        val buddy = zoomMessenger.getBuddyWithJID(jid)
        if (buddy == null) {
            return
        }
        val buddyMetaInfo = ZmBuddyMetaInfo.fromZoomBuddy(buddy, MessengerModule.getInstance())
        if (buddyMetaInfo == null) {
            return
        }
        // The buddy is marked as a Zoom user before the selector opens.
        buddyMetaInfo.setIsZoomUser(true)
        ContactSelector.show(this, buddyMetaInfo, true, 100, buddyMetaInfo.getJid())
    }

    private fun openInviteLink() {
        val childFragmentManager: FragmentManager? = getFragmentManagerByType(2)
        val gid = groupId
        if (gid == null || childFragmentManager == null || StringUtils.isEmptyOrNull(gid)) {
            return
        }
        IMInviteLinkBottomSheetFragment.show(childFragmentManager, gid)
    }

    private fun openIMChatRouterOrSearch() {
        // On tablets search opens as a fragment and the phone router is skipped.
        val sessionId: String = getActiveSessionId() ?: return
        if (StringUtils.isEmptyOrNull(sessionId)) {
            return
        }

        if (ZmDeviceUtils.isTabletNew(ZmBaseApplication.getInstance())) {
            IMSearchTabFragment.show(
                this,
                0,
                sessionId,
                0,
                null,
                null,
                true,
            )
            return
        }

        IMChatRouter.showSearch(
            this.getActivity(),
            this,
            MessengerModule.getInstance().zoomMessenger,
            sessionId,
            this.isGroup,
        )
    }

    private fun openSessionNavigation() {
        val sessionId = getActiveSessionId()
        if (sessionId == null || StringUtils.isEmptyOrNull(sessionId)) {
            return
        }
        NavContextManager.getInstance().open(this, sessionId, 0)
    }

    private fun openCustomGroupPicker() {
        val jid = buddyJid
        if (jid == null || StringUtils.isEmptyOrNull(jid)) {
            return
        }
        val zoomMessenger = MessengerModule.getInstance().zoomMessenger
        if (zoomMessenger == null) {
            return
        }
        val buddy = zoomMessenger.getBuddyWithJID(jid)
        if (buddy == null) {
            return
        }

        val buddyMetaInfo = ZmBuddyMetaInfo.fromZoomBuddy(buddy, MessengerModule.getInstance())
        if (buddyMetaInfo == null) {
            return
        }

        val args = Bundle()
        // The buddy's meta info is passed as a serializable extra under this key to both pickers.
        args.putSerializable("EXTRA_BUDDY_IN_CUSTOM_GROUP", buddyMetaInfo)
        if (ZmDeviceUtils.isTabletNew(ZmBaseApplication.getInstance())) {
            val childFragmentManager: FragmentManager? =
                getFragmentManagerByType(1)
            if (childFragmentManager == null) {
                return
            }
            SelectCustomGroupDialogFragment.show(
                childFragmentManager,
                getString(R.string.zm_msg_add_contact_group_68451),
                args,
                jid,
                getFragmentResultTargetId(),
                104,
            )
        } else {
            SelectCustomGroupFragment.show(
                this,
                getString(R.string.zm_msg_add_contact_group_68451),
                args,
                104,
                jid,
            )
        }
    }

    private fun openBookmarks() {
        val sessionId = getActiveSessionId()
        if (sessionId == null || StringUtils.isEmptyOrNull(sessionId)) {
            return
        }
        if (!ZmDeviceUtils.isTabletNew(ZmBaseApplication.getInstance())) {
            IMBookmarkFragment.show(this, sessionId)
        } else {
            val childFragmentManager: FragmentManager? =
                getFragmentManagerByType(1)
            childFragmentManager?.let { fm ->
                MMBookmarkDialogFragment.show(fm, sessionId, true)
            }
        }
    }

    private fun openZappsChannel() {
        val messenger = MessengerModule.getInstance().zoomMessenger ?: return
        val gid: String? = groupId
        if (gid == null || StringUtils.isEmptyOrNull(gid)) {
            return
        }
        val zappsParam: ZMsgProtos.ViewChannelAppsParam = messenger.getViewChannelAppsParam() ?: return
        if (StringUtils.isEmptyOrNull(zappsParam.getZappsChannelLauncherUrl())) {
            return
        }
        // Nothing launches without an activity, and the flags stay unchanged in that case.
        val activity = getActivity() ?: return
        val launcherUrl: String = zappsParam.getZappsChannelLauncherUrl()
        // Every "{channelId}" is replaced, case-sensitively, with the group id. "x/{channelId}/y"
        // with gid "abc" becomes "x/abc/y".
        val replaced: String = launcherUrl.replace(
            "{channelId}",
            StringUtils.safeString(gid),
            false,
        )
        // Both flags are set before the launch call, so they are already true if launching takes
        // the user away from this screen.
        needRefreshAfterApps = true
        isDialogShown = true
        ZappsLauncher.launch(activity, zappsParam.getZappClientId(), replaced)
    }

    private fun openClassificationLevel() {
        val gid: String = groupId ?: return
        if (StringUtils.isEmptyOrNull(gid)) {
            return
        }

        val openState: ChatInfoState? = chatInfoState
        if (openState == null) {
            return
        }

        val openInfo: ChatSessionInfo? = openState.sessionInfo()
        if (openInfo == null || !openInfo.isClassificationSupported()) {
            return
        }

        val openMessenger = MessengerModule.getInstance().zoomMessenger
        if (openMessenger == null || !openMessenger.isEnableClassificationLevel()) {
            return
        }

        val openGroup = openMessenger.getGroupById(gid)
        if (openGroup == null) {
            return
        }

        // Archived channels and groups where classification is blocked get nothing. Otherwise a
        // non-group chat opens the level editor, and a group chat takes the conversion path.
        if (!openGroup.isArchiveChannel && !MessageUtils.isClassificationBlocked(MessengerModule.getInstance(), gid)) {
            if (!ZmGroupRestrictions.isGroupChat(gid, MessengerModule.getInstance())) {
                val openShouldShowEditClassification: Boolean =
                    openState.sessionInfo()?.canEditClassification() == true

                MMClassificationLevelFragment.show(
                    this,
                    0,
                    gid,
                    openShouldShowEditClassification,
                    openGroup.getGroupClassificationID(),
                    0,
                )
            } else {
                // When creating private channels is disabled and the user is in the owner's org,
                // only an alert is shown and nothing is converted.
                if (openMessenger.isDisableCreatePrivateChannel() && MessengerModule.getInstance()
                        .amISameOrgWithOwner(gid)
                ) {
                    val activity: FragmentActivity = this.getActivity() ?: return
                    ZmAlertDialog.Builder(activity)
                        .setTitle(R.string.zm_convert_to_channel_alert_title_1017557)
                        .setMessage(R.string.zm_convert_to_channel_alert_description_1017557)
                        .setPositiveButton(R.string.zm_btn_got_it, null as DialogInterface.OnClickListener?)
                        .show()
                } else {
                    // The helper is created on first use and reused by later conversions.
                    if (bottomSheetHelper == null) {
                        bottomSheetHelper = ZmPrivateChannelHelper()
                    }
                    bottomSheetHelper?.convertChannel(this, gid)
                }
            }
        }
    }

    private fun openFilesMode3() {
        openSessionFiles(3)
    }

    private fun openFilesMode0() {
        openSessionFiles(0)
    }

    private fun openFilesMode1() {
        openSessionFiles(1)
    }

    private fun openFilesMode2() {
        openSessionFiles(2)
    }

    private fun toggleStar() {
        val sessionId = getActiveSessionId()
        if (sessionId == null || StringUtils.isEmptyOrNull(sessionId)) {
            return
        }
        val messenger = MessengerModule.getInstance().zoomMessenger ?: return
        val starInfo = chatInfoState?.sessionInfo()
        // The cached starred flag is used when the state holds session info. The messenger is
        // asked only when it does not.
        val currentStar = if (starInfo != null) {
            starInfo.isStarred()
        } else {
            messenger.isStarSession(sessionId)
        }
        // The header refresh is dispatched only when the messenger accepts the change. On failure
        // nothing is refreshed.
        if (messenger.starSessionSetStar(sessionId, !currentStar)) {
            viewModel?.dispatch(ChatInfoAction.HeaderProfileAction)
        }
    }

    private fun showVipGroupMenu() {
        val context = getContext() ?: return
        val info = getBuddyMetaInfo() ?: return
        val messenger = MessengerModule.getInstance().zoomMessenger ?: return

        val vipItem = buildVipGroupItem(info)
        val choices = buildChoiceList(false)

        // Three outcomes: with no choices nothing happens, with exactly one the item is removed at
        // once without a menu, and with several the user picks which one to remove.
        when {
            choices.isEmpty() -> return
            choices.size == 1 -> removeItemFromVipGroup(messenger, choices.first(), vipItem)
            else -> {
                val fragment = this
                showChoiceMenu(context, choices) { selected ->
                    removeVipGroupChoice(fragment, messenger, vipItem, selected)
                }
            }
        }
    }

    private fun refreshBuddyVCardAndDetails() {
        val jid = buddyJid
        // The vCard is refreshed only for a non-empty JID. Meeting details are refreshed either
        // way.
        if (!(jid == null || jid.length == 0)) {
            MessengerModule.getInstance().getZoomMessenger()?.refreshBuddyVCard(jid, true)
        }
        refreshMeetingDetails()
    }

    private fun refreshMeetingDetails() {
        // Meeting details apply only to one-to-one sessions.
        if (!isGroup) {
            viewModel?.dispatch(ChatInfoAction.MeetingDetailAction)
        }
    }

    private fun onHistoryClearedAction() {
        // The row is announced only when accessibility is on and the row exists. The activity hook
        // and the event post run regardless.
        if (AccessibilityUtils.isAccessibilityEnabled(getContext())) {
            val rowContainer = contentLayout
            if (rowContainer != null) {
                val row = rowContainer.findViewById<View?>(R.id.zm_v2_clear_history_row)
                if (row != null) {
                    AccessibilityUtils.announce(row, R.string.zm_accessibility_history_clear_22864)
                }
            }
        }
        val activity = getActivity()
        if (activity is MMChatInfoActivity) {
            activity.onHistoryCleared()
        }
        val sessionId = getActiveSessionId()
        // The cleared-history event is posted only for a non-empty session id.
        if (!StringUtils.isEmptyOrNull(sessionId)) {
            val eventBus = EventBus2.getInstance()
            if (sessionId != null) {
                eventBus.post(HistoryClearedEvent(sessionId, 1))
            }
        }
    }

    private fun scheduleInfoRefresh() {
        // Removing before posting coalesces bursts, so only the last trigger counts. Triggers at
        // 0, 400 and 800 ms give a single refresh at 1800 ms.
        mainHandler.removeCallbacks(infoRefreshTask)
        mainHandler.postDelayed(infoRefreshTask, 1000L)
    }

    /**
     * Both tasks are restarted together, so after the latest trigger the avatar refresh runs at 3
     * s and the dismiss always follows 2 s later, at 5 s.
     */
    private fun scheduleAvatarRefresh() {
        mainHandler.removeCallbacks(avatarRefreshTask)
        mainHandler.removeCallbacks(dismissRunnable)
        mainHandler.postDelayed(avatarRefreshTask, 3000L)
        mainHandler.postDelayed(dismissRunnable, 5000L)
    }

    /**
     * Same coalescing with a 10 s delay. Each new trigger pushes the header refresh back to a full
     * 10 s.
     */
    private fun scheduleHeaderRefresh() {
        mainHandler.removeCallbacks(headerRefreshTask)
        mainHandler.postDelayed(headerRefreshTask, 10000L)
    }

    private fun showWaitingDialog() {
        val fm: FragmentManager? = FragmentUtils.findFragmentManager(this)
        if (fm != null) {
            val dialog = WaitingDialog.newInstance(R.string.zm_msg_waiting)
            dialog.setCancelable(true)
            dialog.show(fm, "WaitingDialog")
        }
    }

    private fun dismissWaitingDialog() {
        val fm: FragmentManager? = FragmentUtils.findFragmentManager(this)
        if (fm != null) {
            val fragment = fm.findFragmentByTag("WaitingDialog")
            if (fragment is ZMDialogFragment) {
                // dismissAllowingStateLoss does not throw if the host state has already been
                // saved. Only a ZMDialogFragment under the tag is dismissed.
                fragment.dismissAllowingStateLoss()
            }
        }
    }

    private fun showToast() {
        if (getActivity() != null) {
            ToastUtils.show(R.string.zm_msg_disconnected_try_again, 1)
        }
    }

    private fun applyDangerZone() {
        // Nothing is bound until the danger zone widget view has been registered.
        val view = widgetViews[SettingWidgetId.DangerZone] ?: return
        dangerZoneBinder.bind(
            view,
            chatInfoState?.dangerZoneInfo(),
            blockedByPeer,
            this,
        )
    }

    private fun updateStarButton() {
        val button = actionButton ?: return
        val profile = chatInfoState?.sessionInfo()
        // The button is hidden (8 is View.GONE) when there is no session info or starring is not
        // allowed. 0 makes it visible again.
        if (profile == null || !profile.canStar()) {
            button.setVisibility(8)
            return
        }
        button.setVisibility(0)
        button.setChecked(profile.isStarred())
        // Refreshing and jumping the drawable state shows the new checked state at once, without a
        // transition animation.
        button.refreshDrawableState()
        button.jumpDrawablesToCurrentState()
        button.invalidate()
        button.setContentDescription(getString(R.string.zm_accessibility_starred_channel_62483))
    }

    private fun getPendingInvitationEmails(targetGroupId: String?): ArrayList<String> {
        val result: ArrayList<String> = ArrayList<String>()
        // Never returns null. A non-group session or an empty target id yields an empty list.
        if (!this.isGroup || StringUtils.isEmptyOrNull(targetGroupId)) {
            return result
        }
        val messenger: ZoomMessenger? = MessengerModule.getInstance().zoomMessenger
        if (messenger == null || targetGroupId == null) {
            return result
        }
        // When the pending list still needs fetching, this only starts the fetch and returns an
        // empty list. Callers get no emails on this call.
        if (messenger.isNeedFetchSentInvitationList(targetGroupId)) {
            messenger.fetchSentInvitationListForXMS(targetGroupId)
            return result
        }
        val pendingList: MutableList<IMProtos.SentInvitation?>? = messenger.getChannelPendingList(targetGroupId)
        if (pendingList != null) {
            for (invitation in pendingList) {
                if (invitation != null) {
                    // Entries flagged by getOnlyEmail are skipped, as are null entries and empty
                    // values.
                    if (!invitation.getOnlyEmail()) {
                        val email: String? = invitation.getUserJidOrEmail()
                        if (!StringUtils.isEmptyOrNull(email)) {
                            result.add(email!!)
                        }
                    }
                }
            }
        }
        return result
    }

    companion object {
        const val ARG_IS_GROUP: String = "isGroup"

        /** Reset peer-block flag and force a UI update. */
        @JvmStatic
        private fun resetPeerBlockAndRefresh(fragment: MMChatInfoV2Fragment) {
            // Rebinding happens only on a true-to-false change, so repeated calls do nothing.
            if (fragment.blockedByPeer) {
                fragment.blockedByPeer = false
                fragment.applyDangerZone()
            }
        }

        /** Delayed refresh after returning to the chat info screen. */
        @JvmStatic
        private fun postReturnIntegrationRefresh(fragment: MMChatInfoV2Fragment) {
            Logger4.info("MMChatInfoV2Fragment", "[INTEGRATIONS_REFRESH] delayed post-return refresh")
            fragment.refreshChatInfo(true, true)
        }

        /** First consistency refresh after removing an integration. */
        @JvmStatic
        private fun removalConsistencyRefresh1(fragment: MMChatInfoV2Fragment) {
            Logger4.info("MMChatInfoV2Fragment", "[INTEGRATIONS_REFRESH] removal consistency refresh #1")
            fragment.refreshChatInfo(true, true)
        }

        /** Second consistency refresh after removing an integration. */
        @JvmStatic
        private fun removalConsistencyRefresh2(fragment: MMChatInfoV2Fragment) {
            Logger4.info("MMChatInfoV2Fragment", "[INTEGRATIONS_REFRESH] removal consistency refresh #2")
            fragment.refreshChatInfo(true, true)
        }

        @JvmStatic
        private fun resizeForTablet(fragment: MMChatInfoV2Fragment) {
            fragment.resizeDialogForTablet()
        }

        @JvmStatic
        fun onDialogClick(di: DialogInterface, which: Int) {
            onDialogButtonClick(di, which)
        }

        @JvmStatic
        fun onClearHistoryDialogClick(fragment: MMChatInfoV2Fragment, di: DialogInterface, which: Int) {
            onClearHistoryClicked(fragment, di, which)
        }

        @JvmStatic
        fun onAccessStateChanged(fragment: MMChatInfoV2Fragment, state: AccessState): Unit {
            return updateAccessState(fragment, state)
        }

        @JvmStatic
        fun onGroupIconChanged(fragment: MMChatInfoV2Fragment, s: String?): Unit {
            return updateGroupIcon(fragment, s)
        }

        @JvmStatic
        fun onRemovalRefresh1(fragment: MMChatInfoV2Fragment) {
            removalConsistencyRefresh1(fragment)
        }

        @JvmStatic
        fun isGroupFragment(fragment: MMChatInfoV2Fragment): Boolean {
            return fragment.isGroup
        }

        @JvmStatic
        fun handleBlockResult(fragment: MMChatInfoV2Fragment, s: String?, arg: Bundle?) {
            onBlockResult(fragment, s, arg)
        }

        @JvmStatic
        fun triggerInfoRefresh(fragment: MMChatInfoV2Fragment) {
            fragment.scheduleInfoRefresh()
        }

        @JvmStatic
        fun triggerAvatarRefresh(fragment: MMChatInfoV2Fragment) {
            fragment.scheduleAvatarRefresh()
        }

        @JvmStatic
        fun triggerHeaderRefresh(fragment: MMChatInfoV2Fragment) {
            fragment.applyDangerZone()
        }

        @JvmStatic
        fun triggerStarRefresh(fragment: MMChatInfoV2Fragment) {
            fragment.updateStarButton()
        }

        @JvmStatic
        fun resizeDialogForTablet2(fragment: MMChatInfoV2Fragment) {
            resizeForTablet(fragment)
        }
    }
}
