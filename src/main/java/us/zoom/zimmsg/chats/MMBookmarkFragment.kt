/*
 * Shows the starred messages for the session passed in the "sessionID" argument as a single-column
 * list, building them in batches and then asking the messenger to sync the entries that buildBatch
 * puts in pendingList. onActivityCreated loads the starred entries, and postBatches queues one
 * SyncBatchRunnable per 50 entries on a main-looper Handler. The last batch queues
 * MSG_SYNC_STATUS, which sends pendingList to starMessageSyncMessages; the reply arrives in
 * notify_StarMessagesData. Messenger notifications reload the starred set, drop unstarred rows or
 * schedule a debounced full rebind. A perf trace runs from onDataStart to onDataEnd(true).
 */
package us.zoom.zimmsg.chats

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.davemorrissey.labs.subscaleview.a_2
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.mainboard.module.MultisetCopyFunction
import com.belrozo.videobox.ptapp.IMProtos
import com.belrozo.videobox.ptapp.PTAppProtos
import com.belrozo.videobox.ptapp.ZoomPerfTelemetry
import java.util.UUID
import us.zoom.proguard.BookmarkAdapter
import us.zoom.proguard.BookmarkLoader
import us.zoom.proguard.ChatOption
import us.zoom.proguard.ChatOptionManager
import us.zoom.proguard.FileTransferStatus
import us.zoom.proguard.FragmentCleaner
import us.zoom.proguard.Logger4 as Logger
import us.zoom.proguard.MessageActionData
import us.zoom.proguard.MessageDataSource
import us.zoom.proguard.MessageItem
import us.zoom.proguard.MessageMenuHelper
import us.zoom.proguard.MessageMenuHelperBase
import us.zoom.proguard.MessengerInstance
import us.zoom.proguard.MessengerProvider
import us.zoom.proguard.NavContext2
import us.zoom.proguard.StarredMessage
import us.zoom.proguard.StringUtils
import us.zoom.proguard.TrackConfig
import us.zoom.proguard.TrackConfigImpl
import us.zoom.proguard.MessageListCallbacks
import us.zoom.uicommon.widget.recyclerview.SimpleRecyclerAdapter
import us.zoom.videomeetings.R
import us.zoom.zimmsg.model.IMPage
import us.zoom.zmsg.fragment.comm.MMCommMsgListFragment
import us.zoom.zmsg.model.GroupAction
import us.zoom.zmsg.ptapp.SimpleZoomMessengerUIListener
import us.zoom.component.features.chat.UI.message.action.MessageItemAction

/**
 * Inherited members used here (sessionId, binding, emptyStateFlow, loadStateFlow,
 * withTopPinMessage, handleMessageAction) are not declared in this class; the fragment also
 * registers itself as the adapter's MessageListCallbacks.
 */
open class MMBookmarkFragment :
    MMCommMsgListFragment(),
    MessageListCallbacks {

    companion object {

        private const val TAG = "MMBookmarkFragment"

        /**
         * These are the what codes for BookmarkHandler. Only MSG_DATA_LOADED carries a payload, a
         * List<MessageItem> in obj.
         */
        private const val MSG_DATA_LOADED = 1
        private const val MSG_SYNC_STATUS = 2
        private const val MSG_CLEAR_DATA = 3
        /**
         * This is the number of entries per SyncBatchRunnable. For example, 120 entries give
         * batches starting at 0, 50 and 100, and only the batch at 100 triggers the sync, because
         * 100 + 50 >= 120.
         */
        private const val BATCH_SIZE = 50

        @JvmStatic
        fun start(fragment: Fragment, sessionID: String?) {
            // The argument key used here must match the string that onCreate, onActivityCreated
            // and onDestroy read back.
            val args = a_2.c("sessionID", sessionID)
            SimpleActivity.show(
                fragment,
                MMBookmarkFragment::class.java.name,
                args,
                0,
                0,
                false,
                1
            )
        }
    }

    /**
     * Each onDataStart sets this id and onDataEnd(true) reuses it. A second start before the end
     * replaces it, so only the latest trace gets closed.
     */
    private var perfTraceId: String = ""
    /**
     * Holds the last starred list from BookmarkLoader; updateRecentMessages checks adapter rows
     * against it.
     */
    private var bookmarkList: List<StarredMessage> = mutableListOf()
    /**
     * buildBatch fills this list through its syncItems parameter, and MSG_SYNC_STATUS reads it
     * through this field. It must therefore stay the same object that was passed to postBatches
     * until that round's sync message is handled.
     */
    private var pendingList = mutableListOf<StarredMessage>()
    /**
     * This map is shared by reference with the BookmarkLoader calls, the adapter and
     * shouldHandleMessage.
     */
    private val sessionMessageIds = HashMap<String, Set<Long>>()

    /**
     * The handler runs on the main looper, so batch results and the sync step reach the adapter on
     * the UI thread, in post order.
     */
    private inner class BookmarkHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                MSG_DATA_LOADED -> {
                    val messageList = msg.obj as List<MessageItem>
                    // This is computed before addMessages, so itemCount is the count before this
                    // batch. The empty state shows only if nothing has arrived at all.
                    emptyStateFlow.value = messageList.isEmpty() && bookmarkAdapter.itemCount == 0
                    bookmarkAdapter.addMessages(messageList, false)
                    scrollToLatest()
                }

                MSG_SYNC_STATUS -> {
                    val zoomMessenger = getMessengerInst().zoomMessenger ?: return
                    // Nothing needed syncing, so loading ends here and onDataEnd(true) closes the
                    // perf trace.
                    if (pendingList.isEmpty()) {
                        loadStateFlow.value = false
                        onDataEnd(true)
                        return
                    }

                    // Example: pending (s1,7), (s1,9) and (s2,4) become {s1=[7, 9], s2=[4]}, which
                    // is copied into a HashMap for the messenger call.
                    val sessionIdsMap = pendingList.groupBy({ it.sessionId }, { it.messageId })
                    val reqId = zoomMessenger.starMessageSyncMessages(HashMap(sessionIdsMap))
                    Logger.info(getLogTag(), "starMessageSyncMessages, reqId" + reqId)
                    // A null request id is treated as a failed request, and loading ends as it
                    // does in the empty case.
                    if (reqId == null) {
                        loadStateFlow.value = false
                        onDataEnd(true)
                        return
                    }
                    // The loading state is raised only when no rows exist yet. Otherwise the rows
                    // already built stay visible while the reply is pending.
                    if (reqId != null && bookmarkAdapter.itemCount <= 0) {
                        loadStateFlow.value = true
                    }
                }

                MSG_CLEAR_DATA -> {
                    // This path is reached when a reload finds no starred entries at all.
                    bookmarkAdapter.clear()
                    emptyStateFlow.value = true
                    loadStateFlow.value = false
                }
            }
        }
    }

    // 延迟初始化的Adapter
    private val bookmarkAdapter by lazy { BookmarkAdapter(context) }
    /**
     * The handler also carries refreshRunnable and the batch runnables, and onDestroyView drops
     * all of them at once.
     */
    private val handler = BookmarkHandler(Looper.getMainLooper())
    /**
     * This is a debounced full rebind: callers remove it and repost it 500 ms later, so a burst of
     * updates causes one refresh. It does nothing unless the fragment is resumed.
     */
    private val refreshRunnable = Runnable {
        if (isResumed) {
            bookmarkAdapter.setForceRefresh(true)
            bookmarkAdapter.notifyDataSetChanged()
        }
    }
    private val trackConfig: TrackConfig = TrackConfigImpl(IMPage.BOOKMARK, true)

    /** 更新收藏列表并推送给 Adapter */
    private fun updateRecentMessages() {
        // The result replaces bookmarkList, which the removal check below compares against.
        bookmarkList = BookmarkLoader.loadStarredMessages(sessionId, sessionMessageIds, ::onDataStart)
        if (bookmarkList.isEmpty()) {
            // The clear goes through the handler, so it runs after any batch messages already
            // queued.
            handler.sendEmptyMessage(MSG_CLEAR_DATA)
            return
        }
        // Drop adapter items that are no longer starred; reload only if none were dropped
        val nothingRemoved = bookmarkAdapter.removeItem { item ->
            !bookmarkList.contains(StarredMessage(item?.sessionId, item?.serverSideTime ?: 0L))
        }.isEmpty()
        // The list is reset before new batches are posted, so entries from an earlier round are
        // not synced again.
        pendingList = ArrayList()
        // If rows were removed, nothing is posted in this round and pendingList stays empty.
        if (nothingRemoved) {
            postBatches(bookmarkList, pendingList)
        }
    }

    override fun getEmptyTitleRes(): Int? {
        return R.string.zm_mm_starred_message_empty_owp40_283018
    }

    override fun getMessageList(): List<MessageItem> {
        // This returns the adapter's current data, not a copy made here.
        return bookmarkAdapter.data
    }

    override fun getMessageListAdapter(): MessageDataSource {
        return bookmarkAdapter
    }

    override fun getTitleRes(): Int {
        return R.string.zm_mme_starred_message_title_name_274700
    }

    override fun getMessageViewType(): Int {
        return 1
    }

    override fun getLogTag(): String {
        return TAG
    }

    override fun isSingleColumnMode(): Boolean {
        return true
    }

    override fun getChatOption(): ChatOption {
        return ChatOptionManager.getInstance()
    }

    override fun getMessengerInst(): MessengerInstance {
        return MessengerProvider.getMessengerInst()
    }

    override fun getNavContext(): NavContext2 {
        return MessengerProvider.getNavContext()
    }

    override fun getTrackConfig(): TrackConfig {
        return trackConfig
    }

    override fun getMenuHelper(): MessageMenuHelperBase {
        val messageCacheMap = bookmarkAdapter.linkPreviewReqIds
        // A new helper is built on every call, over the adapter's link-preview request-id map.
        return MessageMenuHelper(messageCacheMap, getMessengerInst())
    }

    override fun shouldHandleMessage(messageItem: MessageItem): Boolean {
        // The decision rests only on BookmarkLoader.isStarred checked against the shared
        // sessionMessageIds.
        return BookmarkLoader.isStarred(messageItem, sessionMessageIds)
    }

    override fun handleGroupAction(groupAction: GroupAction) {
        Logger.e(getLogTag(), "onGroupAction: %s, isMeInBuddies: %s", groupAction.actionType, groupAction.isMeInBuddies)
        if (groupAction.actionType == 4 && groupAction.isMeInBuddies) {
            // The returned list is discarded, so bookmarkList keeps its earlier value. The call
            // runs for its work on sessionMessageIds, followed by the debounced rebind.
            BookmarkLoader.loadStarredMessages(sessionId, sessionMessageIds, ::onDataStart)
            handler.removeCallbacks(refreshRunnable)
            handler.postDelayed(refreshRunnable, 500)
        }
    }

    override fun onDataStart() {
        super.onDataStart()
        // A fresh UUID ties this start event to the end event sent from onDataEnd(true).
        perfTraceId = UUID.randomUUID().toString()
        ZoomPerfTelemetry.addPerfTelemetryStartWStack(
            MultisetCopyFunction.createPerfMetricsEvent(11) as PTAppProtos.PerfMetricsEvents,
            perfTraceId
        )
    }

    override fun onDataEnd(isEnd: Boolean) {
        super.onDataEnd(isEnd)
        // Only a final end closes the trace; onDataEnd(false) just forwards to the base.
        if (isEnd) {
            ZoomPerfTelemetry.addPerfTelemetryEndWStack(
                MultisetCopyFunction.createPerfMetricsEvent(11) as PTAppProtos.PerfMetricsEvents,
                perfTraceId
            )
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        
        // 初始化 sessionId 和数据
        sessionId = arguments?.getString("sessionID")
        // sessionId is set first because this load and the adapter setup below both read it.
        bookmarkList = BookmarkLoader.loadStarredMessages(sessionId, sessionMessageIds, ::onDataStart)
        pendingList = mutableListOf()
        
        bookmarkAdapter.apply {
            setMessageListCallbacks(this@MMBookmarkFragment)
            setSessionId(this@MMBookmarkFragment.sessionId)
            setNavContext(this@MMBookmarkFragment.getNavContext())
            setMessengerInst(this@MMBookmarkFragment.getMessengerInst())
            setSessionMessageIds(sessionMessageIds)
            setOnRecyclerViewListener(object : SimpleRecyclerAdapter.OnRecyclerViewListener {
                override fun onItemClick(view: View?, position: Int) {
                    // Tapping a row opens the more-options action for that row's message.
                    this@MMBookmarkFragment.handleMessageAction(
                        MessageItemAction.MessageItemClickMoreOptions,
                        MessageActionData(bookmarkAdapter.getItem(position))
                    )
                }

                override fun onItemLongClick(view: View?, position: Int): Boolean {
                    return false
                }
            })
            // Both flags come from the initial list. An empty list posts no batches, so no sync
            // step or onDataEnd follows; a non-empty list keeps loading on until MSG_SYNC_STATUS
            // or the sync reply clears it.
            emptyStateFlow.value = bookmarkList.isEmpty()
            loadStateFlow.value = bookmarkList.isNotEmpty()
            postBatches(bookmarkList, pendingList)
        }

        val iZoomMessenger = MessengerProvider.getZoomMessenger()
        // Pinning is set up only when enabled here, but handlePinCallback later registers again
        // without this check.
        if (iZoomMessenger?.isPinMessageEnabled() == true) {
            registerPinListener()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with type 1. onDestroy removes the same session and type, and
        // Notify_RemovedSessionForOutdatedMsgCheck reacts only to type 1.
        MessengerProvider.getZoomMessenger()?.addSessionForOutdatedMsgCheck(arguments?.getString("sessionID"), 1)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // initListView reads binding, so it must follow super.onCreateView. The listener added
        // here is removed in onDestroyView.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        getMessengerInst().messengerUIListenerMgr.addListener(messengerUIListener)
        initListView()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (getComponent(FragmentCleaner::class.java) as? FragmentCleaner)?.cleanup()
        getMessengerInst().messengerUIListenerMgr.removeListener(messengerUIListener)
        // Passing null removes every queued runnable and message, so pending batches, the sync
        // step and refreshes never run after the view is gone.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onDestroy() {
        // This mirrors the registration in onCreate, with the same argument key and type 1.
        MessengerProvider.getZoomMessenger()?.removeSessionForOutdatedMsgCheck(arguments?.getString("sessionID"), 1)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Every resume forces a full rebind; this is the same work as refreshRunnable, without the
        // delay.
        bookmarkAdapter.setForceRefresh(true)
        bookmarkAdapter.notifyDataSetChanged()
    }

    private val messengerUIListener = object : SimpleZoomMessengerUIListener() {
        override fun Indicate_RemovePinMessage(
            msgInfo: IMProtos.PinMessageCallBackInfo?,
            removeIndicateMessageGuid: String?
        ) {
            // All three pin callbacks go through handlePinCallback, which filters by session.
            handlePinCallback(msgInfo)
        }

        override fun Indicate_TopPinMessage(
            msgInfo: IMProtos.PinMessageCallBackInfo?,
            topIndicateMessageGuid: String?
        ) {
            handlePinCallback(msgInfo)
        }

        override fun Indicate_UnTopPinMessage(
            msgInfo: IMProtos.PinMessageCallBackInfo?,
            unTopIndicateMessageGuid: String?
        ) {
            handlePinCallback(msgInfo)
        }

        override fun Notify_RemovedSessionForOutdatedMsgCheck(sessionId: String?, removeType: Int) {
            if (removeType == 1) {
                // The this@ qualifier is needed because the sessionId parameter shadows the
                // fragment's property. The parameter itself is never checked.
                BookmarkLoader.loadStarredMessages(
                    this@MMBookmarkFragment.sessionId,
                    sessionMessageIds,
                    this@MMBookmarkFragment::onDataStart
                )
                handler.removeCallbacks(refreshRunnable)
                handler.postDelayed(refreshRunnable, 500)
            }
        }

        override fun notify_StarMessageDataUpdate() {
            updateRecentMessages()
        }

        // This is the reply to starMessageSyncMessages, and result 0 is the only case that adds
        // rows. For any result, the loading flag is cleared, the list is scrolled and a telemetry
        // event is sent.
        override fun notify_StarMessagesData(reqID: String?, result: Int, content: ByteArray?) {
            Logger.info(getLogTag(), "notify_StarMessagesData: reqID = [$reqID], result = [$result]")
            if (result == 0) {
                try {
                    // Each info entry maps a key, passed to getMessage as the session id, to its
                    // guids. Guids the data source cannot resolve are skipped.
                    val starredGuidList = IMProtos.StarredGuidList.parseFrom(content) ?: return
                    val list = mutableListOf<MessageItem>()
                    val infoList = starredGuidList.starredGuidInfoList
                    for (infoItem in infoList) {
                        val guids = infoItem.valueList
                        for (guidItem in guids) {
                            val messageInfo = getMessageListAdapter().getMessage(infoItem.key, guidItem)
                            if (messageInfo != null) {
                                // File transfer status is refreshed for each found message before
                                // the message is added.
                                FileTransferStatus.refresh(
                                    context,
                                    getMessengerInst(),
                                    messageInfo.sessionId,
                                    messageInfo.messageId,
                                    messageInfo.fileInfo,
                                    messageInfo.getFileIndex(),
                                    messageInfo.getFileId()
                                )
                                list.add(messageInfo)
                            }
                        }
                    }
                    // As with MSG_DATA_LOADED, this is computed before the new rows are added.
                    emptyStateFlow.value = list.isEmpty() && bookmarkAdapter.itemCount == 0
                    bookmarkAdapter.addMessages(list,  false)
                } catch (e: Exception) {
                    // On an exception nothing is added, and the empty state then follows only the
                    // current row count.
                    emptyStateFlow.value = bookmarkAdapter.itemCount == 0
                }
            }
            loadStateFlow.value = false
            scrollToLatest()
            ZoomPerfTelemetry.addPerfTelemetry(
                PTAppProtos.PerfMetricsEvents.newBuilder().setPlatformEvent(12).build()
            )
        }

        override fun onNotify_ChatSessionUpdate(sessionId: String?) {
            // Any non-empty session id triggers the debounced rebind, not only this fragment's own
            // session.
            if (!sessionId.isNullOrEmpty()) {
                handler.removeCallbacks(refreshRunnable)
                handler.postDelayed(refreshRunnable, 500)
            }
        }
    }

    private fun initListView() {
        binding?.recyclerView?.apply {
            adapter = bookmarkAdapter
            setHasFixedSize(true)
            layoutManager = BookmarkLayoutManager(context)
        }
    }

    private fun scrollToLatest() {
        // This is called after each batch and after the sync reply, so the view stays on the last
        // row as rows arrive.
        binding?.recyclerView?.scrollToPosition(bookmarkAdapter.itemCount - 1)
    }

    private fun registerPinListener() {
        // The callback hands the top pin info to the adapter. It runs again on each pin callback
        // for this session.
        withTopPinMessage { info ->
            bookmarkAdapter.setPinMessageInfo(info)
        }
    }

    private fun postBatches(srcList: List<StarredMessage>, syncList: MutableList<StarredMessage>) {
        // Batches start at 0, 50, 100 and so on up to the list size. An empty list posts nothing.
        for (i in srcList.indices step BATCH_SIZE) {
            handler.post(SyncBatchRunnable(srcList, syncList, i, BATCH_SIZE))
        }
    }

    private inner class SyncBatchRunnable(
        private val items: List<StarredMessage>,
        private val syncItems: MutableList<StarredMessage>,
        private val startIndex: Int,
        private val batchSize: Int
    ) : Runnable {
        override fun run() {
            // The end index is not clipped, so for 120 entries the last batch asks for 100 to 150.
            val batchList = BookmarkLoader.buildBatch(
                items,
                syncItems,
                startIndex,
                startIndex + batchSize,
                context, sessionId,
                getMessageListAdapter()
            )
            // For three batches the queue runs R0, R1, R2, then D0, D1, D2, then the sync message.
            // Every buildBatch call has therefore filled syncItems before MSG_SYNC_STATUS reads
            // it.
            handler.obtainMessage(MSG_DATA_LOADED, batchList).sendToTarget()
            // The last batch starts the server sync
            if (items.isNotEmpty() && (startIndex + batchSize >= items.size)) {
                handler.obtainMessage(MSG_SYNC_STATUS).sendToTarget()
            }
        }
    }

    private fun handlePinCallback(info: IMProtos.PinMessageCallBackInfo?) {
        // Pin info is refreshed only for callbacks whose session matches this fragment's session.
        if (info != null && StringUtils.isSameString(sessionId, info.sessionID)) {
            registerPinListener()
        }
    }
}
