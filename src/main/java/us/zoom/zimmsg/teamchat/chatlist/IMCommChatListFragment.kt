/*
 * A base fragment that shows a list of chat sessions and keeps that list in step with a data
 * store, drafts, filter and sort choices and messenger callbacks. onViewCreated wires the adapter
 * to the view model's data store, then sets up the RecyclerView, the data source, the filter bar,
 * the menu helpers and the draft observers, in that order. Reload requests from the call receiver
 * go through a delayed task cache, so requests that arrive while the store is loading are queued
 * and merged into one reload. Filter and sort changes invalidate the adapter and call reloadList,
 * which builds a ListLoadOption from the current selections. onDestroyView removes the observers
 * and drops every view reference, and subclasses supply the tab definition, data source, data
 * filter, filter view model and empty-state config.
 */
package us.zoom.zimmsg.teamchat.chatlist

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.videobox.ptapp.ZMsgProtos
import kotlinx.coroutines.launch
import kotlin.time.TimeSource
import us.zoom.feature.mmchat.uicomm.list.data.DataLoadStrategy
import us.zoom.feature.mmchat.uicomm.list.data.DataScopeGuard
import us.zoom.feature.mmchat.uicomm.list.filter.MMListFilterBar
import us.zoom.libtools.utils.ifTrue
import us.zoom.libtools.utils.sharedViewModels
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.proguard.ActivityResultHandler
import us.zoom.proguard.ChatListBiz
import us.zoom.proguard.ChatListDataFilter
import us.zoom.proguard.ChatListDataStore
import us.zoom.proguard.ChatListDraftViewModel
import us.zoom.proguard.ChatListDraftViewModelFactory
import us.zoom.proguard.ChatListFilterViewModel
import us.zoom.proguard.ChatListItem
import us.zoom.proguard.ChatListMenuBiz
import us.zoom.proguard.ChatListTracker
import us.zoom.proguard.ChatListViewModelFactory
import us.zoom.proguard.ChatOption
import us.zoom.proguard.DataDividerConfig
import us.zoom.proguard.DimenUtils
import us.zoom.proguard.DividerConfig
import us.zoom.proguard.FilterTypeMapper
import us.zoom.proguard.FolderCallReceiver
import us.zoom.proguard.IMChatListAdapter
import us.zoom.proguard.IMChatListHost
import us.zoom.proguard.IMChatOption
import us.zoom.proguard.IMNavContext
import us.zoom.proguard.LifecycleHolder
import us.zoom.proguard.LifecycleObserverUtils
import us.zoom.proguard.ListDataSource
import us.zoom.proguard.ListEmptyConfig
import us.zoom.proguard.ListFilter
import us.zoom.proguard.ListLoadOption
import us.zoom.proguard.ListPageState
import us.zoom.proguard.ListScrollTracker
import us.zoom.proguard.ListSort
import us.zoom.proguard.LoadArg
import us.zoom.proguard.Logger2
import us.zoom.proguard.MessengerInstance as MessengerInst
import us.zoom.proguard.MioWarningBiz
import us.zoom.proguard.NavContext2 as NavContext
import us.zoom.proguard.ScrollDepthTracker
import us.zoom.proguard.SharedSpaceCallReceiver
import us.zoom.proguard.SortTypeMapper
import us.zoom.proguard.TabTypeMapper
import us.zoom.proguard.TaskCacheUtils
import us.zoom.proguard.TeamChatViewModel
import us.zoom.proguard.TopBarConfig
import us.zoom.proguard.TypedOption
import us.zoom.proguard.UICallReceiver
import us.zoom.proguard.attachDividerObserver
import us.zoom.proguard.scrollToTop
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmImCommChatsListBinding
import us.zoom.zimmsg.comm.IMTaskCache
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zimmsg.teamchat.chatlist.comm.ChatListLoadMode
import us.zoom.zimmsg.teamchat.chatlist.comm.IMChatListViewModel
import us.zoom.zimmsg.teamchat.chatlist.comm.LoadArgKey
import us.zoom.zimmsg.teamchat.chatlist.comm.receivers.CSLChatListCallReceiver
import us.zoom.zimmsg.teamchat.tab.def.MMCLTabItemDef
import us.zoom.zmsg.list.AbsMMListFragment
import us.zoom.zmsg.list.unread.MergedTabUnreadViewModel
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger
import us.zoom.zmsg.util.collectInLifecycleScope
import us.zoom.zmsg.util.collectInViewLifecycle

abstract class IMCommChatListFragment : AbsMMListFragment<String, ChatListItem>(), IMChatListHost {

    /**
     * Assigned in onCreateView and set to null in onDestroyView, so it holds a value only while
     * the view exists; every use reads it through nullable access.
     */
    var binding: ZmImCommChatsListBinding? = null
    /**
     * Taken from the binding in initListView, then released and set to null in onDestroyView.
     */
    var listView: MMChatListRecyclerView? = null

    /**
     * Read only by shouldShowHideOption, which also requires that no filter is selected;
     * subclasses override it to suppress the hide option.
     */
    open val showHideMenu: Boolean = true

    /**
     * Each queued run merges the pending LoadArgKeys into one LoadArg through the view model and
     * reloads without the filter, after the 3000 ms delay from getReloadDelayMills. Building it
     * reads getDataLifecycleScope, which uses the view lifecycle, so the first access must happen
     * while a view exists. The cache is bound to this fragment with a check that the load strategy
     * is REPEAT.
     */
    private val reloadTaskCache by lazy {
        IMTaskCache<LoadArgKey>(getReloadDelayMills()) {
            reloadList(getListViewModel().mergeLoadArgs(it), false)
        }.also { cache ->
            TaskCacheUtils.bind(cache, this, getDataLifecycleScope()) {
                getDataLoadStrategy() == DataLoadStrategy.REPEAT
            }
        }
    }

    private val unreadViewModel: MergedTabUnreadViewModel by sharedViewModels()

    /**
     * Computed during construction through getTabKey and the abstract getTabDef, so a subclass's
     * getTabDef must not depend on that subclass's own fields. Every tracking method below returns
     * early when this is null.
     */
    val telemtryTabType: Int? = TabTypeMapper.toTelemetryTabType(getTabKey())

    /**
     * Kept so onDestroyView can detach the divider observer from the adapter, which otherwise
     * would keep notifying a released list view.
     */
    private var lastItemDecorationObserver: RecyclerView.i_2? = null
    /**
     * The adapter needs requireContext and viewLifecycleOwner, so it must not be touched before
     * the view is created; initListAdapter is its first use.
     */
    private val listAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        createListAdapter()
    }

    /**
     * Creating it registers collectors on the view lifecycle, so the first access must happen
     * after onCreateView.
     */
    private val listViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        createListViewModel()
    }

    private val teamChatViewModel by activityViewModels<TeamChatViewModel>()
    private val chatListDraftViewModel by activityViewModels<ChatListDraftViewModel> { ChatListDraftViewModelFactory() }

    private val zoomMessenger: ZoomMessenger? = MessengerModule.getInstance().getZoomMessenger()
    /**
     * Filled in initCommBiz with those attached helpers that also handle activity results;
     * onActivityResult forwards every result to each entry.
     */
    private val resultHandlers: MutableList<ActivityResultHandler> = mutableListOf()

    private val bizMenu by lazy {
        ChatListMenuBiz(
            this,
            getDataStore(),
            deepLinkViewModel,
            teamChatViewModel
        )
    }

    private val bizMioWarning by lazy {
        MioWarningBiz()
    }

    /**
     * Passed both to the view model and to the chat-list call receiver so they can treat the main
     * tab differently.
     */
    open val isMainTab: Boolean = false

    // track list scroll depth
    private val depthTracking = ScrollDepthTracker()
    /**
     * Set on DRAGGING and cleared only on IDLE, so it stays true while a fling that started from a
     * drag settles.
     */
    private var isUserScrolling = false
    /**
     * Top state seen by the previous onScrolled call; comparing against it makes the back-to-top
     * event fire on reaching the top, not on every frame spent there.
     */
    private var wasAtTop = false
    /**
     * Wall-clock time of the last tracked back-to-top event, used for the 2 second throttle in
     * trackBackToTopScrolled.
     */
    private var lastBackToTopScrollTime = 0L

    /**
     * Returned by getState; its checker asks the team chat view model whether this tab is the
     * selected one.
     */
    private val state = TabStateProvider(this)

    override fun getListAdapter(): IMChatListAdapter = listAdapter

    override fun getListViewModel(): IMChatListViewModel = listViewModel

    @DataScopeGuard
    private fun createListViewModel(): IMChatListViewModel {
        // The factory wraps createSubViewModel, so subclasses choose the concrete view model while
        // the log tag and main-tab flag are still set here. ViewModelProvider calls the factory
        // only when this fragment's store has no IMChatListViewModel yet.
        val factory = object : ChatListViewModelFactory(getDataFilter()) {
            override fun createViewModel(dataFilter: ChatListDataFilter): IMChatListViewModel {
                return createSubViewModel(dataFilter).also { vm ->
                    vm.setLogTag("${getLogTag()}_VM")
                    vm.setMainTab(isMainTab)
                }
            }
        }
        val vm = ViewModelProvider(this, factory)[IMChatListViewModel::class.java]

        // Scroll targets go to the list view, list events go to the chat list navigator, and UI
        // events are reposted to the team chat view model, all scoped to the view lifecycle.
        collectInViewLifecycle(vm.getScrollTarget()) {
            listView?.scrollToSession(it)
        }
        collectInViewLifecycle(vm.getListEvents()) {
            MessengerModule.getInstance().getChatListNavigator().onListEvent(this, it)
        }
        vm.getUiEvent()?.observe(viewLifecycleOwner) {
            getTeamChatViewModel().postEvent(it)
        }
        return vm
    }

    open fun createSubViewModel(dataFilter: ChatListDataFilter) = IMChatListViewModel(dataFilter)

    open fun createListAdapter(): IMChatListAdapter {
        return IMChatListAdapter(requireContext(), LifecycleHolder(viewLifecycleOwner), getDataFilter())
    }

    fun getBizMenu(): ChatListMenuBiz = bizMenu

    private fun getBizMioWarning(): MioWarningBiz = bizMioWarning

    private fun getListEmptyConfig(): ListEmptyConfig {
        // With no selected filter, or no filter view model, it falls back to the subclass config;
        // otherwise it uses the shared empty icon with the filter's own hint.
        val filterItem = getFilterViewModel()?.getSelectedFilter()?.value ?: return getEmptyConfigNoFilter()
        return ListEmptyConfig(
            R.drawable.zm_icon_chatlist_empty,
            filterItem.getEmptyHint()
        )
    }

    abstract fun getEmptyConfigNoFilter(): ListEmptyConfig

    override fun getMessengerInst(): MessengerInst = MessengerModule.getInstance()
    override fun getNavContext(): NavContext = IMNavContext.getInstance()

    abstract fun getLogTag(): String
    abstract fun getTabDef(): MMCLTabItemDef
    override fun getTabKey(): String = getTabDef().tabKey()

    private fun getReloadDelayMills(): Long = 3000L

    private fun getReloadTaskCache() = reloadTaskCache

    private fun initCommBiz() {
        val lifecycleHolder = LifecycleHolder(this)
        // Both helpers are attached with a holder for the fragment lifecycle rather than the view
        // lifecycle. The lazy helpers are the same instances on every view creation, so the
        // membership check keeps a recreated view from registering a handler twice.
        listOfNotNull<ChatListBiz>(
            getBizMenu(),
            getBizMioWarning()
        ).onEach {
            it.attach(this, lifecycleHolder)
            if (it is ActivityResultHandler && it !in resultHandlers) {
                resultHandlers += it
            }
        }
        // A menu change invalidates the adapter's items so that rows redraw with the updated menu
        // state.
        getBizMenu().getMenuChangedEvent().observe(viewLifecycleOwner) {
            getListAdapter().invalidateItems()
        }
    }

    private fun initDataSource() {
        // dataLifecycleOwner is the view lifecycle owner here, so the binding lasts only as long
        // as the view.
        getListViewModel().bindDataSource(dataLifecycleOwner, getDataSource())
    }

    private fun initFilterBar() {
        getFilterViewModel()?.getFilterBarVisibility()?.observe(viewLifecycleOwner) {
            getFilterBar()?.isVisible = it
        }
    }

    private fun initListAdapter() {
        // This registration is undone in onDestroyView; without that, the store would keep feeding
        // an adapter whose view is gone.
        getDataStore().addObserver(getListAdapter().getDataObserver())
        getListAdapter().setOnItemClickListener(ItemActionListener(this))
    }

    private fun initListView() {
        listView = binding?.chatsListView?.apply {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    onListScrolled(newState)

                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            this@IMCommChatListFragment.isUserScrolling = false
                        }

                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            this@IMCommChatListFragment.isUserScrolling = true
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // canScrollVertically(-1) is false when there is no content above, meaning the
                    // list sits at its top.
                    val isAtTop = !recyclerView.canScrollVertically(-1)

                    // Example: the user drags downward through the list, the previous frame was
                    // not at the top, this frame is at the top and dy is negative, so the event is
                    // tracked; later frames at the top see wasAtTop true and skip it.
                    if (isAtTop && !wasAtTop && dy < 0 && isUserScrolling) {
                        trackBackToTopScrolled()
                    }
                    wasAtTop = isAtTop
                }
            })
            // The count lambda reads the adapter's data count at the time of each measurement, not
            // the count when attaching.
            depthTracking.attach(this) { getListAdapter().getDataCount() }

            // init all type dividers
            val divideBgMap = mutableMapOf<Int, DividerConfig>()
            // Divider types keyed 0 and 1 share one drawable and a 56 dp left inset, and type 1
            // also sets excludeEdgeTop. If the drawable fails to load, the map stays empty but the
            // config is still applied.
            val dividerDrawable =
                context.getDrawable(R.drawable.zm_divider_0_3)
            val inset = Rect(DimenUtils.dp2px(56f), 0, 0, 0)
            if (dividerDrawable != null) {
                divideBgMap[0] = DividerConfig(dividerDrawable, inset = inset)
                divideBgMap[1] = DividerConfig(dividerDrawable, inset = inset, excludeEdgeTop = true)
            }
            setDataDividerConfig(DataDividerConfig(true, divideBgMap))

            // assign adapter
            setAdapter(getListAdapter())
            // The adapter is set before the divider observer is attached and before measuring,
            // since both work on the attached adapter.
            lastItemDecorationObserver = getListAdapter().attachDividerObserver(this)
            requestMeasureDataDividers()
        }
    }

    private fun observeDraftEvents() {
        // The adapter is bound before observing drafts, and loadDrafts runs last, after every
        // observer is registered.
        getListViewModel().bindAdapter(getListAdapter())
        getChatListDraftViewModel().getDraftDeleted().observe(viewLifecycleOwner) { sessionId ->
            onDraftDeleted(sessionId)
        }
        getChatListDraftViewModel().getDraftAdded().observe(viewLifecycleOwner) { draft ->
            onDraftAdded(draft)
        }
        getChatListDraftViewModel().getDraftUpdated().observe(viewLifecycleOwner) { draft ->
            getListAdapter().updateDraft(draft)

            // request MM data if not found
            if (!getListViewModel().updateItem(draft.sessionId, false)) {
                getListViewModel().refreshData()
            }
        }
        getChatListDraftViewModel().getDraftsLoaded().observe(viewLifecycleOwner) {
            onDraftMapChanged(it)
        }
        getChatListDraftViewModel().loadDrafts()
    }

    /**
     * A full draft map replaces the adapter's drafts, so every row is invalidated and the data is
     * refreshed instead of patching single items.
     */
    private fun onDraftMapChanged(draftMap: Map<String, ZMsgProtos.DraftItemInfo>) {
        // replace adapter saved draft data and reload
        getListAdapter().setDrafts(draftMap)
        getListAdapter().invalidateItems()
        getListViewModel().refreshData()
    }

    private fun onDraftAdded(draft: ZMsgProtos.DraftItemInfo) {
        getListAdapter().addDraft(draft)

        // request MM data if not found
        if (!getListViewModel().updateItem(draft.sessionId, true)) {
            getListViewModel().refreshData()
        }
    }

    private fun onDraftDeleted(sessionId: String) {
        getListAdapter().removeDraft(sessionId)

        // request MM data if not found
        if (!getListViewModel().updateItem(sessionId, true)) {
            getListViewModel().refreshData()
        }
    }

    override fun createUICallReceivers(): List<UICallReceiver> {
        val receivers = listOfNotNull<UICallReceiver>(
            createChatListCallReceiver(),
            createFolderCallReceiver(),
            createSharedSpaceCallReceiver()
        )
        // Subclass receivers come first, followed by the chat-list, folder and shared-space
        // receivers; listOfNotNull drops the folder and shared-space ones, which are null unless
        // overridden.
        return createSubUICallReceivers() + receivers
    }

    internal fun onItemLongClick(item: ChatListItem): Boolean {
        // Returns the Boolean that ifTrue yields on whether the menu was shown; the long-press
        // tracking runs only when it was shown.
        return getBizMenu()
            .showItemMenu(
                this,
                getMessengerInst(),
                item,
                shouldShowHideOption(),
                telemtryTabType
            ).ifTrue {
                ChatListTracker.trackLongPressMenu(
                    getMessengerInst(), 229
                )
            }
    }

    internal fun onItemClick(item: ChatListItem) {
        getListViewModel().onItemClick(item)
    }

    internal fun shouldShowHideOption(): Boolean {
        // For example, with showHideMenu true but a filter selected, the hide option is left out.
        return showHideMenu && !isFilterSelected()
    }

    private fun onListScrolled(newState: Int) {
        // Only the idle state matters, so details load once the scroll stops, not on every scroll
        // state change.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return
        }
        val itemListManager = getListAdapter()
        // Update visibility of visible item's local data
        val beginTime = TimeSource.Monotonic.markNow()
        val sessionIds = itemListManager.getLoadedItems()
        getListViewModel().loadItemDetails(sessionIds)
        val cost = beginTime.elapsedNow()
        Logger2.debug(getLogTag(), "onListScrolled time cost: $cost")

        itemListManager.onScrollIdle()
    }

    @DataScopeGuard
    @SuppressLint("StaticFieldLeak")
    open fun createChatListCallReceiver(): CSLChatListCallReceiver {
        // The anonymous receiver reads the tab key, log tag and main-tab flag from this fragment
        // when it is called, so subclass overrides apply.
        return object : CSLChatListCallReceiver(getDataStore(), this) {
            override fun getTabKey(): String = this@IMCommChatListFragment.getTabKey()
            override fun getReceiverTag(): String = "${this@IMCommChatListFragment.getLogTag()}_Receiver"
            override fun isMainTab(): Boolean = this@IMCommChatListFragment.isMainTab
        }.also { receiver ->
            LifecycleObserverUtils.bind(this, receiver.getLifecycleObserver())

            // The data scope is bound with the same REPEAT check as the reload cache.
            receiver.bindDataScope(this) {
                getDataLoadStrategy() == DataLoadStrategy.REPEAT
            }
            collectInLifecycleScope(getDataLifecycleScope(), receiver.getReloadEvents(), true) {
                // Reload events are not run directly; they go through scheduleReloadingList so
                // bursts are delayed and merged.
                scheduleReloadingList(it)
            }
            collectInLifecycleScope(getDataLifecycleScope(), receiver.getFilterRefreshEvents(), true) {
                getFilterViewModel()?.refreshFilters()
            }
            collectInLifecycleScope(getDataLifecycleScope(), receiver.getFilterChangeEvents(), true) {
                getFilterViewModel()?.onFilterChange(it)
            }
            // Only sessions that are currently visible get their details reloaded; with no list
            // view, nothing is loaded.
            collectInLifecycleScope(getDataLifecycleScope(), receiver.getVisibleRefreshEvents()) {
                with(getListViewModel()) {
                    listView?.getVisibleItems()?.map {
                        it.getSessionId()
                    }?.also {
                        loadItemDetails(it)
                    }
                }
            }
        }
    }

    @DataScopeGuard
    open fun createFolderCallReceiver(): FolderCallReceiver? = null

    @DataScopeGuard
    open fun createSharedSpaceCallReceiver(): SharedSpaceCallReceiver? = null

    @DataScopeGuard
    open fun createSubUICallReceivers(): List<UICallReceiver> = listOf()

    @DataScopeGuard
    override val dataLifecycleOwner: LifecycleOwner
        get() = viewLifecycleOwner

    /**
     * viewLifecycleOwner throws when there is no view, so this may be called only between
     * onCreateView and onDestroyView.
     */
    fun getDataLifecycleScope(): LifecycleCoroutineScope = dataLifecycleOwner.lifecycleScope

    override fun getUseViewLifecycleForData(): Boolean = true

    override fun getDataLoadStrategy(): DataLoadStrategy = DataLoadStrategy.REPEAT

    abstract fun getDataSource(): ListDataSource<String, ChatListItem>

    abstract fun getDataFilter(): ChatListDataFilter

    fun getDataStore(): ChatListDataStore = getListViewModel().getDataStore()

    override fun onListEmptyChange(isEmpty: Boolean) {
        // The list is hidden, not removed, when the data is empty.
        listView?.isGone = isEmpty
    }

    override fun getEmptyConfig() = getListEmptyConfig()
    override fun getEmptyViewStub(): ViewStub? = binding?.vsEmpty
    override fun getFilterBar(): MMListFilterBar? = binding?.filterBar

    abstract override fun getFilterViewModel(): ChatListFilterViewModel?

    override fun initPageData() {
        // The first load uses the Init preset and ignores the filter, and it runs in the view's
        // coroutine scope.
        viewLifecycleOwner.lifecycleScope.launch {
            reloadList(
                LoadArg(
                    "Init",
                    ChatListLoadMode.Presets.forInit()
                ),
                false
            )
        }
    }

    override fun getChatOption(): ChatOption = IMChatOption.getInstance()

    override fun getState(): ListPageState = state

    fun getChatListDraftViewModel(): ChatListDraftViewModel = chatListDraftViewModel

    fun getTeamChatViewModel(): TeamChatViewModel = teamChatViewModel

    override fun getTopBar(): ZMPrismDefaultTopBar? {
        // Looked up by id on each call, so it returns null once the binding is cleared.
        return binding?.root?.findViewById(R.id.viewTopBar)
    }

    override fun getTopBarConfig(): TopBarConfig {
        return TopBarConfig().apply {
            setTitle(getTabDef().tabNameRes())
            setTitleOptions(TopBarConfig.TitleOptions())
            setActionOptions(TopBarConfig.ActionOptions(false))
        }
    }

    override fun notifyScrollToTheTop() {
        binding?.chatsListView?.scrollToDataPosition(0)
    }

    override fun getUnreadViewModel(): MergedTabUnreadViewModel = unreadViewModel

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handlers run after super, in the order initCommBiz added them.
        resultHandlers.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept before the root is returned, so onViewCreated can use it.
        return ZmImCommChatsListBinding
            .inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Teardown happens after super, and every reference that points at the destroyed view is
        // cleared so the next onCreateView starts fresh.
        getDataStore().removeObserver(getListAdapter().getDataObserver())
        lastItemDecorationObserver?.let {
            getListAdapter().removeDecorationObserver(it)
        }
        lastItemDecorationObserver = null
        listView?.release()
        listView = null
        binding = null
    }

    override fun onPause() {
        super.onPause()

        Logger2.info(getLogTag(), "onPause")
        // The scroll depth is reported on pause and reset on resume, so each visible period of the
        // tab is measured on its own.
        getListAdapter().pause()
        trackListScrollDepth()
    }

    override fun onResume() {
        super.onResume()

        Logger2.info(getLogTag(), "onResume")
        getListAdapter().resume()
        depthTracking.reset()
    }

    override fun onSelectedFilter(filter: ListFilter<ChatListItem>?) {
        // Nothing happens unless applyFilter reports a change; a null filter is passed on to the
        // adapter, while tracking skips it.
        val filterChanged = getListAdapter().applyFilter(filter)
        if (filterChanged) {
            trackChatListFilterSelect(filter)

            // Clear dataStore to make it need reloading
            getDataStore().clear()

            // Clear filtered item data from adapter
            getListAdapter().invalidateItems()

            // Reload list by new filter and saved sort rule
            reloadList(
                LoadArg("Filter[${filter?.tag}]",
                    ChatListLoadMode.Presets.forReload()),
                useFilter = true
            )

            // The list jumps to the top because the old scroll position has no meaning under the
            // new filter.
            getListAdapter().scrollToTop(listView)
        }
    }

    override fun onSelectedSort(sort: ListSort<ChatListItem>?) {
        val sortChanged = getListAdapter().applySort(sort)
        if (sortChanged) {
            trackChatListSortSelect(sort)

            // Clear all cached data
            getListAdapter().invalidateItems()
            // If the store has already loaded data, a reload applies the new sort; otherwise the
            // view model sorts the data it already has.
            val isDataLoaded = getDataStore().isDataLoaded()
            if (isDataLoaded) {
                reloadList(
                    LoadArg("Sort[${sort?.tag}]",
                        ChatListLoadMode.Presets.forReload()),
                    false
                )
            } else {
                getListViewModel().applySort(sort)
            }
        }
    }

    fun reloadList(loadArg: LoadArg, useFilter: Boolean) {
        // When no selection exists, the values default to 0, 0 and 1. The sort subtype comes from
        // the selected filter and the direction subtype from the selected sort, each only when
        // that selection is a TypedOption. Example: with no filter view model, the option carries
        // filter 0, sort 0 and direction 1.
        val filterType = getFilterViewModel()?.getSelectedFilter()?.value?.type ?: 0
        val sortType = (getFilterViewModel()?.getSelectedFilter()?.value as? TypedOption)?.getSubType() ?: 0
        val sortDirectionType = (getFilterViewModel()?.getSelectedSort()?.value as? TypedOption)?.getSubType() ?: 1
        val option = ListLoadOption(
            loadArg,
            filterType,
            sortType,
            sortDirectionType
        )
        getListViewModel().loadData(useFilter, option)
    }

    override fun onStart() {
        super.onStart()

        Logger2.info(getLogTag(), "onStart")
    }

    override fun onStop() {
        super.onStop()

        Logger2.info(getLogTag(), "onStop")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Logger2.info(getLogTag(), "onViewCreated")

        // The adapter must be observing the store before the list view and data source start
        // delivering data.
        initListAdapter()
        initListView()
        initDataSource()
        initFilterBar()
        initCommBiz()
        observeDraftEvents()
    }

    /**
     * To involve in tracking
     */
    private fun trackBackToTopScrolled() {
        // Throttles to one event per 2 seconds: with the last event at t=0, a return to the top at
        // 1500 ms is dropped and one at 2600 ms is tracked. The first call always passes, because
        // the stored time starts at 0.
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastBackToTopScrollTime > 2_000) {
            lastBackToTopScrollTime = currentTime
            ListScrollTracker.trackEvent(
                MessengerModule.getInstance(), 27
            )
        }
    }

    private fun trackChatListFilterSelect(filter: ListFilter<ChatListItem>?) {
        // Tracking is skipped when there is no telemetry tab type, when the filter is null, or
        // when the mapper has no telemetry type for it.
        val listType = telemtryTabType ?: return
        if (filter == null) {
            return
        }
        val filterType = FilterTypeMapper.toTelemetryType(
            filter.type
        ) ?: return
        ChatListTracker.trackFilterSelected(
            getMessengerInst(),
            filterType,
            listType
        )
    }

    private fun trackChatListSortSelect(sort: ListSort<ChatListItem>?) {
        // Follows the same skip rules as filter tracking, with the sort type mapped through
        // SortTypeMapper.
        val listType = telemtryTabType ?: return
        if (sort == null) {
            return
        }
        val sortType = SortTypeMapper.toTelemetryType(sort.type) ?: return
        ChatListTracker.trackSortSelected(
            getMessengerInst(),
            sortType,
            listType
        )
    }

    /**
     * To involve in tracking
     */
    private fun trackListScrollDepth() {
        val listType = telemtryTabType
        // Without a telemetry tab type, the depth is only reset so that stale data does not carry
        // into the next period.
        if (listType == null) {
            depthTracking.reset()
            return
        }
        // A null result means there is nothing to report.
        val depth = depthTracking.collectResult() ?: return
        ChatListTracker.trackScrollDepth(
            getMessengerInst(),
            depth.getMaxDepth(),
            depth.getTotalCount(),
            listType
        )
    }

    private fun scheduleReloadingList(loadArg: LoadArg) {
        val key = LoadArgKey(loadArg)
        val cache = getReloadTaskCache()
        // While the store is loading, the key is only queued; otherwise a delayed run is scheduled
        // in the data scope.
        if (getDataStore().isLoading()) {
            cache.add(key)
        } else {
            cache.schedule(getDataLifecycleScope(), key)
        }
    }

    class TabStateProvider(
        private val fragment: IMCommChatListFragment,
    ) : ListPageState {
        override fun getSelectedChecker(): () -> Boolean {
            // Returns a lambda, so selection is checked each time it is invoked rather than once.
            return {
                fragment.getTeamChatViewModel().isTabSelected(fragment.getTabKey())
            }
        }
    }

    /**
     * Forwards adapter callbacks to the fragment and holds a strong reference to it.
     */
    class ItemActionListener(private val this0: IMCommChatListFragment) : ChatListBaseAdapter.OnItemActionListener {

        override fun onItemLongClick(item: ChatListItem): Boolean {
            return this0.onItemLongClick(item)
        }

        override fun onItemClick(item: ChatListItem) {
            this0.onItemClick(item)
        }

        override fun onMarkRead(item: ChatListItem?, markRead: Boolean) {
            // A null item is ignored. Tracking happens only when marking as read, but the menu
            // helper's markRead runs for both directions.
            item ?: return
            if (markRead) {
                ChatListTracker.trackMarkAsRead(
                    this0.getMessengerInst(),
                    231
                )
            }
            this0.getBizMenu().markRead(this0.getMessengerInst(), item, markRead)
        }

        override fun onMoreClick(item: ChatListItem?) {
            item ?: return
            // Opens the same menu as a long press but tracks a different code; whether the menu
            // was shown is not returned.
            this0.getBizMenu().showItemMenu(
                this0,
                this0.getMessengerInst(),
                item,
                this0.shouldShowHideOption(),
                this0.telemtryTabType
            ).ifTrue {
                ChatListTracker.trackLongPressMenu(
                    this0.getMessengerInst(),
                    232
                )
            }
        }
    }
}
