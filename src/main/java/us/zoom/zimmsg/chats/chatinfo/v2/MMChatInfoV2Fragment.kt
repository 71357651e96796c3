/*
 * Shows the settings screen for one chat session, either a group or channel (a group id with
 * isGroup true) or a one-to-one chat keyed by a buddy id. onViewCreated reads those ids from the
 * arguments and builds the view models, and each ChatInfoUiState the observer delivers goes
 * through renderState. renderState merges in the integration data, then either patches the rows in
 * place or rebuilds the row list with one binder per SettingWidgetId, keeping the created views in
 * widgetViews. Row callbacks, picker results in onActivityResult, and messenger listener events
 * filtered by this session's id dispatch ChatInfoAction values back to the view model or open
 * other screens. The fragment keeps lastState, widgetViews, blockedByPeer and the pending request
 * ids as shared state; listeners registered in onViewCreated and onResume are removed in
 * onDestroyView and onPause.
 */
package us.zoom.zimmsg.chats.chatinfo.v2

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.y0_2
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.belrozo.videobox.fragment.SimpleMessageDialog
import com.belrozo.videobox.ptapp.IMProtos
import com.belrozo.videobox.ptapp.ZMsgProtos
import androidx.core.content.ContextCompat
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.launch
import lz.ListUtils
import us.zoom.business.model.SelectContactsParamter
import us.zoom.libtools.ZmBaseApplication
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.prism.avatar.ZMPrismAvatarView
import us.zoom.prism.button.ZMPrismButton
import us.zoom.prism.drawable.ZMPrismRoundedDrawable
import us.zoom.prism.layout.ZMPrismLinearLayout
import us.zoom.prism.prismswitch.ZMPrismSwitch
import us.zoom.prism.text.ZMPrismTextView
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.proguard.AccessState
import us.zoom.proguard.AccessibilityUtils
import us.zoom.proguard.ActionHandler
import us.zoom.proguard.AnchorMenuState
import us.zoom.proguard.AppBotsState
import us.zoom.proguard.AppItem
import us.zoom.proguard.AppLogger
import us.zoom.proguard.AssignNewOwnerBinder
import us.zoom.proguard.AvatarManager
import us.zoom.proguard.AvatarParamsFactory
import us.zoom.proguard.BlockViewModel
import us.zoom.proguard.BlockViewModelFactory
import us.zoom.proguard.BottomSheetHelper
import us.zoom.proguard.BuddyJidRequest
import us.zoom.proguard.BuddyOpenRequest
import us.zoom.proguard.ChannelActionState
import us.zoom.proguard.ChannelHeaderBinder
import us.zoom.proguard.ChannelLikeBinder
import us.zoom.proguard.ChatAccessState
import us.zoom.proguard.ChatActionHandler
import us.zoom.proguard.ChatAppInfo2
import us.zoom.proguard.ChatAppsBotsHelper
import us.zoom.proguard.ChatBlockViewModel
import us.zoom.proguard.ChatInfoActionCallback
import us.zoom.proguard.ChatInfoActionHandler
import us.zoom.proguard.ChatInfoActionListener
import us.zoom.proguard.ChatInfoAnalytics
import us.zoom.proguard.ChatInfoBindingHelper
import us.zoom.proguard.ChatInfoCallbacks
import us.zoom.proguard.ChatInfoEventTracker
import us.zoom.proguard.ChatInfoFinishEvent
import us.zoom.proguard.ChatInfoHeader
import us.zoom.proguard.ChatInfoHelper
import us.zoom.proguard.ChatInfoHost
import us.zoom.proguard.ChatInfoListener
import us.zoom.proguard.ChatInfoRefresher
import us.zoom.proguard.ChatInfoSettingsCallback
import us.zoom.proguard.ChatInfoState
import us.zoom.proguard.ChatInfoUiState
import us.zoom.proguard.ChatInfoViewModelFactory
import us.zoom.proguard.ChatInfoWidgetCallback
import us.zoom.proguard.ChatInfoWidgetListener
import us.zoom.proguard.ChatNavigator
import us.zoom.proguard.ChatSessionInfo
import us.zoom.proguard.ChatSettingsState
import us.zoom.proguard.ChatSettingsUpdater
import us.zoom.proguard.ClearHistoryBinder
import util.CollectionUtils
import us.zoom.proguard.CollectionsHelper
import us.zoom.proguard.ContactActionState
import us.zoom.proguard.ContactSelector
import us.zoom.proguard.CreateEmailBinder
import us.zoom.proguard.DangerZoneBinder
import us.zoom.proguard.DangerZoneListener
import us.zoom.proguard.DangerZoneState
import us.zoom.proguard.EmailBinder
import us.zoom.proguard.EmailSessionHelper
import us.zoom.proguard.EmailSessionState
import org.greenrobot.eventbus.EventBus
import us.zoom.proguard.FragmentManagerHelper
import us.zoom.proguard.FragmentTransactionHelper
import us.zoom.proguard.FragmentUtils
import us.zoom.proguard.GroupAvatarFactory
import us.zoom.proguard.GroupIdViewModelFactory
import us.zoom.proguard.GroupNotificationState
import us.zoom.proguard.GroupNotificationsBinder
import us.zoom.proguard.GroupPropertyViewModel
import us.zoom.proguard.GroupStateProvider
import us.zoom.proguard.GroupStatusHelper
import us.zoom.proguard.HeaderChannelLikeBinder
import us.zoom.proguard.HeaderState
import us.zoom.proguard.HistoryClearedEvent
import us.zoom.proguard.IMChatRouter
import us.zoom.proguard.ImageLoaderManager
import us.zoom.proguard.IntegrationAppsState
import us.zoom.proguard.IntegrationState
import us.zoom.proguard.IntegrationsBinder
import us.zoom.proguard.IntegrationsMerger
import us.zoom.proguard.IntegrationsState
import us.zoom.proguard.InviteHelper
import us.zoom.proguard.InviteMembersNavigator
import us.zoom.proguard.Logger4
import us.zoom.proguard.MeetingDetailBinder
import us.zoom.proguard.MeetingState
import us.zoom.proguard.MemberItem
import us.zoom.proguard.MembersBinder
import us.zoom.proguard.MembersState
import us.zoom.proguard.MessageUtils
import us.zoom.proguard.MessengerInstance
import us.zoom.proguard.MessengerUiNavigator
import us.zoom.proguard.NavContextManager
import us.zoom.proguard.NotificationSessionState
import us.zoom.proguard.OneToOneNotificationState
import us.zoom.proguard.OneToOneNotificationsBinder
import us.zoom.proguard.PermissionHelper
import us.zoom.proguard.PermissionSettingsBinder
import us.zoom.proguard.PersonalNoteHelper
import us.zoom.proguard.SafeTransaction
import us.zoom.proguard.SelectContactsLauncher
import us.zoom.proguard.ServiceLocator
import us.zoom.proguard.SessionEmailState
import us.zoom.proguard.SessionHeader
import us.zoom.proguard.SessionHelper
import us.zoom.proguard.SessionListManager
import us.zoom.proguard.SessionNotificationsState
import us.zoom.proguard.SettingRow
import us.zoom.proguard.SharedSpaceEventTracker
import us.zoom.proguard.StringUtils
import us.zoom.proguard.TabletDialogFactory
import us.zoom.proguard.ToastHelper
import us.zoom.proguard.ToastUtils
import us.zoom.proguard.UnknownWidgetRow
import us.zoom.proguard.ViewBinderHelper
import us.zoom.proguard.ViewHolderState
import us.zoom.proguard.VipContact
import us.zoom.proguard.WebPageLauncher
import us.zoom.proguard.WorkflowsState
import us.zoom.proguard.ZappsLauncher
import us.zoom.proguard.ZmGroupRestrictions
import us.zoom.proguard.ZmPrivateChannelHelper
import us.zoom.proguard.ZmStringUtils
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.adapter.ZMMenuAdapter
import us.zoom.uicommon.avatar.AvatarController
import us.zoom.uicommon.dialog.ZmAlertDialog
import us.zoom.uicommon.fragment.WaitingDialog
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.uicommon.widget.ToastHelper
import us.zoom.videomeetings.R
import us.zoom.zimmsg.MMChatInfoActivity
import us.zoom.zimmsg.chats.chatinfo.BlockFragment
import us.zoom.zimmsg.chats.chatinfo.IMInviteLinkBottomSheetFragment
import us.zoom.zimmsg.chats.chatinfo.MMClassificationLevelFragment
import us.zoom.zimmsg.chats.chatinfo.MentionGroupListFragment
import us.zoom.zimmsg.chats.chatinfo.v2.viewmodel.ChatInfoAction
import us.zoom.zimmsg.chats.chatinfo.v2.viewmodel.ChatInfoObserver
import us.zoom.zimmsg.chats.chatinfo.v2.viewmodel.ChatInfoViewModel
import us.zoom.zimmsg.chats.chatinfo.v2.viewmodel.SessionType
import us.zoom.zimmsg.chats.chatinfo.v2.viewmodel.SettingWidgetId
import us.zoom.zimmsg.chats.chatinfo.v2.viewmodel.UserRole
import us.zoom.zimmsg.chats.chatinfo.v2.widget.ResourcesWidgetBinder
import us.zoom.zimmsg.chats.session.SelectCustomGroupFragment
import us.zoom.zimmsg.chats.tablet.AdvancedPermissionsDialogFragment
import us.zoom.zimmsg.chats.tablet.MMBookmarkDialogFragment
import us.zoom.zimmsg.chats.tablet.MMSessionMembersListDialogFragment
import us.zoom.zimmsg.chats.tablet.SelectCustomGroupDialogFragment
import us.zoom.zimmsg.filecontent.MMSessionFilesFragment
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zimmsg.search.IMSearchTabFragment
import us.zoom.zimmsg.teamchat.bookmarks.IMBookmarkFragment
import us.zoom.zimmsg.view.mm.AdvancedPermissionsFragment
import us.zoom.zimmsg.view.mm.MMConvertToChannelFragment
import us.zoom.zimmsg.view.mm.MMSessionEmailFragment
import us.zoom.zimmsg.view.mm.MMSessionMembersListFragment
import us.zoom.zimmsg.view.mm.MMSessionNotificationsFragment
import us.zoom.zimmsg.view.mm.MMSessionTitleAndDescriptionUpdateFragment
import us.zoom.zimmsg.view.mm.MMSetGroupInformationFragment
import us.zoom.zmsg.deeplink.DeepLinkViewHelper
import us.zoom.zmsg.model.GroupAction
import us.zoom.zmsg.model.MMZoomBuddyGroup
import us.zoom.zmsg.model.ZmBuddyMetaInfo
import us.zoom.zmsg.ptapp.IZoomMessengerUIListener
import us.zoom.zmsg.ptapp.SimpleZoomMessengerUIListener
import us.zoom.zmsg.ptapp.ZoomLogEventTracking
import us.zoom.zmsg.ptapp.jnibean.ZoomGroup
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger
import us.zoom.zmsg.view.SimpleContextMenuDialog
import us.zoom.zmsg.view.mm.MMZoomGroup

/**
 * Implements the widget, settings, danger-zone, host and action callback interfaces so row binders
 * and helpers can be handed `this` and call straight back into the fragment. The class is open, so
 * it can be subclassed.
 */
open class MMChatInfoV2Fragment : ZMDialogFragment(),
    ChatInfoWidgetCallback,
    ChatInfoSettingsCallback,
    ViewHolderState,
    DangerZoneListener,
    ChatInfoActionCallback,
    ChatInfoListener,
    ChatInfoWidgetListener,
    ChatInfoHost,
    ChatInfoActionListener,
    ChatInfoCallbacks {

    /**
     * Holds the argument keys, request codes and delays, plus static entry points that build the
     * fragment or forward calls to its private members from outside.
     */
    companion object {
        /**
         * Used as the fragment tag when showChatInfo and showAddBuddy show the dialog, and as the
         * log tag in onViewCreated.
         */
        const val TAG = "MMChatInfoV2Fragment"

        /**
         * Argument keys. onViewCreated reads "isGroup", "groupId" and "buddyId" as literal
         * strings, and these values match them, so both spellings reach the same entries.
         */
        const val ARG_CONTACT = "contact"

        const val ARG_IS_GROUP = "isGroup"

        const val ARG_GROUP_ID = "groupId"

        const val ARG_BUDDY_ID = "buddyId"

        /**
         * File-view indices from 0 to 3. They hold the same values as the fileMode arguments that
         * openFilesMode0 to openFilesMode3 pass to openSessionFiles.
         */
        private const val INDEX_OPEN_FILE_RESOURCE = 0

        private const val INDEX_OPEN_FILE_LINK = 1

        private const val INDEX_OPEN_FILE_PIC = 2

        private const val INDEX_OPEN_FILE_FILE = 3

        /**
         * Same key that openCustomGroupPicker writes into the picker arguments and
         * handleBuddySelectionResult reads back from the result intent.
         */
        private const val BUDDY_IN_CUSTOM_GROUP = "EXTRA_BUDDY_IN_CUSTOM_GROUP"

        /**
         * Same tag string that showWaitingDialog uses when it shows the waiting dialog and
         * dismissWaitingDialog uses to look it up.
         */
        private const val WAITING_FOR_ZOOM = "WaitingDialog"

        private const val NO_ERROR = 0

        /**
         * Equals the tag that addFragmentToTransaction gives to fragments added by
         * showGroupChatInfo and showBuddyChatInfo, so a tag lookup with this value finds them.
         */
        private const val LEGACY_FRAGMENT_CLASS_NAME = "us.zoom.zimmsg.chats.chatinfo.MMChatInfoFragment"

        private const val INVALID_INDEX = -1

        /**
         * Delays in milliseconds. scheduleHeaderRefresh, scheduleInfoRefresh and
         * scheduleAvatarRefresh post with the literal values 10000, 1000, 3000 and 5000, which
         * equal these constants.
         */
        private const val DELAY_10S_MS = 10000L

        private const val DELAY_1S_MS = 1000L

        private const val DELAY_3S_MS = 3000L

        private const val DELAY_5S_MS = 5000L

        /**
         * Assignment types for showAssignOwnerPicker. They share their values with
         * REQUEST_ADD_MEMBERS (101) and REQUEST_ADD_BUDDIES (103), so the picker launched with
         * either type delivers its result to the onActivityResult branch that calls
         * assignGroupAdmins.
         */
        private const val REQUEST_ASSIGN_ADMIN = 101

        private const val REQUEST_TRANSFER_OWNER = 103

        private const val SMALL_LIST_LIMIT = 9

        private const val LIST_LIMIT = 10

        /**
         * Factory for launching this fragment as a chat-info panel.
         */
        @JvmStatic
        fun showChatInfo(activity: ZMActivity, sessionID: String) {
            // Shows the fragment as a dialog under TAG. showGroupChatInfo instead adds it into the
            // activity's content view.
            val fragment = MMChatInfoV2Fragment()
            val args = Bundle()
            // The group id and ARG_IS_GROUP are set here. ARG_BUDDY_ID stays unset.
            args.putString(ARG_GROUP_ID, sessionID)
            args.putBoolean(ARG_IS_GROUP, true)
            fragment.arguments = args
            fragment.show(activity.supportFragmentManager, TAG)
        }

        /**
         * Factory for the AddBuddy startup path.
         */
        @JvmStatic
        fun showAddBuddy(activity: ZMActivity, buddy: ZmBuddyMetaInfo, sessionID: String) {
            // Starts a one-to-one screen. ARG_IS_GROUP is not written, so onViewCreated falls back
            // to false and uses ARG_BUDDY_ID as the session. The buddy is stored serialized under
            // ARG_CONTACT.
            val fragment = MMChatInfoV2Fragment()
            val args = Bundle()
            args.putSerializable(ARG_CONTACT, buddy)
            args.putString(ARG_BUDDY_ID, sessionID)
            fragment.arguments = args
            fragment.show(activity.supportFragmentManager, TAG)
        }

        /**
         * The dialog and button index are not read; any click routed here dispatches
         * AssignNewOwnerAction. Nothing happens while viewModel is still null.
         */
        private fun onConfirmAlertClicked(fragment: MMChatInfoV2Fragment, di: DialogInterface, i: Int) {
            fragment.viewModel?.onAction(ChatInfoAction.AssignNewOwnerAction)
        }

        private fun onSecondaryAlertClicked(fragment: MMChatInfoV2Fragment, di: DialogInterface, i: Int) {
            fragment.viewModel?.onAction(ChatInfoAction.DangerZoneAction)
        }

        /** Reset peer-block flag and force a UI update. */
        @JvmStatic
        private fun resetPeerBlockAndRefresh(fragment: MMChatInfoV2Fragment) {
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
            if (s != null && arg != null) fragment.onBlockResult(s, arg)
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

        /**
         * Request codes that onActivityResult dispatches on. 104 and 105 are also the codes that
         * openCustomGroupPicker and the convert-to-channel screen are launched with, and 113 is
         * the last argument addAppBots passes to ContactSelector.show.
         */
        private const val REQUEST_EXIT_CHAT = 100

        private const val REQUEST_LEAVE_CHAT = 0

        private const val REQUEST_ADD_MEMBERS = 101

        private const val REQUEST_ADD_BUDDIES = 103

        private const val REQUEST_REMOVE_ADMIN = 105

        private const val REQUEST_PICK_BUDDIES = 104

        private const val REQUEST_ADD_MANAGERS = 113

        private const val REQUEST_ADD_COMMON_AREA_BOTS = 114

        /**
         * Same key that onViewCreated registers as a fragment-result listener; onDestroyView
         * passes it to parentFragmentManager again when the view goes away.
         */
        private const val RESULT_KEY_BLOCK_CONFIRMED = "BlockFragment.blockConfirmed"

        @JvmStatic
        fun showGroupChatInfo(activity: ZMActivity?, groupId: String?) {
            if (activity == null || groupId == null) return
            val fragment = MMChatInfoV2Fragment()
            val args = Bundle()
            args.putString("groupId", groupId)
            args.putBoolean("isGroup", true)
            fragment.arguments = args
            val transaction = FragmentTransactionHelper(activity.supportFragmentManager)
            transaction.execute { safeTransaction ->
                addFragmentToTransaction(fragment, safeTransaction)
            }
        }

        @JvmStatic
        fun showBuddyChatInfo(activity: ZMActivity?, contact: ZmBuddyMetaInfo?, buddyId: String?) {
            if (activity == null || buddyId == null) return
            val fragment = MMChatInfoV2Fragment()
            val args = Bundle()
            args.putSerializable("contact", contact)
            args.putString("buddyId", buddyId)
            args.putBoolean("isGroup", false)
            fragment.arguments = args
            val transaction = FragmentTransactionHelper(activity.supportFragmentManager)
            transaction.execute { safeTransaction ->
                addFragmentToTransaction(fragment, safeTransaction)
            }
        }

        /**
         * Reordering lets the fragment manager optimise this add together with other operations in
         * the same transaction; the tag equals LEGACY_FRAGMENT_CLASS_NAME.
         */
        private fun addFragmentToTransaction(fragment: MMChatInfoV2Fragment, transaction: SafeTransaction) {
            transaction.setReorderingAllowed(true)
            transaction.add(android.R.id.content, fragment, "us.zoom.zimmsg.chats.chatinfo.MMChatInfoFragment")
        }

        // Converts a dp value to whole pixels.
        private fun dpToPx(value: Int, resources: Resources): Int =
            Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics))
    }

    /**
     * Created in onViewCreated for the group id. refreshChatInfo refreshes it, and every block
     * state it emits is passed to onBlockStateChanged.
     */
    private var blockViewModel: BlockViewModel? = null

    /**
     * Holds the group-property view model created in onViewCreated; it is handed to
     * InviteMembersNavigator when members are invited.
     */
    private var bindingHelper: ChatInfoBindingHelper? = null

    private var topBar: ZMPrismDefaultTopBar? = null

    /**
     * Points at the same view as starredButton. updateStarButton shows, hides and checks it from
     * the session info.
     */
    private var actionButton: ZMPrismButton? = null

    /**
     * Parent of all row views. It is null before onViewCreated and after onDestroyView, and
     * renderState stops when it is null.
     */
    private var contentLayout: ZMPrismLinearLayout? = null

    /**
     * groupId, buddyJid and isGroup come from the arguments in onViewCreated. isGroup decides
     * which of the two ids names the session, as in getActiveSessionId.
     */
    private var groupId: String? = null

    private var buddyJid: String? = null

    private var isGroup: Boolean = false

    /**
     * Most recent state from the view model, including states renderState skipped. Click handlers
     * read it, and onDestroyView sets it to null.
     */
    private var chatInfoState: ChatInfoUiState? = null

    /**
     * The state last applied to the views. renderState compares every new state against it to
     * choose between a partial update, a rebind of changed rows and a full rebuild; null means
     * nothing has been drawn yet.
     */
    private var lastState: ChatInfoUiState? = null

    /**
     * Passed to the danger-zone binder. onBlockResult sets it for this buddy's jid, and a
     * successful unblock or resetPeerBlockAndRefresh clears it.
     */
    private var blockedByPeer: Boolean = false

    /**
     * Access state for apps. mergeIntegrationState combines it with the peer integration state, so
     * a change to it re-renders the last state.
     */
    private var accessState: AccessState? = null

    /**
     * Last integrations state that IntegrationsMerger reported as stable. It is passed back to the
     * merger as the previous value on the next merge.
     */
    private var integrationState: IntegrationState? = null

    /**
     * Set by openZappsChannel before the apps launcher opens; handleWindowFocusChanged uses it up
     * on the next gain of window focus.
     */
    private var needRefreshAfterApps: Boolean = false

    private var bottomSheetHelper: BottomSheetHelper? = null

    /**
     * The menu dialog currently shown. showActionMenu dismisses the earlier one before replacing
     * it, and onDestroyView dismisses it.
     */
    private var contextMenuDialog: SimpleContextMenuDialog? = null

    private var isDialogShown: Boolean = false

    /**
     * elapsedRealtime of the last refresh refreshChatInfo accepted; 0 until the first one.
     */
    private var lastRefreshTime: Long = 0L

    private var isLoading: Boolean = false

    /**
     * Request ids for asynchronous add-buddies and make-group calls. The result handlers act only
     * when the callback's reqId matches, then clear the field so a repeated callback is ignored.
     */
    private var pendingAddBuddiesReqId: String? = null

    private var pendingMakeGroupReqId: String? = null

    /**
     * Listener references kept so onDestroyView can remove the same instances from the view tree
     * observer and the root view.
     */
    private var windowFocusListener: ViewTreeObserver.OnWindowFocusChangeListener? = null

    private var layoutChangeListener: View.OnLayoutChangeListener? = null

    /**
     * While true, updateRows rebinds the channel header row even when its state is unchanged.
     * updateHeaderAvatar resets it to false after one avatar pass.
     */
    private var forceRefresh: Boolean = false

    private var viewModel: ChatInfoViewModel? = null

    /**
     * Linked map, so iteration follows row insertion order. It maps each built widget id to its
     * view for targeted rebinds and is cleared together with the container.
     */
    private val widgetViews = linkedMapOf<SettingWidgetId, View>()

    /**
     * -1 means no render has happened yet, so the first render never counts as growth.
     */
    private var lastRowCount = -1

    /**
     * Last assignType stored by showAssignOwnerPicker; starts at 103.
     */
    private var requestCode: Int = 103

    /**
     * Main-looper handler that runs the delayed refresh and dismiss tasks.
     */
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
        // Acts only on a focus gain with the flag set. The flag is cleared first, so further focus
        // changes do not refresh again.
        if (hasFocus && needRefreshAfterApps) {
            needRefreshAfterApps = false
            AppLogger.info(TAG, "[INTEGRATIONS_REFRESH] focus regained after apps")
            refreshIntegrations(true, true)
            updateIntegrationsWidget()
        }
    }

    private fun handleGroupActionResult(result: Int) {
        // The waiting dialog is closed on both paths; a result of 0 goes to the success handler,
        // any other value to the error display.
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
        ChatInfoEventTracker.trackAssignAction(MessengerModule.getInstance(), eventType)
        val activity = getActivity() ?: return
        val s = groupId ?: return
        // Stored before the picker launches. The same value is also passed as the picker's request
        // code, so the result lands in the matching onActivityResult branch.
        requestCode = assignType
        val paramter = SelectContactsParamter()
        paramter.title = activity.getString(R.string.zm_mm_lbl_transfer_admin_358252)
        paramter.btnOkText = activity.getString(R.string.zm_mm_lbl_assign_sub_admin_dialog_btn_358252)
        paramter.groupId = s
        paramter.isContainsAllInGroup = false
        paramter.includeRobot = false
        paramter.isSingleChoice = false
        paramter.isCancelEnabled = true
        // Minimum and maximum are both 1, so the picker returns exactly one contact; confirmation
        // uses the transfer-admin title with the owner notice as message.
        paramter.minSelectCount = 1
        paramter.maxSelectCount = 1
        paramter.hideSectionHeaders = true
        paramter.showConfirmationDialog = true
        paramter.confirmationDialogTitle = activity.getString(R.string.zm_mm_lbl_transfer_admin_358252)
        paramter.confirmationDialogMessage = activity.getString(R.string.zm_mm_lbl_assign_owner_notice_776535)
        paramter.autoDeselectOnSingleMaxSelection = true
        val zoomMessenger = MessengerModule.getInstance().getZoomMessenger()
        // With no group found, the synced-shared-space, archive and E2E flags all become false;
        // the restriction check is looked up separately by id.
        val groupById: ZoomGroup? = zoomMessenger?.getGroupById(s)
        val isRestricted = GroupStatusHelper.isRestricted(s, MessengerModule.getInstance())
        val isSyncedSharedSpace = groupById != null && groupById.isSyncedSharedSpaceChannel()
        val isArchived = groupById != null && groupById.isArchiveChannel()
        paramter.isE2EAssignOwner = groupById != null && groupById.isForceE2EGroup()
        val builder = StringBuilder()
        // The owner notice is added only for ownership transfers (assignType 103) in groups that
        // are not restricted, synced shared-space or archived. The E2E note is appended after it
        // for forced-E2E groups. For example, a transfer in a plain unrestricted non-E2E group
        // passes only the owner notice; with neither text the extra is an empty string.
        if (!isRestricted && !isSyncedSharedSpace && !isArchived && assignType != REQUEST_ASSIGN_ADMIN) {
            builder.append(activity.getString(R.string.zm_mm_lbl_assign_owner_notice_776535))
        }
        if (paramter.isE2EAssignOwner) {
            builder.append(activity.getString(R.string.zm_mm_lbl_assign_new_admin_e2e_external_dec_644481))
        }
        val bundle = Bundle()
        bundle.putString("seePreviousMessage", builder.toString())
        SelectContactsLauncher.launch(this, paramter, bundle, getFragmentResultTargetId(), assignType)
    }

    private fun buildVipChoices(addChoices: Boolean): List<ContactChoice> {
        val state = chatInfoState ?: return emptyList()
        val extraSettings = state.extraSettings ?: return emptyList()
        val vipState = extraSettings.vipState ?: return emptyList()
        // true picks contacts that can still be added, false picks contacts that can be removed. A
        // missing state, extraSettings or vipState returns an empty list before this point.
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
            // Contacts with an empty jid give no choice. Two contacts where one has an empty jid
            // produce one ContactChoice, labelled with the other contact's name.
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
        if (s == null || ZmStringUtils.isEmptyOrNull(s)) {
            return
        }
        // Browse-content tracking is sent only for mode 0; modes 1 to 3 open the file view without
        // it.
        if (fileMode == 0) {
            ZoomLogEventTracking.eventTrackBrowseContent(s, MessengerModule.getInstance())
        }
        // Request code 117 matches the onActivityResult branch that closes this fragment when the
        // result is OK and the device is in tablet mode.
        MMSessionFilesFragment.show(this, s, fileMode, 117, null, true)
    }

    private fun updateMuteLabels(root: View?) {
        if (root != null) {
            val muteLabel: TextView? = root.findViewById<ZMPrismTextView>(R.id.zm_v2_notifications_mute_label)
            val muteSubtitle: TextView? = root.findViewById<ZMPrismTextView>(R.id.zm_v2_notifications_mute_subtitle)
            muteSubtitle?.setText(R.string.zm_lbl_mute_channel_sub_title_456591)
            val s = groupId
            // Without a group id or messenger no group is looked up, and the MUC label is used;
            // only a group that reports isRoom gets the channel label. The subtitle is always set
            // to the channel subtitle.
            val zoomMessenger = if (s != null) MessengerModule.getInstance().getZoomMessenger() else null
            val groupById: ZoomGroup? = if (s != null && zoomMessenger != null) {
                zoomMessenger.getGroupById(s)
            } else {
                null
            }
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
            // Reported only for shared-space channels. A zero result is sent as an empty string
            // and any other result as its decimal text, so 5 becomes "5".
            val resultText = if (result == 0) "" else result.toString()
            SharedSpaceEventTracker.trackChannelAction(MessengerModule.getInstance(), s, resultText)
        }
    }

    // Clips every view group that has a background to that background's outline.
    private fun clipToBackground(view: View) {
        if (view is ViewGroup) {
            if (view.background != null) {
                view.outlineProvider = ViewOutlineProvider.BACKGROUND
                view.clipToOutline = true
            }
            val childCount = view.childCount
            // Recurses through the whole subtree; views that are not ViewGroups are not clipped
            // even when they have a background.
            for (i in 0 until childCount) {
                val childAt = view.getChildAt(i)
                clipToBackground(childAt)
            }
        }
    }

    private fun showClearHistoryConfirm(anchor: View) {
        val activity = getActivity() ?: return
        // The clear-history event is tracked when the dialog is shown, before the user answers.
        // Cancel only closes the dialog.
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
        // Requires an attached fragment, a non-empty group id and a state whose showMentionGroups
        // flag is set.
        if (s != null && isAdded && !ZmStringUtils.isEmptyOrNull(s) && state != null && state.showMentionGroups) {
            MentionGroupListFragment.show(this, s, false, null, true)
        }
    }

    private fun showDisbandConfirm(state: DangerZoneState?) {
        if (state != null && state.disbandRequested) {
            ChatInfoEventTracker.trackDisbandClick(MessengerModule.getInstance())
            val activity = getActivity()
            if (activity != null) {
                // Chats and channels get different confirmation texts; the positive button goes to
                // onDisbandConfirmed, and cancel only dismisses.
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
                // Without a state the role counts as Member, so the owner prompt appears only when
                // the state marks the user as owner.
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
                // Ordinary members and non-owners of channels get a plain leave confirmation, with
                // separate texts for channels and chats.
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
            viewModel?.dispatch(ChatInfoAction.HandleDangerAction)
        }
    }

    private fun handleAddBuddiesError(result: Int, limitCount: Int) {
        val activity = getActivity() ?: return
        // Result 8 shows the too-many-buddies toast and result 10 the blocked dialog. Every other
        // code except 50 shows a failure toast below.
        if (result == 8) {
            ToastHelper.show(R.string.zm_mm_msg_add_buddies_to_group_failed_too_many_buddies_59554, 1)
            return
        }
        if (result == 10) {
            showAddMembersBlockedDialog()
            return
        }
        if (result != 50) {
            // Code 40 with a positive limit names the limit: 40 with limit 200 gives the
            // max-allowed text with 200. Code 40 with limit 0 falls back to the generic failure
            // text with 40.
            val message = if (result == 40 && limitCount > 0) {
                activity.getString(R.string.zm_mm_msg_max_allowed_buddies_50731, limitCount)
            } else {
                activity.getString(R.string.zm_mm_msg_add_buddies_to_group_failed_59554, result)
            }
            ToastHelper.show(message, 1)
            return
        }
        // Code 50 refreshes the admin vCard and group info, then shows the cannot-add toast, with
        // channel or MUC wording depending on isRoom. It returns quietly when the messenger, group
        // id or group is missing.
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
        // The two numeric ids are the same in both directions; only the on or off tracking call
        // differs. The new value is then dispatched to the view model.
        if (muted) {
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
        if (prev == null) {
            return false
        }
        // When the extra settings are equal, the result is just whether the whole state is equal.
        // Equal means nothing changed and renderState only records the state; otherwise some other
        // field changed and the full path must run.
        if (prev.extraSettings == next.extraSettings) {
            return prev == next
        }
        // Copying prev with next's extra settings and comparing checks that no other field
        // changed; any other difference forces the full render path.
        if (prev.copy(extraSettings = next.extraSettings) != next) {
            return false
        }
        // One-to-one chats that are not My Notes bind only the VIP contacts and return that
        // binder's result. Groups and My Notes bind the whole extra-settings block and always
        // count as handled.
        val extraSettings = next.extraSettings ?: return false
        if (!isGroup && next.sessionType != SessionType.MyNote) {
            return bindVipContacts(extraSettings.vipState)
        }
        bindExtraSettings(extraSettings)
        return true
    }

    private fun handleAddBuddiesResult(
        result: Int,
        action: GroupAction
    ) {
        // The progress indicator is hidden even when the request id does not match.
        hideProgress()
        // Only the pending add-buddies request is handled. Its id is cleared so a repeated
        // callback with the same reqId is ignored; a non-zero result shows the error with
        // action.maxAllowed as the limit.
        if (StringUtils.isEqual(pendingAddBuddiesReqId, action.reqId)) {
            pendingAddBuddiesReqId = ""
            if (result != 0) {
                Logger4.error("MMChatInfoV2Fragment", "handleGroupActionAddBuddies failed groupId=%s result=%d", groupId, result)
                // failed to add buddies
                showAddBuddyError(result, action.maxAllowed)
            }
        }
    }

    /**
     * The archive confirmation's positive button calls this, so confirming that dialog dispatches
     * ClearHistoryAction.
     */
    private fun onConfirmedAlertClicked(dialog: DialogInterface, which: Int) {
        viewModel?.onAction(ChatInfoAction.ClearHistoryAction)
    }

    private fun onChatInfoStateChanged(state: ChatInfoUiState) {
        // Stored before rendering so handlers that read chatInfoState during rendering already see
        // the new state.
        chatInfoState = state
        renderState(state)
    }

    private fun onAccessStateChanged(state: ChatAccessState?) {
        accessState = state
        // Renders the last known state again so mergeIntegrationState picks up the new access
        // state; before the first state arrives only the field is updated.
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
        // Compares sizes only: a view moved from left 0 to left 40 with the same 800 × 600 size
        // does not resize, while a change to 800 × 640 does.
        if (right - left == oldRight - oldLeft && bottom - top == oldBottom - oldTop) return
        resizeDialogForTablet()
    }

    private fun onBlockResult(key: String, bundle: Bundle) {
        parentFragmentManager.f(key)
        // A result for another jid leaves blockedByPeer unchanged; a match sets it and refreshes
        // both the blocked state and the panels.
        if (!StringUtils.isSameString(bundle.getString("BlockFragment.jid"), buddyJid)) return
        blockedByPeer = true
        refreshBlockedState()
        refreshBlockedPanels()
    }

    private fun onMembersClick(state: MembersState?) {
        // In a one-to-one chat the members entry opens the invite flow instead of a member list.
        if (!isGroup) {
            navigateToInviteMembers(state)
            return
        }
        val gid = groupId
        if (gid == null || StringUtils.isEmptyOrNull(gid)) return
        ChatInfoAnalytics.trackMembersClick(MessengerModule.getInstance())

        // Tablets show the member list as a dialog in the fragment manager of type 1; phones open
        // it as a full fragment from this one.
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
        // The group id goes through StringUtils.safeString and is appended as a channelId query,
        // so base U and group g1 give U?channelId=g1.
        val fullUrl = "$url?channelId=${StringUtils.safeString(groupId)}"
        val wfmApi = ServiceLocator.getInstance().getWorkflowService()
        // The workflow service opens the link directly when it is available and enabled; otherwise
        // the link is opened in the web page launcher, if an activity is attached.
        if (wfmApi.isAvailable() && wfmApi.isZoomWFMEnabled()) {
            wfmApi.directShowZoomWFMFromLink(fullUrl)
            return
        }
        Logger4.warn("MMChatInfoV2Fragment", "[WORKFLOW] onClickWorkflows WFM unavailable, fallback to launcher")
        val activity = activity
        if (activity != null) {
            WebPageLauncher.open(activity, "", fullUrl)
        }
    }

    // Returns true when the session was added to or removed from the list.
    private fun tryLeaveSession(state: ContactActionState): Boolean {
        // Fails when the host is not a ZMActivity, the buddy jid is null or empty, the messenger
        // is missing, or the connection is not good.
        val zoomActivity = activity as? ZMActivity ?: return false
        val sessionId = buddyJid ?: return false
        if (StringUtils.isEmptyOrNull(sessionId)) return false

        val zoomMessenger = MessengerModule.getInstance().zoomMessenger ?: return false
        if (!zoomMessenger.isConnectionGood()) return false

        // A pinned session is removed from the list. An unpinned one is added unless the list
        // limit is reached, in which case the limit dialog is shown and false is returned.
        if (state.isPinned) {
            SessionListManager.getInstance().remove(sessionId)
            return true
        }
        if (SessionListManager.getInstance().isLimitReached(MessengerModule.getInstance(), sessionId)) {
            AvatarParamsFactory.showLimitDialog(zoomActivity, sessionId, MessengerModule.getInstance())
            return false
        }
        SessionListManager.getInstance().add(sessionId)
        return true
    }

    private fun showArchiveConfirm(state: DangerZoneState?) {
        if (state == null || !state.canArchive) return
        ChatInfoAnalytics.trackArchiveClick(MessengerModule.getInstance())
        val activity = activity ?: return
        val isChat = state.isChat
        // Chats and channels use different title and message texts; the confirm button goes to
        // onConfirmedAlertClicked.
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
        // Robots already in the group are collected as preselected items, so the picker starts
        // with the current bots chosen; entries with no jid are skipped.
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
            // The selection limit is the messenger's group limit for a public or non-public room;
            // at least one bot must be chosen. Request code 113 brings the result to the
            // REQUEST_ADD_MANAGERS branch, which calls onBotsSelected.
            maxSelectCount = messenger.getGroupLimitCount(group.isPublicRoom)
            minSelectCount = 1
            sessionId = gid
            appBots = true
        }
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
        if (gid != null && !StringUtils.isEmptyOrNull(gid) &&
            state != null && state.canConvertToChannel
        ) {
            // Request code 105 is REQUEST_REMOVE_ADMIN, whose OK branch in onActivityResult closes
            // the chat and this fragment.
            MMConvertToChannelFragment.show(this, gid, 105)
        }
    }

    private fun showVipMenu(state: ContactActionState?) {
        val context = context ?: return
        // Item id 9 adds and id 10 removes; showActionMenu switches on the same ids.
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
        if (items.isEmpty()) return
        // With a single add choice and no remove choices, the add starts at once without a menu,
        // and the same goes for a single remove choice with no add choices. Two add choices and no
        // remove choices still show a menu with one "add" item.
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

        val gid = if (isGroup) groupId else null
        // Group sessions also need a non-empty group id; one-to-one sessions pass null as the
        // group id.
        if (isGroup && StringUtils.isEmptyOrNull(gid)) return

        val pending = collectGroupBuddyJids(gid)
        // resetLink is true only for groups whose group info is enabled in the current state.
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
        // Result code 10 finishes the screen as after leaving; any other code shows the
        // quit-failed toast with that code.
        if (resultCode == 10) {
            finishAfterLeave()
        } else {
            ToastUtils.showToast(
                activity.getString(R.string.zm_mm_msg_quit_group_failed_59554, resultCode), 1
            )
        }
    }

    private fun handleMakeGroupFailure(resultCode: Int, groupAction: GroupAction?) {
        val activity = activity ?: return
        // 10 finishes as after leaving, 8 shows the too-many-buddies toast, and the rest show a
        // failure toast. createGroupWithMembers reports a rejected call as (1, null), which gives
        // the generic text with code 1.
        when (resultCode) {
            10 -> finishAfterLeave()
            8 -> ToastUtils.showToastRes(
                R.string.zm_mm_msg_make_group_failed_too_many_buddies_59554, 1
            )
            else -> {
                // A null action gives a limit of 0, so code 40 only names the limit when an action
                // carries a positive maxAllowed.
                val max = groupAction?.maxAllowed ?: 0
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
        // Subscriber method. Events arrive while the fragment is registered with EventBus between
        // onViewCreated and onDestroyView; an event while detached is ignored.
        if (!isAdded) return
        finishFragment(false)
    }

    private lateinit var messengerUiListener: IZoomMessengerUIListener

    private fun updateTitle(state: ChatInfoUiState) {
        val bar = topBar ?: return
        // isRoomState treats a missing header as not a room, so the chat title is the fallback.
        bar.setTitle(
            getString(
                if (isRoomState(state)) R.string.zm_mm_title_channel_settings_1133469
                else R.string.zm_mm_title_chat_settings_1271743
            )
        )
    }

    private fun renderState(state: ChatInfoUiState) {
        // Integrations are merged before any comparison, so lastState holds merged data.
        // mergeIntegrationState may also update integrationState as a side effect.
        val merged = state.copy(
            integrations = mergeIntegrationState(state.integrations)
        )
        // Nothing is drawn until the first state with rows arrives.
        if (lastState == null && merged.rows.isEmpty()) {
            return
        }
        // Title and header are refreshed on every state that passes the guard above, whether or
        // not the rows change.
        updateTitle(merged)
        refreshHeaderState()

        // When tryApplyPartialUpdate binds the change in place, the merged state is only recorded,
        // and rows are neither rebuilt nor rebound in this pass. Title and header were already
        // refreshed above.
        if (tryApplyPartialUpdate(lastState, merged)) {
            lastState = merged
            return
        }

        // When only the integrations changed and that row exists, its view is updated in place and
        // nothing else is rebound.
        if (handleIntegrationsChange(lastState, merged)) {
            lastState = merged
            return
        }

        // An identical state returns without touching rows or lastRowCount.
        if (lastState == merged) return

        val sessionType = merged.sessionType.name
        val role = merged.role.name
        Logger4.info(
            "MMChatInfoV2Fragment",
            "[CHAT_INFO_V2_STATE] session=$sessionType role=$role rows=${merged.rows.size} echo=${merged.echo}"
        )

        // Without a container the method returns without updating lastState, so the next state is
        // compared against the older one.
        val container = contentLayout ?: return
        val prevIds = lastState?.rows?.map { it.widgetId }
        val curIds = merged.rows.map { it.widgetId }

        // Same rows in the same order: rebind in place instead of rebuilding.
        if (prevIds != null && prevIds == curIds) {
            // prevIds is non-null only when lastState was non-null, so the non-null assertion
            // holds here.
            updateRows(lastState!!, merged)
            val rowCount = merged.rowCount
            // Growth is counted only after a first render. For example, lastRowCount 5 and
            // rowCount 7 call onRowCountIncreased, while a first render from -1 does not.
            if (lastRowCount != -1 && rowCount > lastRowCount) {
                onRowCountIncreased()
            }
            lastRowCount = rowCount
            lastState = merged
            return
        }

        // Views and map are cleared together so widgetViews never points at detached views.
        container.removeAllViews()
        widgetViews.clear()

        val inflater = LayoutInflater.from(container.context)
        // 16 dp of spacing between rows, rounded to whole pixels; on a 2.0 density screen this is
        // 32 px.
        val margin = dpToPx(16, container.resources)

        // The first row that produces a view gets no top margin.
        var isFirst = true
        // Rows whose binder returns no view are skipped and do not take the first slot: with rows
        // A (no view), B and C, B gets top margin 0 and C gets 16 dp.
        merged.rows.forEach { row ->
            val view = createSettingRow(inflater, row, merged) ?: return@forEach
            // Layout params already attached to a LinearLayout child are reused; otherwise the row
            // gets full width and wraps its height.
            val params = view.layoutParams as? LinearLayout.LayoutParams
                ?: LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            params.topMargin = if (isFirst) 0 else margin
            view.layoutParams = params
            container.addView(view)
            // Only rows that produced a view are recorded, so updateRows and the targeted rebinds
            // skip the others.
            widgetViews[row.widgetId] = view
            isFirst = false
        }

        // The count comes from the state's rowCount, and the same growth check as the in-place
        // path runs.
        val rowCount = merged.rowCount
        if (lastRowCount != -1 && rowCount > lastRowCount) {
            onRowCountIncreased()
        }
        lastRowCount = rowCount
        lastState = merged
    }

    // Rebinds only the rows whose state changed.
    private fun updateRows(oldState: ChatInfoUiState, newState: ChatInfoUiState) {
        // The channel header row is also rebound when members changed, but only for groups with a
        // channel header.
        val membersChanged = isGroup &&
                oldState.members != newState.members &&
                newState.channelHeader != null

        for (row in newState.rows) {
            // Rows with no built view are skipped. Widget ids not listed below, such as
            // ClearHistory, AssignNewOwner, MeetingDetail and Resources, keep their first-built
            // view until a full rebuild.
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
                        // With null notifications, continue moves straight to the next row. Groups
                        // and My Notes use the group layout; other sessions bind the one-to-one
                        // settings.
                        val notifications = newState.notifications ?: continue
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

    private var myNoteGroupId: String? = null

    /**
     * lateinit binders; reading one before it has been assigned throws
     * UninitializedPropertyAccessException, and createSettingRow reads them.
     */
    private lateinit var groupNotificationsBinder: GroupNotificationsBinder

    private lateinit var oneToOneNotificationsBinder: OneToOneNotificationsBinder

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
        // A selection with all four lists empty does nothing: no announcement and no request.
        if (CollectionUtils.isEmpty(abItems)
            && CollectionUtils.isEmpty(contactIds)
            && CollectionUtils.isEmpty(groupIds)
            && CollectionUtils.isEmpty(emails)
        ) {
            return
        }
        // Spoken feedback uses the add-contacts wording for groups and the select-contacts wording
        // otherwise, announced on the row container or else on the root view.
        if (AccessibilityUtils.isAccessibilityEnabled(context)) {
            val action = if (isGroup) {
                getString(R.string.zm_mm_title_add_contacts)
            } else {
                getString(R.string.zm_mm_title_select_contacts)
            }
            AccessibilityUtils.announce(
                contentLayout ?: view,
                getString(R.string.zm_accessibility_select_contacts_success_22861, action)
            )
        }
        // A group adds the selection to itself. A one-to-one chat instead creates a new group from
        // the selection plus the current buddy.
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
        // Bots can only be added to a group; in a one-to-one chat the selection is dropped before
        // any announcement.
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
        // Passes 101, the value of REQUEST_ASSIGN_ADMIN, whatever button was pressed.
        showTransferAdminDialog(101)
    }

    //endregion

    //region Section: Refresh
    private fun refreshChatInfo(forceRefresh: Boolean, immediate: Boolean) {
        // The forceRefresh parameter shadows the field and is only forwarded to the block view
        // model.
        val now = SystemClock.elapsedRealtime()
        // Throttle refreshes to one per 300 ms unless bypassed.
        if (!(immediate || now - lastRefreshTime >= 300L)) return
        // Example: with the last refresh at 1000 ms, a non-immediate call at 1200 ms is dropped
        // and one at 1300 ms runs and moves the mark to 1300.
        lastRefreshTime = now
        viewModel?.dispatch(ChatInfoAction.RefreshSession)
        blockViewModel?.refresh(forceRefresh)
    }

    //endregion

    //region Section: PT Callbacks
    override fun onBlockStateChanged(result: DangerZoneState?) {
        // Only one-to-one screens with a buddy jid and an enabled block feature act. The block
        // view model's LiveData in onViewCreated also delivers every emitted state here.
        val jid = buddyJid
        if (jid == null || StringUtils.isEmptyOrNull(jid)) {
            return
        }
        val blockState = result ?: return
        if (!blockState.isBlockEnabled) {
            return
        }
        val zoomMessenger = MessengerModule.getInstance().getZoomMessenger() ?: return
        // Unblocking needs a good connection and a successful request; either failure shows the
        // same no-connection toast and leaves the state unchanged.
        if (blockState.isBlocked) {
            if (!zoomMessenger.isConnectionGood()) {
                ToastUtils.showToast(R.string.zm_mm_msg_cannot_unblock_buddy_no_connection, 1)
                return
            }
            if (!zoomMessenger.blockUserUnBlockUsers(ListUtils.asList(arrayOf(jid)))) {
                ToastUtils.showToast(R.string.zm_mm_msg_cannot_unblock_buddy_no_connection, 1)
                return
            }
            // After a successful unblock the peer flag is cleared before the danger-zone and
            // notification rows are redrawn.
            blockedByPeer = false
            updateBlockedUi()
            updateNotificationsRow()
            viewModel?.dispatch(ChatInfoAction.BlockStateUpdated)
        } else {
            // Blocking opens BlockFragment for the buddy. Its confirmation comes back through the
            // "BlockFragment.blockConfirmed" result listener, and BlockStateUpdated is dispatched
            // right after the fragment is shown.
            val buddyItem = zoomMessenger.getBuddyWithJID(jid) ?: return
            BlockFragment.show(
                parentFragmentManager,
                ZmBuddyMetaInfo.fromZoomBuddy(buddyItem, MessengerModule.getInstance())
            )
            viewModel?.dispatch(ChatInfoAction.BlockStateUpdated)
        }
    }

    override fun onOneToOneStateChanged(state: OneToOneNotificationState) {
        // The Boolean result of tryLeaveSession is discarded here.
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
        // The new value is the opposite of the switch's current checked state, or of the value
        // bound with the row when the switch is missing: a checked switch sends false.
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
        // Same inversion as the unread row, applied to mute.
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
        // state was captured when the row was bound, so the value comes from that state and not
        // from the switch.
        val newValue = !state.isNotifyWhenAvailable
        // The switch is moved only when the session list actually changed; a refused or failed
        // change leaves it as it was.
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
        // The checked-change listener is cleared before setChecked so setting the value from code
        // does not fire a toggle callback; clicks are handled by the row instead.
        if (unreadToggle != null) {
            unreadToggle.setOnCheckedChangeListener(null)
            unreadToggle.setChecked(unreadEnabled)
        }
        if (unreadRow != null) {
            setRowAccessibilityState(unreadRow, unreadEnabled)
            // The listener captures the switch and the bound value; onUnreadToggleClick prefers
            // the switch's live state.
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
        // Labels, summary and the notifications row are bound after the switches; the row opens
        // the per-session notification settings.
        bindMuteLabels(settingsView)
        groupNotificationsBinder.updateView(settingsView, state.notificationSummary)

        settingsView.findViewById<View>(R.id.zm_v2_notifications_row)?.let { row ->
            row.setOnClickListener { view -> onGroupNotificationRowClick(state, view) }
        }
    }

    private fun applyOneToOneNotifications(state: OneToOneNotificationState?, root: View? = view): Boolean {
        if (state == null || root == null) return false
        // handled becomes true when either toggle is present in this layout; rows alone do not set
        // it.
        var handled = false

        // As in the group layout, listeners are removed before setChecked so binding does not look
        // like a user change.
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

        // Each row is visible only when the state asks for it.
        root.findViewById<View>(R.id.zm_v2_one_to_one_notify_available_row)?.visibility =
            if (state.showNotifyWhenAvailable) View.VISIBLE else View.GONE
        root.findViewById<View>(R.id.zm_v2_one_to_one_add_group_row)?.visibility =
            if (state.showAddToGroup) View.VISIBLE else View.GONE
        root.findViewById<View>(R.id.zm_v2_one_to_one_add_vip_row)?.visibility =
            if (state.showAddVip) View.VISIBLE else View.GONE

        // Divider 1 sits between "notify when available" and the rows after it; divider 2 sits
        // between "add to group" and "VIP". With available and VIP shown but not add-to-group,
        // divider 1 is visible and divider 2 is gone.
        root.findViewById<View>(R.id.zm_v2_one_to_one_notify_divider1)?.visibility =
            if (state.showNotifyWhenAvailable && (state.showAddToGroup || state.showAddVip)) View.VISIBLE else View.GONE
        root.findViewById<View>(R.id.zm_v2_one_to_one_notify_divider2)?.visibility =
            if (state.showAddToGroup && state.showAddVip) View.VISIBLE else View.GONE

        return handled
    }

    private fun updateSwitchRow(row: View, toggleId: Int, isOn: Boolean, root: View? = view) {
        // With no root the switch is left alone and only the row's accessibility state is updated.
        if (root != null) {
            root.findViewById<ZMPrismSwitch>(toggleId)?.apply {
                setChecked(isOn)
                refreshDrawableState()
            }
        }
        setRowAccessibilityState(row, isOn)
        // The content-changed event is sent only while accessibility is on, so screen readers hear
        // the new state.
        if (AccessibilityUtils.isAccessibilityEnabled(context)) {
            row.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED)
        }
    }

    private fun setRowAccessibilityState(row: View, isOn: Boolean) {
        // Chooses the localized checked or not-checked text and passes it with the row to the
        // helper below.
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
        val prevState = prev ?: return false
        // Returns false for the first render and when integrations are unchanged, so renderState
        // continues with its other checks.
        if (prevState.integrations == next.integrations) return false
        // Only an integrations-only change qualifies: prev with next's integrations must equal
        // next.
        val prevMatchesNext = prevState.copy(integrations = next.integrations) == next
        if (!prevMatchesNext) return false
        val view = widgetViews[SettingWidgetId.Integrations] ?: return false
        // Uses updateView, not bind, to patch the existing integrations view; without that row the
        // caller falls back to the full path.
        integrationsBinder.updateView(view, next.integrations, this)
        return true
    }

    private fun mergeIntegrationState(peerState: IntegrationsState?): IntegrationsState? {
        val appsState = accessState
        val hasWorkflow = peerState?.hasWorkflow
        val workflowUrl = peerState?.workflowUrl
        // -1 in the log marks a missing peer state or access state, not a count of zero.
        val peerCount = peerState?.count ?: -1
        val peerApps = peerState?.apps?.size ?: -1
        val loaded = appsState?.isLoaded ?: false
        val appCount = appsState?.count ?: -1
        val apps = appsState?.apps?.size ?: -1
        Logger4.info(
            "MMChatInfoV2Fragment",
            "[WORKFLOW_V2] merge_input peer(hasWorkflow=$hasWorkflow,workflowUrl=$workflowUrl,peerCount=$peerCount,peerApps=$peerApps) appState(loaded=$loaded,count=$appCount,apps=$apps)"
        )
        val result = IntegrationsMerger.merge(peerState, appsState, integrationState)
        // Only a stable, non-null merge is remembered for the next merge; an unstable result is
        // still returned for this render.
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
        // Each widget id maps to one binder; ids not listed fall through to createCustomRow.
        val view: View? = when (row.widgetId) {
            SettingWidgetId.HeaderChannelLike ->
                channelLikeBinder.createView(inflater, layout, state.header, this)
            SettingWidgetId.CreateEmail ->
                createEmailBinder.createView(inflater, layout, state.createEmail, this)
            SettingWidgetId.DangerZone ->
                dangerZoneBinder.createView(inflater, layout, state.dangerZone, blockedByPeer, this)
            // One-to-one chats other than My Notes need a one-to-one notification state; without
            // it the row gets no view.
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
                    // For groups and My Notes a null notifications state returns null from the
                    // whole method, so setupWidgetView is not called and the row is skipped.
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
            // The resources binder also receives whether the session header is a room.
            SettingWidgetId.Resources ->
                resourcesWidgetBinder.createView(inflater, layout, state.resources, this, isRoomState(state))
            else -> createCustomRow(inflater, row)
        }
        // Every created view goes through setupWidgetView before being returned.
        if (view != null) {
            setupWidgetView(view)
            return view
        }
        return null
    }

    private fun bindTitle(titleView: ZMPrismTextView?, header: HeaderState, syncedGroup: MMZoomGroup?) {
        if (titleView == null) return
        // The title is made visible whenever a title view exists; buildHeaderTitle produces the
        // text from the header and the synced group.
        titleView.visibility = View.VISIBLE
        titleView.text = buildHeaderTitle(titleView.context, header, syncedGroup)
    }

    private fun bindSubtitle(subtitle: ZMPrismTextView?, header: HeaderState) {
        if (subtitle == null) return
        val parent = subtitle.parent as? View
        val title = parent?.findViewById<ZMPrismTextView>(R.id.zm_v2_header_title)
        val selfNoteChat = isSelfNoteChat()
        // One-to-one chats show the description as subtitle or hide the subtitle when it is empty.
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
        // For groups the subtitle is hidden for My Notes with no description, when the header
        // hides it, and for sessions that are neither channel nor group chat. Each hidden case
        // also tells the title layout the subtitle is gone.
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
        // Channels that are not group chats and do not hide their type start with the public or
        // private label and " · ". A public channel without description shows the public label,
        // the separator and the add-description hint.
        if (!header.isGroupChat && !header.isChannelTypeHidden && header.isChannel) {
            builder.append(
                context.getString(
                    if (header.isPublic) R.string.zm_deeplink_preview_channel_type_public_380105
                    else R.string.zm_deeplink_preview_channel_type_private_380105
                )
            ).append(" \u00b7 ")
        }
        val description = header.description
        if (StringUtils.isEmptyOrNull(description)) {
            builder.append(context.getString(R.string.zm_mm_description_not_add_hint_108993))
        } else {
            builder.append(description)
        }
        subtitle.text = builder.toString()
    }

    private fun openSessionEmail(emailState: EmailSessionState?) {
        val sessionId = getSessionJid() ?: return
        if (StringUtils.isEmptyOrNull(sessionId)) {
            return
        }

        val messengerInst = MessengerModule.getInstance()
        // An email state of type 1 is reported before the email screen opens.
        if (emailState?.type == 1) {
            EmailSessionHelper.reportEmailOpened(messengerInst)
        }

        MMSessionEmailFragment.show(
            this, sessionId, 0, true
        )
    }

    private fun openSessionNotifications(notificationState: NotificationSessionState?) {
        val sessionId = getSessionJid() ?: return
        if (StringUtils.isEmptyOrNull(sessionId)) {
            return
        }
        // A missing notification state opens the screen with option 0.
        MMSessionNotificationsFragment.show(
            this, sessionId, notificationState?.selectedOption ?: 0, 0, true
        )
    }

    private fun addBuddiesToGroup(abItems: ArrayList<ZmBuddyMetaInfo>?, jidContactList: ArrayList<String>?, jidCustomGroupList: ArrayList<String>?, emailContactList: ArrayList<String>?) {
        val gId = groupId
        if (StringUtils.isEmptyOrNull(gId)) {
            return
        }
        val messengerInst = MessengerModule.getInstance()
        val zoomMessenger = messengerInst.zoomMessenger
        if (zoomMessenger == null) {
            return
        }
        // Extended email contacts are collected by their account email; everyone else is collected
        // by jid.
        val buddyJidList: MutableList<String> = ArrayList()
        val emailBuddyList: MutableList<String> = ArrayList()

        if (!CollectionsHelper.isEmpty(emailContactList)) {
            emailBuddyList.addAll(emailContactList!!)
        }

        // Contacts with a null or empty jid are skipped, including email contacts.
        abItems?.let {
            for (buddy in abItems) {
                val jid = buddy.jid
                if (jid == null || StringUtils.isEmptyOrNull(jid)) {
                    continue
                }
                if (buddy.ismIsExtendEmailContact()) {
                    buddy.accountEmail?.let {
                        emailBuddyList.add(it)
                    }
                } else {
                    buddyJidList.add(jid)
                }
            }
        }

        jidContactList?.let {
            for (id in jidContactList) {
                if (!StringUtils.isEmptyOrNull(id)) {
                    buddyJidList.add(id)
                }
            }
        }

        // The connection is checked only after the lists are built, so an offline attempt shows
        // the connection error and sends nothing.
        if (!zoomMessenger.isConnectionGood) {
            showConnectionError()
            return
        }
        val result = zoomMessenger.addBuddyToGroup(gId, buddyJidList, jidCustomGroupList, emailBuddyList)
        // On acceptance the request id is kept so handleAddBuddiesResult can match the later
        // callback. A null result is reported as error 1, otherwise the mapped error code, with
        // the messenger's group invite limit.
        if (result != null && result.result) {
            pendingAddBuddiesReqId = result.reqID
            notifyBuddiesAdded()
        } else {
            showAddBuddyError(
                result?.let { AvatarParamsFactory.mapAddBuddyErrorCode(it.errorCode) } ?: 1,
                zoomMessenger.groupInviteLimit,
            )
        }
    }

    private fun openBuddyChatByJid(it: BuddyJidRequest) {
        val messengerInst = MessengerModule.getInstance()
        val zoomMessenger = messengerInst.zoomMessenger
        if (zoomMessenger == null || StringUtils.isEmptyOrNull(it.jid)) {
            return
        }

        val selfBuddy = zoomMessenger.myself
        // Tapping your own entry does nothing.
        if (selfBuddy != null && StringUtils.isSameString(selfBuddy.jid, it.jid)) {
            return
        }

        val buddy = zoomMessenger.getBuddyWithJID(it.jid) ?: return
        val buddyMetaInfo = ZmBuddyMetaInfo.fromZoomBuddy(buddy, MessengerModule.getInstance())
        buddyMetaInfo?.setIsZoomUser(true)
        // Opens the buddy's info with request code 100, the same value as REQUEST_EXIT_CHAT, whose
        // OK result with backToChat closes this screen.
        ContactSelector.showBuddyInfo(this, buddyMetaInfo, false, 100, buddyMetaInfo?.jid)
    }

    private fun openBuddyChat(it: BuddyOpenRequest) {
        val messengerInst = MessengerModule.getInstance()
        val zoomMessenger = messengerInst.zoomMessenger ?: return
        // Returns quietly when the messenger or the buddy for the jid is missing.
        val buddy = zoomMessenger.getBuddyWithJID(it.jid) ?: return
        val buddyMetaInfo = ZmBuddyMetaInfo.fromZoomBuddy(buddy, MessengerModule.getInstance())
        buddyMetaInfo?.setIsZoomUser(true)
        if (buddyMetaInfo != null && buddyMetaInfo.getIsRobot() && buddyMetaInfo.isMyContact()) {
            ContactSelector.showBuddyInfo(this, buddyMetaInfo, false, 100, buddyMetaInfo.jid)
        } else {
            ContactSelector.showBuddyInfo(this, buddyMetaInfo, false, 100, buddyMetaInfo?.jid)
        }
    }

    private fun addBotsToChannel(abItems: ArrayList<ZmBuddyMetaInfo>) {
        val gId = groupId
        if (StringUtils.isEmptyOrNull(gId)) {
            return
        }
        val messengerInst = MessengerModule.getInstance()
        val zoomMessenger = messengerInst.zoomMessenger ?: return
        if (!zoomMessenger.isConnectionGood) {
            showConnectionError()
            return
        }
        // Only entries marked as robots with a non-empty jid are sent.
        val addBotsList = ArrayList<String>()
        for (buddy in abItems) {
            val jid = buddy.jid
            if (StringUtils.isEmptyOrNull(jid)) {
                continue
            }
            if (buddy.getIsRobot()) {
                jid?.let { addBotsList.add(it) }
            }
        }
        val addErr = zoomMessenger.chatAppsAddBotsToChannel(StringUtils.safeString(gId), addBotsList)
        // An empty or null returned string is reported as failure with code 1 and limit 0; any
        // other string counts as success.
        if (StringUtils.isEmptyOrNull(addErr)) {
            showAddBuddyError(1, 0)
        } else {
            notifyBuddiesAdded()
        }
    }

    private fun isRoomState(v: ChatInfoState?): Boolean {
        // A null state or header counts as not a room.
        return v?.header?.isRoom == true
    }

    private fun handleBuddySelectionResult(data: Intent?) {
        val group = data?.getSerializableExtra("RESULT_GROUP") as? MMZoomBuddyGroup
        // The buddy comes from the result extra, or else from this screen's buddy; with neither,
        // the method returns.
        val buddy = data?.getSerializableExtra("EXTRA_BUDDY_IN_CUSTOM_GROUP") as? ZmBuddyMetaInfo
            ?: getBuddyMetaInfo()
            ?: return
        if (group != null && !StringUtils.isEmptyOrNull(buddy.jid)) {
            val messengerInst = MessengerModule.getInstance()
            val zoomMessenger = messengerInst.zoomMessenger
            // Adds the buddy only when a target group came back and the buddy has a jid.
            zoomMessenger?.addBuddyToPersonalBuddyGroup(
                listOf(buddy.jid), group.xmppGroupID)
        }
    }

    private fun addVipGroupChoice(
        fragment: MMChatInfoV2Fragment,
        zoomMessenger: ZoomMessenger,
        vipGroupItem: IMProtos.VipGroupItem,
        choice: ContactChoice,
    ) {
        fragment.addItemToVipGroup(zoomMessenger, choice, vipGroupItem)
    }

    private fun removeVipGroupChoice(
        fragment: MMChatInfoV2Fragment,
        zoomMessenger: ZoomMessenger,
        vipGroupItem: IMProtos.VipGroupItem,
        choice: ContactChoice,
    ) {
        fragment.removeItemFromVipGroup(zoomMessenger, choice, vipGroupItem)
    }

    private fun addItemToVipGroup(
        zoomMessenger: ZoomMessenger,
        choice: ContactChoice,
        vipGroupItem: IMProtos.VipGroupItem,
    ) {
        // Builds one VIP group with the chosen group id and a single item.
        val vipGroup = IMProtos.VipGroup.newBuilder()
            .setGroupId(choice.itemRequestGroupId)
            .addItems(vipGroupItem)
            .build()
        zoomMessenger.requestVipGroupAddItems(vipGroup)
    }

    private fun removeItemFromVipGroup(
        zoomMessenger: ZoomMessenger,
        choice: ContactChoice,
        vipGroupItem: IMProtos.VipGroupItem,
    ) {
        val vipGroup = IMProtos.VipGroup.newBuilder()
            .setGroupId(choice.itemRequestGroupId)
            .addItems(vipGroupItem)
            .build()
        // Removal wraps the single VIP group in a list.
        val vipGroupList = IMProtos.VipGroupList.newBuilder()
            .addVipGroupList(vipGroup)
            .build()
        zoomMessenger.requestVipGroupRemoveItems(vipGroupList)
    }

    private fun buildVipGroupItem(contact: ZmBuddyMetaInfo): IMProtos.VipGroupItem {
        // safeString turns a null jid or screen name into a non-null value for the builder.
        val itemBuilder = IMProtos.VipGroupItem.newBuilder()
            .setJid(StringUtils.safeString(contact.jid))
            .setFirstName(StringUtils.safeString(contact.screenName))
        return itemBuilder.build()
    }

    private fun showChoiceMenu(
        ctx: Context,
        choices: List<ContactChoice>,
        onChoice: (ContactChoice) -> Unit,
    ) {
        val adapter = object : ZMMenuAdapter<ChatAppInfo2>(ctx) {}
        // Menu positions match the choice list, and a click index maps back through getOrNull, so
        // a position outside the list does nothing.
        adapter.addAll(choices.mapIndexed { index, appInfo ->
            ChatAppInfo2(index, appInfo.actionIdOrLabel)
        })

        contextMenuDialog = SimpleContextMenuDialog.Builder(ctx)
            .setTitleView(TabletDialogFactory.createTitleView(ctx, null, ""))
            .setAdapter(adapter) { _, which ->
                choices.getOrNull(which)?.let { selected ->
                    onChoice(selected)
                }
            }.show(childFragmentManager)
    }

    private fun showActionMenu(ctx: Context, actions: List<MenuItem2>) {
        val adapter = object : ZMMenuAdapter<ChatAppInfo2>(ctx) {}
        adapter.addAll(actions.map { ChatAppInfo2(it.actionId, it.actionLabel) })
        // Any menu still open is dismissed first, so only one action menu is shown at a time.
        contextMenuDialog?.dismissAllowingStateLoss()
        contextMenuDialog = SimpleContextMenuDialog.Builder(ctx)
            .setAdapter(adapter) { _, which ->
                val actionId = actions.getOrNull(which)?.actionId
                // Action id 9 starts adding buddies and 10 starts removing a VIP contact. Any other
                // id does nothing.
                if (actionId == 9) {
                    startAddBuddies()
                } else if (actionId == 10) {
                    showVipGroupMenu()
                }
            }.show(childFragmentManager)
    }

    private fun getChatTopic(ctx: Context, state: SessionHeader, group: MMZoomGroup?): String {
        // One-to-one chats use the header title as is.
        if (!isGroup) {
            return state.title
        }
        if (state.useTitleAsTopic) {
            return state.title
        }

        // Rooms and named sessions use their title, or the optional-topic hint when it is empty.
        if (state.isRoom || state.isNamedSession) {
            val chatSubTopic = state.title
            return if (chatSubTopic.isEmpty()) {
                ctx.getString(R.string.zm_optional_chat_topic_312009)
            } else {
                chatSubTopic
            }
        }

        // Other groups try the group name, then the messenger's display name for the group id,
        // then the title, then the hint. An unnamed group whose display name and title are both
        // empty shows the optional-topic hint.
        val groupName = group?.groupName ?: ""
        var chatTopic = if (groupName.isEmpty()) {
            groupId?.let {
                val zoomMessenger = MessengerModule.getInstance().zoomMessenger
                zoomMessenger?.getGroupById(it)?.getGroupDisplayName(ctx)
            }
        } else {
            groupName
        }.orEmpty()

        if (chatTopic.isEmpty()) {
            chatTopic = state.title
            if (chatTopic.isEmpty()) {
                chatTopic = ctx.getString(R.string.zm_optional_chat_topic_312009)
            }
        }

        return chatTopic
    }

    private fun buildChatIconState(sessionHeaderState: SessionHeader, mmZoomGroup: MMZoomGroup?): SyncedHeaderGroupFlags {
        val gId = groupId
        val g = if (gId != null) MessengerModule.getInstance().zoomMessenger?.getGroupById(gId) else null
        // The icon info comes from the synced group, then the live group, and last from the
        // header's icon type and id.
        val channelIconInfo = mmZoomGroup?.channelIconInfo
            ?: g?.channelIconInfo
            ?: IMProtos.ChannelIconInfo.newBuilder()
                .setChannelIconType(sessionHeaderState.channelIconType)
                .setChannelIconId(sessionHeaderState.channelIconId)
                .build()
        // Each flag uses the same order: synced group, live group, header state.
        val isRoomGroup = mmZoomGroup?.isRoom ?: (g?.isRoom ?: sessionHeaderState.isRoom)
        val isBroadcastGroup = mmZoomGroup?.isBroadcast ?: (g?.isBroadcast ?: sessionHeaderState.isBroadcast)
        val isZccChannel = mmZoomGroup?.isZccChannel ?: (g?.isZccChannel ?: sessionHeaderState.isZccChannel)
        // Public context: for a live shared-space channel, open, general or synced channels count
        // as public; other live groups use isPublicRoom. Without a live group the synced group's
        // or the header's public flag is used.
        val isP2Context = if (g != null) {
            if (g.isSharedSpaceChannel) {
                g.isSharedSpaceOpenChannel || g.isSharedSpaceGeneralChannel || g.isSyncedSharedSpaceChannel
            } else {
                g.isPublicRoom
            }
        } else {
            mmZoomGroup?.isPublic ?: sessionHeaderState.isPublic
        }

        return SyncedHeaderGroupFlags(
            mmZoomGroup,
            g,
            channelIconInfo,
            isRoomGroup,
            isBroadcastGroup,
            isZccChannel,
            isP2Context,
        )
    }

    private fun setTitleCentered(textTitle: ZMPrismTextView?, isCentered: Boolean) {
        (textTitle?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            // Centered ties the title's top and bottom to the avatar with bias 0.5; otherwise only
            // the top is tied and the bias is 0, so the title sits at the top.
            if (isCentered) {
                topToTop = R.id.zm_v2_header_avatar
                bottomToBottom = R.id.zm_v2_header_avatar
                verticalBias = 0.5f
            } else {
                // Clearing bottomToBottom removes the bottom constraint, so the bias no longer
                // centers the title.
                topToTop = R.id.zm_v2_header_avatar
                bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                verticalBias = 0f
            }
            // Setting the params again makes the view apply the changed constraints.
            textTitle.layoutParams = this
        }
    }

    private fun updateHeaderAvatar(
        avatar: ZMPrismAvatarView?,
        sessionState: SessionHeader,
        group: MMZoomGroup?,
    ) {
        // Returns when there is no avatar view. The parent then stops clipping children and
        // padding so drawing beyond the avatar's bounds is not cut off.
        val avatarView = avatar ?: return
        (avatarView.parent as? ViewGroup)?.let { parent ->
            parent.clipChildren = false
            parent.clipToPadding = false
        }

        // One-to-one avatars use the title as name and the buddy jid as key; an empty avatar path
        // means no local file.
        if (!isGroup) {
            val buddyName = sessionState.title
            val buddyPic = sessionState.avatarPath
            val builder = AvatarController.Builder(true)
                .setName(buddyName, buddyJid.orEmpty())
                .setLocalPath(if (buddyPic.isNotEmpty()) buddyPic else null)
            AvatarManager.from(avatarView).load(builder)
            avatarView.contentDescription = buddyName
            return
        }

        val groupId = groupId
        val chatIconState = buildChatIconState(sessionState, group)
        // With no group id the PMC flag comes from the header; otherwise the messenger decides for
        // the id.
        val groupChat = if (groupId.isNullOrEmpty()) {
            sessionState.isPmcGroup
        } else {
            MessengerModule.getInstance().isPMCGroup(groupId)
        }

        val avatarRenderer = AvatarManager.from(avatarView)
        // The member composite is used only while forceRefresh is set and the group is not a
        // broadcast, ZCC, room or PMC group; all other cases use the channel avatar below.
        if (forceRefresh
            && !chatIconState.isBroadcastChannel
            && !chatIconState.isZccChannelFlag
            && !chatIconState.isRoomChannel
            && !groupChat
        ) {
            val buddyMembers = AvatarParamsFactory.getMUCAvatarMembers(groupId, MessengerModule.getInstance())
            // A group with no members to show gets the generic group icon.
            if (buddyMembers.isEmpty()) {
                avatarRenderer.load(
                    AvatarController.Builder(true)
                        .setResource(R.drawable.zm_ic_avatar_group, null)
                )
            } else {
                val mucIconPath = MessengerModule.getInstance().getMucIconPath(groupId)
                // The composite is built from at most three members; when a new icon path is
                // produced, it is stored for the group.
                avatarRenderer.loadGroup(
                    buildMucAvatarParams(buddyMembers),
                    mucIconPath,
                    R.drawable.zm_ic_avatar_group_placeholder,
                    R.color.fill_fill_contrary_subtler_transparent,
                ) { newPath -> updateGroupIcon(this, newPath) }
            }
            // forceRefresh is reset in both branches, so a forced refresh rebuilds the composite
            // once.
            forceRefresh = false
        } else {
            val avatarBuilder = GroupAvatarFactory.createChannelAvatar(
                chatIconState.isBroadcastChannel,
                chatIconState.isZccChannelFlag,
                chatIconState.isRoomChannel,
                chatIconState.isEffectivelyPublicChannel,
                groupChat,
                chatIconState.channelIconInfo,
                groupId,
                avatarView,
                MessengerModule.getInstance(),
            )

            if (avatarBuilder != null) {
                avatarRenderer.load(avatarBuilder)
            }
            if (forceRefresh) {
                forceRefresh = false
            }
        }
        // The content description is always the session title.
        avatarView.contentDescription = sessionState.title
    }

    private fun clearChatHistory(
        ctx: FragmentActivity,
        fragment: MMChatInfoV2Fragment,
        dialog: DialogInterface,
        which: Int,
    ) {
        // The localized clear-history text goes to the view model as marker text.
        val rawClearMarker = ctx.getString(R.string.zm_mm_clear_history_272421)
        fragment.viewModel?.onAction(ChatInfoAction.MarkerTextAction(rawClearMarker))
    }

    private fun updateGroupIcon(
        fragment: MMChatInfoV2Fragment,
        it: String,
    ) {
        val zoomMessenger = MessengerModule.getInstance().zoomMessenger
        // Stores the new icon path for this fragment's group id.
        zoomMessenger?.updateMucIcon(fragment.groupId, it)
    }

    override fun onTitleBound(title: ZMPrismTextView?, header: ChatInfoHeader, syncedGroup: MMZoomGroup?) {
        bindTitle(title, header, syncedGroup)
    }

    override fun onSubtitleBound(subtitle: ZMPrismTextView?, header: ChatInfoHeader) {
        bindSubtitle(subtitle, header)
    }

    override fun onHintBound(hint: TextView?, header: ChatInfoHeader) {
        if (null == hint) return
        // A hidden hint also has its text cleared.
        if (!header.isEncryptionHintVisible()) {
            hint.visibility = View.GONE
            hint.text = ""
            return
        }

        // Encryption type 2 opens the learn-more page in one-to-one mode.
        val isOneToOne = header.encryptionType() == 2
        val hintResId = getChannelHintResId(header)
        val content = SpannableStringBuilder(getString(hintResId))

        val learnMoreSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The learn-more link needs a group id; with none the click does nothing.
                val sessionKey = groupId ?: return
                MessengerUiNavigator.getInstance().openEncryptionLearnMore(this@MMChatInfoV2Fragment, sessionKey, isOneToOne)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The span keeps the link's text color but drops the underline.
                ds.isUnderlineText = false
            }
        }

        content.append(" ")
        // The span covers only the "learn more" text appended after a space.
        content.append(getString(R.string.zm_btn_learn_more_115072), learnMoreSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        hint.visibility = View.VISIBLE
        hint.text = content
        // LinkMovementMethod lets the ClickableSpan receive taps; the transparent highlight avoids
        // a colored flash when it is tapped.
        hint.movementMethod = LinkMovementMethod.getInstance()
        hint.highlightColor = Color.TRANSPARENT
    }

    override fun onSharedSpaceBound(
        sharedSpace: ZMPrismTextView?,
        classificationDefault: ZMPrismTextView?,
        classificationChip: ZMPrismTextView?,
    ) {
        val header = chatInfoState?.header()
        sharedSpace?.text = header?.sharedSpaceName().orEmpty()
        // The shared-space line is visible only when a name exists.
        sharedSpace?.visibility = if (header?.sharedSpaceName().orEmpty().isNotEmpty()) View.VISIBLE else View.GONE

        // Both classification views are hidden first, so a previous classification does not stay
        // visible when there is none.
        classificationDefault?.visibility = View.GONE
        classificationChip?.visibility = View.GONE
        if (header == null || !header.hasClassification()) return
        if (header.isDefaultClassification()) {
            // A default classification with no name shows the generic default title; with a name,
            // that name goes into the default text.
            val text = if (StringUtils.isEmpty(header.classificationName())) {
                getString(R.string.zm_lbl_classification_item_default_title_default_285659)
            } else {
                getString(R.string.zm_lbl_classification_item_default_title_285659, header.classificationName())
            }
            classificationDefault?.text = text
            classificationDefault?.visibility = View.VISIBLE
        } else {
            classificationChip?.text = header.classificationLabel()
            if (classificationChip != null) {
                // The drawable is mutated before recoloring so other users of the same drawable
                // resource keep their color.
                val drawable = ContextCompat
                    .getDrawable(
                        classificationChip.context,
                        R.drawable.zm_lbl_external_user_no_stroke_bg
                    )
                    ?.mutate() as? GradientDrawable
                drawable?.setColor(resources.getColor(AvatarParamsFactory.getClassificationColorRes(header.classificationColor())))
                classificationChip.background = drawable
                classificationChip.visibility = View.VISIBLE
            }
        }
    }

    override fun onHeaderAvatarBound(
        avatar: ZMPrismAvatarView?,
        header: ChatInfoHeader,
        syncedGroup: MMZoomGroup?,
    ) {
        updateHeaderAvatar(avatar, header, syncedGroup)
    }

    override fun onArchiveStateChanged(state: ChannelActionState?) {
        dispatchArchiveAction(state)
    }

    override fun onConvertStateChanged(state: ChannelActionState?) {
        val sessionKey = groupId
        // Nothing happens without a group id or an available state.
        if (sessionKey == null || StringUtils.isEmpty(sessionKey) || state == null || !state.isAvailable()) {
            return
        }

        // A disabled conversion only explains why. Reason 1 shows the general alert; reason 2
        // names the group owner, or shows the general alert when the owner's name is unknown.
        // Other reasons are only logged.
        if (state.isDisabled()) {
            when (state.alertReason()) {
                1 -> {
                    ToastHelper.show(
                        getString(R.string.zm_convert_to_channel_alert_description_1017557),
                        1,
                        R.drawable.zm_ic_warning_triangle
                    )
                }

                2 -> {
                    val messenger = MessengerModule.getInstance().zoomMessenger ?: return
                    val group = messenger.getGroupById(sessionKey) ?: return
                    val owner = messenger.getBuddyWithJID(group.groupOwner)
                    val ownerName = owner?.screenName
                    if (ownerName.isNullOrEmpty()) {
                        Logger4.warn(
                            "MMChatInfoV2Fragment",
                            "[CONVERT_PRIVATE_CH] owner name unavailable for external user, groupOwner=${group.groupOwner}"
                        )
                        ToastHelper.show(
                            getString(R.string.zm_convert_to_channel_alert_description_1017557),
                            1,
                            R.drawable.zm_ic_information_blue_fill
                        )
                    } else {
                        ToastHelper.show(
                            getString(R.string.zm_mm_convert_muc_member_by_external_user_1017557, ownerName),
                            1,
                            R.drawable.zm_ic_information_blue_fill
                        )
                    }
                }
                else -> {
                    Logger4.warn(
                        "MMChatInfoV2Fragment",
                        "[CONVERT_PRIVATE_CH] disabled=true with unexpected alertReason=${state.alertReason()}"
                    )
                }
            }
            return
        }

        // An enabled conversion opens the converter with request code 105.
        MMConvertToChannelFragment.show(
            this,
            sessionKey,
            105
        )
    }

    override fun onOneToOneChanged(state: ChatSettingsState) {
        refreshChatInfoView()
    }

    override fun onAppClicked(app: AppItem) {
        openBuddyChat(app)
    }

    override fun onWorkflowsClicked(state: WorkflowsState?) {
        onClickWorkflows(state)
    }

    override fun onAppAvatarBound(avatar: ImageView?, app: AppItem) {
        if (null == avatar) return
        // An empty icon URL clears the image so an earlier icon does not remain.
        if (!StringUtils.isEmpty(app.iconUrl())) {
            ImageLoaderManager.getInstance().load(avatar, app.iconUrl(), -1, -1)
        } else {
            avatar.setImageDrawable(null)
        }
    }

    override fun onMembersClicked(state: MembersState?) {
        onMembersClick(state)
    }

    override fun onBuddyItemClicked(item: MemberItem) {
        openBuddyChatByJid(item)
    }

    override fun onInviteStateChanged(state: MembersState?) {
        navigateToInviteMembers(state)
    }

    override fun onAvatarItemBound(avatar: ZMPrismAvatarView?, item: MemberItem) {
        if (null == avatar) return
        val zoomMessenger = MessengerModule.getInstance().zoomMessenger
        // The buddy is looked up only when the messenger exists.
        val buddyById = if (null != zoomMessenger) {
            zoomMessenger.getBuddyWithJID(item.jid())
        } else {
            null
        }
        val buddyMetaInfo = buddyById?.let {
            ZmBuddyMetaInfo.fromZoomBuddy(it, MessengerModule.getInstance())
        }
        // The jid is used as the name when the display name is empty.
        val screenName = if (StringUtils.isEmpty(item.displayName())) item.jid() else item.displayName()
        val avatarParam = MessengerModule.getInstance().getAvatarController(avatar) as? AvatarController

        val avatarPath = buddyMetaInfo?.avatarPath
        // A buddy with a local avatar path loads through the full buddy params.
        if (null != buddyMetaInfo && !StringUtils.isEmpty(avatarPath)) {
            val params = AvatarParamsFactory.getAvatarControllerParamsBuilder(buddyMetaInfo)
            avatarParam?.loadAvatar(params)
        } else {
            // Otherwise the picture is the item's avatar URL, then the buddy's local picture path,
            // then empty.
            val avatarUrl = if (!StringUtils.isEmpty(item.avatarUrl())) {
                item.avatarUrl()
            } else if (null != buddyById && !StringUtils.isEmpty(buddyById.localPicturePath)) {
                buddyById.localPicturePath
            } else {
                ""
            }
            // With no picture for a known buddy, a vCard refresh is requested so a later bind can
            // show one.
            if (StringUtils.isEmpty(avatarUrl) && null != buddyById && !StringUtils.isEmpty(item.jid()) && null != zoomMessenger) {
                zoomMessenger.refreshBuddyVCard(item.jid(), true)
            }
            val avatarControllerBuilder =
                AvatarController.Builder(true).setAvatarPath(avatarUrl).setName(screenName, item.jid())
            avatarParam?.loadAvatar(avatarControllerBuilder)
        }
    }

    override fun onVipClicked(state: ChatSettingsState) {
        showVipMenu(state)
    }

    override fun onAnchorClicked(anchor: View, state: AnchorMenuState?) {
        showClearHistoryDialog(anchor)
    }

    override fun onCalendarStateChanged(state: MeetingState?) {
        if (state == null) {
            return
        }

        // Nothing opens without an activity or when the calendar is disabled.
        val activity = activity ?: return
        val meetingService = ServiceLocator.getInstance().calendarService()
        if (meetingService.isCalendarEnabled()) {
            // Formats the detail link: meeting number 123 with ids "a,b" gives
            // meetingNo=123&meetingIds=a,b; null ids go through safeString.
            meetingService.openCalendarEventDetail_v2(
                activity,
                String.format(
                    "meetingNo=%d&meetingIds=%s",
                    state.meetingNumber(),
                    StringUtils.safeString(state.meetingIds()),
                ),
            )
        }
    }

    override fun onSessionNotificationsClicked(state: SessionNotificationsState?) {
        openSessionNotifications(state)
    }

    override fun onSessionEmailClicked(state: SessionEmailState?) {
        openSessionEmail(state)
    }

    private fun getChannelHintResId(header: ChatInfoHeader): Int {
        // Types 3 and 1 have their own hints; every other type uses the default E2E hint.
        return when (header.encryptionType()) {
            3 -> R.string.zm_mm_lbl_cse_channel_hint_987343
            1 -> R.string.zm_mm_lbl_e2e_channel_hint_268517
            else -> R.string.zm_mm_lbl_e2e_channel_hint_359935
        }
    }

    private fun createUnknownWidgetView(inflater: LayoutInflater, row: UnknownWidgetRow): View {
        val context = inflater.context
        // Converts dp to px with the inflater's resources.
        val dp = { px: Int -> dpToPx(px, context.resources) }

        Logger4.debug(
            "MMChatInfoV2Fragment",
            "[UNKNOWN_WIDGET] rawId=${row.rawId()} mappedId=${row.mappedId().name} mask=0x${Integer.toHexString(row.mask())}"
        )

        val container = ZMPrismLinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // The card clips to its rounded 16 dp background.
            clipToOutline = true
            val drawable = ZMPrismRoundedDrawable().apply {
                setFillColor(ContextCompat.getColor(context, R.color.fill_fill_default))
                setCornerRadius(dp(16).toFloat())
            }
            background = drawable
        }

        container.addView(
            ZMPrismTextView(context).apply {
                val padH = dp(16)
                val padV = dp(14)
                setPadding(padH, padV, padH, padV)
                textSize = 15f
                // The label shows the mapped id's name, the raw id and the mask in hex; a mask of
                // 255 appears as 0xff.
                text = "${row.mappedId().name} [raw=${row.rawId()}] (mask=0x${Integer.toHexString(row.mask())})"
            },
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        )

        return container
    }

    private fun handleViewModelAction(action: ChatInfoViewModel.NativeAction) {
        // Type 1 opens the transfer-admin dialog with 101, type 2 shows the network error, and
        // other types do nothing.
        when (action.type()) {
            1 -> {
                showTransferAdminDialog(101)
            }

            2 -> {
                showNetworkError()
            }
        }
    }

    private fun assignGroupAdmins(
        selectItems: List<String>,
        transferAndLeave: Boolean
    ) {
        // Returns when there is no group id or messenger; nothing is sent without a good
        // connection.
        val sessionKey = groupId ?: return
        val messengerInst = MessengerModule.getInstance().zoomMessenger ?: return

        if (messengerInst.isConnectionGood.not()) {
            showNetworkError()
            return
        }
        // transferAndLeave picks assignGroupAdmins; otherwise assignGroupAdminsV2. The
        // request-pending indicator is shown in both cases.
        if (transferAndLeave) {
            messengerInst.assignGroupAdmins(sessionKey, selectItems)
        } else {
            messengerInst.assignGroupAdminsV2(sessionKey, selectItems)
        }
        showRequestPending()
    }

    private fun handleMakeGroupResult(
        result: Int,
        action: GroupAction
    ) {
        hideProgress()
        // Only the pending make-group request is handled, and its id is cleared. A non-zero result
        // goes to the failure handler; success opens the new group's chat when an id came back.
        if (StringUtils.isEqual(pendingMakeGroupReqId, action.reqId)) {
            pendingMakeGroupReqId = ""
            val groupId = action.groupId
            if (result != 0) {
                Logger4.error("MMChatInfoV2Fragment", "handleGroupActionMakeGroup failed groupId=%s result=%d", groupId, result)
                handleMakeGroupFailure(result, action)
            } else {
                // Opening the chat needs a ZMActivity host.
                val zmActivity = activity as? ZMActivity ?: return
                if (!StringUtils.isEmpty(groupId)) {
                    ChatNavigator.openGroupChat(zmActivity, groupId, true)
                }
            }
        }
    }

    private fun createGroupWithMembers(
        abItems: ArrayList<ZmBuddyMetaInfo>?,
        contactIds: ArrayList<String>?,
        groupIds: ArrayList<String>,
        emails: ArrayList<String>?,
    ) {
        val messenger = MessengerModule.getInstance().zoomMessenger ?: return
        // Members are collected by jid; extended email contacts are collected by account email,
        // and entries with an empty jid are skipped.
        val memberIds = ArrayList<String>()
        val emailMembers = ArrayList<String>().apply {
            if (!CollectionUtils.isEmpty(emails)) addAll(emails!!)
        }

        abItems?.forEach {
            val jid = it.jid
            if (jid == null || StringUtils.isEmpty(jid)) return@forEach

            if (it.ismIsExtendEmailContact()) {
                it.getAccountEmail()?.let(emailMembers::add)
            } else {
                memberIds += jid
            }
        }
        contactIds?.forEach { id ->
            if (!StringUtils.isEmpty(id)) {
                memberIds += id
            }
        }

        // The current one-to-one buddy is added, so the new group includes them.
        buddyJid.let {
            if (!StringUtils.isEmpty(it)) {
                memberIds += it!!
            }
        }

        val my = messenger.myself ?: return
        val myJid = my.jid
        if (myJid == null || StringUtils.isEmpty(myJid)) return

        // The user's own jid is added only when not already present; without it the method
        // returns.
        if (!memberIds.contains(myJid)) {
            memberIds.add(myJid)
        }

        if (!messenger.isConnectionGood) {
            showNetworkError()
            return
        }

        // The empty string and 0x50 are passed to makeGroup as they are.
        val result = messenger.makeGroup(memberIds, "", 0x50, null, groupIds, emailMembers)

        if (result?.result == true) {
            // A valid result names a reusable group that opens at once; otherwise the request id
            // is kept and the screen waits for the group-action callback.
            if (result.valid) {
                val activity = activity as? ZMActivity ?: return
                val reusableGroupId = result.reusableGroupId
                if (!StringUtils.isEmpty(reusableGroupId)) {
                    ChatNavigator.openGroupChat(activity, reusableGroupId, true)
                }
            } else {
                pendingMakeGroupReqId = result.reqID
                showRequestPending()
            }
        } else {
            // A rejected or null result is reported as code 1 with no action.
            handleMakeGroupFailure(1, null)
        }
    }

    /**
     * Listener registered in onViewCreated and removed in onDestroyView. Most handlers compare the
     * callback's group or session id with chatGroupId and ignore other sessions.
     */
    private val messengerUiListener: IZoomMessengerUIListener =
        object : SimpleZoomMessengerUIListener() {
        private fun handleGroupCallback(event: String, callbackGroupId: String?) {
            // Header refresh for this group, followed by members, permission and group-state
            // refresh. refreshMembersForGroup checks the id again.
            if (!StringUtils.isEqual(chatGroupId, callbackGroupId)) return
            Logger4.d("MMChatInfoV2Fragment", "[GROUP_CALLBACK] $event groupId=$callbackGroupId -> refresh header")
            isAddingBuddies = true
            viewModel?.handleAction(ChatInfoAction.HeaderProfileAction)
            refreshMembersForGroup(event, callbackGroupId)
        }

        private fun refreshMembersForGroup(event: String, callbackGroupId: String?) {
            if (!StringUtils.isEqual(chatGroupId, callbackGroupId)) return
            Logger4.d("MMChatInfoV2Fragment", "[GROUP_CALLBACK] $event groupId=$callbackGroupId")
            viewModel?.handleAction(ChatInfoAction.PermissionSettingsAction)
            forwardSetting(true, true)
            refreshGroupState()
        }

        private fun isGroupInChannels(result: Int, channels: List<String>?): Boolean {
            // True only on a group screen with result 0 and a channel list that contains this
            // group's id.
            if (!isGroup) return false
            if (result != 0) return false
            val groupId = chatGroupId ?: return false
            if (channels.isNullOrEmpty()) return false
            return channels.contains(groupId)
        }

        private fun handleSessionCallback(sessionId: String?) {
            if (!StringUtils.isEqual(chatGroupId, sessionId)) return
            reloadChatInfo()
            viewModel?.handleAction(ChatInfoAction.PermissionSettingsAction)
            forwardSetting(true, true)
            refreshGroupState()
            refreshSessionInfo()
        }

        private fun handleBotsEditResponse(resp: IMProtos.ChatAppsEditBotsRsp) {
            // Ignores responses for other channels. The group-chat flag comes from the current
            // header state, or else from the live group (a group that is not a room).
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

        private fun refreshGroupHeaderOnCallback(event: String, callbackGroupId: String?) {
            if (!StringUtils.isEqual(chatGroupId, callbackGroupId)) return
            Logger4.d("MMChatInfoV2Fragment", "[GROUP_CALLBACK] $event groupId=$callbackGroupId -> refresh header")
            isAddingBuddies = true
            viewModel?.handleAction(ChatInfoAction.HeaderProfileAction)
            refreshMembersForGroup(event, callbackGroupId)
        }

        override fun Indicate_AddAvailableAlert(jid: String?, result: Boolean) {
            // Alert updates for this screen's contact finish the pending member removal.
            if (StringUtils.isEqual(jid, contactId)) onRemoveMemberFinished()
        }

        override fun Indicate_BlockedUsersAdded(users: List<String>, messengerInst: MessengerInstance) {
            Logger4.d("MMChatInfoV2Fragment", "[GROUP_CALLBACK] Indicate_BlockedUsersAdded users=${users.size}")
            // When the blocked contact is this screen's contact, the pending refresh is cancelled.
            // The update handler runs in every case.
            if (users.any { StringUtils.isEqual(it, contactId) }) {
                isPendingRefresh = false
                uiHandler.removeCallbacks(refreshRunnable)
                onHeaderCallbackDone()
            }
            Indicate_BlockedUsersUpdated()
        }

        override fun Indicate_BlockedUsersRemoved(users: List<String>?) {
            Logger4.d("MMChatInfoV2Fragment", "[GROUP_CALLBACK] Indicate_BlockedUsersRemoved users=${users?.size}")
            if (users != null && users.any { StringUtils.isEqual(it, contactId) }) {
                isPendingRefresh = false
                uiHandler.removeCallbacks(refreshRunnable)
                onHeaderCallbackDone()
            }
            Indicate_BlockedUsersUpdated()
        }

        override fun Indicate_BlockedUsersUpdated() {
            Logger4.d("MMChatInfoV2Fragment", "[GROUP_CALLBACK] Indicate_BlockedUsersUpdated")
            // A change to the block list refreshes the notification, permission, meeting and email
            // rows.
            viewModel?.handleAction(ChatInfoAction.NotificationsAction)
            viewModel?.handleAction(ChatInfoAction.PermissionSettingsAction)
            viewModel?.handleAction(ChatInfoAction.MeetingDetailAction)
            viewModel?.handleAction(ChatInfoAction.CreateEmailAction)
        }

        override fun Indicate_BuddyAccountStatusChange(jid: String?, status: Int) {
            if (!StringUtils.isEqual(jid, contactId)) return
            // Statuses other than 2 and 3 treat the contact as removed. For 2 or 3 the activity
            // finishes with RESULT_CANCELED, but only when at least started.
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
            // Only error responses (non-zero return code) are handled.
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
            // A tab update for this group refreshes only the integrations row.
            viewModel?.handleAction(ChatInfoAction.IntegrationsAction)
        }

        override fun Notify_RequestVipGroupAddItemsDone(reqId: String?, vipGroupList: IMProtos.VipGroup?, result: Boolean) {
            // VIP add and remove completions both finish the member operation, whatever the
            // result.
            onAddMemberFinished()
        }

        override fun Notify_RequestVipGroupRemoveItemsDone(reqId: String?, vipGroupList: IMProtos.VipGroupList?, result: Boolean) {
            onAddMemberFinished()
        }

        override fun On_AddedBotToGroup(callbackInfo: IMProtos.GroupCallBackInfo?, sessionId: String, newMessageId: String) {
            Logger4.d("MMChatInfoV2Fragment", "[INTEGRATIONS_CALLBACK] On_AddedBotToGroup sessionId=$sessionId")
            // handleSessionCallback filters by session id and reloads the info and settings.
            handleSessionCallback(sessionId)
        }

        override fun On_AssignGroupAdmins(result: Int, actionOwner: String?, groupID: String?, buddies: List<String>?, tm: Long, errorCode: Int) {
            // Only group screens for this group act; the info is reloaded before the result is
            // read.
            if (!isGroup || !StringUtils.isEqual(chatGroupId, groupID)) return
            Logger4.d("MMChatInfoV2Fragment", "[GROUP_CALLBACK] On_AssignGroupAdmins groupId=$groupID result=$result errorCode=$errorCode")
            reloadChatInfo()
            // Error code 2 shows the E2E notice and stops.
            if (errorCode == 2) {
                ToastUtils.showToast(R.string.zm_mm_lbl_assign_new_admin_e2e_external_dec_600490, 1)
                return
            }
            val myself = MessengerModule.getInstance().zoomMessenger?.myself
            // A successful type 103 assignment adds the listed buddies. A successful type 101 by
            // the current user clears history; every other outcome shows a failure toast when
            // result is non-zero and refreshes header, permissions and notifications.
            if (result == 0 && assignType == 103) {
                addBuddiesToGroup(buddies)
            }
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
            // The shared-space result is tracked first; only success refreshes.
            updateSharedSpaceStatus(info.result)
            if (info.result == 0) onRefreshClick()
        }

        override fun On_NotifyGroupDestroyV2(callBackInfo: IMProtos.GroupCallBackInfo?) {
            // Only successful destroys of this group are handled.
            if (callBackInfo == null || callBackInfo.result != 0 || !StringUtils.isEqual(chatGroupId, callBackInfo.groupID)) return
            Logger4.d("MMChatInfoV2Fragment", "[GROUP_CALLBACK] On_NotifyGroupDestroyV2 groupId=${callBackInfo.groupID}")
            updateSharedSpaceStatus(callBackInfo.result)
            onRefreshClick()
        }

        override fun On_RemovedBotToGroup(callbackInfo: IMProtos.GroupCallBackInfo?, sessionId: String, newMessageId: String) {
            if (!StringUtils.isEqual(chatGroupId, sessionId)) return
            Logger4.d("MMChatInfoV2Fragment", "[INTEGRATIONS_CALLBACK] On_RemovedBotToGroup sessionId=$sessionId")
            // Bot removals for this session refresh settings, group state and session info.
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
            // Only successful updates for this session refresh the email row.
            if (result != 0 || !StringUtils.isEqual(sessionKey, sessionId)) return
            Logger4.d("MMChatInfoV2Fragment", "[GROUP_CALLBACK] SinkXmppSessionEmailNotifyInfo sessionId=$sessionId bCreate=$bCreate")
            viewModel?.handleAction(ChatInfoAction.CreateEmailAction)
        }

        override fun notifyStarSessionDataUpdate() {
            viewModel?.handleAction(ChatInfoAction.HeaderProfileAction)
        }

        override fun onArchiveChannel(result: Int, isAuto: Boolean, reqId: String?, channels: List<String>?, msgIds: Map<String, String>?) {
            // Archive and unarchive of this channel refresh the members.
            if (!isGroupInChannels(result, channels)) return
            val groupId = chatGroupId
            Logger4.d("MMChatInfoV2Fragment", "[GROUP_CALLBACK] onArchiveChannel groupId=$groupId reqId=$reqId isAuto=$isAuto")
            refreshMembers()
        }

        override fun onGroupAction(result: Int, action: GroupAction?, messageId: String?, messengerInst: MessengerInstance) {
            // Type 0 actions are handled before the group filter, so they run for any group.
            if (action != null && action.actionType == 0) {
                handleGroupAction(result, action)
                return
            }
            val groupId = action?.groupId
            if (!StringUtils.isEqual(chatGroupId, groupId) || action == null) return
            when (action.actionType) {
                // Types 2 and 5 forward the result code only when the current user performed the
                // action.
                2, 5 -> {
                    val zoomMessenger = MessengerModule.getInstance().zoomMessenger ?: return
                    val myself = zoomMessenger.myself ?: return
                    if (StringUtils.isEqual(myself.jid, action.actionOwnerId)) forwardResultCode(result)
                }
                // Type 3 forwards the result and then refreshes; types 1, 4, 6, 8 and 11 refresh,
                // and type 6 also handles the group change first.
                3 -> {
                    forwardGroupResult(result, action)
                    handleGroupCallback("onGroupAction type=${action.actionType} result=$result", groupId)
                }
                1, 4, 6, 8, 11 -> {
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
            val members = getChatState()?.membersState() ?: return
            // Info updates for jids that are not current members are ignored.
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
            // A successful removal of this one-to-one contact closes the screen if it is still
            // attached.
            if (result == 0 && !isGroup && StringUtils.isEqual(jid, contactId)) {
                Logger4.d("MMChatInfoV2Fragment", "[GROUP_CALLBACK] onRemoveBuddy jid=$jid -> finish 1:1 chat info")
                if (isAdded) {
                    closeFragment(false)
                }
            }
        }

        override fun onUnArchiveChannel(result: Int, reqId: String?, channels: List<String>?, msgIds: Map<String, String>?) {
            if (!isGroupInChannels(result, channels)) return
            val groupId = chatGroupId
            Logger4.d("MMChatInfoV2Fragment", "[GROUP_CALLBACK] onUnArchiveChannel groupId=$groupId reqId=$reqId")
            refreshMembers()
        }
    }

    // Loads the current group from the messenger and syncs it with the SDK.
    private fun getCurrentGroup(): MMZoomGroup? {
        val gid: String = groupId ?: return null
        val messenger: ZoomMessenger = MessengerModule.getInstance().zoomMessenger ?: return null
        val zoomGroup: ZoomGroup = messenger.getGroupById(gid) ?: return null
        // Builds a new group object on each call and syncs it with the messenger; null when the
        // id, messenger or group is missing.
        val group: MMZoomGroup = MMZoomGroup.initWithZoomGroup(zoomGroup, MessengerModule.getInstance())
        group.syncGroupWithSDK(messenger)
        return group
    }

    private var lastSelectedPosition: Int = -1

    private val emailBinder: EmailBinder

    private fun getActiveSessionId(): String? {
        // Groups use the group id, one-to-one chats the buddy jid.
        return if (isGroup) groupId else buddyJid
    }

    private fun closeChatInfo() {
        if (!isAdded()) {
            return
        }

        dismissWaitingDialog()
        // Tablets finish the fragment. On phones the chat-info activity is finished when it hosts
        // the fragment; other hosts finish the fragment.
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
            val arguments = getArguments()
            // The arguments are copied before isQuitGroup is added, so the fragment's own
            // arguments stay unchanged.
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
                // On phones the chat-info activity handles the quit itself.
                activity.onQuitGroup()
            } else {
                finishFragment(true)
            }
        }
    }

    private fun openProfileOrGroupInfo() {
        // Own session opens the main profile, a one-to-one chat opens the buddy profile, and
        // groups open an editor.
        if (this.isSelfSession()) {
            if (isAdded()) {
                ServiceLocator.getInstance().getProfileService().openMainProfileScreen(this)
            }
        } else if (!isGroup) {
            openBuddyProfile()
        } else {
            val gid = groupId
            if (gid == null || StringUtils.isEmptyOrNull(gid)) {
                return
            }
            val state = chatInfoState ?: return
            val stateInfo = state.sessionInfo() ?: return
            val isMeeting = stateInfo.isMeetingGroup() || state.sessionType() == SessionType.MeetingChat
            // Channels and meeting groups open the title editor when title and description, or
            // only the title, can be edited; plain groups open the group information screen.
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
        // Marked as a registered user before the profile opens with request code 100.
        buddyMetaInfo.setIsZoomUser(true)
        ContactSelector.show(this, buddyMetaInfo, true, 100, buddyMetaInfo.getJid())
    }

    private fun openInviteLink() {
        // The invite-link sheet uses the fragment manager of type 2; nothing opens without it or a
        // group id.
        val childFragmentManager: FragmentManager? = getFragmentManagerByType(2)
        val gid = groupId
        if (gid == null || childFragmentManager == null || StringUtils.isEmptyOrNull(gid)) {
            return
        }
        IMInviteLinkBottomSheetFragment.show(childFragmentManager, gid)
    }

    private fun openIMChatRouterOrSearch() {
        val sessionId: String = getActiveSessionId() ?: return
        if (StringUtils.isEmptyOrNull(sessionId)) {
            return
        }

        // Tablets open the search tab for the session; phones go through the chat router.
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

        // The buddy travels in the arguments under the custom-group key; request code 104 returns
        // to the REQUEST_PICK_BUDDIES branch, which reads it back.
        val args = Bundle()
        args.putSerializable("EXTRA_BUDDY_IN_CUSTOM_GROUP", buddyMetaInfo)
        // Tablets use the type-1 fragment manager and the fragment-result target id; phones show
        // the picker from this fragment.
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
        // Phones open bookmarks from this fragment; tablets show a dialog when the type-1 manager
        // exists.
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
        // Needs a launcher URL; the {channelId} placeholder is replaced case-sensitively with the
        // group id.
        if (StringUtils.isEmptyOrNull(zappsParam.getZappsChannelLauncherUrl())) {
            return
        }
        val activity = getActivity() ?: return
        val launcherUrl: String = zappsParam.getZappsChannelLauncherUrl()
        val replaced: String = launcherUrl.replace(
            "{channelId}",
            StringUtils.safeString(gid),
            false,
        )
        // Setting the flag before launch makes the next focus gain refresh integrations.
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
        // Needs session info that supports classification and a messenger with classification
        // levels enabled.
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

        // Archived channels and groups with blocked classification open nothing.
        if (!openGroup.isArchiveChannel && !MessageUtils.isClassificationBlocked(MessengerModule.getInstance(), gid)) {
            // Groups that are not group chats open the classification screen, editable only when
            // the session info allows it.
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
                // Group chats show an alert when private channel creation is disabled and the user
                // is in the owner's organization; otherwise they are offered conversion.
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
                    // The conversion helper is created on first use and then reused.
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
        // The star state comes from the session info, or from the messenger when there is none.
        val currentStar = if (starInfo != null) {
            starInfo.isStarred()
        } else {
            messenger.isStarSession(sessionId)
        }
        // The header is refreshed only when the messenger accepted the change.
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

        // No choice does nothing, one choice removes directly, and several show a menu.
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
        // The vCard refresh is requested only for a non-empty jid; meeting details refresh in
        // either case.
        if (!(jid == null || jid.length == 0)) {
            MessengerModule.getInstance().getZoomMessenger()?.refreshBuddyVCard(jid, true)
        }
        refreshMeetingDetails()
    }

    private fun refreshMeetingDetails() {
        if (!isGroup) {
            // Only one-to-one chats refresh meeting details.
            viewModel?.dispatch(ChatInfoAction.MeetingDetailAction)
        }
    }

    private fun onHistoryClearedAction() {
        if (AccessibilityUtils.isAccessibilityEnabled(getContext())) {
            val rowContainer = contentLayout
            if (rowContainer != null) {
                // The announcement is made on the clear-history row when accessibility is on.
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
        if (!StringUtils.isEmptyOrNull(sessionId)) {
            val eventBus = EventBus.getDefault()
            if (sessionId != null) {
                // The cleared event carries the session id and 1.
                eventBus.post(HistoryClearedEvent(sessionId, 1))
            }
        }
    }

    private fun scheduleInfoRefresh() {
        // Removing before posting collapses a burst of calls into one run 1000 ms after the last
        // call.
        mainHandler.removeCallbacks(infoRefreshTask)
        mainHandler.postDelayed(infoRefreshTask, 1000L)
    }

    private fun scheduleAvatarRefresh() {
        mainHandler.removeCallbacks(avatarRefreshTask)
        // Both tasks restart on each call: the avatar refresh at 3 s and the dismiss task at 5 s
        // after the latest call.
        mainHandler.removeCallbacks(dismissRunnable)
        mainHandler.postDelayed(avatarRefreshTask, 3000L)
        mainHandler.postDelayed(dismissRunnable, 5000L)
    }

    private fun scheduleHeaderRefresh() {
        mainHandler.removeCallbacks(headerRefreshTask)
        // Debounced like the other refreshes, with a 10 s delay.
        mainHandler.postDelayed(headerRefreshTask, 10000L)
    }

    private fun showWaitingDialog() {
        val fm: FragmentManager? = FragmentUtils.findFragmentManager(this)
        if (fm != null) {
            val dialog = WaitingDialog.newInstance(R.string.zm_msg_waiting)
            // The waiting dialog can be cancelled and uses the tag that dismissWaitingDialog looks
            // up.
            dialog.setCancelable(true)
            dialog.show(fm, "WaitingDialog")
        }
    }

    private fun dismissWaitingDialog() {
        val fm: FragmentManager? = FragmentUtils.findFragmentManager(this)
        if (fm != null) {
            val fragment = fm.findFragmentByTag("WaitingDialog")
            // Only a dialog found under that tag is dismissed, allowing state loss so it works
            // after the state has been saved.
            if (fragment is ZMDialogFragment) {
                fragment.dismissAllowingStateLoss()
            }
        }
    }

    private fun showToast() {
        // The disconnected toast is shown only while attached to an activity.
        if (getActivity() != null) {
            ToastUtils.show(R.string.zm_msg_disconnected_try_again, 1)
        }
    }

    private fun applyDangerZone() {
        // Rebinds only when the danger-zone row exists, using the current state and peer flag.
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
        // The button is hidden when there is no session info or starring is not allowed.
        if (profile == null || !profile.canStar()) {
            button.setVisibility(View.GONE)
            return
        }
        button.setVisibility(View.VISIBLE)
        button.setChecked(profile.isStarred())
        // The drawable state is refreshed and animations are jumped so the checked state appears
        // at once.
        button.refreshDrawableState()
        button.jumpDrawablesToCurrentState()
        button.invalidate()
        button.setContentDescription(getString(R.string.zm_accessibility_starred_channel_62483))
    }

    private fun getPendingInvitationEmails(targetGroupId: String?): ArrayList<String> {
        val result: ArrayList<String> = ArrayList<String>()
        // One-to-one screens and empty group ids return an empty list.
        if (!this.isGroup || StringUtils.isEmptyOrNull(targetGroupId)) {
            return result
        }
        val messenger: ZoomMessenger? = MessengerModule.getInstance().zoomMessenger
        if (messenger == null || targetGroupId == null) {
            return result
        }
        if (messenger.isNeedFetchSentInvitationList(targetGroupId)) {
            messenger.fetchSentInvitationListForXMS(targetGroupId)
            // When the sent-invitation list must be fetched first, the fetch starts and an empty
            // list is returned for now.
            return result
        }
        val pendingList: MutableList<IMProtos.SentInvitation?>? = messenger.getChannelPendingList(targetGroupId)
        if (pendingList != null) {
            for (invitation in pendingList) {
                if (invitation != null) {
                    if (!invitation.getOnlyEmail()) {
                        // Entries flagged only-email are skipped; the rest add their non-empty
                        // jid-or-email value.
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

    private var chatInfoHelper: ChatInfoHelper? = null

    private var lastRenderedState: ChatInfoUiState? = null

    /**
     * hasResumedOnce and lastRenderedState decide in onResume whether a full refresh is needed;
     * onDestroyView resets both.
     */
    private var hasResumedOnce: Boolean = false

    private var privateChannelHelper: ZmPrivateChannelHelper? = null

    private var pendingRefreshOnResume: Boolean = false

    private var isViewInitialized: Boolean = false

    private var windowFocusChangeListener: ViewTreeObserver.OnWindowFocusChangeListener? = null

    private var selectedPosition = -1

    private var pendingRequestCode = REQUEST_ADD_BUDDIES

    private val handler = Handler(Looper.getMainLooper())

    /**
     * lateinit runnables; onDestroyView removes only those that were assigned.
     */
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

        // No choice does nothing, one adds directly, and several show a menu.
        val choices = buildChoiceList(addChoices = true)
        when {
            choices.isEmpty() -> return
            choices.size == 1 -> addItemToVipGroup(messenger, choices.first(), vipGroupItem)
            else -> showChoiceMenu(context, choices) { choice ->
                addItemToVipGroup(messenger, choice, vipGroupItem)
            }
        }
    }

    private fun isFeatureEnabledFor(groupId: String?): Boolean {
        if (!isGroup || StringUtils.isEmptyOrNull(groupId)) return false
        // True only for groups with a group id and enabled group info.
        return chatInfoState?.groupInfo?.isEnabled == true
    }

    private fun resizeDialogForTablet() {
        // Resizes only on tablets with a dialog window.
        if (!ZmDeviceUtils.isTabletNew(ZmBaseApplication.getInstance())) return
        val dialog = dialog ?: return

        val screenHeightPx = resources.displayMetrics.heightPixels
        val orientation = resources.configuration.orientation
        // Landscape uses 90% and portrait 80% of the screen height.
        val scale = when (orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> 0.9f  // occupy 90% of the screen height in landscape mode
            else -> 0.8f  // occupy 80% of the screen height in portrait mode
        }

        // Example: a 2000 px tall portrait screen gives 1600; the window keeps its current width
        // and gets this value as height.
        val width = (screenHeightPx * scale).toInt()
        val currentWidth = dialog.window?.attributes?.width ?: ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.window?.setLayout(currentWidth, width)
    }

    private fun updateAssignOwnerAccessibility(admins: List<String>?) {
        // Runs only with accessibility on, a messenger and an assign-owner row.
        if (!AccessibilityUtils.isAccessibilityEnabled(context)) return
        val messenger = MessengerModule.getInstance().getZoomMessenger() ?: return
        val view = widgetViews[SettingWidgetId.AssignNewOwner] ?: return

        val firstAdminJid = admins?.firstOrNull()
        // The first admin's screen name fills the description, or an empty name when none is
        // found.
        val adminScreenName = firstAdminJid?.let { messenger.getBuddyWithJID(it)?.screenName }.orEmpty()

        val description = getString(R.string.zm_accessibility_transfer_admin_45931, adminScreenName)
        AccessibilityUtils.announce(view, description)
    }

    private fun openDeepLink() {
        val context = activity
        val currentGroupId = groupId

        if (currentGroupId != null && context != null && !StringUtils.isEmptyOrNull(currentGroupId)) {

            // The chat-info origin is marked before the chat opens.
            ChatSettingsUpdater.setOpenedFromChatInfo(MessengerModule.getInstance(), true)

            DeepLinkViewHelper.openChat(context, currentGroupId, "", 0L, MessengerModule.getInstance())
        }
    }

    private fun buildMucAvatarParams(buddies: List<ZmBuddyMetaInfo?>): List<AvatarController.Builder> {
        // Uses the first three non-null buddies: [null, a, b, c, d] gives a, b and c.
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
        // Null when the jid, messenger or buddy is missing.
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
        // One-to-one chats and groups without session info are editable; otherwise only owners and
        // admins.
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
        // Needs personal notes enabled and a session that is not a PMC group.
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
        // False without a session id.
        return this.getSessionId()?.let { sessionId ->
            ZmGroupRestrictions.isRestricted(
                sessionId, MessengerModule.getInstance()
            )
        } ?: false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 114 with data reads selected groups, contacts, emails and contacts from the
        // picker; it proceeds when any of these lists is present.
        if (requestCode == REQUEST_ADD_COMMON_AREA_BOTS && resultCode == Activity.RESULT_OK && data != null) {
            val groups: ArrayList<String>? = data.getStringArrayListExtra("selectedGroups")
            val contacts: ArrayList<String>? = data.getStringArrayListExtra("selectedContacts")
            val emails: ArrayList<String>? = data.getStringArrayListExtra("selectedEmails")
            val selectedItems: java.io.Serializable? = data.getSerializableExtra("selectedItems")
            // An item list of another type is treated as null.
            val abList: ArrayList<ZmBuddyMetaInfo>? = if (selectedItems is ArrayList<*>) {
                @Suppress("UNCHECKED_CAST")
                selectedItems as ArrayList<ZmBuddyMetaInfo>
            } else null

            if (abList != null || groups != null || contacts != null || emails != null) {
                onContactsSelected(abList ?: ArrayList(), contacts ?: ArrayList(), groups ?: ArrayList(), emails ?: ArrayList())
            }
        }
        else if (requestCode == REQUEST_ADD_MANAGERS && resultCode == Activity.RESULT_OK && data != null) {

            val selectedItems: java.io.Serializable? = data.getSerializableExtra("selectedItems")
            val list = if (selectedItems is ArrayList<*>) {
                @Suppress("UNCHECKED_CAST")
                selectedItems as ArrayList<ZmBuddyMetaInfo>
            } else null

            // Request 113 (bots from addAppBots) returns on an empty or missing list; otherwise
            // the bots are added.
            if(CollectionUtils.isEmpty(list)) return

            onBotsSelected(requireNotNull(list))

        }else if (requestCode == REQUEST_PICK_BUDDIES && resultCode == Activity.RESULT_OK) {
            // Request 104 adds the buddy to the chosen custom group.
            handleBuddySelectionResult(data)
        }else if (requestCode == REQUEST_EXIT_CHAT && resultCode == Activity.RESULT_OK) {
            // Request 100 closes this screen when the result asks to go back to the chat.
            if (data != null && data.getBooleanExtra("backToChat", false)) {
                finishFragment(false)
            }
        }else if (requestCode == REQUEST_REMOVE_ADMIN && resultCode == Activity.RESULT_OK) {
            // Request 105 closes the chat and this fragment.
            SessionHelper.onChatClosed(MessengerModule.getInstance(), null)
            finishFragment(true)
        }else if (requestCode == REQUEST_LEAVE_CHAT && resultCode == Activity.RESULT_OK){
            // Request 0 closes for rooms and refreshes the header for other groups.
            val messenger = MessengerModule.getInstance().getZoomMessenger()
            val group = groupId?.let { messenger?.getGroupById(it) }
            if (group != null && group.isRoom()) {
                SessionHelper.onChatClosed(MessengerModule.getInstance(), null)
                finishFragment(true)
            } else {
                viewModel?.dispatch(ChatInfoAction.HeaderProfileAction)
            }
        }
        else if ((requestCode == REQUEST_ADD_MEMBERS || requestCode == REQUEST_ADD_BUDDIES) && resultCode == Activity.RESULT_OK && data != null) {
            // Requests 101 and 103 carry the chosen contacts from the assign picker.
            val selectedItems: java.io.Serializable? = data.getSerializableExtra("selectedItems")
            val abList: ArrayList<ZmBuddyMetaInfo>? = if (selectedItems is ArrayList<*>) {
                @Suppress("UNCHECKED_CAST")
                selectedItems as ArrayList<ZmBuddyMetaInfo>
            } else null

            // An empty or missing list returns before members are marked as changed.
            if(CollectionUtils.isEmpty(abList)) return

            SessionHelper.onMembersChanged(MessengerModule.getInstance())

            // The list holds jids despite its name; only non-empty jids are kept.
            val emails: ArrayList<String> = ArrayList<String>()
            if (abList != null) {
                for (item in abList) {
                    val jid = item.getJid()
                    if (!StringUtils.isEmptyOrNull(jid) && jid != null) {
                        emails.add(jid)
                    }
                }
            }

            if (!emails.isEmpty()) {
                // Request 101 passes true and request 103 false as transferAndLeave.
                assignGroupAdmins(emails, requestCode == REQUEST_ADD_MEMBERS)
            }
        }
        else if (requestCode == 117 && resultCode == Activity.RESULT_OK) {
            // Request 117 from the files screen closes this fragment in tablet mode.
            if (ZmDeviceUtils.inTabletMode(this)) {
                finishFragment(true)
            }

        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Posted so the resize runs after the view has laid out for the new configuration.
        view?.post { resizeDialogForTablet() }
    }

    override fun onContactsCacheUpdated() {
        if (!isAdded) return
        Logger4.info("MMChatInfoV2Fragment", "[CONTACT_CACHE] onContactsCacheUpdated -> refresh all relevant widgets")
        // After the contacts cache changes, header, members, settings and group info are refreshed
        // together.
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
        // View references and cached state are released before super, while view is still
        // reachable for listener removal.
        topBar = null
        actionButton = null
        contentLayout = null
        widgetViews.clear()
        chatInfoState = null
        lastRenderedState = null
        selectedPosition = -1
        hasResumedOnce = false
        integrationState = null
        isViewInitialized = false
        chatInfoHelper?.stop()
        chatInfoHelper?.release()
        chatInfoHelper = null
        privateChannelHelper?.release()
        privateChannelHelper = null
        contextMenuDialog?.dismissAllowingStateLoss()
        contextMenuDialog = null

        val viewTreeObserver = view?.viewTreeObserver
        // A view tree observer that is no longer alive throws IllegalStateException, so removal
        // happens only while it is alive.
        if (viewTreeObserver != null && viewTreeObserver.isAlive) {
            windowFocusListener?.let { viewTreeObserver.removeOnWindowFocusChangeListener(it) }
        }
        view?.let { rootView ->
            layoutChangeListener?.let { rootView.removeOnLayoutChangeListener(it) }
        }
        layoutChangeListener = null
        windowFocusChangeListener = null

        parentFragmentManager.f(RESULT_KEY_BLOCK_CONFIRMED)
        // Pending runnables on this handler are cancelled so they do not run after the view is
        // gone.
        if (::refreshHeaderRunnable.isInitialized) handler.removeCallbacks(refreshHeaderRunnable)
        if (::refreshMembersRunnable.isInitialized) handler.removeCallbacks(refreshMembersRunnable)
        if (::refreshSettingsRunnable.isInitialized) handler.removeCallbacks(refreshSettingsRunnable)
        if (::refreshInfoRunnable.isInitialized) handler.removeCallbacks(refreshInfoRunnable)
        // Unregisters the listener and EventBus registration made in onViewCreated.
        MessengerModule.getInstance().getMessengerUIListenerMgr().removeListener(messengerUiListener)
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the listener added in onResume.
        ServiceLocator.getInstance().getContactsCacheManager().removeListener(this)
    }

    override fun onResume() {
        super.onResume()
        // The contacts-cache listener is added here and removed in onPause; a refresh starts when
        // the cache reports one is needed.
        applyResumeState()
        ServiceLocator.getInstance().getContactsCacheManager().addListener(this)
        if (ServiceLocator.getInstance().getContactsCacheManager().isRefreshNeeded()) {
            ServiceLocator.getInstance().getContactsCacheManager().refresh()
        }

        // The first resume, and a last rendered state with no members, trigger header, group-info
        // and settings refreshes; a resume refresh is always dispatched.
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

        // Pending actions run once, and the flag is cleared before they run.
        if (pendingRefreshOnResume) {
            pendingRefreshOnResume = false
            resumePendingActions()
        }
    }

    override fun onStart() {
        super.onStart()
        // Resizes again when the dialog becomes visible.
        resizeDialogForTablet()
    }

    private var starredButton: ZMPrismButton? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        topBar = view.findViewById(R.id.zm_v2_topbar)
        // Tablets get a different navigation action; back and cancel both close the fragment.
        topBar?.let { bar ->
            // The top bar setters are invoked reflectively; failures are only logged.
            if (ZmDeviceUtils.isTabletNew(ZmBaseApplication.getInstance())) {
                try {
                    val m = ZMPrismDefaultTopBar::class.java.getMethod("setNavigationAction", Int::class.javaPrimitiveType)
                    m.invoke(bar, 2)
                } catch (t: Throwable) {
                    Logger4.error(TAG, "[TOPBAR] setNavigationAction reflection failed: ${t.message}")
                }
            }
            val listener = object : ZMPrismDefaultTopBar.ActionListener {
                override fun onSearchClick() {}
                override fun onBack() { closeFragment(false) }
                override fun onCancel() { closeFragment(false) }
            }
            try {
                val setter = ZMPrismDefaultTopBar::class.java.getMethod("setActionListener", ZMPrismDefaultTopBar.ActionListener::class.java)
                setter.invoke(bar, listener)
            } catch (t: Throwable) {
                Logger4.error(TAG, "[TOPBAR] setActionListener reflection failed: ${t.message}")
            }
            // Centers the top bar's title horizontally.
            bar.findViewById<ZMPrismTextView>(R.id.title)?.gravity = Gravity.CENTER_HORIZONTAL
        }
        starredButton = view.findViewById(R.id.zm_v2_starred_btn)
        // The star button is kept under both names; a click toggles the star.
        actionButton = starredButton
        starredButton?.setOnClickListener {
            toggleStar()
        }
        contentLayout = view.findViewById(R.id.zm_v2_widget_list)
        // Stored so onDestroyView can remove the same listeners.
        windowFocusListener = ViewTreeObserver.OnWindowFocusChangeListener { hasFocus -> onFocusRegained(hasFocus) }
        view.viewTreeObserver.addOnWindowFocusChangeListener(windowFocusListener)
        layoutChangeListener = View.OnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom -> onLayoutBoundsChanged(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) }
        view.addOnLayoutChangeListener(layoutChangeListener)
        val args = arguments
        // A missing key reads as false, so arguments without isGroup open a one-to-one screen.
        isGroup = args?.getBoolean("isGroup", false) ?: false
        groupId = args?.getString("groupId")
        buddyJid = args?.getString("buddyId")
        updateTitle(null)
        initWidgets()
        val factory = ChatInfoViewModelFactory(groupId, buddyJid, isGroup)
        // The view model is scoped to this fragment's store, so it outlives configuration changes.
        val syncedViewModel = ViewModelProvider(viewModelStore, factory, defaultViewModelCreationExtras)[ChatInfoViewModel::class.java]
        viewModel = syncedViewModel
        syncedViewModel?.let { vm ->
            ChatInfoObserver.observe(viewLifecycleOwner, vm) { state -> applyState(state) }
            // The refresh block runs in the view lifecycle scope and is cancelled when the view is
            // destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModelRefreshBlock(vm, this@MMChatInfoV2Fragment)
            }
        }
        val blockFactory = BlockViewModelFactory(groupId)
        blockViewModel = ViewModelProvider(viewModelStore, blockFactory, defaultViewModelCreationExtras)[BlockViewModel::class.java]
        val groupIdFactory = GroupIdViewModelFactory(groupId)
        // The group-property view model loads the group and members, stores the id and refreshes.
        bindingHelper = ViewModelProvider(viewModelStore, groupIdFactory, defaultViewModelCreationExtras)[GroupPropertyViewModel::class.java].apply {
            loadGroup()
            loadMembers()
            setGroupId(groupId)
            refresh()
        }
        // Every block state emitted while the view is alive goes to onBlockStateChanged.
        blockViewModel?.getBlockState()?.observe(viewLifecycleOwner) { state -> onBlockStateChanged(state) }
        parentFragmentManager.setFragmentResultListener("BlockFragment.blockConfirmed", viewLifecycleOwner) { _, result ->
            onBlockConfirmed(result)
        }
        // Registrations made here are removed in onDestroyView.
        MessengerModule.getInstance().messengerUIListenerMgr.addListener(messengerUiListener)
        EventBus.getDefault().register(this)
    }

    override fun canShowAdvancedPermissions(): Boolean {
        val gId = groupId ?: return false
        if (StringUtils.isEmptyOrNull(gId)) return false
        // Needs permission info with advanced permissions enabled, classification levels, an
        // existing non-archived group and edit rights.
        val qState = chatInfoState?.getPermissionInfo() ?: return false
        if (!qState.isAdvancedPermissionsEnabled()) return false
        val zoomMessenger = MessengerModule.getInstance().zoomMessenger ?: return false
        if (!zoomMessenger.isEnableClassificationLevel) return false
        val zoomGroup = zoomMessenger.getGroupById(gId) ?: return false
        if (zoomGroup.isArchiveChannel) return false
        return qState.canEditAdvancedPermissions()
    }

    override fun showAdvancedPermissions() {
        val gId = groupId ?: return
        // Tablets show a dialog in the type-1 manager; phones open the full fragment.
        if (ZmDeviceUtils.isTabletNew(ZmBaseApplication.getInstance())) {
            AdvancedPermissionsDialogFragment.show(getFragmentManagerByType(1), gId, true)
        } else {
            AdvancedPermissionsFragment.show(this, gId)
        }
    }

    override fun getZoomGroup(): MMZoomGroup? = findZoomGroup()

    override fun refreshChatInfo() { reloadChatInfo() }

    data class VipGroupPickerItem(val requestGroupId: String, val label: String)

    data class VipContextAction(val id: Int, val label: String)

    data class SyncedHeaderGroupFlags(
        val syncedGroup: MMZoomGroup?,
        val liveGroup: ZoomGroup?,
        val iconInfo: IMProtos.ChannelIconInfo,
        val isRoom: Boolean,
        val isBroadcast: Boolean,
        val isZccChannel: Boolean,
        val isEffectivelyPublicRoom: Boolean
    )
}
