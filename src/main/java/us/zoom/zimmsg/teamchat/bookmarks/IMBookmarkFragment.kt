/*
 * Lists a session's starred messages inside the shared message-list fragment, using a
 * BookmarkMessageAdapter as both the list adapter and the message controller. loadData fetches the
 * starred entries and posts them in batches of 50 to a main-thread handler that fills the adapter.
 * The last batch triggers a sync request built from syncDataList, and the reply arrives in
 * notify_StarMessagesData. A messenger listener, present between onCreateView and onDestroyView,
 * refetches or prunes the list when stars, pins, groups or sessions change, and coalesces redraws
 * through a 500 ms delayed runnable. Performance telemetry is bracketed by onDataStart and
 * onDataEnd, which share a token.
 */
package us.zoom.zimmsg.teamchat.bookmarks

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.ptapp.IMProtos
import com.belrozo.videobox.ptapp.PTAppProtos
import com.belrozo.videobox.ptapp.ZoomPerfTelemetry
import java.util.UUID
import kotlin.jvm.JvmStatic
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.proguard.BookmarkHelper
import us.zoom.proguard.BookmarkMessageAdapter
import us.zoom.proguard.ChatOption
import us.zoom.proguard.IMChatOption
import us.zoom.proguard.IMLinkPreviewHandler
import us.zoom.proguard.IMMessengerHelper
import us.zoom.proguard.IMNavContext
import us.zoom.proguard.IMTelemetryHelper
import us.zoom.proguard.IMTrackConfig
import us.zoom.proguard.LinkPreviewHandler
import us.zoom.proguard.ListComponent
import us.zoom.proguard.MessageItem as MMMessageItem
import us.zoom.proguard.MessageController
import us.zoom.proguard.MessageItemHelper
import us.zoom.proguard.MessageListBinding
import us.zoom.proguard.MessageListCallback
import us.zoom.proguard.MessengerInstance as MessengerInst
import us.zoom.proguard.NavContext2 as NavContext
import us.zoom.proguard.StarredMessageInfo
import us.zoom.proguard.StringUtils
import us.zoom.proguard.TopBarInfo
import us.zoom.proguard.TrackConfig
import us.zoom.proguard.Logger4 as ZmLogger
import us.zoom.proguard.toTrackInfo
import us.zoom.zimmsg.model.IMPage
import us.zoom.zimmsg.teamchat.tab.def.MMCLTabItemDef
import us.zoom.zmsg.fragment.comm.MMCommMsgListFragment
import us.zoom.zmsg.model.GroupAction
import us.zoom.zmsg.ptapp.SimpleZoomMessengerUIListener

class IMBookmarkFragment : MMCommMsgListFragment(), MessageListCallback {

    companion object {
        private const val TAG = "IMBookmarkFragment"

        /**
         * Codes handled by uiHandler: MSG_DATA appends a loaded batch, MSG_SYNC sends the sync
         * request once the last batch has loaded, and MSG_CLEAR empties the list.
         */
        private const val MSG_DATA = 1
        private const val MSG_SYNC = 2
        private const val MSG_CLEAR = 3

        /**
         * Number of starred entries each SyncRunnable loads; 120 entries give batches starting at
         * 0, 50 and 100.
         */
        private const val SYNC_BATCH_SIZE = 50

        @JvmStatic
        fun launch(fragment: Fragment?, sessionID: String?) {
            val args = Bundle().apply {
                putString("sessionID", sessionID)
                putBoolean("show_sub_topbar", true)
            }
            val cls = IMBookmarkFragment::class.java.name
            SimpleActivity.show(
                fragment,
                cls,
                args,
                0,
                0,
                false,
                1
            )
        }
    }

    private val trackConfig: TrackConfig = IMTrackConfig(IMPage.BOOKMARK, true)
    /**
     * Created on first access with the current context, so it must not be used before the fragment
     * is attached; getMessageController returns this same instance.
     */
    private val chatAdapter: BookmarkMessageAdapter by lazy { BookmarkMessageAdapter(context) }
    /**
     * Starred entries from the latest fetch; notify_StarMessageDataUpdate checks adapter items
     * against it by session id and server time.
     */
    private var bookmarkDataList: List<StarredMessageInfo> = arrayListOf()
    /**
     * Passed to every SyncRunnable of a round as its sync target and read by MSG_SYNC to build the
     * request; each round starts with a fresh list.
     */
    private var syncDataList: List<StarredMessageInfo> = arrayListOf()
    /**
     * The same map instance goes to every starred fetch, to the adapter through
     * setStarredMessageIds and to shouldHandleMessage.
     */
    private val pendingLoadMsgIDs = HashMap<String, Set<Long>>()
    /**
     * Set by onDataStart and reused by onDataEnd so the start and end telemetry events pair up; a
     * second onDataStart before the end replaces it.
     */
    private var perfToken: String = ""

    private val messengerListener = object : SimpleZoomMessengerUIListener() {
        override fun Indicate_TopPinMessage(info: IMProtos.PinMessageCallBackInfo?, msgId: String?) {
            // Pin events for other sessions are ignored; only a matching session id reloads the
            // pin info.
            if (info != null && StringUtils.isSameString(sessionId, info.sessionID)) {
                showPinnedMessages()
            }
        }

        override fun Indicate_UnTopPinMessage(info: IMProtos.PinMessageCallBackInfo?, msgId: String?) {
            if (info != null && StringUtils.isSameString(sessionId, info.sessionID)) {
                showPinnedMessages()
            }
        }

        override fun Indicate_RemovePinMessage(info: IMProtos.PinMessageCallBackInfo?, extInfo: String?) {
            if (info != null && StringUtils.isSameString(sessionId, info.sessionID)) {
                showPinnedMessages()
            }
        }

        override fun Notify_RemovedSessionForOutdatedMsgCheck(sessionId: String?, resultCode: Int) {
            // Only result code 1 refetches; any pending refresh is cancelled before a new one is
            // posted 500 ms out, so a burst of events causes one redraw.
            if (resultCode == 1) {
                BookmarkHelper
                    .getStarredMessages(this@IMBookmarkFragment.sessionId, pendingLoadMsgIDs) { onDataStart() }
                uiHandler.removeCallbacks(refreshRunnable)
                uiHandler.postDelayed(refreshRunnable, 500)
            }
        }

        override fun Notify_StarOrUnstarMsgDone(groupId: String, messageId: String) {
            notify_StarMessageDataUpdate()
        }

        override fun notify_StarMessageDataUpdate() {

            // Refetches the starred entries, passing the shared pendingLoadMsgIDs map and the
            // onDataStart callback to the helper.
            this@IMBookmarkFragment.bookmarkDataList =
                BookmarkHelper.getStarredMessages(this@IMBookmarkFragment.sessionId,
                    pendingLoadMsgIDs) { onDataStart() }

            // With no starred entries left, the list is emptied through MSG_CLEAR on the handler
            // rather than directly.
            if (this@IMBookmarkFragment.bookmarkDataList.isEmpty()) {
                uiHandler.sendEmptyMessage(MSG_CLEAR)
                return
            }
            // Collects adapter items whose session id and server time match no starred entry; type
            // 95 items are excluded here and already by getItemsList. The match relies on
            // StarredMessageInfo equality.
            val toDeleteList = mutableListOf<MMMessageItem>()
            getItemsList().forEach { item ->
                if (item.messageType != 95
                    && !this@IMBookmarkFragment.bookmarkDataList.contains(
                        StarredMessageInfo(item.sessionId, item.serverSideTime))) {
                    toDeleteList.add(item)
                }
            }
            // Removal is keyed by session and message id; a null message id becomes an empty
            // string.
            toDeleteList.forEach {
                chatAdapter.removeMessage(StringUtils.safeString(it.sessionId), it.messageId ?: "")
            }
            this@IMBookmarkFragment.syncDataList = arrayListOf()
            // A new round is posted only when nothing was removed, for example after a new star,
            // and it reloads the whole list in batches; a pruning pass does not reload.
            if (toDeleteList.isEmpty()) {
                postSyncBatches(this@IMBookmarkFragment.bookmarkDataList,
                    this@IMBookmarkFragment.syncDataList)
            }
        }

        override fun notify_StarMessagesData(
            reqID: String?,
            result: Int,
            content: ByteArray?,
        ) {
            ZmLogger.debug(getLogTag(),
                "notify_StarMessagesData: reqID = [${reqID}], result = [$result]")
            // A non-zero result skips parsing but still clears the loading flag and records
            // platform event 12 below.
            if (result == 0) {
                try {
                    // Each key is looked up with each of its values through getMessageController;
                    // pairs with no item are skipped.
                    val pb = IMProtos.StarredGuidList.parseFrom(content) ?: return
                    val messageList = mutableListOf<MMMessageItem>()
                    for (starredGuidInfo in pb.starredGuidInfoList) {
                        starredGuidInfo.valueList.forEach {
                            val item =
                                getMessageController().getMessageItem(
                                    starredGuidInfo.key, it) ?: return@forEach
                            MessageItemHelper.prepareMessage(context, messengerInst,
                                item.sessionId, item.messageId, item.threadId, item.isComment(), item.isThread())
                            messageList.add(item)
                        }
                    }
                    // The empty state is decided before adding: it is true only when the adapter
                    // had nothing and this reply adds nothing.
                    hasItemsEmptyLiveData.value =
                        chatAdapter.itemCount == 0 && messageList.isEmpty()
                    chatAdapter.addMessages(messageList, false)
                } catch (ex: Exception) {
                    // A parse failure leaves the adapter unchanged and sets the empty state from
                    // its current count.
                    hasItemsEmptyLiveData.value = (chatAdapter.itemCount == 0)
                }
            }
            hasItemsLiveData.value = false
            ZoomPerfTelemetry.addPerfTelemetry(
                PTAppProtos.PerfMetricsEvents.newBuilder().setPlatformEvent(12).build())
        }

        override fun onNotify_ChatSessionUpdate(sessionId: String?) {
            // Null or empty session ids are ignored; otherwise the same 500 ms debounced refresh
            // is scheduled.
            if (!sessionId.isNullOrEmpty()) {
                uiHandler.removeCallbacks(refreshRunnable)
                uiHandler.postDelayed(refreshRunnable, 500)
            }
        }
    }
    /**
     * Bound to the main looper, so adapter and LiveData updates from batches and sync run on the
     * UI thread in posting order.
     */
    private val uiHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                MSG_DATA -> {
                    @Suppress("UNCHECKED_CAST")
                    val list = msg.obj as List<MMMessageItem>
                    hasItemsEmptyLiveData.value = (chatAdapter.itemCount == 0 && list.isEmpty())
                    chatAdapter.addMessages(list, false)
                }

                MSG_SYNC -> {
                    // Without a messenger the message is dropped and the loading flag is left as
                    // it is.
                    val messenger = this@IMBookmarkFragment.messengerInst.zoomMessenger ?: return
                    // If no batch added anything to the sync list, loading ends as a success
                    // without a request.
                    if (this@IMBookmarkFragment.syncDataList.isEmpty()) {
                        hasItemsLiveData.value = false
                        this@IMBookmarkFragment.onDataEnd(true)
                        return
                    }
                    // Groups server times by session id; entries (A,1), (B,2) and (A,3) give a
                    // request map of A to [1,3] and B to [2].
                    val syncMap = HashMap<String, MutableList<Long>>()
                    this@IMBookmarkFragment.syncDataList.forEach {
                        val idList = syncMap[it.sessionId]
                        if (idList != null) {
                            idList.add(it.serverTime)
                        } else {
                            syncMap[it.sessionId] = arrayListOf(it.serverTime)
                        }
                    }
                    // For a non-null request id the reply comes back through
                    // notify_StarMessagesData, which clears the loading flag.
                    val reqId = messenger.starMessageSyncMessages(syncMap)
                    ZmLogger.debug(getLogTag(),
                        "starMessageSyncMessages, reqId=$reqId")
                    if (reqId == null) {
                        hasItemsLiveData.value = false
                        this@IMBookmarkFragment.onDataEnd(true)
                        return
                    }
                    // The loading indicator is shown only while the list is still empty, so a list
                    // that already shows items gets no indicator during the sync.
                    if (reqId != null && chatAdapter.itemCount <= 0) {
                        hasItemsLiveData.value = true
                    }
                }

                MSG_CLEAR -> {
                    chatAdapter.clear()
                    hasItemsEmptyLiveData.value = true
                    hasItemsLiveData.value = false
                }
            }
        }
    }

    private val refreshRunnable = Runnable {
        // Skipped unless resumed; the adapter's refresh flag is reset before the full redraw.
        if (isResumed) {
            chatAdapter.setNeedRefresh(false)
            chatAdapter.notifyDataSetChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shown as a page inside SimpleActivity, not as a dialog.
        showsDialog = false
        // Registered with the same session id and type 1 that onDestroy removes. Both calls
        // must keep the same arguments.
        IMMessengerHelper.getZoomMessenger()
            ?.addSessionForOutdatedMsgCheck(arguments?.getString("sessionID"), 1)
    }

    override fun getLogTag(): String {
        return TAG
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        // The listener is added after super has built the view and removed in onDestroyView, so
        // callbacks only arrive while a view exists.
        messengerInst.messengerUIListenerMgr.addListener(messengerListener)
        // Needs the binding that super.onCreateView set up.
        initListView()
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (findComponent(ListComponent::class.java) as? ListComponent)?.reset()
        messengerInst.messengerUIListenerMgr.removeListener(messengerListener)
        // Drops pending batch, sync, clear and refresh work so none of it runs against a destroyed
        // view.
        uiHandler.removeCallbacksAndMessages(null)
    }

    override fun onDestroy() {
        // Removes the registration made in onCreate, with the same arguments, before the fragment
        // is torn down.
        IMMessengerHelper.getZoomMessenger()
            ?.removeSessionForOutdatedMsgCheck(arguments?.getString("sessionID"), 1)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading runs after initListView has attached the adapter in onCreateView.
        loadData()
    }

    override fun handleGroupAction(groupAction: GroupAction) {
        ZmLogger.info(
            getLogTag(),
            "onGroupAction: %s, isMeInBuddies: %s",
            groupAction.actionType,
            groupAction.isMeInBuddies
        )
        // Only action type 4 that includes the current user refetches and schedules the debounced
        // refresh.
        if (groupAction.actionType == 4 && groupAction.isMeInBuddies) {
            BookmarkHelper
                .getStarredMessages(sessionId, pendingLoadMsgIDs) { onDataStart() }
            uiHandler.removeCallbacks(refreshRunnable)
            uiHandler.postDelayed(refreshRunnable, 500)
        }
    }

    override fun setHeaderView(mmHolder: MessageListBinding) {
        val stub = mmHolder.getHeaderStub()
        // Inflates the top bar into the header stub; the cast below throws if that layout's root
        // is not a ZMPrismDefaultTopBar.
        stub.layoutResource =
            us.zoom.videomeetings.R.layout.layout_zm_comm_topbar
        val topBar = stub.inflate()
        topBar.layoutParams.height =
            ViewGroup.LayoutParams.WRAP_CONTENT
        setTopBar(topBar as ZMPrismDefaultTopBar)
    }

    override fun getMessageController(): MessageController {
        return chatAdapter
    }

    override fun getInitialSessionId(): String {
        return MMCLTabItemDef.BOOKMARKS.tabKey()
    }

    /**
     * Returns a new list of adapter items without type 95 items, so later adapter changes do not
     * alter it.
     */
    override fun getItemsList(): List<MMMessageItem> {
        val itemList = chatAdapter.data
        val list = ArrayList<MMMessageItem>()
        itemList.forEach {
            if (it.messageType != 95) {
                list.add(it)
            }
        }
        return list
    }

    override fun getMessageViewType(): Int {
        return 69
    }

    override fun createLinkPreviewHandler(): LinkPreviewHandler? {
        // The preview handler shares the adapter's request-id map.
        val map = chatAdapter.getLinkPreviewReqIds()
        return IMLinkPreviewHandler(map, messengerInst)
    }

    override fun isBookmarkList(): Boolean {
        return true
    }

    override fun trackUnstarEvent() {
        // No event is sent when the selected message yields no track info.
        val trackInfo = getSelectedMessage().toTrackInfo() ?: return
        IMTelemetryHelper.trackEvent(messengerInst, 47, 69,
            230, trackInfo.sessionType,
            trackInfo.channelType)
    }

    override fun getTitleRes(): Int {
        return MMCLTabItemDef.BOOKMARKS.tabNameRes()
    }

    override fun getTopBarInfo(): TopBarInfo {
        return TopBarInfo().apply { setTitleRes(titleRes) }
    }

    override fun getEmptyLayoutRes(): Int? {
        return us.zoom.videomeetings.R.layout.zm_bookmark_empty_view
    }

    override fun getMessengerInst(): MessengerInst {
        return us.zoom.zimmsg.module.IMMessengerInst.getInstance()
    }

    override fun getNavContext(): NavContext {
        return IMNavContext.getInstance()
    }

    override fun getChatOption(): ChatOption {
        return IMChatOption.getInstance()
    }

    override fun getTrackConfig(): TrackConfig {
        return trackConfig
    }

    override fun headerEnabled(): Boolean {
        return true
    }

    override fun onDataStart() {
        super.onDataStart()
        // A new token per data load; onDataEnd must reuse it for the end event to match.
        perfToken = UUID.randomUUID().toString()
        ZoomPerfTelemetry.addPerfTelemetryStartWStack(
            PTAppProtos.PerfMetricsEvents.newBuilder().setPlatformEvent(11).build(),
            perfToken)
    }

    override fun onDataEnd(success: Boolean) {
        super.onDataEnd(success)
        // A failed load never records the end event.
        if (success) {
            ZoomPerfTelemetry.addPerfTelemetryEndWStack(
                PTAppProtos.PerfMetricsEvents.newBuilder().setPlatformEvent(11).build(),
                perfToken)
        }
    }

    override fun shouldHandleMessage(messageItem: MMMessageItem): Boolean {
        // Messages are handled only if BookmarkHelper finds them starred using the shared
        // pendingLoadMsgIDs map.
        return BookmarkHelper
            .isStarredMessage(messageItem, pendingLoadMsgIDs)
    }

    private fun initListView() {
        // If either the binding or its list view is absent, nothing is set up.
        val binding =
            this@IMBookmarkFragment.getBinding() ?: return
        val listView = binding.getListView() ?: return
        listView.adapter = chatAdapter
        listView.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(listView.context)
        listView.layoutManager = layoutManager
        // The sync callback reads the adapter's current item count each time it runs.
        setupSyncCallback { chatAdapter.itemCount }
    }

    private fun loadData() {
        // The session id must be set first because the starred fetch and the adapter setup below
        // read it.
        setSessionId(arguments?.getString("sessionID"))
        bookmarkDataList = BookmarkHelper
            .getStarredMessages(sessionId, pendingLoadMsgIDs) { onDataStart() }
        syncDataList = arrayListOf()
        chatAdapter.apply {
            setFragment(this@IMBookmarkFragment)
            setSessionId(this@IMBookmarkFragment.sessionId)
            setNavContext(this@IMBookmarkFragment.navContext)
            setMessengerInst(this@IMBookmarkFragment.messengerInst)
            setStarredMessageIds(pendingLoadMsgIDs)
        }
        // Both flags follow the fetch: an empty result shows the empty view with no loading state.
        hasItemsEmptyLiveData.value = bookmarkDataList.isEmpty()
        hasItemsLiveData.value = bookmarkDataList.isNotEmpty()
        // An empty list posts no batches, so MSG_SYNC is never sent and onDataEnd is not reached
        // for this load.
        postSyncBatches(bookmarkDataList, syncDataList)
        val messenger = IMMessengerHelper.getZoomMessenger()
        // Pin info is requested only when a messenger exists and pinning is enabled.
        if (messenger != null && messenger.isPinMessageEnabled) {
            showPinnedMessages()
        }
    }

    private fun showPinnedMessages() {
        fetchPinMessageInfo { chatAdapter.setPinMessageInfo(it) }
    }

    private fun postSyncBatches(srcList: List<StarredMessageInfo>, syncList: List<StarredMessageInfo>) {
        // Posts one runnable per batch start: 0 until 120 step 50 gives 0, 50 and 100.
        for (i in 0 until srcList.size step SYNC_BATCH_SIZE) {
            uiHandler.post(SyncRunnable(srcList, syncList, i, SYNC_BATCH_SIZE))
        }
    }

    inner class SyncRunnable(
        private val sourceItems: List<StarredMessageInfo>,
        private val syncTarget: List<StarredMessageInfo>,
        private val index: Int,
        private val step: Int,
    ) : Runnable {
        /**
         * Each run queues MSG_DATA behind the runnables already posted, so every batch of a round
         * loads before any MSG_DATA or the MSG_SYNC is handled, and the sync reads a complete
         * list.
         */
        override fun run() {
            // The end bound index + step may pass the list size; with 120 entries the last batch
            // asks for 100 to 150.
            uiHandler.obtainMessage(MSG_DATA,
                BookmarkHelper
                    .loadMessageItems(sourceItems, syncTarget, index, index + step, context,
                        sessionId, this@IMBookmarkFragment.getMessageController()))
                .sendToTarget()
            // Only the batch whose end reaches the list size sends MSG_SYNC: with 100 entries the
            // batch at 50 does (100 >= 100), while the one at 0 does not.
            if (sourceItems.isNotEmpty() && index + step >= sourceItems.size) {
                uiHandler.obtainMessage(MSG_SYNC).sendToTarget()
            }
        }
    }
}
