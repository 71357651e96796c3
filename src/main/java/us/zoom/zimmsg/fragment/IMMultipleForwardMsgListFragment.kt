/*
 * Lists the messages bundled inside one forward note message and keeps the list in step with the
 * messenger's forward-message callbacks. show() packs the session, note message, forward ID and
 * group name into arguments, and onCreate reads them back. onViewCreated registers the sink
 * listener and starts loading, and onDestroyView unregisters it. Loading asks the forward message
 * manager for the forwarded IDs, resolves each through the adapter acting as message source, then
 * groups and sorts them before handing the list to the adapter. The remaining overrides supply the
 * messenger, navigation, top bar and long-press menu setup to the shared list base.
 */
package us.zoom.zimmsg.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.belrozo.videobox.SimpleActivity
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.proguard.ChatOption
import us.zoom.proguard.ChatOptionManager
import util.CollectionUtils
import us.zoom.proguard.ConfirmFileHandler
import us.zoom.proguard.FeatureUtils
import us.zoom.proguard.FileTransferStatus
import us.zoom.proguard.ForwardMessageAdapter
import us.zoom.proguard.ListBinding
import us.zoom.proguard.Logger4
import us.zoom.proguard.MessageDataSource
import us.zoom.proguard.MessageItem
import us.zoom.proguard.MessageListCallbacks
import us.zoom.proguard.MessengerInstance
import us.zoom.proguard.NavContext2
import us.zoom.proguard.NavContextManager
import us.zoom.proguard.StringUtils
import us.zoom.proguard.TopBarInfo
import us.zoom.videomeetings.R
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zmsg.fragment.comm.MMCommMsgListFragment
import us.zoom.zmsg.ptapp.callback.ZoomForwardMessageSinkUI

class IMMultipleForwardMsgListFragment : MMCommMsgListFragment(), MessageListCallbacks {

    /**
     * The note message whose forwarded contents are listed; callbacks for any other note are
     * ignored, and loading stops early when this is null or empty.
     */
    private var messageId: String? = null
    /**
     * Passed unchanged to fetchForwardedMessages and may be null.
     */
    private var forwardId: String? = null
    /**
     * When non-empty, getItemSource uses a group-topic title instead of the default one.
     */
    private var groupName: String? = null

    /**
     * Created on first access; it is both the RecyclerView adapter and, through
     * getMessageController, the source that findMessage searches, and loadData configures it
     * before any lookup runs.
     */
    private val adapter: ForwardMessageAdapter by lazy {
        ForwardMessageAdapter(context)
    }

    /**
     * Attached only between onViewCreated and onDestroyView, so callbacks reach this fragment only
     * while its view exists; both callbacks end in loadMessagesByIds.
     */
    private val forwardMessageListener = object : ZoomForwardMessageSinkUI.SimpleZoomForwardMessageSinkUIListener() {
        override fun OnFetchForwardedMessages(
            sessionId: String,
            noteMsgId: String,
            reqId: String,
            forwardedMsgIds: Array<String>,
        ) {
            applyForwardedMessages(sessionId, noteMsgId, reqId, forwardedMsgIds)
        }

        override fun OnFetchOriginalMessages(
            sessionId: String,
            noteMsgId: String,
            forwardedMsgIds: Array<String>,
        ) {
            applyOriginalMessages(sessionId, noteMsgId, forwardedMsgIds)
        }
    }

    companion object {
        private const val TAG = "IMMultipleForwardMsgListFragment"

        @JvmStatic
        @JvmOverloads
        fun show(
            fragment: Fragment?,
            sessionID: String?,
            noteMsgId: String?,
            forwardId: String? = null,
            groupName: String? = null,
        ) {
            // These keys must match the ones onCreate reads; null values are stored as they are
            // and later show up in loadData as the empty state.
            val args = Bundle()
            args.putString("sessionID", sessionID)
            args.putString("messageID", noteMsgId)
            args.putString("forward_id", forwardId)
            args.putString("group_name", groupName)
            args.putBoolean("show_sub_topbar", true)

            // The fragment is started by class name inside a host activity rather than added to
            // the caller's fragment manager.
            SimpleActivity.show(
                fragment,
                IMMultipleForwardMsgListFragment::class.java.name,
                args,
                0,
                0,
                false,
                1,
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Going through updateSessionId lets the base's getSessionId return this value for lookups
        // and callback checks.
        updateSessionId(arguments?.getString("sessionID"))
        messageId = arguments?.getString("messageID")
        forwardId = arguments?.getString("forward_id")
        groupName = arguments?.getString("group_name")
        // Renders as an ordinary embedded fragment rather than a dialog window.
        showsDialog = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Runs after super.onCreateView so the list binding exists; if getListBinding returns
        // null, no adapter is attached.
        initListView()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is added before loadData, so a callback that arrives during the initial
        // fetch is still received.
        getMessengerInst().getForwardMessageSinkUI().addListener(forwardMessageListener)
        loadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        getMessengerInst().getForwardMessageSinkUI().removeListener(forwardMessageListener)
    }

    private fun applyForwardedMessages(
        sessionId: String,
        noteMsgId: String,
        reqId: String,
        forwardedMsgIds: Array<String>,
    ) {
        // Only callbacks for this fragment's session and note message are applied, and any
        // matching one rebuilds the whole list from the given IDs.
        if (!StringUtils.isSameString(sessionId, getSessionId()) || !StringUtils.isSameString(noteMsgId, messageId)) {
            return
        }
        loadMessagesByIds(forwardedMsgIds.toList())
    }

    private fun applyOriginalMessages(
        sessionId: String,
        noteMsgId: String,
        forwardedMsgIds: Array<String>,
    ) {
        // Uses the same gate as applyForwardedMessages, and original-message results go through
        // the same loading path.
        if (!StringUtils.isSameString(sessionId, getSessionId()) || !StringUtils.isSameString(noteMsgId, messageId)) {
            return
        }
        loadMessagesByIds(forwardedMsgIds.toList())
    }

    private fun initListView() {
        val kdBinding = getListBinding()
        kdBinding?.getRecyclerView()?.let { recyclerView ->
            recyclerView.adapter = adapter
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = object : LinearLayoutManager(recyclerView.context) {}
        }
    }

    private fun loadData() {
        // A missing session or note ID ends loading at once with the empty view, and the adapter
        // is left unconfigured.
        if (StringUtils.isEmptyOrNull(getSessionId()) || StringUtils.isEmptyOrNull(messageId)) {
            Logger4.error(TAG, "loadData: invalid sessionId or noteMsgId")
            getEmptyStateFlow().value = true
            getLoadStateFlow().value = false
            return
        }

        // Set before any lookup, because loadMessagesByIds resolves IDs through this same adapter
        // via getMessageController.
        adapter.setOwner(this)
        adapter.setSessionId(getSessionId())
        adapter.setNavContext(getNavContext())
        adapter.setMessengerInst(getMessengerInst())

        // Every exit of requestForwardedMessages and loadMessagesByIds sets the load flag back to
        // false.
        getLoadStateFlow().value = true
        getEmptyStateFlow().value = false

        requestForwardedMessages()
    }

    private fun requestForwardedMessages() {
        val zoomMessenger = getMessengerInst().getZoomMessenger()
        // Without a messenger core, the list is cleared and shown as empty.
        if (zoomMessenger == null) {
            adapter.clear()
            getEmptyStateFlow().value = true
            getLoadStateFlow().value = false
            return
        }

        // Fetch forwarded messages for the current note message.
        val result = zoomMessenger.getZoomForwardMessageMgr()?.fetchForwardedMessages(
            getSessionId(),
            messageId,
            forwardId,
        )

        // Empty if there is no result.
        if (result == null) {
            Logger4.error(TAG, "fetchForwardedMessages: result is null")
            adapter.clear()
            getEmptyStateFlow().value = true
            getLoadStateFlow().value = false
            return
        }

        // Empty if there are no forwarded message IDs.
        val forwardedMsgIds = result.forwardedMsgIdsList
        if (CollectionUtils.isEmpty(forwardedMsgIds)) {
            Logger4.info(TAG, "fetchForwardedMessages: no forwarded messages")
            adapter.clear()
            getEmptyStateFlow().value = true
            getLoadStateFlow().value = false
            return
        }

        // Load local messages by IDs.
        Logger4.info(TAG, "fetchForwardedMessages: found ${forwardedMsgIds.size} forwarded messages")
        // Results returned right away are loaded now, and later sink callbacks can replace them.
        loadMessagesByIds(forwardedMsgIds)
    }

    /**
     * Resolves each ID against the adapter and skips any ID not found locally. It refreshes the
     * file transfer state of each message it finds, then replaces the adapter content in grouped
     * order. Example: for IDs [a, b, c] where b is unknown, two messages are shown; if none
     * resolve, the adapter is cleared and the empty view is shown.
     */
    private fun loadMessagesByIds(msgIds: List<String>) {
        val syncedMessages = mutableListOf<MessageItem>()
        msgIds.forEach { msgId ->
            val msg = getMessageController().findMessage(getSessionId().orEmpty(), msgId.orEmpty()) ?: return@forEach
            // File state is refreshed before display, using the message's own session, file info,
            // index and count.
            FileTransferStatus.update(
                context,
                getMessengerInst(),
                msg.sessionId,
                msg.messageId,
                msg.fileInfo,
                msg.fileIndex(),
                msg.fileCount(),
            )
            syncedMessages.add(msg)
        }

        if (syncedMessages.isEmpty()) {
            adapter.clear()
            getEmptyStateFlow().value = true
        } else {
            getEmptyStateFlow().value = false
            val sortedMessages = sortAndGroupMessages(syncedMessages)
            adapter.setMessages(sortedMessages, false)
        }
        getLoadStateFlow().value = false
    }

    /**
     * Keeps each forward container together with the messages that name it as their container,
     * then orders messages within each group and the groups themselves. A message whose container
     * is not in this batch stands alone, keyed by its own ID, or by its identity hash when it has
     * no ID.
     */
    private fun sortAndGroupMessages(syncedMessages: List<MessageItem>): List<MessageItem> {
        // Only containers present in this batch can gather child messages.
        val allForwardMessageIds = syncedMessages.filter { it.isForwardContainer }
            .mapNotNull { it.messageId }.toSet()

        val allSortedMessages = mutableListOf<MessageItem>()
        val messageItemGroups = mutableMapOf<String, MutableList<MessageItem>>()
        val groupList = mutableListOf<MutableList<MessageItem>>()

        syncedMessages.forEach { message ->
            val groupKey = if (message.isForwardContainer) {
                message.messageId ?: ""
            } else if (!message.forwardContainerId.isNullOrEmpty() &&
                allForwardMessageIds.contains(message.forwardContainerId)
            ) {
                message.forwardContainerId ?: ""
            } else {
                // Example: C (container, time 5), x (container C, time 3) and y (no container,
                // time 4) form the groups {C, x} and {y}. Sorted inside, {x, C} starts at time 3,
                // so the result is x, C, y.
                message.messageId ?: System.identityHashCode(message).toString()
            }

            // getOrPut creates each group once and records it in groupList in first-seen order;
            // messages sharing a key, including duplicate IDs, land in one group.
            val currentGroup = messageItemGroups.getOrPut(groupKey) {
                mutableListOf<MessageItem>().also { groupList.add(it) }
            }
            currentGroup.add(message)
        }

        // Groups are sorted internally first because compareFirstMessages ranks a group by
        // whichever message ends up first.
        groupList.forEach { group ->
            group.sortWith { lhs, rhs ->
                compareMessages(lhs, rhs)
            }
        }
        // sortWith is stable, so groups whose first messages tie keep their first-seen order.
        groupList.sortWith { lhs, rhs ->
            compareFirstMessages(lhs, rhs)
        }
        groupList.forEach { group ->
            allSortedMessages.addAll(group)
        }
        return allSortedMessages
    }

    // Older messages first; on equal time the forward container comes first, then by message id.
    private fun compareMessages(lhs: MessageItem, rhs: MessageItem): Int {
        if (lhs.serverTime < rhs.serverTime) {
            return -1
        }
        if (lhs.serverTime > rhs.serverTime) {
            return 1
        }
        if (lhs.isForwardContainer != rhs.isForwardContainer) {
            return if (lhs.isForwardContainer) -1 else 1
        }
        // A null message ID compares as an empty string, so on a tie it sorts before any non-empty
        // ID.
        return (lhs.messageId ?: "").compareTo(rhs.messageId ?: "")
    }

    // Orders groups by their first message's time, then by its message id.
    private fun compareFirstMessages(lhs: List<MessageItem>, rhs: List<MessageItem>): Int {
        // An empty group compares equal to anything, but every group built above holds at least
        // one message.
        val lhsFirst = lhs.firstOrNull() ?: return 0
        val rhsFirst = rhs.firstOrNull() ?: return 0
        if (lhsFirst.serverTime < rhsFirst.serverTime) {
            return -1
        }
        if (lhsFirst.serverTime > rhsFirst.serverTime) {
            return 1
        }
        return (lhsFirst.messageId ?: "").compareTo(rhsFirst.messageId ?: "")
    }

    override fun getEmptyLayoutRes(): Int? {
        return R.layout.zm_default_empty_view
    }

    /**
     * Returns a new list built from the adapter data without items of message type 95; the
     * adapter's own list is left unchanged.
     */
    override fun getMessageList(): MutableList<MessageItem> {
        return adapter.data.toMutableList().apply {
            removeAll { item ->
                item.messageType == 95
            }
        }
    }

    /**
     * The findMessage calls in loadMessagesByIds go through this adapter.
     */
    override fun getMessageController(): MessageDataSource = adapter

    override fun getSubtitle(): String? = null

    override fun isHeaderEnabled(): Boolean {
        return true
    }

    /**
     * Inflates the top bar from its stub at wrap-content height and hands it to the base; a
     * ViewStub can be inflated only once, so this runs a single time per view.
     */
    override fun setupHeaderView(binding: ListBinding) {
        val topBarStub = binding.getTopBarStub()
        topBarStub.apply {
            layoutResource = R.layout.layout_zm_comm_topbar
            val topBarView = inflate()
            topBarView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            setTopBar(topBarView as ZMPrismDefaultTopBar)
        }
    }

    override fun getTitleRes(): Int {
        return R.string.zm_mm_lbl_forward_messages_title_1092500
    }

    /**
     * Closes through finishFragment because the fragment is not shown as a dialog.
     */
    override fun dismiss() {
        finishFragment(true)
    }

    override fun onCloseClick() {
        dismiss()
    }

    /**
     * Example: with groupName "Design" the title is the formatted group-topic string; with a null
     * or empty name it falls back to getTitleRes.
     */
    override fun getItemSource(): TopBarInfo {
        return TopBarInfo().apply {
            val curGroupName = groupName
            if (!StringUtils.isEmptyOrNull(curGroupName)) {
                setTitle(
                    getString(
                        R.string.zm_mm_lbl_forward_messages_group_topic_title_1200295,
                        curGroupName
                    )
                )
            } else {
                // The qualified this selects the fragment's getTitleRes rather than a member of
                // the TopBarInfo receiver of apply.
                setTitleRes(this@IMMultipleForwardMsgListFragment.getTitleRes())
            }
        }
    }

    override fun getLogTag(): String = TAG

    override fun getMessageViewType(): Int = 92

    override fun getChatOption(): ChatOption {
        return ChatOptionManager.getInstance()
    }

    /**
     * The adapter receives this same instance in loadData.
     */
    override fun getMessengerInst(): MessengerInstance {
        return MessengerModule.getInstance()
    }

    override fun getNavContext(): NavContext2 {
        return NavContextManager.getInstance()
    }

    /**
     * The download result is passed on only when the base supplies a ConfirmFileHandler; otherwise
     * it is dropped.
     */
    override fun onConfirmFileDownloaded(sessionId: String?, messageId: String?, fileIndex: Long, result: Int) {
        val handler = getEventHandler(ConfirmFileHandler::class.java)
        if (handler is ConfirmFileHandler) {
            handler.onFileDownloaded(findMessageItem(sessionId, messageId), sessionId, messageId, fileIndex, result)
        }
    }

    override fun onConfirmPreviewPicFileDownloaded(sessionId: String?, messageId: String?, fileIndex: Long, result: Int) {
        getPreviewHandler().onPreviewDownloaded(sessionId, messageId, result)
    }

    /**
     * Builds the action sets and adds their extra members only outside message view mode, then
     * assigns each set to a group of menu item IDs. Example: in view mode fullSet is {18}, baseSet
     * is {9}, forwardSet is {9, 30} and partialSet is {30}.
     */
    override fun configureMenuSets() {
        val isMessageViewMode = FeatureUtils.isMessageViewMode(getMessengerInst())
        val fullSet = mutableSetOf(18)
        if (!isMessageViewMode) {
            fullSet.add(21)
        }
        val baseSet = mutableSetOf(9)
        if (!isMessageViewMode) {
            baseSet.add(19)
            baseSet.add(57)
        }
        val forwardSet = mutableSetOf(9)
        forwardSet.add(30)
        if (!isMessageViewMode) {
            forwardSet.add(27)
        }
        val partialSet = LinkedHashSet<Int>()
        partialSet.add(30)
        if (!isMessageViewMode) {
            partialSet.add(27)
        }

        getMenuHelper().getActionConfig().run {
            setEnabled(true)
            updateMenuSet(arrayOf(0, 1, 35, 34).toList(), fullSet)
            updateMenuSet(arrayOf(60, 59).toList(), fullSet)
            updateMenuSet(arrayOf(10, 11).toList(), baseSet)
            updateMenuSet(arrayOf(4, 5, 27, 28).toList(), forwardSet)
            updateMenuSet(arrayOf(2, 57, 3, 56).toList(), setOf(9))
            updateMenuSet(arrayOf(33, 32).toList(), partialSet)

            getAdditionalItems().add(51)
            getAdditionalItems().add(54)
            getAdditionalItems().add(75)
        }
    }
}
