package us.zoom.zimmsg.chats.chatinfo.v2

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import us.zoom.libtools.ZmBaseApplication
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.prism.button.ZMPrismButton
import us.zoom.prism.layout.ZMPrismLinearLayout
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.proguard.AccessibilityUtils
import us.zoom.proguard.ChatInfoActionListener
import us.zoom.proguard.ChatInfoHelper
import us.zoom.proguard.ChatInfoUiState
import us.zoom.proguard.ChatSettingsUpdater
import us.zoom.proguard.CollectionUtils
import us.zoom.proguard.EventBus2
import us.zoom.proguard.IntegrationState
import us.zoom.proguard.Logger4
import us.zoom.proguard.PersonalNoteHelper
import us.zoom.proguard.ServiceLocator
import us.zoom.proguard.SessionHelper
import us.zoom.proguard.StringUtils
import us.zoom.proguard.ViewHolderState
import us.zoom.proguard.ZmGroupRestrictions
import us.zoom.proguard.ZmPrivateChannelHelper
import us.zoom.uicommon.avatar.AvatarController
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R
import us.zoom.zimmsg.chats.chatinfo.v2.viewmodel.ChatInfoAction
import us.zoom.zimmsg.chats.chatinfo.v2.viewmodel.ChatInfoViewModel
import us.zoom.zimmsg.chats.chatinfo.v2.viewmodel.SessionType
import us.zoom.zimmsg.chats.chatinfo.v2.viewmodel.SettingWidgetId
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zmsg.deeplink.DeepLinkViewHelper
import us.zoom.zmsg.model.ZmBuddyMetaInfo
import us.zoom.zmsg.ptapp.IZoomMessengerUIListener
import us.zoom.zmsg.view.SimpleContextMenuDialog

class MMChatInfoV2Fragment : ZMDialogFragment(), ChatInfoActionListener, ViewHolderState {
    companion object {
        private const val REQUEST_EXIT_CHAT = 100
        private const val REQUEST_LEAVE_CHAT = 0
        private const val REQUEST_ADD_MEMBERS = 101
        private const val REQUEST_ADD_BUDDIES = 103
        private const val REQUEST_REMOVE_ADMIN = 105
        private const val REQUEST_PICK_BUDDIES = 104
        private const val REQUEST_ADD_MANAGERS = 113
        private const val REQUEST_ADD_COMMON_AREA_BOTS = 114
        private const val RESULT_KEY_BLOCK_CONFIRMED = "BlockFragment.blockConfirmed"
    }

    private var chatInfoHelper: ChatInfoHelper? = null
    private var topBar: ZMPrismDefaultTopBar? = null
    private var actionButton: ZMPrismButton? = null
    private var contentLayout: ZMPrismLinearLayout? = null
    private var groupId: String? = null
    private var buddyJid: String? = null
    private var isGroup: Boolean = false
    private var chatInfoState: ChatInfoUiState? = null
    private var lastRenderedState: ChatInfoUiState? = null
    private var hasResumedOnce: Boolean = false
    private var integrationState: IntegrationState? = null
    private var privateChannelHelper: ZmPrivateChannelHelper? = null
    private var contextMenuDialog: SimpleContextMenuDialog? = null
    private var pendingRefreshOnResume: Boolean = false

    private var isViewInitialized: Boolean = false
    private var windowFocusChangeListener: ViewTreeObserver.OnWindowFocusChangeListener? = null
    private var layoutChangeListener: View.OnLayoutChangeListener? = null
    private var viewModel: ChatInfoViewModel? = null
    private val widgetViews = mutableMapOf<SettingWidgetId, View>()
    /**
     * -1 means no item is selected; onDestroyView resets it to this value.
     */
    private var selectedPosition = -1
    private var pendingRequestCode = REQUEST_ADD_BUDDIES
    /**
     * Bound to the main looper so posted refreshes run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private lateinit var refreshHeaderRunnable: Runnable
    private lateinit var refreshMembersRunnable: Runnable
    private lateinit var refreshSettingsRunnable: Runnable
    private lateinit var refreshInfoRunnable: Runnable
    private lateinit var messengerUIListener: IZoomMessengerUIListener

    private fun startAddBuddies() {
        val context = this.context ?: return

        val buddyInfo = getBuddyMetaInfo() ?: return
        val messenger = MessengerModule.getInstance().getZoomMessenger() ?: return
        val vipGroupItem = buildVipGroupItem(buddyInfo)

        val choices = buildChoiceList(addChoices = true)
        when {
            // With no choices nothing happens, one choice is applied directly, and two or more
            // show a menu first.
            choices.isEmpty() -> return
            choices.size == 1 -> addItemToVipGroup(messenger, choices.first(), vipGroupItem)
            else -> showChoiceMenu(context, choices) { choice ->
                addItemToVipGroup(messenger, choice, vipGroupItem)
            }
        }
    }
    private fun isFeatureEnabledFor(groupId: String?): Boolean {
        // Always false for one-to-one chats or a blank id; otherwise it depends on the last known
        // group info.
        if (!isGroup || StringUtils.isEmptyOrNull(groupId)) return false
        return chatInfoState?.groupInfo?.isEnabled == true
    }
    /**
     * Only tablets are resized; on phones the dialog keeps whatever size the window already has.
     */
    private fun resizeDialogForTablet() {
        if (!ZmDeviceUtils.isTabletNew(ZmBaseApplication.getInstance())) return
        val dialog = dialog ?: return

        val screenHeightPx = resources.displayMetrics.heightPixels
        val orientation = resources.configuration.orientation
        val scale = when (orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> 0.9f  // occupy 90% of the screen height in landscape mode
            else -> 0.8f  // occupy 80% of the screen height in portrait mode
        }

        // Despite the name, this is the dialog height: for example, a 2000 px tall screen gives
        // 1600 px in portrait and 1800 px in landscape.
        val width = (screenHeightPx * scale).toInt()
        // The width is kept as is, or WRAP_CONTENT when the window has no attributes.
        val currentWidth = dialog.window?.attributes?.width ?: ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.window?.setLayout(currentWidth, width)
    }

    private fun updateAssignOwnerAccessibility(admins: List<String>?) {
        if (!AccessibilityUtils.isAccessibilityEnabled(context)) return
        val messenger = MessengerModule.getInstance().getZoomMessenger() ?: return
        val view = widgetViews[SettingWidgetId.AssignNewOwner] ?: return

        val firstAdminJid = admins?.firstOrNull()
        // When there is no admin or the buddy cannot be found, an empty name is announced.
        val adminScreenName = firstAdminJid?.let { messenger.getBuddyWithJID(it)?.screenName }.orEmpty()

        val description = getString(R.string.zm_accessibility_transfer_admin_45931, adminScreenName)
        AccessibilityUtils.announce(view, description)
    }

    private fun openDeepLink() {
        val context = activity
        val currentGroupId = groupId

        if (currentGroupId != null && context != null && !StringUtils.isEmptyOrNull(currentGroupId)) {

            // The flag is set before the chat opens so the opened chat can see where it was opened
            // from.
            ChatSettingsUpdater.setOpenedFromChatInfo(MessengerModule.getInstance(), true)

            DeepLinkViewHelper.openChat(context, currentGroupId, "", 0L, MessengerModule.getInstance())
        }
    }

    private fun buildMucAvatarParams(buddies: List<ZmBuddyMetaInfo?>): List<AvatarController.Builder> {
        return buddies
            .asSequence()
            .filterNotNull()
            .take(3)
            .map { buddy ->
                AvatarController.Builder(
                    buddy.jid,
                    buddy.avatarPath,
                    buddy.isMyNotes,
                    buddy.avatarUrl
                ).apply {
                    setAccountStatus(buddy.accountStatus)
                    setIBot(buddy.isRobot)
                }
            }
            .toList()
    }

    private fun getBuddyMetaInfo(): ZmBuddyMetaInfo? {
        val jid = buddyJid ?: return null
        val zoomMessenger = MessengerModule.getInstance().getZoomMessenger() ?: return null
        val zoomBuddy = zoomMessenger.getBuddyWithJID(jid) ?: return null
        return ZmBuddyMetaInfo.fromZoomBuddy(zoomBuddy, MessengerModule.getInstance())
    }

    override fun onCloseActionClick() {
        onCloseClick()
    }

    override fun onDeepLinkActionClick() {
        openDeepLink()
    }

    override fun isChatInfoEditable(): Boolean {
        // One-to-one chats are always editable. A group whose session state is not loaded yet is
        // also treated as editable.
        if (!isGroup) return true
        val session = chatInfoState?.chatSession ?: return true
        return session.isOwner || session.isAdmin
    }

    override fun onMembersActionClick() {
        openMembers()
    }

    override fun isCmcScheduleCardEnabled(): Boolean {
        return ServiceLocator.getInstance().getFeatureConfig().isEnableCmcScheduleCardOnHeader
    }

    override fun onSettingsActionClick() {
        openSettings()
    }

    override fun isNonPmcGroupFeatureEnabled(): Boolean {
        return PersonalNoteHelper.isEnabled() && !MessengerModule.getInstance()
            .isPMCGroup(this.getSessionId())
    }

    override fun onPrivacySettingsActionClick() {
        openPrivacySettings()
    }

    override fun onFilesActionClick() {
        openFiles()
    }

    override fun onInviteLinkActionClick() {
        openInviteLink()
    }

    override fun onNotificationsActionClick() {
        openNotifications()
    }

    override fun isMucSession(): Boolean {
        return chatInfoState?.sessionType == SessionType.Muc
    }

    override fun onAddBuddyActionClick() {
        onAddBuddyClick()
    }

    override fun isSessionRestricted(): Boolean {
        // A session without an id is never treated as restricted.
        return this.getSessionId()?.let { sessionId ->
            ZmGroupRestrictions.isRestricted(
                sessionId, MessengerModule.getInstance()
            )
        } ?: false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_ADD_COMMON_AREA_BOTS && resultCode == Activity.RESULT_OK && data != null) {
            val groups: ArrayList<String>? = data.getStringArrayListExtra("selectedGroups")
            val contacts: ArrayList<String>? = data.getStringArrayListExtra("selectedContacts")
            val emails: ArrayList<String>? = data.getStringArrayListExtra("selectedEmails")
            val selectedItems: java.io.Serializable? = data.getSerializableExtra("selectedItems")
            val abList: ArrayList<ZmBuddyMetaInfo>? = if (selectedItems is ArrayList<*>) {
                @Suppress("UNCHECKED_CAST")
                selectedItems as ArrayList<ZmBuddyMetaInfo>
            } else null

            // Forwarded as long as at least one of the four lists is present; each may still be
            // null on its own.
            if (abList != null || groups != null || contacts != null || emails != null) {
                onContactsSelected(abList, contacts, groups, emails)
            }
        }
        else if (requestCode == REQUEST_ADD_MANAGERS && resultCode == Activity.RESULT_OK && data != null) {

            val selectedItems: java.io.Serializable? = data.getSerializableExtra("selectedItems")
            val list = if (selectedItems is ArrayList<*>) {
                @Suppress("UNCHECKED_CAST")
                selectedItems as ArrayList<ZmBuddyMetaInfo>
            } else null

            // An empty or missing selection ends here without changing anything.
            if(CollectionUtils.isEmpty(list)) return

            onBotsSelected(requireNotNull(list))

        }else if (requestCode == REQUEST_PICK_BUDDIES && resultCode == Activity.RESULT_OK) {
            // Runs even when data is null; that case is handled by the callee.
            handleBuddySelectionResult(data)
        }else if (requestCode == REQUEST_EXIT_CHAT && resultCode == Activity.RESULT_OK) {
            if (data != null && data.getBooleanExtra("backToChat", false)) {
                finishFragment(false)
            }
        }else if (requestCode == REQUEST_REMOVE_ADMIN && resultCode == Activity.RESULT_OK) {
            SessionHelper.onChatClosed(MessengerModule.getInstance(), null)
            finishFragment(true)
        }else if (requestCode == REQUEST_LEAVE_CHAT && resultCode == Activity.RESULT_OK){
            val messenger = MessengerModule.getInstance().getZoomMessenger()
            val group = groupId?.let { messenger?.getGroupById(it) }
            // For a room, the chat is closed and this screen is finished. Otherwise the header is
            // refreshed to show the new membership.
            if (group != null && group.isRoom()) {
                SessionHelper.onChatClosed(MessengerModule.getInstance(), null)
                finishFragment(true)
            } else {
                viewModel?.dispatch(ChatInfoAction.HeaderProfileAction)
            }
        }
        else if ((requestCode == REQUEST_ADD_MEMBERS || requestCode == REQUEST_ADD_BUDDIES) && resultCode == Activity.RESULT_OK && data != null) {
            val selectedItems: java.io.Serializable? = data.getSerializableExtra("selectedItems")
            val abList: ArrayList<ZmBuddyMetaInfo>? = if (selectedItems is ArrayList<*>) {
                @Suppress("UNCHECKED_CAST")
                selectedItems as ArrayList<ZmBuddyMetaInfo>
            } else null

            // This returns before onMembersChanged, so an empty pick does not mark the members as
            // changed.
            if(CollectionUtils.isEmpty(abList)) return

            SessionHelper.onMembersChanged(MessengerModule.getInstance())

            val emails: ArrayList<String> = ArrayList<String>()
            if (abList != null) {
                for (item in abList) {
                    val jid = item.getJid()
                    // Only non-empty jids are collected, so items without a jid are dropped.
                    if (!StringUtils.isEmptyOrNull(jid) && jid != null) {
                        emails.add(jid)
                    }
                }
            }

            if (!emails.isEmpty()) {
                // The second argument is true only for REQUEST_ADD_MEMBERS; REQUEST_ADD_BUDDIES
                // passes false.
                assignGroupAdmins(emails, requestCode == REQUEST_ADD_MEMBERS)
            }
        }
        else if (requestCode == 117 && resultCode == Activity.RESULT_OK) {
            // This screen is finished for this result only in tablet mode; on phones it stays
            // open.
            if (ZmDeviceUtils.inTabletMode(this)) {
                finishFragment(true)
            }

        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Posted to the view's queue instead of run inline; nothing happens if the view is already
        // gone.
        view?.post { resizeDialogForTablet() }
    }

    override fun onContactsCacheUpdated() {
        // The listener can fire after the fragment is detached; in that case nothing is refreshed.
        if (!isAdded) return
        Logger4.info("MMChatInfoV2Fragment", "[CONTACT_CACHE] onContactsCacheUpdated -> refresh all relevant widgets")
        viewModel?.dispatch(ChatInfoAction.HeaderProfileAction)
        viewModel?.dispatch(ChatInfoAction.RefreshMembersAction)
        viewModel?.dispatch(ChatInfoAction.RefreshSettingsAction)
        viewModel?.dispatch(ChatInfoAction.RefreshGroupInfoAction)
        refreshWidgets(true, true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.zm_mm_chat_info_v2, container, false)
    }

    override fun onDestroyView() {
        topBar = null
        actionButton = null
        contentLayout = null
        widgetViews.clear()
        chatInfoState = null
        lastRenderedState = null
        selectedPosition = -1
        // Reset so that a view created again does a full refresh on its first resume.
        hasResumedOnce = false
        integrationState = null
        isViewInitialized = false
        // Stopped before it is released, and then dropped so it is not used after the view is
        // gone.
        chatInfoHelper?.stop()
        chatInfoHelper?.release()
        chatInfoHelper = null
        privateChannelHelper?.release()
        privateChannelHelper = null
        contextMenuDialog?.dismissAllowingStateLoss()
        contextMenuDialog = null

        val viewTreeObserver = view?.viewTreeObserver
        // Removing listeners from a dead observer throws, so this is skipped once the observer is
        // no longer alive.
        if (viewTreeObserver != null && viewTreeObserver.isAlive) {
            windowFocusChangeListener?.let { viewTreeObserver.removeOnWindowFocusChangeListener(it) }
        }
        view?.let { rootView ->
            layoutChangeListener?.let { rootView.removeOnLayoutChangeListener(it) }
        }
        layoutChangeListener = null
        windowFocusChangeListener = null

        parentFragmentManager.f(RESULT_KEY_BLOCK_CONFIRMED)
        // Drops refreshes already posted to the main thread so they cannot run against views that
        // were just cleared.
        handler.removeCallbacks(refreshHeaderRunnable)
        handler.removeCallbacks(refreshMembersRunnable)
        handler.removeCallbacks(refreshSettingsRunnable)
        handler.removeCallbacks(refreshInfoRunnable)
        MessengerModule.getInstance().getMessengerUIListenerMgr().removeListener(messengerUIListener)
        EventBus2.getInstance().unregister(this)
        // The parent is called last, after every listener and callback above has been removed.
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Paired with the addListener in onResume, so cache updates only arrive while the fragment
        // is resumed.
        ServiceLocator.getInstance().getContactsCacheManager().removeListener(this)
    }

    override fun onResume() {
        super.onResume()
        applyResumeState()
        ServiceLocator.getInstance().getContactsCacheManager().addListener(this)
        // The cache is only rebuilt when it reports it is stale; the result comes back through
        // onContactsCacheUpdated.
        if (ServiceLocator.getInstance().getContactsCacheManager().isRefreshNeeded()) {
            ServiceLocator.getInstance().getContactsCacheManager().refresh()
        }

        val resumedBefore = hasResumedOnce
        hasResumedOnce = true
        // Full refresh on the first resume, or when the last rendered state has no members
        if (!resumedBefore || lastRenderedState?.members.isNullOrEmpty()) {
            viewModel?.dispatch(ChatInfoAction.HeaderProfileAction)
            viewModel?.dispatch(ChatInfoAction.RefreshGroupInfoAction)
            viewModel?.dispatch(ChatInfoAction.RefreshSettingsAction)
            refreshWidgets(true)
        }
        viewModel?.dispatch(ChatInfoAction.RefreshOnResumeAction)

        // The flag is cleared before the pending work runs, so that work runs only once even if it
        // sets the flag again.
        if (pendingRefreshOnResume) {
            pendingRefreshOnResume = false
            resumePendingActions()
        }
    }

    override fun onStart() {
        super.onStart()
        resizeDialogForTablet()
    }

}
