/*
 * Shows the mention list inside the shared message-list base fragment, with IMMentionsDataSource
 * supplying pages and MentionAdapter holding and rendering them. Setup runs in a fixed order:
 * onCreate reads the unread-by-default tab setting and registers the group-action listener, and
 * onCreateView wires the adapter observer, the list, the load-state observer and the initial
 * filter. onViewCreated then asks for the first page. Load results come back through the data
 * source's network state into handleMentionList, which fills the adapter and ends the loading and
 * tracking steps. One tracking scenario, keyed by a random id, is opened at construction and
 * closed by onLoadFinished.
 */
package us.zoom.zimmsg.teamchat.mention

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.videobox.mainboard.module.MultisetCopyFunction
import com.belrozo.videobox.ptapp.PTAppProtos
import com.belrozo.videobox.ptapp.ZoomPerfTelemetry
import kotlinx.coroutines.launch
import java.util.UUID
import us.zoom.component.features.fusion.component.actions.ActionsSerializableFunction
import us.zoom.libtools.utils.formatError
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.proguard.AccessibilityUtils
import us.zoom.proguard.AdapterChangeObserver
import us.zoom.proguard.ChatOption
import us.zoom.proguard.ChatOptionManager
import us.zoom.proguard.ChatSettingsUpdater
import us.zoom.proguard.FeatureUtils
import us.zoom.proguard.ListBinding
import us.zoom.proguard.LogHelper
import us.zoom.proguard.MentionAdapter
import us.zoom.proguard.MentionResultCallback
import us.zoom.proguard.MentionTrackConfig
import us.zoom.proguard.MessageController
import us.zoom.proguard.MessageFilter
import us.zoom.proguard.MessageFilterOption
import us.zoom.proguard.MessageItem
import us.zoom.proguard.MessageMenuCallback
import us.zoom.proguard.MessageMenuHelper
import us.zoom.proguard.MessengerInstance
import us.zoom.proguard.MessengerMenuHelper
import us.zoom.proguard.NavContext2 as NavContext
import us.zoom.proguard.NavContextManager
import us.zoom.proguard.PersonalNoteHelper
import us.zoom.proguard.ScrollPositionHelper
import us.zoom.zmsg.fragment.composebox.emoji.TabDataSourceFactory
import us.zoom.proguard.TopBarInfo
import us.zoom.proguard.TrackConfig
import us.zoom.proguard.TrackingEventHelper
import us.zoom.proguard.ViewStateObserver
import us.zoom.proguard.ZmLog
import us.zoom.proguard.observeState
import us.zoom.uicommon.widget.view.ZMTextView
import us.zoom.videomeetings.R
import us.zoom.zimmsg.mentions.IMMentionsDataSource
import us.zoom.zimmsg.mentions.MentionData
import us.zoom.zimmsg.model.IMPage
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zimmsg.teamchat.tab.def.MMCLTabItemDef
import us.zoom.zmsg.fragment.comm.MMCommMsgListFragment
import us.zoom.zmsg.model.MentionGroupAction
import us.zoom.zmsg.ptapp.callback.MentionGroupMgrUI
import us.zoom.zmsg.ptapp.mgr.ZmPTrackingMgr

/**
 * Mention list fragment
 */
class IMMentionFragment : MMCommMsgListFragment() {
    companion object {
        private const val TAG = "Mention_IMMentionFragment"
    }

    /** Unread only */
    private var unreadOnly = false
    /**
     * Built while the fragment is being constructed, so getMessengerInst() runs before onCreate
     * and returns the module singleton.
     */
    private val mentionState: MessageMenuHelper = MessengerMenuHelper(getMessengerInst())
    /**
     * Lazy, so the filter object is only created when the base class first asks for
     * messageFilter().
     */
    private val unreadFilter by lazy { UnreadFilter() }
    /**
     * Refers to the IMMentionsDataSource object itself, not a new instance, so its state is shared
     * across fragment instances.
     */
    private val dataSource = IMMentionsDataSource
    /**
     * Source of per-tab configuration, read once in onCreate to decide whether the page starts in
     * unread-only mode.
     */
    private val featureFlags = TabDataSourceFactory.createDataSource()

    /**
     * Listens for mention-group changes for as long as it is registered, which is from onCreate to
     * onDestroy.
     */
    private inner class GroupActionCallback : MentionGroupMgrUI.MentionGroupUICallback() {
        override fun onMentionGroupAction(action: MentionGroupAction, messageId: String?) {
            val jid = MessengerModule.getInstance().zoomMessenger?.myself?.jid ?: return
            // If the current user is still a member and the action type is not 2, only that one
            // message is refreshed. Otherwise the whole action goes to the adapter. With no
            // logged-in user, the event is ignored.
            if (!action.membersToRemove.contains(jid) && action.actionType != 2) {
                refreshMessage(adapter, action.groupId, messageId)
                return
            }
            adapter.dispatch(ActionsSerializableFunction(1, action))
        }
    }

    /** Adapter */
    private val adapter = MentionAdapter(this, object : MentionResultCallback {
        // Every result batch the adapter reports is also registered with the data source, just as
        // handleMentionList does for loaded pages.
        override fun onResult(mentionResults: List<MentionData>) {
            dataSource.onAddSessions(mentionResults)
        }
    })

    override fun isSwipeRefreshEnabled(): Boolean = true

    override fun isLoadMoreEnabled(): Boolean = true

    private val groupActionCallback: MentionGroupMgrUI.MentionGroupUICallback = GroupActionCallback()

    override fun getMessengerInst(): MessengerInstance = MessengerModule.getInstance()

    override fun getChatOption(): ChatOption = ChatOptionManager.getInstance()

    override fun getNavContext(): NavContext = NavContextManager.getInstance()

    override fun getMessageList(): List<MessageItem> = adapter.getMessages()

    override fun getLogTag() = TAG

    /**
     * Calling this issues a page request to the data source in the adapter's current unread mode
     * and returns whatever count the request yields.
     */
    override fun pageCount(): Int = dataSource.requestMentionPage(adapter.isUnreadMode())

    override fun initialSessionId(): String = MMCLTabItemDef.Mention.tabKey()

    /**
     * The same personal-note flag also decides whether homeToolbar shows a filter button.
     */
    override fun isFilterBarShown(): Boolean = PersonalNoteHelper.isPersonalNoteEnabled()

    private val mentionTrackConfig: TrackConfig = MentionTrackConfig(IMPage.MENTION)

    override fun getTrackConfig(): TrackConfig = mentionTrackConfig

    override fun viewModel(): MessageController = adapter

    override fun messageMenuHelper(): MessageMenuHelper = mentionState

    override fun onMessageAdd(messageIds: List<String>) {
        applySessionFilter()
    }

    override fun reportExposure() {
        // Nothing is reported while no visible range can be computed, for example before the list
        // has laid out.
        val helper = ScrollPositionHelper.getVisibleRange(adapterHelper) ?: return
        ChatSettingsUpdater.trackExposure(getMessengerInst(), 65, 141, 190, helper.position, helper.topPosition)
    }

    override fun onMessageUpdate(sessionId: String) {
        applySessionFilter(listOf(sessionId))
    }

    override fun onSessionsUpdate(sessionIds: List<String>) {
        applySessionFilter(sessionIds)
    }

    /** Tracks the mentions page */
    private val trackingPageName = UUID.randomUUID().toString()

    override fun emptyResId(): Int? = R.layout.zm_mention_list_empty_view

    override fun emptyTipRes(): Int? = R.string.zm_im_mention_empty_tip_552428

    private inner class UnreadFilter : MessageFilter() {
        /**
         * Filter id 6 is active only while unreadOnly is true; it is the same type value that
         * onFilterChanged treats as unread.
         */
        override fun filterId() = if (unreadOnly) 6 else -1
    }

    init {
        // Opens the tracking scenario under this instance's random page name; the steps in
        // onCreate, onViewCreated, loadPage and onLoadFinished all use that name, and
        // onLoadFinished closes it.
        TrackingEventHelper.startScenario(ZmPTrackingMgr, trackingPageName, "open_mentions")
    }

    override fun messageFilter(): MessageFilter = unreadFilter

    override fun tabCardTitle(): Int = MMCLTabItemDef.Mention.tabNameRes()

    override fun homeToolbar(): TopBarInfo {
        val toolbar = TopBarInfo()
        toolbar.setTitleRes(tabCardTitle())
        // The right button follows the same flag as isFilterBarShown, so the filter button appears
        // only when the filter bar can be used.
        toolbar.setRightButton(if (isFilterBarShown()) TopBarInfo.FilterButton() else TopBarInfo.EmptyButton())
        toolbar.setLeftButton(TopBarInfo.EmptyButton())
        return toolbar
    }

    override fun trackPageId(): Int = 141

    /** Init adapter when data change */
    private fun initAdapterObserver() {
        // Keeps the empty-state flow in step with the adapter after every data change, including
        // clears and filter switches.
        adapter.registerAdapterDataObserver(object : AdapterChangeObserver() {
            override fun onDataChanged() {
                _emptyStateFlow.value = adapter.isEmptyList()
            }
        })
    }

    private fun getItemCount(): Int = adapter.itemCount

    /** List recycler view */
    private fun initListView() {
        // Does nothing if the base class has no binding yet, so this must run after
        // super.onCreateView.
        val view = binding?.listView() ?: return
        view.adapter = adapter
        val context = view.context
        view.layoutManager = object : LinearLayoutManager(context) {}
        // With no item animator, rows are swapped in place when setData replaces the list.
        view.itemAnimator = null
        setItemCountProvider(::getItemCount)
        view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Visibility is reported only once scrolling stops, not on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    reportVisibleMessages(recyclerView)
                }
            }
        })
    }

    /**
     * After the filter has loaded, the given session ids are ignored and a fresh first page is
     * requested. Before that, only the named sessions are refreshed in the adapter, or none are
     * named when the default null is passed.
     */
    private fun applySessionFilter(sessionIds: List<String>? = null) {
        if (isFilterLoaded) {
            dataSource.requestMentionPage(false)
        } else {
            adapter.refreshSessions(sessionIds)
        }
    }

    /**
     * onAttachResolver runs before the network state is observed, so the observer is attached to
     * an initialised data source.
     */
    private fun initializeViewModel() {
        // Initialize
        dataSource.onAttachResolver()

        // Observe mention load state
        dataSource.networkState.observeState(viewLifecycleOwner) { configureStateObserver() }

        // Request mentions when resume
        viewLifecycleOwner.lifecycleScope.launch {
            // The block runs again each time the view returns to RESUMED and is cancelled when it
            // drops below that, so every return to the page refreshes all rows and reapplies the
            // session filter.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                adapter.refreshAll()
                applySessionFilter()
            }
        }
    }

    /** Load state callbacks */
    private fun ViewStateObserver.configureStateObserver() {
        // Marks loading as started and begins the page_data and page_data_local tracking steps
        // through loadPage.
        onLoading {
            onLoadStart()
        }
        onLoading {
            onLoadComplete()
        }

        onError(::onLoadFailed)

        onSuccess {
            handleMentionList(it)
        }

        onMessage {
            LogHelper.log(TAG, it)
        }
    }

    /** On load start */
    private fun onLoadStart() {
        ZmLog.debug(TAG, "onLoadStart")
        // The load-state flow stays true until handleMentionList or onLoadFailed sets it back to
        // false.
        _loadStateFlow.value = true
        loadPage()
    }

    /** On load complete */
    private fun onLoadComplete() {
        ZmLog.debug(TAG, "onLoadComplete")
    }

    /** On load error */
    private fun onLoadFailed(errorCode: Int?, errorMsg: String?, throwable: Throwable?) {
        // Logs the failure, clears the loading flag, closes the tracking steps with a failed
        // result, then checks whether the failed request was a load-more.
        val errorInfo = formatError(errorCode, errorMsg, throwable)
        ZmLog.debug(TAG, "request mention list failed$errorInfo")
        _loadStateFlow.value = false
        onLoadFinished(false)
        loadMoreOnError(throwable)
    }

    /** Handle a loaded chunk of mentions */
    private fun handleMentionList(result: IMMentionsDataSource.MentionLoadResult) {
        _loadStateFlow.value = false
        val mentions = result.mentions
        // Traced for an empty list that was not interrupted: a server result goes to
        // handleLoadResult, and a local or exception result only ends the local step. Any other
        // empty or interrupted result is dropped without ending tracking.
        if (mentions.isNullOrEmpty()) {
            if (!result.interrupted) {
                if (result.isFromServer) {
                    handleLoadResult(result)
                    return
                }
                if (result.isLocal || result.isException) {
                    onLocalLoadFinished(true)
                    return
                }
            }
            return
        }
        ZmLog.info(TAG, "request mention list success: $result")
        _emptyStateFlow.value = false

        // The data source learns about these sessions before the adapter shows them.
        dataSource.onAddSessions(mentions)
        val keepOrder = result.keepOrder
        // The second argument is the inverse of keepOrder. When keepOrder is true the list is also
        // scrolled to the top once setData's callback runs, so a reordered first page starts at
        // its newest row.
        adapter.setData(mentions, !keepOrder) {
            if (keepOrder) {
                scrollToTop()
            }
        }
        // Local or exception results end only the local tracking step; the full page_data step
        // waits for a later result.
        if (result.isLocal || result.isException) {
            onLocalLoadFinished(true)
            return
        }
        onLoadFinished(true)
        checkLoadMore(result)
    }

    private fun handleLoadResult(result: IMMentionsDataSource.MentionLoadResult) {
        ZmLog.debug(TAG, "request mention list returned empty")

        if (result.interrupted) {
            return
        }

        // Only an empty server result with keepOrder clears the adapter and shows the empty state;
        // other empty results leave the current rows in place.
        if (result.isFromServer && result.keepOrder) {
            adapter.clear()
            _emptyStateFlow.value = true
        }
        onLoadFinished(true)
        checkLoadMore(result)
    }

    private fun checkLoadMore(result: IMMentionsDataSource.MentionLoadResult) {
        // The refresh indicator is stopped only when the result reports that more pages can be
        // loaded.
        if (result.canLoadMore) {
            stopRefreshing()
        }
    }

    private fun loadMoreOnError(throwable: Throwable?) {
        // Only a MentionFail raised by a load-more request stops refreshing; other errors leave
        // the indicator as the base class set it.
        if (throwable is IMMentionsDataSource.MentionFail && throwable.loadMore) {
            stopRefreshing()
        }
    }

    // Track messages
    private fun reportVisibleMessages(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager
        if (layoutManager !is LinearLayoutManager) {
            return
        }
        // Example: first visible 3 and last visible 5 report items 3, 4 and 5. A value of -1 means
        // no row is visible, so nothing is reported.
        var from = layoutManager.findFirstVisibleItemPosition()
        val to = layoutManager.findLastVisibleItemPosition()
        if (from == -1 || to == -1 || from > to) {
            return
        }
        while (true) {
            val helper = messageMenuHelper()
            // A position with no item passes null to onMessageVisible.
            val item = adapter.getItemAt(from)
            val message = item?.data
            helper.onMessageVisible(message)

            if (from == to) {
                break
            }
            from++
        }
    }

    /**
     * Scroll to top
     */
    private fun scrollToTop() {
        binding?.listView()?.scrollToPosition(0)
    }

    override fun onConnectResult(errCode: Int) {
        super.onConnectResult(errCode)
        // After reconnecting, a first page is requested only if the list is still empty, so rows
        // already on screen are not reloaded.
        if (adapter.isEmptyList()) {
            dataSource.requestMentionPage(false)
        }
    }

    override fun onEmptyView(emptyView: View?) {
        // Set text view
        emptyTextView = emptyView?.findViewById<TextView>(R.id.ml_tv_empty_tips)
        // These two fields are inherited from the base fragment, which uses them for the empty
        // state; onThrottledRefresh reads emptyTextView.
        titleTextView = emptyView?.findViewById<TextView>(R.id.ml_tv_empty_tips_desc)
    }

    override fun onInitTopBar(binding: ListBinding) {
        val stub = binding.topBarStub()
        stub.layoutResource = R.layout.layout_zm_comm_topbar
        val view = stub.inflate()
        // The inflated top bar sizes itself to its content instead of the stub's height.
        view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        topBar = view as ZMPrismDefaultTopBar
    }

    override fun onContentViewReady(view: View) {
        // Unread-only mode uses its own empty icon and tip and hides the secondary description
        // line, which stays visible in the all-mentions mode.
        if (messageFilter().isUnreadOnly()) {
            view.findViewById<ImageView>(R.id.ml_tv_empty_icon).setImageResource(R.drawable.zm_ic_mention_unread_empty)
            view.findViewById<ZMTextView>(R.id.ml_tv_empty_tips).setText(R.string.zm_im_mention_unead_empty_tip_967604)
            view.findViewById<ZMTextView>(R.id.ml_tv_empty_tips_desc).visibility = View.GONE
        } else {
            view.findViewById<ImageView>(R.id.ml_tv_empty_icon).setImageResource(R.drawable.zm_ic_mention_all_empty)
            view.findViewById<ZMTextView>(R.id.ml_tv_empty_tips).setText(R.string.zm_im_mention_empty_tip_552428)
            view.findViewById<ZMTextView>(R.id.ml_tv_empty_tips_desc).visibility = View.VISIBLE
        }
    }

    override fun initMenuConfig() {
        // When the personal-note menu flag is off, the base fragment's default menu is used
        // unchanged.
        if (!PersonalNoteHelper.isMenuConfigEnabled()) {
            super.initMenuConfig()
            return
        }
        val config = listConfig().menuConfig()
        // The customized menu drops a fixed set of item ids; item 15 is also dropped when the
        // feature check fails for this messenger.
        config.setCustomized(true)
        config.excludedItems().add(36)
        config.excludedItems().add(33)
        config.excludedItems().add(51)
        config.excludedItems().add(54)
        config.excludedItems().add(45)
        config.excludedItems().add(48)
        if (!FeatureUtils.isEnabled(getMessengerInst())) {
            config.excludedItems().add(15)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Generate tracking info
        TrackingEventHelper.startStep(ZmPTrackingMgr, trackingPageName, "page_create")
        // Disable dialog
        setShowsDialog(false)

        val mentions = featureFlags.getTabConfig("Mentions")
        // Defaults to showing all mentions when the tab has no configuration.
        unreadOnly = mentions?.isUnreadByDefault ?: false

        dataSource.onInit()

        // Removed again in onDestroy, so the messenger does not keep calling back into a destroyed
        // fragment.
        getMessengerInst().getMentionGroupMgrUI().addListener(groupActionCallback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        initAdapterObserver()
        initListView()
        initializeViewModel()
        // Runs after the adapter and data source are wired; it applies unread mode without a
        // reload, because onViewCreated requests the first page next.
        applyInitialFilter()
        return view
    }

    /** Apply filter to data source */
    private fun applyInitialFilter() {
        if (unreadOnly) {
            applyFilterChange(true, false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        getMessengerInst().getMentionGroupMgrUI().removeListener(groupActionCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Ends the page_create step that onCreate started, measuring the time from creation to
        // view setup.
        TrackingEventHelper.endStep(ZmPTrackingMgr, trackingPageName, "page_create")

        // Set menu
        messageMenuHelper().attach(this, MessageMenuCallback(this))
        // Load data
        dataSource.requestMentionPage(false, true)
    }

    override fun loadPage() {
        super.loadPage()
        // Both steps start together; onLocalLoadFinished may end the local one early, and
        // onLoadFinished ends both.
        TrackingEventHelper.startStep(ZmPTrackingMgr, trackingPageName, "page_data")
        TrackingEventHelper.startStep(ZmPTrackingMgr, trackingPageName, "page_data_local")
        ZoomPerfTelemetry.addPerfTelemetryStartWStack(
            MultisetCopyFunction.createPerfMetricsEvent(8) as PTAppProtos.PerfMetricsEvents,
            trackingPageName
        )
    }

    override fun onLoadFinished(success: Boolean) {
        super.onLoadFinished(success)
        // The performance metric is closed only on success, while the tracking steps and scenario
        // log are closed on every outcome.
        if (success) {
            ZoomPerfTelemetry.addPerfTelemetryEndWStack(
                MultisetCopyFunction.createPerfMetricsEvent(8) as PTAppProtos.PerfMetricsEvents,
                trackingPageName
            )
        }
        // Records whether the page opened in unread-by-default mode next to the data-load step.
        TrackingEventHelper.endStep(ZmPTrackingMgr, trackingPageName, "page_data", "unreadByDefault=$unreadOnly")
        TrackingEventHelper.endStep(ZmPTrackingMgr, trackingPageName, "page_data_local")
        ZmPTrackingMgr.endScenarioLog(
            trackingPageName,
            null,
            false,
            true
        ) { }
    }

    override fun onLocalLoadFinished(success: Boolean) {
        super.onLocalLoadFinished(success)
        TrackingEventHelper.endStep(ZmPTrackingMgr, trackingPageName, "page_data_local")
    }

    /**
     * The adapter and data source must receive the same filter values, so the shown rows and the
     * requested pages match.
     */
    private fun applyFilterChange(unread: Boolean, reload: Boolean = false) {
        ZmLog.debug(TAG, "apply filter change, unread: $unread, reload: $reload")
        adapter.applyFilter(unread, reload)
        dataSource.onFilterChange(unread, reload)
    }

    override fun onFilterChanged(new: MessageFilterOption<MessageItem>?) {
        // A null option or any type other than 6 switches back to all mentions, and user changes
        // always reload.
        applyFilterChange(new != null && new.type == 6, true)
    }

    override fun onMessageStateUpdated(sessionID: String?, messageID: String?, newState: Int) {
        // Updates where either id is missing are ignored.
        if (sessionID != null && messageID != null) {
            adapter.updateMessageState(sessionID, messageID, newState)
        }
    }

    override fun onThrottledRefresh() {
        // Copies the empty tip's text into its content description and moves accessibility focus
        // to it, so screen readers announce the empty state after a throttled refresh.
        emptyTextView?.run {
            contentDescription = text
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            requestFocus()
            AccessibilityUtils.sendAccessibilityEvent(this, AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
    }
}
