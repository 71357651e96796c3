/*
 * Shows the channels of one shared space, whose ID and name arrive in the fragment arguments, and
 * opens a chat when a row is tapped. onCreateView binds the views, creates an empty
 * ChannelsListAdapter and registers four listeners: the shared-space callback, the messenger UI
 * listener, the channel status listener and an EventBus subscriber. onDestroyView removes all four
 * and releases the view model's data for the space. Most notifications end in loadChannelList,
 * which asks the ChannelsViewModel for the sort type and channel IDs, resolves each ID to a
 * ChatListItem through the messenger, and switches between the list and the empty view. Deletion
 * of the space, or a view model reporting the feature disabled, dismisses the screen.
 */
package us.zoom.zimmsg.sharedspaces

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.fragment.FragmentRouter
import com.belrozo.videobox.ptapp.IMProtos
import com.belrozo.videobox.ptapp.ZMsgProtos

import androidx.core.content.ContextCompat

import us.zoom.libtools.ZmBaseApplication
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.proguard.ChannelsViewModel
import us.zoom.proguard.ChannelsViewModelFactory
import us.zoom.proguard.ChatListItem
import org.greenrobot.eventbus.EventBus
import us.zoom.proguard.FragmentResultHelper
import us.zoom.proguard.IMChatRouter
import us.zoom.proguard.KeyboardUtils
import us.zoom.proguard.Logger4
import us.zoom.proguard.MessengerInstance
import us.zoom.proguard.NavContextManager
import us.zoom.proguard.RepositoryProvider
import us.zoom.proguard.StringUtils
import us.zoom.proguard.ToastUtils
import us.zoom.proguard.StatusBarUtil
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zmsg.eventbus.ZMDraftEvent
import us.zoom.zmsg.model.GroupAction
import us.zoom.zmsg.ptapp.IZoomMessengerUIListener
import us.zoom.zmsg.ptapp.SimpleZoomMessengerUIListener
import us.zoom.zmsg.ptapp.callback.IndividualChannelStatusUICallback
import us.zoom.zmsg.ptapp.callback.SharedSpaceHelperUI
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger

import org.greenrobot.eventbus.Subscribe

/**
 * Serves as the click listener for the back and close buttons and as the adapter's row click
 * listener, so taps on both route back here.
 */
class SharedSpaceChannelsFragment : ZMDialogFragment(),
    View.OnClickListener,
    ChannelsListAdapter.OnItemClickListener {

    private var backButton: ImageButton? = null
    private var channelsRecyclerView: RecyclerView? = null
    private var emptyView: View? = null
    private var closeButton: Button? = null
    private var titleBar: View? = null
    private var titleView: TextView? = null

    /**
     * Read from SHARED_SPACE_ID_KEY in onCreateView; listeners compare incoming space IDs against
     * it, and while it is null loadChannelList returns without touching the views.
     */
    private var sharedSpaceId: String? = null
    private var adapter: ChannelsListAdapter? = null
    /**
     * Stays null until onViewCreated assigns it, so a reload before then finds no channel IDs and
     * shows the empty view.
     */
    private var viewModel: ChannelsViewModel? = null

    /**
     * Message revoke, incoming message and chat session update each trigger a full reload of the
     * list, while a group action only renames the matching row in place.
     */
    private val messengerUIListener: IZoomMessengerUIListener = object : SimpleZoomMessengerUIListener() {
        override fun Indicate_RevokeMessageResult(
            actionOwner: String?,
            sessionId: String?,
            guid: String?,
            recallMsgId: String?,
            svr: Long,
            threadSvr: Long,
            result: Boolean,
            fileIds: MutableList<String>?,
            extras: Bundle?,
            messengerInst: MessengerInstance
        ) {
            Logger4.i(TAG, "Indicate_RevokeMessageResult")
            loadChannelList(sharedSpaceId)
        }

        override fun onGroupAction(
            result: Int,
            action: GroupAction?,
            messageId: String?,
            messengerInst: MessengerInstance
        ) {
            Logger4.i(
                TAG,
                "onGroupAction action?.actionGroupType=${action?.actionGroupType} action?.groupId=${action?.groupId}"
            )
            // When action is null both arguments are null, and they are passed to the adapter
            // unchanged.
            adapter?.updateChannelName(action?.groupId, action?.newGroupName)
        }

        override fun onIndicateMessageReceived(
            sessionId: String?,
            senderJid: String?,
            messageId: String?
        ): Boolean {
            Logger4.i(TAG, "onIndicateMessageReceived")
            loadChannelList(sharedSpaceId)
            // Returns the base listener's result, so the reload does not change what this callback
            // reports.
            return super.onIndicateMessageReceived(sessionId, senderJid, messageId)
        }

        override fun onNotify_ChatSessionUpdate(sessionId: String?) {
            Logger4.i(TAG, "onNotify_ChatSessionUpdate")
            loadChannelList(sharedSpaceId)
        }
    }

    private val channelStatusListener =
        object : IndividualChannelStatusUICallback.SimpleIndividualChannelStatusUIListener() {
            override fun NotifyIndividualChannelStatusUpdate(info: ZMsgProtos.IndividualChanStatusUpdatedResult) {
                // Reloads only on success with at least one new badge item; for example, result 0
                // with zero badge infos returns early.
                if (info.result != 0 || info.newBadgeItemInfosCount <= 0) {
                    return
                }
                loadChannelList(sharedSpaceId)
            }
        }

    /**
     * Only deletion, property update, channel data, channel list, sort data and sort readiness
     * events act on this screen; the other callbacks are empty or only log.
     */
    private var sharedSpacesCallback: SharedSpaceHelperUI.SharedSpacesUICallback =
        object : SharedSpaceHelperUI.SharedSpacesUICallback {
            override fun NotiftySharedSpaceCreated(
                reqId: Int,
                resultInfo: IMProtos.SharedSpacesResultInfo?
            ) {
            }

            override fun NotifySharedSpaceDeleted(
                reqId: Int,
                resultInfo: IMProtos.SharedSpaceDeletedInfo?
            ) {
                // Closes the screen only when the deleted space is the one being shown.
                if (StringUtils.isEqual(resultInfo?.sharedSpaceID, sharedSpaceId)) {
                    dismiss()
                }
            }

            override fun NotifySharedSpacePropertyUpdate(
                reqId: Int,
                resultInfo: IMProtos.SharedSpacesResultInfo?
            ) {
                resultInfo?.takeIf { StringUtils.isEqual(it.sharedSpaceID, sharedSpaceId) }?.apply {
                    Logger4.i(TAG, "NotifySharedSpacePropertyUpdate")
                    titleView?.text = propertyInfo.sharedSpacesName
                    // Writing the new name back into the arguments means a recreated view, which
                    // reads its title from SHARED_SPACE_NAME_KEY, shows the renamed title.
                    arguments?.putString("SHARED_SPACE_NAME_KEY", propertyInfo.sharedSpacesName)
                }
            }

            override fun NotifySharedSpaceDataUpdated(
                updateInfo: IMProtos.SharedSpaceDataUpatedInfo?,
                isFull: Boolean
            ) {
            }

            override fun NotifySharedSpaceMemeberDataUpdated(
                updateInfo: IMProtos.SharedSpaceMemberDataUpdateInfo?,
                isFull: Boolean
            ) {
            }

            override fun NotifySharedSpaceMemberQuit(
                result: Long,
                memberQuitInfo: IMProtos.SharedSpaceMemberQuitInfo?
            ) {
                Logger4.i(TAG, "NotifySharedSpaceMemberQuit sharedSpaceId=${memberQuitInfo?.sharedSpaceID}")
            }

            override fun NotifySharedSpaceChannelDataUpdated(
                updateInfo: IMProtos.SharedSpaceChannelDataUpdateInfo?,
                isFull: Boolean
            ) {
                // Unlike NotifyChannelsUpdateInSharedSpace, this handler does not compare space
                // IDs, so any non-null update reloads the list.
                updateInfo ?: return
                Logger4.i(TAG, "NotifySharedSpaceChannelDataUpdated size=${updateInfo.infosList.size}")
                loadChannelList(sharedSpaceId)
            }

            override fun NotifySharedSpaceTranferToNewOwner(
                result: Long,
                transferResultInfo: IMProtos.SharedSpaceTransferResultInfo?
            ) {
                Logger4.i(TAG, "NotifySharedSpaceTransferToNewOwner sharedSpaceId=${transferResultInfo?.sharedSpaceID}")
            }

            override fun NotifySharedSpaceAssignMemberRole(
                result: Long,
                assignRoleInfo: IMProtos.SharedSpaceAssignRoleInfo?
            ) {
                Logger4.i(TAG, "NotifySharedSpaceAssignMemberRole sharedSpaceId=${assignRoleInfo?.sharedSpaceId}")
            }

            override fun NotifyChannelsUpdateInSharedSpace(
                result: Int,
                channelUpdateInfo: IMProtos.SharedSpaceChannelUpdateInfo?
            ) {
                channelUpdateInfo ?: return
                // Kotlin's != compares string contents, so only an update for this exact space ID
                // gets past this check.
                if (channelUpdateInfo.sharedSpaceID != sharedSpaceId) {
                    return
                }
                Logger4.i(TAG, "NotifyChannelsUpdateInSharedSpace size=${channelUpdateInfo.changedChannelIDsList.size}")
                loadChannelList(sharedSpaceId)
            }

            override fun NotifySharedSpaceChannelSortDataUpdated(sortDataInfo: IMProtos.SharedSpaceChannelSortDataInfo?) {
                sortDataInfo?.apply {
                    // Reloads whenever the sorted list is non-empty; the entries are not checked
                    // for this space's ID.
                    if (sortedSharedSpaceList.size > 0) {
                        loadChannelList(sharedSpaceId)
                    }
                }
            }

            override fun NotifySharedSpaceChannelSortDataReady(readySpaceList: MutableList<String>?) {
                // a null list means every space is ready
                if (readySpaceList != null && !readySpaceList.contains(sharedSpaceId)) {
                    // A non-null list without this ID skips the reload; for example, a list of "a"
                    // and "b" while showing space "c" returns here.
                    return
                }
                Logger4.i(TAG, "NotifySharedSpaceChannelSortDataReady space=$titleView")
                loadChannelList(sharedSpaceId)
            }

            override fun NotifyMembersUpdateInSharedSpace(
                result: Int,
                memberUpdateInfo: IMProtos.SharedSpaceMemberUpdateInfo?
            ) {
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration happens in onCreate, before any view exists.
        FragmentResultHelper.register(this, getFragmentResultTargetId())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.zm_mm_shared_space_channels_fragment, container, false)
        backButton = v.findViewById(R.id.btnBack)
        channelsRecyclerView = v.findViewById(R.id.shared_spaces_channels_recyclerview)
        emptyView = v.findViewById(R.id.empty_shared_spaces_channels_view)
        closeButton = v.findViewById(R.id.btnClose)
        titleBar = v.findViewById(R.id.panelTitleBar)
        titleView = v.findViewById(R.id.txtTitle)
        // The adapter starts with no rows; only loadChannelList fills it, with onResume making the
        // first call.
        adapter = ChannelsListAdapter(arrayListOf()).apply {
            setOnItemClickListener(this@SharedSpaceChannelsFragment)
        }
        channelsRecyclerView?.adapter = adapter
        titleBar?.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.zm_white
            )
        )
        titleView?.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.zm_v2_txt_primary
            )
        )
        backButton?.setImageResource(R.drawable.zm_ic_btn_back_black)
        StatusBarUtil.setStatusBarColor(activity, true, R.color.zm_white)
        // On tablets the close button replaces the back button; both end in dismiss through
        // onClick.
        if (ZmDeviceUtils.isTabletNew(ZmBaseApplication.getInstance())) {
            closeButton?.visibility = View.VISIBLE
            backButton?.visibility = View.GONE
        }
        closeButton?.setOnClickListener(this)
        backButton?.setOnClickListener(this)

        // The ID and name come from the keys that show() writes; the name can later be replaced by
        // a property update.
        sharedSpaceId = arguments?.getString("SHARED_SPACE_ID_KEY")
        titleView?.text = arguments?.getString("SHARED_SPACE_NAME_KEY")
        // Listeners are added here and removed in onDestroyView, so they live exactly as long as
        // the view. Callbacks arriving before onViewCreated find viewModel null.
        MessengerModule.getInstance().sharedSpaceHelper.addListener(sharedSpacesCallback)
        MessengerModule.getInstance().getMessengerUIListenerMgr()
            .addListener(messengerUIListener)
        IndividualChannelStatusUICallback.getInstance().addListener(channelStatusListener)
        EventBus.getDefault().register(this)
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val factory = ChannelsViewModelFactory(
            RepositoryProvider.getRepository(
                MessengerModule.getInstance()
            )
        )
        // The provider is scoped to the activity, so the ChannelsViewModel instance is shared with
        // other fragments of the same activity and outlives this fragment's view.
        val viewModelProvider = ViewModelProvider(requireActivity(), factory)

        val channelsViewModel = viewModelProvider[ChannelsViewModel::class]
        viewModel = channelsViewModel
        // Only an explicit false dismisses; a null view model leaves the screen open.
        if (channelsViewModel?.isEnabled == false) {
            ToastUtils.showToast(getString(R.string.zm_shared_spaces_disabled_525481), 1)
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, which also picks up draft events dropped while paused; an empty
        // ID is skipped here, whereas loadChannelList itself rejects only null.
        if (!sharedSpaceId.isNullOrEmpty()) {
            loadChannelList(sharedSpaceId)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnBack, R.id.btnClose -> {
                dismiss()
            }
            // A view with the mucLayout ID is expected to carry its session ID as a String tag,
            // which is handed to openSession.
            R.id.mucLayout -> {
                openSession(v.tag as String)
            }
        }
    }

    /**
     * Group sessions open by group ID and one-to-one sessions open by buddy. Each missing piece
     * (messenger, session, group, valid ID, buddy) logs an error and returns without opening
     * anything.
     */
    private fun openSession(sessionId: String?) {
        val messenger = MessengerModule.getInstance().zoomMessenger
        if (messenger == null) {
            Logger4.e(TAG, "onItemClick, cannot get messenger")
            return
        }
        val session = messenger.getSessionById(sessionId)
        if (session == null) {
            Logger4.e(TAG, "onItemClick, cannot get session")
            return
        }
        if (session.isGroup) {
            val group = session.sessionGroup
            if (group == null) {
                Logger4.e(TAG, "onItemClick, cannot get group")
                return
            }
            val id = group.groupID
            if (StringUtils.isEmpty(id)) {
                Logger4.e(TAG, "onItemClick, group ID invalid")
                return
            }
            IMChatRouter.openChat(this, id, null, false)
        } else {
            val buddy = session.sessionBuddy
            // With no session buddy, falls back to the current user, and returns silently if that
            // is also null.
            val emptyBuddy = buddy ?: messenger.myself ?: return
            // The fallback is accepted only when the session ID equals the user's own JID, which
            // is a chat with oneself. For example, session "x" with myself.jid "x" opens; session
            // "y" logs and stops.
            if (buddy == null && !TextUtils.equals(emptyBuddy.jid, session.sessionId)) {
                Logger4.e(TAG, "onItemClick, cannot get session buddy")
                return
            }
            IMChatRouter.openChat(this, null, emptyBuddy, false)
        }
    }

    override fun onItemClick(item: ChatListItem) {
        try {
            // Hands the messenger, which may be null, and the row's session ID to the router. An
            // IllegalArgumentException from it is logged rather than crashing the screen.
            IMChatRouter.openChatSession(
                this,
                MessengerModule.getInstance().zoomMessenger,
                item.sessionId
            )
        } catch (e: IllegalArgumentException) {
            Logger4.e(TAG, "jump to chat session failed: ${e.message}")
        }
    }

    override fun onItemLongClick(item: ChatListItem): Boolean {
        // do nothing
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model's data for this space is released before the listeners are removed.
        viewModel?.release(sharedSpaceId)
        MessengerModule.getInstance().sharedSpaceHelper.removeListener(sharedSpacesCallback)
        MessengerModule.getInstance().getMessengerUIListenerMgr()
            .removeListener(messengerUIListener)
        IndividualChannelStatusUICallback.getInstance().removeListener(channelStatusListener)
        EventBus.getDefault().unregister(this)
    }


    override fun dismiss() {
        // Hides the keyboard first, then closes in one of two ways: on tablets it routes a close
        // action through the type-1 fragment manager, otherwise it finishes the fragment.
        KeyboardUtils.hideSoftKeyboard(activity, view)
        if (ZmDeviceUtils.isTabletNew(activity)) {
            getFragmentManagerByType(1)?.apply {
                FragmentRouter.route(
                    this,
                    "route_action",
                    "fragment_route_close",
                    "tablet_chats_fragment_route"
                )
            }
        } else {
            finishFragment(true)
        }
    }

    /**
     * The sort type is read from the field while the IDs use the parameter; every caller passes
     * the field, so both refer to the same space.
     */
    private fun loadChannelList(sharedSpaceId: String?) {
        sharedSpaceId ?: return
        adapter?.sortType = viewModel?.getSortType(this.sharedSpaceId)
        val channelIds = viewModel?.getChannelListInfo(sharedSpaceId)?.channelIDsList

        // Also covers a missing view model, since the safe calls then yield null.
        if (channelIds == null || channelIds.isEmpty()) {
            channelsRecyclerView?.visibility = View.GONE
            emptyView?.visibility = View.VISIBLE
            return
        }
        // IDs that resolve to no session or no item are dropped, so three unresolvable IDs still
        // end in the empty view.
        val channelList = buildChannelItems(channelIds)
        if (channelList.isEmpty()) {
            channelsRecyclerView?.visibility = View.GONE
            emptyView?.visibility = View.VISIBLE
        } else {
            adapter?.setChannels(channelList, true)
            channelsRecyclerView?.visibility = View.VISIBLE
            emptyView?.visibility = View.GONE
        }
    }

    /**
     * Keeps the order of the given IDs and returns an empty list when the messenger is
     * unavailable. Each item is built with the same arguments used by onDraftEvent.
     */
    fun buildChannelItems(channelsInSharedSpace: List<String>): ArrayList<ChatListItem> {
        val list = ArrayList<ChatListItem>()

        val zoomMessenger = MessengerModule.getInstance().getZoomMessenger()

        if (zoomMessenger != null) {
            for (sessionId in channelsInSharedSpace) {
                val session: ZoomChatSession? = zoomMessenger.getSessionById(sessionId)
                if (session != null) {
                    ChatListItem.create(
                        session,
                        zoomMessenger,
                        getContext(),
                        true,
                        MessengerModule.getInstance(),
                        NavContextManager.getInstance()
                    )?.let {
                        list.add(it)
                    }
                }
            }
        }
        return list
    }

    /**
     * Reacts only to the two chat-list draft event types, and only while resumed. Instead of a
     * full reload, it rebuilds the single affected row and hands it to adapter.updateChannel.
     */
    @Subscribe
    fun onDraftEvent(event: ZMDraftEvent) {
        val eventType = event.eventType
        if (eventType != ZMDraftEvent.EventType.UPDATE_CHAT_LIST &&
            eventType != ZMDraftEvent.EventType.UPDATE_CHAT_LIST_FOR_DELETE
        ) {
            return
        }
        if (!this.isResumed) {
            return
        }
        var zoomMessenger: ZoomMessenger? =
            MessengerModule.getInstance().getZoomMessenger()
        if (zoomMessenger == null) {
            return
        }
        val session: ZoomChatSession? = zoomMessenger.getSessionById(event.sessionId)
        if (session == null) {
            return
        }

        ChatListItem.create(
            session,
            zoomMessenger,
            getContext(),
            true,
            MessengerModule.getInstance(),
            NavContextManager.getInstance()
        )
            ?.let { adapter?.updateChannel(it) }
    }

    companion object {
        /**
         * Log tag shared by every message in this class, including those from the listener
         * objects.
         */
        private const val TAG = "MMSharedSpaceChannelsFragment"

        /**
         * The activity must be non-null, because the !! below throws NullPointerException
         * otherwise. The two argument keys written here are the ones onCreateView reads.
         */
        fun show(
            activity: ZMActivity?,
            sharedSpaceId: String,
            sharedSpaceName: String
        ) {
            val args = Bundle().apply {
                putString("SHARED_SPACE_ID_KEY", sharedSpaceId)
                putString("SHARED_SPACE_NAME_KEY", sharedSpaceName)
            }
            SimpleActivity.show(
                activity!!,
                SharedSpaceChannelsFragment::class.java.name,
                args,
                0,
                0,
                false,
                1
            )
        }
    }
}
