/*
 * Shows the pin history of one chat session, paging pinned messages through a view model into a
 * PinHistoryAdapter. That adapter is also the RecyclerView adapter, the message data source and
 * the message list the base list fragment works on. Messenger, link-preview and message-sink
 * listeners are registered in onCreateView and removed in onDestroyView. They drop callbacks for
 * other sessions and update the adapter, the shared pinnedMessageIds set, the empty-state flow and
 * the cached top pin. The view model must be created in onCreateView before onViewCreated wires
 * the adapter's load-more click to it.
 */
package us.zoom.zmsg.pinhistory

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.videobox.ptapp.IMProtos
import kotlinx.coroutines.launch
import us.zoom.libtools.utils.formatError
import us.zoom.proguard.ContextMenuConfig
import us.zoom.proguard.ContextMenuItem2
import us.zoom.proguard.EmojiHelper
import us.zoom.proguard.ErrorReporter
import us.zoom.proguard.MessageDataSource
import us.zoom.proguard.MessageItem
import us.zoom.proguard.MessageListCallbacks
import us.zoom.proguard.MessageListProvider
import us.zoom.proguard.MessageListProviderBase
import us.zoom.proguard.MessengerInstance
import us.zoom.proguard.MsgLogger
import us.zoom.proguard.PinHistoryAdapter
import us.zoom.proguard.PinHistoryRepository
import us.zoom.proguard.PinHistoryViewModel
import us.zoom.proguard.PinHistoryViewModelFactory
import us.zoom.proguard.ServiceLocator
import us.zoom.proguard.StateBinder
import us.zoom.proguard.StringUtils
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R
import us.zoom.zmsg.fragment.comm.MMCommMsgListFragment
import us.zoom.zmsg.ptapp.SimpleZoomMessengerUIListener
import us.zoom.zmsg.ptapp.callback.CrawlerLinkPreviewUI
import us.zoom.zmsg.ptapp.callback.ZoomNormalMessageSinkUI
import us.zoom.zmsg.ptapp.jnibean.ZoomGroup
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger

/**
 * Passes itself to the adapter as MessageListCallbacks in onViewCreated, so adapter events come
 * back to the overrides below.
 */
abstract class MMPinHistoryFragment : MMCommMsgListFragment(), MessageListCallbacks {

    /**
     * Created from the fragment's context on first use; this one instance backs getMessageList,
     * getMessageController and the RecyclerView.
     */
    private val pinHistoryAdapter: PinHistoryAdapter by lazy { PinHistoryAdapter(context) }

    /**
     * Assigned in initViewModel during onCreateView; the load-more listener set in onViewCreated
     * reads it, so that order must hold.
     */
    private lateinit var viewModel: PinHistoryViewModel

    /**
     * Cache read by getCurrentTopPinMessage; only updateTopPinMessage writes it, clearing it first
     * and then setting whatever withTopPinMessage supplies.
     */
    private var topPinMessage: IMProtos.PinMessageInfo? = null

    /**
     * Main-thread handler for the debounced refresh and emoji dialog; all its callbacks are
     * dropped in onDestroyView.
     */
    private val handler = Handler(Looper.getMainLooper())

    // Set once an online E2E group member is seen, so decryption is retried only once.
    private var hasOnlineE2EMember = false

    /**
     * Guids of messages known to be pinned, handed to the adapter in onViewCreated. Pin and unpin
     * callbacks add and remove guids, and the set is cleared before each started reload and on
     * view destruction.
     */
    private val pinnedMessageIds = HashSet<String>()

    /**
     * onEmojiReceived only posts this runnable after confirming the activity is a ZMActivity.
     */
    @SuppressLint("UnsafeCast")
    private val showEmojiDialogRunnable = Runnable {
        navContext.emojiDialogHelper.showDownloadDialog(activity as ZMActivity?)
    }

    /**
     * Posted with a delay and removed before each repost, so a burst of file events leads to one
     * refreshAll.
     */
    private val refreshRunnable = Runnable { pinHistoryAdapter.refreshAll() }

    /**
     * Favicon and image downloads both forward the result code and request id to the adapter; a
     * crawl result redraws only the message whose guid it carries, and is ignored when that guid
     * is null or empty.
     */
    private val crawlerLinkPreviewListener: CrawlerLinkPreviewUI.ICrawlerLinkPreviewUIListener =
        object : CrawlerLinkPreviewUI.SimpleCrawlerLinkPreviewUIListener() {
            override fun OnDownloadFavicon(result: Int, req_id: String?) {
                pinHistoryAdapter.onDownloadFinished(result, req_id)
            }

            override fun OnDownloadImage(result: Int, req_id: String?) {
                pinHistoryAdapter.onDownloadFinished(result, req_id)
            }

            override fun OnLinkCrawlResult(resp: IMProtos.CrawlLinkResponse?) {
                val msgGuid = resp?.msgGuid
                if (!msgGuid.isNullOrEmpty()) {
                    pinHistoryAdapter.notifyMessageChanged(msgGuid)
                }
            }
        }

    private val normalMessageSinkListener: ZoomNormalMessageSinkUI.IZoomNormalMessageSinkUIListener =
        object : ZoomNormalMessageSinkUI.SimpleZoomNormalMessageSinkUIListener() {
            override fun Indicate_OnFetchOriginalMessage(
                errorCode: Int,
                timeStamp: Long,
                sessionId: String?,
                messageId: String?
            ) {
                // Acts only on a successful fetch (error code 0) with both ids present, and
                // refreshes the whole thread only when the found message is a comment.
                // onOriginalMessageFetched applies the same logic.
                if (errorCode == 0 && !sessionId.isNullOrEmpty() && !messageId.isNullOrEmpty()) {
                    val item = getMessageController().findMessage(sessionId, messageId)
                    if (item != null && item.isComment) {
                        refreshMessage(getMessageController(), sessionId, item.threadID, true)
                    }
                }
            }
        }

    /**
     * Forwards messenger events to private handlers that each check the session id; it is
     * registered last in onCreateView.
     */
    private val messengerUIListener = object : SimpleZoomMessengerUIListener() {
        override fun E2E_MessageStateUpdate(sessionID: String?, messageID: String?, newState: Int) {
            onE2EMessageStateUpdate(sessionID, newState, messageID)
        }

        override fun Indicate_BuddyPresenceChanged(jid: String?) {
            if (jid == null) {
                return
            }
            // A single presence change is wrapped into a one-element list so it goes through the
            // same online-member check.
            onBuddiesOnline(listOf(jid))
        }

        override fun Indicate_FileActionStatus(
            actionType: Int,
            fileId: String?,
            actionOwner: String?,
            fileName: String?,
            sessionId: String?,
            msgId: String?
        ) {
            onFileActionStatus(sessionId, actionType)
        }

        override fun Indicate_FileMessageDeleted(sessionID: String?, msgID: String?, messengerInst: MessengerInstance) {
            onFileMessageDeleted(sessionID, msgID)
        }

        override fun Indicate_GetContactsPresence(onLines: List<String>?, offlines: List<String>?) {
            // Only the online list matters; offline contacts cannot make an E2E retry succeed.
            onBuddiesOnline(onLines)
        }

        override fun Indicate_OnlineBuddies(jidList: List<String>?) {
            onBuddiesOnline(jidList)
        }

        override fun Indicate_RemovePinMessage(info: IMProtos.PinMessageCallBackInfo?, messageId: String?) {
            onRemovePinMessage(info)
        }

        override fun Indicate_SyncTopPinMessages(
            reqID: String?,
            result: Int,
            pinMsgs: Map<String, IMProtos.PinMessageInfo>?
        ) {
            onSyncTopPinMessages(result, pinMsgs)
        }

        override fun Indicate_TopPinMessage(info: IMProtos.PinMessageCallBackInfo?, messageId: String?) {
            onTopPinMessage(info)
        }

        override fun Indicate_UnTopPinMessage(info: IMProtos.PinMessageCallBackInfo?, messageId: String?) {
            // Unpinning from the top is handled like pinning, since both only require rereading
            // the top pin and marking the message.
            onTopPinMessage(info)
        }
    }

    /**
     * Updates the message's E2E state in the adapter before recomputing the top pin, which may be
     * the same message.
     */
    private fun onE2EMessageStateUpdate(sessionID: String?, newState: Int, messageID: String?) {
        MsgLogger.info(logTag, "E2E_MessageStateUpdate sessionID:%s e2eSessionState:%s  ", sessionID, newState)
        if (!StringUtils.isSameString(sessionID, sessionId)) {
            return
        }
        pinHistoryAdapter.updateE2EState(sessionID, messageID, newState)
        updateTopPinMessage()
    }

    override fun isMessageFromSession(messageItem: MessageItem): Boolean {
        return StringUtils.isSameString(sessionId, messageItem.sessionId)
    }

    private fun onTopPinMessage(info: IMProtos.PinMessageCallBackInfo?) {
        if (info != null && StringUtils.isSameString(sessionId, info.sessionID)) {
            updateTopPinMessage()
            // Example: result 0 with one pin info whose message has svrTime 5000 adds that guid
            // and redraws it. With svrTime 0 only the top pin is recomputed and nothing is marked.
            if (info.result == 0 && info.pinMsgs.pinMessageInfoCount > 0 &&
                info.pinMsgs.getPinMessageInfo(0).message.svrTime != 0L
            ) {
                val guid = info.pinMsgs.getPinMessageInfo(0).message.guid
                pinnedMessageIds.add(guid)
                pinHistoryAdapter.notifyMessageChanged(guid)
                // The empty state always follows the adapter's current data, not the size of
                // pinnedMessageIds.
                emptyStateFlow.value = pinHistoryAdapter.data.isEmpty()
            }
        }
    }

    override fun loadHistoryMessages(sessionId: String?, msgIdList: List<String>?) {
        super.loadHistoryMessages(sessionId, msgIdList)
        // Recomputes the top pin after the base class loads history, because the loaded messages
        // may include it.
        updateTopPinMessage()
    }

    override fun onEmojiReceived(sendJid: String?) {
        // The dialog is offered only when the emoji package is not installed and no update is
        // running.
        if (!sendJid.isNullOrEmpty() && !navContext.commonEmojiHelper.emojiPackage.isInstalled &&
            !EmojiHelper.isUpdating()
        ) {
            val activity = activity
            if (activity !is ZMActivity) {
                ErrorReporter.report(ClassCastException("$logTag-> onUnSupportEmojiReceived: ${getActivity()}"))
                return
            }
            if (!navContext.emojiDialogHelper.isDialogShowing(activity)) {
                // Debounced by 100 ms, so several emoji messages in quick succession still open a
                // single dialog.
                handler.removeCallbacks(showEmojiDialogRunnable)
                handler.postDelayed(showEmojiDialogRunnable, 100L)
            }
        }
    }

    private fun onSyncTopPinMessages(result: Int, pinMsgs: Map<String, IMProtos.PinMessageInfo>?) {
        // Requires a success code and an entry keyed by this session; entries for other sessions
        // are ignored.
        if (result == 0 && !pinMsgs.isNullOrEmpty() && pinMsgs.containsKey(sessionId)) {
            updateTopPinMessage()
            val guid = pinMsgs[sessionId]?.message?.guid
            if (!guid.isNullOrEmpty()) {
                pinnedMessageIds.add(guid)
                pinHistoryAdapter.notifyMessageChanged(guid)
                emptyStateFlow.value = pinHistoryAdapter.data.isEmpty()
            }
        }
    }

    override fun onMessageThreadChanged(sessionId: String?, guid: String?, threadSvr: Long) {
        super.onMessageThreadChanged(sessionId, guid, threadSvr)
        // Locates the row by the thread's server time and redraws only that row.
        pinHistoryAdapter.refreshItem(pinHistoryAdapter.findPositionByThreadTime(threadSvr))
    }

    private fun onRemovePinMessage(info: IMProtos.PinMessageCallBackInfo?) {
        if (info != null && StringUtils.isSameString(sessionId, info.sessionID)) {
            // The removed-top branch recomputes the top pin only when the adapter actually held
            // and removed that message.
            if (info.hasRemovedTop) {
                pinnedMessageIds.remove(info.removedTopMsgID)
                if (pinHistoryAdapter.removeMessage(info.removedTopMsgID)) {
                    updateTopPinMessage()
                }
            } else if (info.result == 0 && info.pinMsgs.pinMessageInfoCount > 0) {
                // A pin info with svrTime 0 returns early, leaving the list and the empty state
                // untouched.
                if (info.pinMsgs.getPinMessageInfo(0).message.svrTime == 0L) {
                    return
                }
                val guid = info.pinMsgs.getPinMessageInfo(0).message.guid
                pinnedMessageIds.remove(guid)
                pinHistoryAdapter.removeMessage(guid)
            }
            // Both branches that reach here refresh the empty state after the removal.
            emptyStateFlow.value = pinHistoryAdapter.data.isEmpty()
        }
    }

    private fun onBuddiesOnline(buddies: List<String>?) {
        // Only E2E sessions retry decryption, and only until the first online member is seen;
        // empty or null lists are ignored.
        if (currentSessionModel.isE2E() && !hasOnlineE2EMember && !buddies.isNullOrEmpty()) {
            val zoomMessenger: ZoomMessenger? = messengerInst.zoomMessenger
            if (zoomMessenger != null) {
                val groupById: ZoomGroup? = zoomMessenger.getGroupById(sessionId)
                val e2EOnLineMembers = groupById?.e2EOnLineMembers
                if (e2EOnLineMembers != null) {
                    // Example: buddies [a], online E2E members [b, a] matches a, sets the flag and
                    // retries. No match returns without setting the flag, so a later presence
                    // event can still trigger the retry.
                    e2EOnLineMembers.firstOrNull { buddies.contains(it) } ?: return
                    hasOnlineE2EMember = true
                    pinHistoryAdapter.retryDecryption()
                }
            }
        }
    }

    private fun onFileActionStatus(sessionId: String?, actionType: Int) {
        // Only action type 1 in this session schedules a refresh, which runs 2000 ms after the
        // last such event.
        if (StringUtils.isSameString(sessionId, this.sessionId) && actionType == 1) {
            handler.removeCallbacks(refreshRunnable)
            handler.postDelayed(refreshRunnable, 2000L)
        }
    }

    private fun onFileMessageDeleted(sessionID: String?, msgID: String?) {
        if (!StringUtils.isSameString(sessionId, sessionID)) {
            return
        }
        // A deleted file message with an id schedules the same debounced refresh; without an id
        // the event is only logged.
        if (!msgID.isNullOrEmpty()) {
            handler.removeCallbacks(refreshRunnable)
            handler.postDelayed(refreshRunnable, 2000L)
            return
        }
        MsgLogger.info(logTag, "Indicate_MessageDeleted sessionID:%s msgID:%s  ", sessionID, msgID)
    }

    private fun initListView() {
        // With no binding, none of the list setup below happens and the adapter is never attached.
        val recyclerView = binding?.recyclerView
        if (recyclerView != null) {
            recyclerView.adapter = pinHistoryAdapter
            recyclerView.setHasFixedSize(true)
            val context = recyclerView.context
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Decryption is retried once scrolling settles, for E2E sessions only.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && sessionModel.isE2E()) {
                        pinHistoryAdapter.retryDecryption()
                    }
                }
            })
        }
    }

    private fun initViewModel() {
        // The repository is keyed by the session id, with null turned into a safe string.
        val repository = PinHistoryRepository(messengerInst, StringUtils.safeString(sessionId), requireContext())
        // ViewModelProvider scopes the view model to this fragment, not to its view, yet
        // initialize still runs on every onCreateView.
        viewModel = ViewModelProvider(this, PinHistoryViewModelFactory(repository))[PinHistoryViewModel::class.java]
        viewModel.initialize()
        // Observation is tied to the view lifecycle, so these handlers stop when the view is
        // destroyed.
        StateBinder.observeState(viewModel.uiState, viewLifecycleOwner) {
            onSuccess { result: PinHistoryViewModel.PageResult ->
                emptyStateFlow.value = false
                // Captured before adding, so only the first page after a reset scrolls to the top
                // and checks for an emoji update.
                val wasEmpty = pinnedMessageIds.isEmpty()
                pinnedMessageIds.addAll(result.messageIds)
                pinHistoryAdapter.addPinnedMessageIds(result.messageIds)
                pinHistoryAdapter.addMessages(result.messages, false)
                if (wasEmpty) {
                    binding?.recyclerView?.scrollToPosition(0)
                    val commonEmojiHelper = navContext.commonEmojiHelper
                    EmojiHelper.checkUpdate(handler, commonEmojiHelper)
                }
            }
            onEmpty {
                MsgLogger.warn(logTag, "request pin history list returned empty")
                emptyStateFlow.value = pinHistoryAdapter.data.isEmpty()
                // An empty page stops further paging; the empty state still reflects rows loaded
                // earlier.
                pinHistoryAdapter.setHasMore(false)
            }
            onError { code: Int?, message: String?, error: Throwable? ->
                MsgLogger.warn(logTag, "request pin history list failed${formatError(code, message, error)}")
            }
            onLoading {
                // The full-screen loading state shows only while no rows exist; later pages use
                // the adapter's own loading indicator.
                loadingState.value = pinHistoryAdapter.data.isEmpty()
                pinHistoryAdapter.setLoading(true)
            }
            onComplete {
                loadingState.value = false
                pinHistoryAdapter.setLoading(false)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs once the view reaches STARTED, clearing known pins and resetting paging before
            // requesting the first page (false) rather than the next one.
            viewLifecycleOwner.lifecycle.withStarted {
                pinnedMessageIds.clear()
                viewModel.reset()
                viewModel.requestPinHistory(false)
            }
        }
    }

    private fun updateTopPinMessage() {
        // Cleared first, so if withTopPinMessage supplies no info, getCurrentTopPinMessage returns
        // null.
        topPinMessage = null
        withTopPinMessage { info: IMProtos.PinMessageInfo ->
            topPinMessage = info
            pinHistoryAdapter.setTopPinMessage(info)
        }
    }

    override fun getEmptyTextRes(): Int? {
        return R.string.zm_mm_pin_history_empty_196619
    }

    override fun onOriginalMessageFetched(sessionId: String?, messageId: String?): Boolean {
        if (!sessionId.isNullOrEmpty() && sessionId == this.sessionId && !messageId.isNullOrEmpty()) {
            val item = getMessageController().findMessage(sessionId, messageId)
            if (item != null && item.isComment) {
                refreshMessage(getMessageController(), sessionId, item.threadID, true)
            }
        }
        // Always returns false, even after refreshing a comment thread.
        return false
    }

    override fun createMessageListProvider(): MessageListProvider {
        // The provider reports a custom list and returns the adapter's rows, so the base class
        // works on pinned messages only.
        return object : MessageListProviderBase(this) {
            override fun hasCustomMessageList(): Boolean {
                return true
            }

            override fun getCustomMessageList(): List<MessageItem> {
                return this@MMPinHistoryFragment.getMessageList()
            }
        }
    }

    override fun getMessageList(): List<MessageItem> {
        return pinHistoryAdapter.data
    }

    override fun getMessageController(): MessageDataSource {
        return pinHistoryAdapter
    }

    override fun getTitleRes(): Int {
        return R.string.zm_mm_lbl_group_pin_history_196619
    }

    override fun getCurrentTopPinMessage(): IMProtos.PinMessageInfo? {
        return topPinMessage
    }

    override fun getMessageViewType(): Int {
        return 1
    }

    override fun initContextMenu() {
        val config: ContextMenuConfig = menuHelper.contextMenuConfig
        config.setEnabled(true)
        // "Jump to message" (297) is always listed first.
        config.setComparator(Comparator { first: ContextMenuItem2, second: ContextMenuItem2 ->
            if (first.action == 297 && second.action != 297) {
                -1
            } else if (second.action == 297 && first.action != 297) {
                1
            } else {
                first.action - second.action
            }
        })
        // Actions 39 and 42 are never shown in this list's context menu.
        config.hiddenActions.add(39)
        config.hiddenActions.add(42)
        // The lambdas ignore the message, so both extra items appear for every message, with 43
        // labelled as removal from history.
        config.extraMenuItemProviders.add { _: MessageItem ->
            ContextMenuItem2(getString(R.string.zm_mm_jump_to_message_210513), 297)
        }
        config.extraMenuItemProviders.add { _: MessageItem ->
            ContextMenuItem2(getString(R.string.zm_lbl_remove_from_history_196619), 43)
        }
    }

    override fun onJumpToMessage(msg: MessageItem) {
        val jumpService = ServiceLocator.getInstance().jumpService
        val activity = requireActivity()
        // Delegates to the jump service with the hosting activity, which must be attached or
        // requireActivity throws.
        jumpService.commonMsgListItemJumpToMessage(activity, msg, true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The session id and the group flag come from the arguments "sessionID" and "isGroup"; a
        // missing flag counts as not a group.
        setSessionId(arguments?.getString("sessionID"))
        val isGroup = arguments?.getBoolean("isGroup") ?: false
        // The session model is initialised and bound to the fragment lifecycle before the base
        // view is created.
        sessionModel.init(messengerInst, navContext, StringUtils.safeString(sessionId), isGroup)
        sessionModel.bindLifecycle(lifecycle)
        CrawlerLinkPreviewUI.getInstance().addListener(crawlerLinkPreviewListener)
        messengerInst.normalMessageSinkUI.addListener(normalMessageSinkListener)
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The list view is set up before the view model, so the first state emissions find the
        // adapter already attached.
        initListView()
        initViewModel()
        messengerInst.messengerUIListenerMgr.addListener(messengerUIListener)
        return view
    }

    override fun onDestroyView() {
        // Mirrors onCreateView: clears the pin set, cancels pending refresh and emoji dialog
        // posts, and removes all three listeners.
        super.onDestroyView()
        pinnedMessageIds.clear()
        handler.removeCallbacksAndMessages(null)
        messengerInst.messengerUIListenerMgr.removeListener(messengerUIListener)
        CrawlerLinkPreviewUI.getInstance().removeListener(crawlerLinkPreviewListener)
        messengerInst.normalMessageSinkUI.removeListener(normalMessageSinkListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = pinHistoryAdapter
        adapter.setCallbacks(this)
        // Load-more requests the next page (true), using the view model created during
        // onCreateView.
        adapter.setOnLoadMoreClickListener { viewModel.requestPinHistory(true) }
        adapter.setSessionId(sessionId)
        adapter.setMessengerInst(messengerInst)
        adapter.setNavContext(navContext)
        // Gives the adapter the fragment's own pin set, which the pin callbacks add to and remove
        // from.
        adapter.setPinnedMessageIds(pinnedMessageIds)
        // Reads the current top pin once the adapter has its session id and messenger.
        updateTopPinMessage()
    }
}
