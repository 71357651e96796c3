/*
 * Shows the channels of one shared space as a list, with each channel's draft and planted state,
 * and keeps that list current while the screen is open. onCreateView reads the space id and name
 * from the arguments, builds the adapter and registers three messenger listeners. onViewCreated
 * gets the activity-scoped SharedSpacesViewModel, sets up the top bar and starts observing drafts.
 * onResume and most callbacks rebuild the list through loadData, which asks the view model for the
 * space's ordered channel ids and turns them into items with addChannels. onDestroyView removes
 * the listeners and clears the view references, so any later callback only reaches null-safe
 * calls.
 */
package us.zoom.zimmsg.teamchat.sharedspaces

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.ptapp.IMProtos
import com.belrozo.videobox.ptapp.ZMsgProtos
import us.zoom.feature.mmchat.uicomm.home.AbsHomeTabFragment
import us.zoom.feature.mmchat.uicomm.list.filter.MMListFilterBar
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.proguard.MessengerInstance as BaseMessengerInst
import us.zoom.proguard.ChatListDraftViewModel
import us.zoom.proguard.ChatListDraftViewModelFactory
import us.zoom.proguard.ChatNavigator
import us.zoom.proguard.ChatsListItem
import us.zoom.proguard.FragmentResultHelper
import us.zoom.proguard.ListDividerDecoration
import us.zoom.proguard.ListFilterOption
import us.zoom.proguard.ListFilterViewModel
import us.zoom.proguard.Logger4 as Logger
import us.zoom.proguard.MessengerUIProvider
import us.zoom.zimmsg.teamchat.sharedspaces.SessionPlanter
import us.zoom.proguard.SharedSpacesRepositoryProvider
import us.zoom.proguard.SharedSpacesViewModel
import us.zoom.proguard.SharedSpacesViewModelFactory
import us.zoom.proguard.StringUtils
import us.zoom.proguard.TeamChatViewModel
import us.zoom.proguard.ToastUtils
import us.zoom.proguard.TopBarConfig
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmMmNavigationSharedSpaceChannelsFragmentBinding
import us.zoom.zimmsg.module.IMMessengerInst
import us.zoom.zimmsg.sharedspaces.SharedSpaceChannelsFragment
import us.zoom.zmsg.model.GroupAction
import us.zoom.zmsg.ptapp.IZoomMessengerUIListener
import us.zoom.zmsg.ptapp.SimpleZoomMessengerUIListener
import us.zoom.zmsg.ptapp.callback.IndividualChannelStatusUICallback
import us.zoom.zmsg.ptapp.callback.SharedSpaceHelperUI
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger

/**
 * Shows the channels of one shared space together with their drafts.
 */
class IMShareSpaceChannelsFragment : AbsHomeTabFragment<String, ListFilterOption>(), View.OnClickListener,
    ChatsListAdapter.OnItemClickListener {

    companion object {
        
        private const val TAG = "MMSharedSpaceChannelsFragment"

        private fun createChatListDraftViewModelFactory(): ViewModelProvider.Factory = ChatListDraftViewModelFactory()

        /**
         * Looks up the group with the item's session id. An unknown group or a null flag yields
         * false, so items with no matching group are never treated as pending delete.
         */
        private fun isPendingDeleteChannel(messenger: ZoomMessenger, ed: ChatsListItem): Boolean {
            return messenger.getGroupById(ed.sessionId)?.isPendingDelete ?: false
        }

        /**
         * Built from the messenger instance and the UI provider on first use through the lazy
         * sessionPlanter.
         */
        private fun createSessionPlanter(): SessionPlanter =
            SessionPlanter(IMMessengerInst.getInstance(), MessengerUIProvider.get())

        private fun createTeamChatViewModel(fragment: IMShareSpaceChannelsFragment): TeamChatViewModel =
            TeamChatViewModel.of(fragment.requireActivity())

        /**
         * Packs the space id and name under the argument keys that onCreateView reads, then starts
         * SimpleActivity with the class name of SharedSpaceChannelsFragment. activity must be
         * non-null, because a null throws NullPointerException at activity!!.
         */
        fun show(activity: ZMActivity?, sharedSpaceId: String, sharedSpaceName: String) {
            val args = Bundle().apply {
                putString("SHARED_SPACE_ID_KEY", sharedSpaceId)
                putString("SHARED_SPACE_NAME_KEY", sharedSpaceName)
            }
            SimpleActivity.show(
                activity!!,
                SharedSpaceChannelsFragment::class.java.name,
                args,
                0, 0, false,
                1
            )
        }
    }

    /**
     * Lazy and bound to the host activity through requireActivity, so the first use must happen
     * while the fragment is attached. goBack is the only caller.
     */
    private val teamChatViewModel: TeamChatViewModel by lazy { createTeamChatViewModel(this) }

    /**
     * Scoped to this fragment and built by ChatListDraftViewModelFactory. observeDraftEvents is
     * its only reader.
     */
    private val chatListDraftViewModel: ChatListDraftViewModel by viewModels(
        factoryProducer = { createChatListDraftViewModelFactory() }
    )

    private val sessionPlanter: SessionPlanter by lazy { createSessionPlanter() }

    /**
     * Assigned in onViewCreated and null before that. Listeners are registered earlier, in
     * onCreateView, so a reload in that gap gets null drafts and null channel info and shows the
     * empty view.
     */
    private var mViewModel: SharedSpacesViewModel? = null
    private var mSharedSpacesRecycleView: RecyclerView? = null
    private var mAdapter: ChatsListAdapter? = null
    private var mEmptyView: View? = null

    /**
     * Replaced in onCreateView by the name argument, which may be null. In that case the top bar
     * keeps the title from getTopBarConfig.
     */
    private var mTitleText: String? = ""

    private var mSharedSpaceId: String? = null

    /**
     * Set to true only on tablets, when a clicked item's count is zeroed locally. goBack passes it
     * to onLeave.
     */
    private var hasUnreadChange = false

    private var _binding: ZmMmNavigationSharedSpaceChannelsFragmentBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws
     * through the !!.
     */
    private val binding: ZmMmNavigationSharedSpaceChannelsFragmentBinding
        get() = _binding!!

    /**
     * Revoked messages, session updates and received messages reload the whole list. Group renames
     * patch one title in place. Group-list and session-list updates only prune channels that are
     * pending delete, and a destroyed group removes one channel.
     */
    private val mMessengerUIListener: IZoomMessengerUIListener =
        object : SimpleZoomMessengerUIListener() {
            override fun Indicate_RevokeMessageResult(
                actionOwner: String?,
                sessionId: String?,
                guid: String?,
                recallMsgId: String?,
                svr: Long,
                threadSvr: Long,
                result: Boolean,
                fileIds: List<String>?,
                extras: Bundle?,
                messengerInst: BaseMessengerInst
            ) {
                Logger.info(TAG, "Indicate_RevokeMessageResult")
                loadData(mSharedSpaceId)
            }

            override fun onGroupAction(
                result: Int,
                action: GroupAction?,
                messageId: String?,
                messengerInst: BaseMessengerInst
            ) {
                Logger.info(
                    TAG, "onGroupAction action?.actionGroupType=" + action?.actionGroupType +
                            " action?.groupId=" + action?.groupId
                )
                mAdapter?.updateChannelTitle(action?.groupId, action?.newGroupName)
            }

            override fun notify_GroupListReady() {
                removePendingDeleteChannels()
            }

            override fun onNotify_ChatSessionUpdate(sessionId: String?) {
                Logger.info(TAG, "onNotify_ChatSessionUpdate")
                loadData(mSharedSpaceId)
            }

            override fun onNotify_ChatSessionListUpdate() {
                removePendingDeleteChannels()
            }

            override fun onIndicateMessageReceived(sessionId: String?, senderJid: String?, messageId: String?): Boolean {
                Logger.info(TAG, "onIndicateMessageReceived")
                loadData(mSharedSpaceId)
                // Returns the base listener's result, so this override only adds a reload.
                return super.onIndicateMessageReceived(sessionId, senderJid, messageId)
            }

            override fun On_DestroyGroup(reducedGroupCallbackInfo: IMProtos.ReducedGroupCallBackInfo) {
                // A null or empty group id is skipped, so removeChannel is called only with a real
                // id.
                if (!StringUtils.isEmptyOrNull(reducedGroupCallbackInfo.groupID)) mAdapter?.removeChannel(
                    reducedGroupCallbackInfo.groupID
                )
            }
        }

    private val mIndividualChannelStatusUICallback =
        object : IndividualChannelStatusUICallback.SimpleIndividualChannelStatusUIListener() {
            override fun NotifyIndividualChannelStatusUpdate(result: ZMsgProtos.IndividualChanStatusUpdatedResult) {
                // Reloads only when the result code is 0 and at least one badge item came back.
                // Every other update is ignored.
                if (result.result == 0
                    && result.newBadgeItemInfosCount > 0
                ) {
                    loadData(mSharedSpaceId)
                }
            }
        }

    /**
     * Reacts only to events that touch the current space's existence, name or channel list. Member
     * and data events are empty or log only.
     */
    private var sharedSpacesUIListener: SharedSpaceHelperUI.SharedSpacesUICallback =
        object : SharedSpaceHelperUI.SharedSpacesUICallback {
        override fun NotiftySharedSpaceCreated(result: Int, info: IMProtos.SharedSpacesResultInfo?) {}

        override fun NotifySharedSpaceDeleted(
            result: Int,
            info: IMProtos.SharedSpaceDeletedInfo?
        ) {
            // Deleting the space that is open closes this screen through goBack.
            if (StringUtils.isSame(info?.sharedSpaceID, mSharedSpaceId)) {
                goBack()
            }
        }

        override fun NotifySharedSpaceDataUpdated(
            infos: IMProtos.SharedSpaceDataUpatedInfo?,
            local: Boolean
        ) {
        }

        override fun NotifySharedSpacePropertyUpdate(
            result: Int,
            info: IMProtos.SharedSpacesResultInfo?
        ) {
            // Besides renaming the top bar, writes the new name into the arguments. onCreateView
            // reads that key again, so a recreated view shows the latest name.
            if (info != null && StringUtils.isSame(info.sharedSpaceID, mSharedSpaceId)) {
                Logger.info(TAG, "NotifySharedSpacePropertyUpdate")
                val sharedSpacesName = info.propertyInfo.sharedSpacesName
                topBar?.setTitle(sharedSpacesName)
                arguments?.putString("SHARED_SPACE_NAME_KEY", sharedSpacesName)
            }
        }

        override fun NotifySharedSpaceChannelDataUpdated(
            infos: IMProtos.SharedSpaceChannelDataUpdateInfo?,
            local: Boolean
        ) {
            if (infos != null) {
                Logger.info(
                    TAG,
                    "NotifySharedSpaceChannelDataUpdated size=" + infos.infosList.size
                )
                loadData(mSharedSpaceId)
            }
        }

        override fun NotifyChannelsUpdateInSharedSpace(
            result: Int,
            info: IMProtos.SharedSpaceChannelUpdateInfo?
        ) {
            // Updates for other spaces, or with no info, are ignored.
            if (info == null || info.sharedSpaceID != mSharedSpaceId) {
                return
            }
            Logger.info(
                TAG,
                "NotifyChannelsUpdateInSharedSpace size=" + info.changedChannelIDsList.size
            )
            loadData(mSharedSpaceId)

        }

        override fun NotifyMembersUpdateInSharedSpace(
            result: Int,
            info: IMProtos.SharedSpaceMemberUpdateInfo?
        ) {
        }

        override fun NotifySharedSpaceMemberQuit(
            result: Long,
            info: IMProtos.SharedSpaceMemberQuitInfo?
        ) {
            Logger.info(TAG, "NotifySharedSpaceMemberQuit sharedSpaceId=" + info?.sharedSpaceID)
        }

        override fun NotifySharedSpaceAssignMemberRole(
            result: Long,
            info: IMProtos.SharedSpaceAssignRoleInfo?
        ) {
            Logger.info(TAG, "NotifySharedSpaceAssignMemberRole sharedSpaceId=" + info?.sharedSpaceId)
        }

        override fun NotifySharedSpaceTranferToNewOwner(
            result: Long,
            info: IMProtos.SharedSpaceTransferResultInfo?
        ) {
            Logger.info(
                TAG,
                "NotifySharedSpaceTransferToNewOwner sharedSpaceId=" + info?.sharedSpaceID
            )
        }

        override fun NotifySharedSpaceMemeberDataUpdated(
            infos: IMProtos.SharedSpaceMemberDataUpdateInfo?,
            local: Boolean
        ) {
        }

        override fun NotifySharedSpaceChannelSortDataUpdated(infos: IMProtos.SharedSpaceChannelSortDataInfo?) {
            // Reloads whenever the sorted list is non-empty. It does not check which spaces the
            // list contains.
            if (infos != null && infos.sortedSharedSpaceList.size > 0) {
                loadData(mSharedSpaceId)
            }

        }

        override fun NotifySharedSpaceChannelSortDataReady(sharedSpaceIds: List<String>?) {
            // A null list counts as covering every space and triggers a reload. A list without the
            // current id is ignored.
            if (sharedSpaceIds != null && !sharedSpaceIds.contains(mSharedSpaceId)) {
                return
            }
            loadData(mSharedSpaceId)
        }
    }

    /**
     * Keeps the input order and drops ids without a session, as well as sessions that fromSession
     * turns into null. For example, ids [a, b, c] where b has no session give items for [a, c]. A
     * null messenger gives an empty list, which loadData shows as the empty view.
     */
    fun addChannels(channelsInSharedSpace: List<String>): ArrayList<ChatsListItem> {
        val channels = ArrayList<ChatsListItem>()
        val zoomMessenger = IMMessengerInst.getInstance().zoomMessenger
        if (zoomMessenger != null) {
            for (channelID in channelsInSharedSpace) {
                val session = zoomMessenger.getSessionById(channelID) ?: continue
                ChatsListItem.fromSession(
                    session,
                    zoomMessenger,
                    context,
                    true,
                    IMMessengerInst.getInstance(),
                    MessengerUIProvider.get()
                )?.let {
                    channels.add(it)
                }
            }
        }
        return channels
    }

    /**
     * Clears the team chat's current page, then reports to the view model whether unread counts
     * were changed here.
     */
    private fun goBack() {
        getTeamChatViewModel().setCurrentPage(null)
        mViewModel?.onLeave(hasUnreadChange)
    }

    override fun getFilterBar(): MMListFilterBar? {
        return null
    }

    override fun getFilterViewModel(): ListFilterViewModel<ListFilterOption>? {
        return null
    }

    /**
     * Fixed key for this tab, independent of which space is shown.
     */
    override fun getTabKey(): String {
        return "IMShareSpaceChannelsFragment"
    }

    override fun getTopBar(): ZMPrismDefaultTopBar? {
        return binding.topBar.root
    }

    /**
     * Default title only. onViewCreated replaces it with the space name when mTitleText is not
     * null.
     */
    override fun getTopBarConfig(): TopBarConfig? {
        return TopBarConfig().apply {
            setTitleRes(R.string.zm_shared_spaces_title_525481)
        }
    }

    override fun notifyScrollToTheTop() {
        mSharedSpacesRecycleView?.scrollToPosition(0)
    }

    override fun onClick(v: View) {
        // Handles only mucLayout clicks. The view's tag must be a String session id, or the cast
        // throws ClassCastException.
        if (v.id == R.id.mucLayout) {
            onClickChatItem(v.tag as String)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers for fragment results under fragmentResultTargetId, which comes from the base
        // class.
        FragmentResultHelper.register(this, fragmentResultTargetId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ZmMmNavigationSharedSpaceChannelsFragmentBinding.inflate(inflater)
        mSharedSpacesRecycleView = binding.sharedSpacesChannelsRecyclerview
        mEmptyView = binding.emptySharedSpacesChannelsView

        // Starts empty. Rows appear when loadData runs from onResume or from a callback.
        mAdapter = ChatsListAdapter(ArrayList()).apply {
            setOnItemClickListener(this@IMShareSpaceChannelsFragment)
        }
        mSharedSpacesRecycleView?.adapter = mAdapter

        mSharedSpacesRecycleView?.let {
            // Adds a vertical divider decoration that uses the zm_divider_0_5 drawable.
            val dividerItemDecoration = ListDividerDecoration(
                requireContext(),
                LinearLayout.VERTICAL,
                56f
            )
            val divider = requireContext().getDrawable(R.drawable.zm_divider_0_5)
            dividerItemDecoration.setDivider(divider)
            it.addItemDecoration(dividerItemDecoration)
        }

        // Read each time the view is created, so a name written back by
        // NotifySharedSpacePropertyUpdate survives view recreation.
        mSharedSpaceId = arguments?.getString("SHARED_SPACE_ID_KEY")
        mTitleText = arguments?.getString("SHARED_SPACE_NAME_KEY")
        // These three registrations must stay paired with the removals in onDestroyView. Otherwise
        // callbacks would keep reaching a fragment whose view is gone.
        IMMessengerInst.getInstance().getSharedSpaceHelperUI().addListener(sharedSpacesUIListener)
        IMMessengerInst.getInstance().messengerUIListenerMgr.addListener(mMessengerUIListener)
        IndividualChannelStatusUICallback.getInstance()
            .addListener(mIndividualChannelStatusUICallback)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the space in the view model, removes the listeners, then drops view references.
        // Any callback still in flight then reaches only null-safe adapter and view calls.
        mViewModel?.release(mSharedSpaceId)
        IMMessengerInst.getInstance().getSharedSpaceHelperUI().removeListener(sharedSpacesUIListener)
        IMMessengerInst.getInstance().messengerUIListenerMgr.removeListener(mMessengerUIListener)
        IndividualChannelStatusUICallback.getInstance()
            .removeListener(mIndividualChannelStatusUICallback)
        mSharedSpacesRecycleView?.adapter = null
        mSharedSpacesRecycleView = null
        mEmptyView = null
        mAdapter = null
        _binding = null
    }

    override fun onItemClick(item: ChatsListItem) {
        try {
            // On tablets, the clicked row's count is zeroed right away and the change is recorded
            // for goBack.
            if (ZmDeviceUtils.isTabletNew()) {
                mAdapter?.updateCount(item.sessionId, 0)
                hasUnreadChange = true
            }
            ChatNavigator.openSession(this, IMMessengerInst.getInstance().zoomMessenger, item.sessionId)
        } catch (e: IllegalArgumentException) {
            Logger.error(TAG, "jump to chat session failed: " + e.message)
        }
    }

    override fun onItemLongClick(item: ChatsListItem): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds the list on every resume, but only for a non-null, non-empty space id.
        if (mSharedSpaceId != null && mSharedSpaceId!!.isNotEmpty()) {
            loadData(mSharedSpaceId)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Activity-scoped, so other fragments in the same activity that request
        // SharedSpacesViewModel get this same instance.
        mViewModel = ViewModelProvider(
            requireActivity(),
            SharedSpacesViewModelFactory(SharedSpacesRepositoryProvider.provide(IMMessengerInst.getInstance()))
        )[SharedSpacesViewModel::class.java]
        // A disabled feature shows a toast and leaves the screen, skipping the top bar, planter
        // and draft setup. A null view model compares as not false and continues.
        if (mViewModel?.isSharedSpacesEnabled() == false) {
            ToastUtils.show(getString(R.string.zm_shared_spaces_disabled_525481), 1)
            goBack()
            return
        }
        topBar?.setActionListener(object : ZMPrismDefaultTopBar.ActionListener() {
            override fun onBack() {
                goBack()
            }
        })
        if (mTitleText != null) {
            topBar?.setTitle(mTitleText)
        }
        // Attaches the adapter to the planter before observing drafts, since the draft observers
        // call refreshPlanted and replantChannel.
        mAdapter?.let(getSessionPlanter()::attach)
        observeDraftEvents()
    }

    /**
     * Sets drafts first, then fetches the space's ordered channel ids. If the id list is null or
     * empty, or no id resolves to an item, the empty view is shown. In that case the adapter's
     * previous channels are not cleared, only hidden. Planted state is refreshed only while a
     * context is attached.
     */
    private fun loadData(sharedSpaceId: String?) {
        if (sharedSpaceId == null) {
            return
        }
        mAdapter?.setDrafts(mViewModel?.getDrafts(mSharedSpaceId))
        val sortedSharedSpace = mViewModel?.getChannelListInfo(sharedSpaceId)
        val channelsInSharedSpace = sortedSharedSpace?.channelIDsList
        if (channelsInSharedSpace == null || channelsInSharedSpace.isEmpty()) {
            mSharedSpacesRecycleView?.visibility = View.GONE
            mEmptyView?.visibility = View.VISIBLE
            return
        }
        val channels = addChannels(channelsInSharedSpace)
        if (channels.isEmpty()) {
            mSharedSpacesRecycleView?.visibility = View.GONE
            mEmptyView?.visibility = View.VISIBLE
        } else {
            mAdapter?.setChannels(channels, true)
            context?.let { mAdapter?.refreshPlanted(this.getSessionPlanter(), it) }
            mSharedSpacesRecycleView?.visibility = View.VISIBLE
            mEmptyView?.visibility = View.GONE
        }
    }

    private fun getTeamChatViewModel(): TeamChatViewModel = teamChatViewModel

    private fun getSessionPlanter(): SessionPlanter = sessionPlanter

    private fun getChatListDraftViewModel(): ChatListDraftViewModel = chatListDraftViewModel

    /**
     * All four LiveData observers follow viewLifecycleOwner, so they stop when the view is
     * destroyed. A full draft list refreshes every planted row. An added, updated or removed draft
     * replants only that session's row. loadDrafts runs last, so its results reach observers that
     * are already in place.
     */
    private fun observeDraftEvents() = with(getChatListDraftViewModel()) {
        getAllDrafts().observe(viewLifecycleOwner) { drafts ->
            mAdapter?.setDrafts(drafts)
            context?.let { mAdapter?.refreshPlanted(this@IMShareSpaceChannelsFragment.getSessionPlanter(), it) }
        }
        getAddedDraft().observe(viewLifecycleOwner) { info ->
            mAdapter?.addDraft(info)
            context?.let {
                mAdapter?.replantChannel(this@IMShareSpaceChannelsFragment.getSessionPlanter(), it, info.sessionId)
            }
        }
        getUpdatedDraft().observe(viewLifecycleOwner) { info ->
            mAdapter?.updateDraft(info)
            context?.let {
                mAdapter?.replantChannel(this@IMShareSpaceChannelsFragment.getSessionPlanter(), it, info.sessionId)
            }
        }
        getRemovedDraft().observe(viewLifecycleOwner) { sessionId ->
            mAdapter?.removeDraft(sessionId)
            context?.let {
                mAdapter?.replantChannel(this@IMShareSpaceChannelsFragment.getSessionPlanter(), it, sessionId)
            }
        }
        loadDrafts()
    }

    /**
     * Opens a group chat by group id, or a one-to-one chat with the session's buddy. A missing
     * messenger, session or group, or an empty group id, is logged and ignored.
     */
    private fun onClickChatItem(sessionId: String) {
        val zoomMessenger = IMMessengerInst.getInstance().zoomMessenger
        if (zoomMessenger == null) {
            Logger.error(TAG, "onItemClick, cannot get messenger")
            return
        }
        val session = zoomMessenger.getSessionById(sessionId) ?: run {
            Logger.error(TAG, "onItemClick, cannot get session")
            return
        }
        if (session.isGroup) {
            val group = session.sessionGroup ?: run {
                Logger.error(TAG, "onItemClick, cannot get group")
                return
            }
            val groupID = group.groupID
            if (StringUtils.isEmptyOrNull(groupID)) {
                Logger.error(TAG, "onItemClick, group ID invalid")
                return
            }
            ChatNavigator.openChat(this, groupID, null, false)
        } else {
            // With no buddy, the session is accepted only when its id equals the user's own jid.
            // The user's own record is then used as the buddy.
            val buddy = session.sessionBuddy ?: run {
                // A session without a buddy is only valid when it is the chat with oneself
                val myself = zoomMessenger.myself ?: return
                if (!TextUtils.equals(myself.jid, session.sessionId)) {
                    Logger.error(TAG, "onItemClick, cannot get session buddy")
                    return
                }
                myself
            }
            ChatNavigator.openChat(this, null, buddy, false)
        }
    }

    /**
     * Removes every adapter channel whose group is pending delete. Nothing happens when there is
     * no adapter or no messenger.
     */
    private fun removePendingDeleteChannels() {
        mAdapter?.apply {
            val messenger: ZoomMessenger? = IMMessengerInst.getInstance().zoomMessenger
            if (messenger != null) {
                removeChannelsIf { channel -> isPendingDeleteChannel(messenger, channel) }
            }
        }
    }
}
