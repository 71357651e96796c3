/*
 * Runs a list page that ties a list view model, a filter bar and a sub top bar to one fragment. It
 * derives an empty flag from adapter changes and shows or hides an empty view, inflated from a
 * stub on first use, from that flag combined with the loading flow. onViewCreated runs seven setup
 * steps in a fixed order. Adapter inserts, full changes and the end of loading all feed
 * markFirstContentReady, which runs a pending awaitFirstContentReady callback at most once per
 * view. Showing the empty view bumps a counter that, after ten quiet seconds, moves accessibility
 * focus to the tip text.
 */
package us.zoom.feature.mmchat.uicomm.list

import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.view.accessibility.AccessibilityEvent
import android.widget.PopupWindow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withResumed
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.videobox.fragment.FragmentRouter
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import us.zoom.feature.mmchat.uicomm.list.data.DataLoadStrategy
import us.zoom.feature.mmchat.uicomm.list.data.DataScopeGuard
import us.zoom.feature.mmchat.uicomm.list.filter.MMListFilterBar
import us.zoom.feature.mmchat.uicomm.list.filter.PageFilter
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.libtools.utils.collectOnStart
import us.zoom.libtools.utils.launchInViewScope
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.proguard.AccessibilityUtils
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.ChatFragmentResultListener
import us.zoom.proguard.EmptyConfig
import us.zoom.proguard.PageContext as FilterHost
import us.zoom.proguard.FilterOption as FilterItem
import us.zoom.proguard.FilterStateHolder
import us.zoom.proguard.ListDataSource
import us.zoom.proguard.ListHost
import us.zoom.proguard.ListItemModel
import us.zoom.proguard.MenuItemModel
import us.zoom.proguard.PageTopBarHost
import us.zoom.proguard.PrismMenu
import us.zoom.proguard.SortOption as SortItem
import us.zoom.proguard.TopBarInfo
import us.zoom.uicommon.fragment.ZMFragment
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.LayoutZmListEmptyViewBinding

/**
 * Base class for list pages with a filter bar, a sub top bar and an empty view.
 *
 * Subclasses must provide:
 * - [topBar] / [filterBar] views
 * - [filterViewModel] / [listViewModel]
 * - [listAdapter] and empty view support via [emptyViewStub] + [emptyConfig]
 */
public abstract class CommListFragment<K, V : ListItemModel<K>> : ZMFragment(), FilterHost, ListHost {

    // Filter/topbar models hosted by this fragment.
    val pageFilter: PageFilter<K, V> = object : PageFilter<K, V>() {
        // Filter choices made through the attached filter bar are passed to the overridable
        // onSelectedFilter hook; the base hook does nothing.
        override fun applyFilter(filter: FilterItem<V>) {
            onSelectedFilter(filter)
        }

        // Sort choices go the same way to onSelectedSort.
        override fun applySort(sort: SortItem<V>) {
            onSelectedSort(sort)
        }
    }

    val pageTopBar: PageTopBarHost<K, V> = object : PageTopBarHost<K, V> {
        // The config is read from getTopBarConfig on every request, not cached, so a subclass may
        // return a fresh TopBarInfo each time.
        override fun provideTopBarConfig(): TopBarInfo = getTopBarConfig()
    }

    companion object {
        /**
         * Argument key read by shouldShowTopBar; when the key is missing or there are no
         * arguments, the sub top bar counts as hidden.
         */
        const val ARG_SHOW_SUB_TOPBAR = "show_sub_topbar"
    }

    /** Optional overrides provided by subclasses */
    @DataScopeGuard
    open val dataLoadStrategy: DataLoadStrategy = DataLoadStrategy.REPEAT

    /**
     * Returning null here makes getOrCreateEmptyView return null, so showEmptyView and
     * hideEmptyView do nothing.
     */
    open fun getEmptyViewStub(): ViewStub? = null

    open fun getEmptyConfig(): EmptyConfig? = null

    open fun getListViewModel(): MMListViewModel<K, V>? = null

    open fun getListAdapter(): ListDataSource<V>? = null

    /* ---------------------------- UI hooks ---------------------------- */

    abstract override fun getTopBar(): ZMPrismDefaultTopBar?

    abstract fun getFilterBar(): MMListFilterBar?

    abstract fun getFilterViewModel(): ChatFragmentResultListener<V>?

    abstract fun getTabKey(): String?

    abstract fun getTopBarConfig(): TopBarInfo

    /**
     * Filled by getOrCreateEmptyView and cleared in onDestroyView, because a ViewStub can be
     * inflated only once per view.
     */
    private var emptyView: View? = null

    private var emptyBinding: LayoutZmListEmptyViewBinding? = null

    /**
     * Holds the latest announcement coroutine so stopAnnounceEmpty can cancel it.
     */
    private var emptyAnnouncementJob: Job? = null

    /**
     * Starts false, so no empty view appears until the adapter reports a change and the check
     * finds no items.
     */
    private val _stateEmpty = MutableStateFlow(false)
    val stateEmpty: StateFlow<Boolean> = _stateEmpty

    override val emptyState: Flow<Boolean>
        get() = stateEmpty

    override val loadState: Flow<Boolean>?
        get() = getListViewModel()?.loadingFlow

    val emptyAnnouncement: MutableStateFlow<Unit> = MutableStateFlow(Unit)

    /**
     * Counts how many times the empty view has been shown since the last hide; stopAnnounceEmpty
     * resets it to 0.
     */
    private val emptyAnnouncementCount = MutableStateFlow(0)

    /**
     * One-shot guard for markFirstContentReady; reset in onDestroyView so each new view waits for
     * content again.
     */
    private var firstContentReadyFired = false

    private var firstContentReadyCallback: (() -> Unit)? = null

    open fun onSelectedFilter(filter: FilterItem<V>) {}
    open fun onSelectedSort(sort: SortItem<V>) {}

    /**
     * Lifecycle: initialize state, data, and UI bindings in order.
     *
     * 1) ViewModel init
     * 2) Filter/Topbar hooks
     * 3) Adapter observers
     * 4) Initial page load
     * 5) Empty view observers
     * 6) Empty announcement flow
     * 7) First content readiness
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the list view model pipeline before the other steps attach components to it and
        // read its loadingFlow.
        initViewModel()
        initPageComponent()
        // The adapter observer is registered before data loading starts, so the first results
        // already update stateEmpty and mark readiness.
        initAdapter()
        initDataLoading()
        initEmptyView()
        initAnnouncementFlow()
        initPreloadReady()
    }

    /** 允许子类覆写以开启或关闭筛选栏 */
    override fun shouldShowFilterBar(): Boolean =
        getFilterBar() != null && getFilterViewModel() != null

    /** 允许子类覆写以开启或关闭子 TopBar */
    override fun shouldShowTopBar(): Boolean = getFragment().arguments?.getBoolean(ARG_SHOW_SUB_TOPBAR, false) ?: false

    /** 默认的退出/取消行为 */
    override fun onDismiss() {
        onBackPressed()
    }

    override fun awaitFirstContentReady(onReady: () -> Unit) {
        // If readiness has already fired, the callback runs at once. Otherwise it is stored, and a
        // later call replaces an earlier pending one, so only the last waiter is told.
        if (firstContentReadyFired) {
            onReady()
        } else {
            firstContentReadyCallback = onReady
        }
    }

    /** 默认的列表为空回调。可由子类覆写用于更新页面状态 */
    open fun onListEmptyChange(isEmpty: Boolean) {
        // 默认不处理，子类可按需覆盖
    }

    private fun initViewModel() {
        getListViewModel()?.startPipeline(this)
    }

    /** 初始化筛选与子 TopBar 的可见性和状态（仅做配置，不处理选择） */
    private fun initPageComponent() {
        pageFilter.attach(this, getFilterBar(), getFilterViewModel(), this)
        pageTopBar.attach(this, getTopBar(), getFilterViewModel(), this)
    }

    /**
     * 监听列表数据变化：每次变化都重新检查是否为空，
     * 数据刷新或插入时标记首屏内容已就绪。
     */
    private fun initAdapter() {
        // Without an adapter, stateEmpty stays false and the empty view is never shown.
        val adapter = getListAdapter() ?: return
        val checkEmptyAction = {
            launchInViewScope {
                // The check runs in the view scope and reads isEmpty when it runs, so it sees the
                // adapter's state after the change.
                _stateEmpty.emit(adapter.isEmpty())
            }
        }
        adapter.registerObserver(
            object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    checkEmptyAction()
                    markFirstContentReady()
                }

                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    // Inserts and full changes count as content arriving.
                    checkEmptyAction()
                    markFirstContentReady()
                }

                override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                    // A removal only rechecks emptiness; taking items away never marks first
                    // content as ready.
                    checkEmptyAction()
                }
            }
        )
    }

    /** 初始数据加载触发入口（仅触发，不做结果处理） */
    private fun initDataLoading() {
        viewLifecycleOwner.lifecycleScope.launch {
            when (dataLoadStrategy) {
                DataLoadStrategy.ONCE -> {
                    // ONCE: withResumed runs initPageData a single time, when the view is first
                    // resumed, or at once if it already is.
                    viewLifecycleOwner.lifecycle.withResumed {
                        initPageData()
                    }
                }
                DataLoadStrategy.REPEAT -> {
                    // REPEAT: loads again every time the view comes back to RESUMED, for example
                    // when returning from another screen, and cancels the block when it leaves
                    // that state.
                    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                        initPageData()
                    }
                }
                DataLoadStrategy.NONE -> {
                    // No data loading needed
                }
            }
        }
    }

    /** 空视图/无数据懒加载入口 */
    private fun initEmptyView() {
        // While loading, the empty view stays hidden
        val resultState = getListViewModel()?.loadingFlow?.let {
            // Example: empty true and loading true give false, so the empty view stays hidden
            // until loading turns false.
            combine(stateEmpty, it) { empty, loading ->
                empty && !loading
            }
        } ?: stateEmpty
        collectOnStart(resultState) {
            if (it) {
                showEmptyView()
            } else {
                hideEmptyView()
            }
        }
        getFilterViewModel()?.let {
            // Each change of filter options rebinds the empty view, so its icon and texts are read
            // again from getEmptyConfig.
            it.filterOptionData().observe(viewLifecycleOwner) {
                bindEmptyView()
            }
        }
    }

    /**
     * 首次调用时从 viewStub 加载空视图并绑定
     *
     * @return emptyView
     */
    open fun getOrCreateEmptyView(): View? {
        // Later calls return the cached view instead of touching the stub again.
        emptyView?.let { return it }
        val stub = getEmptyViewStub() ?: return null
        // The layout must be set before inflate. After inflation the binding is kept for
        // bindEmptyView and announceEmpty.
        stub.setLayoutResource(R.layout.layout_zm_list_empty_view)
        val view = stub.inflate()
        emptyBinding = LayoutZmListEmptyViewBinding.bind(view)
        emptyView = view
        return view
    }

    private fun showEmptyView() {
        // Inflates the stub on first use. Showing binds the config, tells the subclass, starts the
        // announcement count and turns the filter off.
        getOrCreateEmptyView()?.run {
            visibility = View.VISIBLE
            bindEmptyView()
            onListEmptyChange(true)
            startAnnounceEmpty()
            (getFilterViewModel() as? FilterStateHolder)?.setFilterEnabled(false)
        }
    }

    private fun hideEmptyView() {
        // Hiding also goes through getOrCreateEmptyView, so an initial false value inflates the
        // stub and leaves it GONE. It turns the filter back on and cancels announcements.
        getOrCreateEmptyView()?.run {
            visibility = View.GONE
            onListEmptyChange(false)
            stopAnnounceEmpty()
            (getFilterViewModel() as? FilterStateHolder)?.setFilterEnabled(true)
        }
    }

    open fun bindEmptyView() {
        // Does nothing without a config or before inflation, because emptyBinding is null then.
        val config = getEmptyConfig() ?: return
        emptyBinding?.run {
            ivIcon.setImageResource(config.iconRes)
            tvTips.setText(config.tipsRes)
            // A zero resource id means the part is left out: subTipsRes 0 hides tvSubTips, and
            // buttonTxtRes 0 hides the action button.
            if (config.subTipsRes != 0) {
                tvSubTips.text = getString(config.subTipsRes)
                tvSubTips.visibility = View.VISIBLE
            } else {
                tvSubTips.visibility = View.GONE
            }
            if (config.buttonTxtRes != 0) {
                tvReact.text = getString(config.buttonTxtRes)
                tvReact.visibility = View.VISIBLE
                tvReact.setOnClickListener(config.actionClickListener)
                tvReact.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
            } else {
                tvReact.visibility = View.GONE
            }
        }
    }

    private fun initAnnouncementFlow() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Debounce passes an element only after 10 s with no newer one. A StateFlow
                // delivers its current value whenever collection restarts on reaching STARTED; a
                // count of 0 means the empty view is not shown and nothing is announced.
                emptyAnnouncementCount.debounce(10000L)
                    .filter { it > 0 }
                    .collect {
                        // Every count that passes the debounce waits 200 ms more and then
                        // announces in a child job. Leaving STARTED cancels that job. Example: two
                        // shows 3 s apart give counts 1 and 2; only 2 is announced, about 10.2 s
                        // after the second show.
                        delay(200)
                        emptyAnnouncementJob = launch {
                            announceEmpty()
                        }
                    }
            }
        }
    }

    private fun initPreloadReady() {
        val loadingFlow = getListViewModel()?.loadingFlow
        // With no loading flow, content counts as ready right away.
        if (loadingFlow == null) {
            markFirstContentReady()
        } else {
            collectOnStart(loadingFlow) { loading ->
                if (!loading) {
                    // The first false from loadingFlow marks readiness; later values stop at the
                    // one-shot guard.
                    markFirstContentReady()
                }
            }
        }
    }

    private fun markFirstContentReady() {
        // Clears the stored callback after running it so it runs only once.
        if (firstContentReadyFired) return
        firstContentReadyFired = true
        firstContentReadyCallback?.invoke()
        firstContentReadyCallback = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model is asked to reload when the view goes away. The readiness flag and
        // callback reset so a new view waits for its own content.
        getListViewModel()?.reload()
        emptyView = null
        emptyBinding = null
        firstContentReadyCallback = null
        firstContentReadyFired = false
    }

    /**
     * 是否正在显示子 TopBar
     */
    public fun isTopBarShown(): Boolean {
        return getTopBar()?.visibility == View.VISIBLE
    }

    public fun isFilterSelected(): Boolean {
        return getFilterViewModel()?.hasSelectedFilter() ?: false
    }

    /**
     * 触发数据加载。不处理加载结果或错误状态。
     */
    open fun initPageData() {
        getListViewModel()?.loadData()
    }

    override fun showMenuList(
        anchor: View,
        items: List<List<MenuItemModel>>?,
        listener: PrismMenu.OnMenuItemClickListener?,
        dismissListener: PopupWindow.OnDismissListener?
    ) {
        // A null or empty menu list shows nothing, and so does a fragment no longer attached to an
        // activity.
        if (items.isNullOrEmpty()) return
        val activity = activity ?: return
        PrismMenu.show(activity, anchor) {
            setMenuItems(items)
            // The 4 dp anchor offset is converted to pixels for the current screen.
            setOffset(DisplayUtils.dpToPx(4f))
            setCancelable(true)
            setOnMenuItemClickListener(listener)
            dismissListener?.let { setOnDismissListener(it) }
        }
    }

    open fun onBackPressed() {
        dismiss()
    }

    open fun clearBackground(){
        // The background is cleared only when one is set.
        if (getView()?.background !== null) {
            getView()?.background = null
        }
    }

    open fun dismiss(){
            // On tablets, close the page through the fragment route
            if (ZmDeviceUtils.isTabletNew(activity)) {
                getFragmentManagerByType(1)?.let {
                    FragmentRouter.route(
                        it,
                        "route_action",
                        "fragment_route_close",
                        "tablet_chats_fragment_route"
                    )
                }
            } else {
                // Handle back button for phone
                activity?.finish()
            }
        }

    private suspend fun announceEmpty() {
        // Returns at once when spoken feedback is off, so focus never moves for other users.
        if (!AccessibilityUtils.isSpokenFeedbackEnabled(context)) {
            return
        }
        emptyBinding?.run {
            // Only a visible, non-empty tip gets focus and a focus event, so a screen reader reads
            // it aloud.
            if (tvTips.visibility != View.GONE && tvTips.text.isNotEmpty()) {
                tvTips.requestFocus()
                AccessibilityUtils.sendAccessibilityEvent(tvTips, AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }
        }
    }

    open fun startAnnounceEmpty() {
        viewLifecycleOwner.lifecycleScope.launch {
            emptyAnnouncement.emit(Unit)
            // Each show raises the count, so the StateFlow gets a new value and the 10 s debounce
            // window starts again.
            emptyAnnouncementCount.value = emptyAnnouncementCount.value + 1
        }
    }

    open fun stopAnnounceEmpty() {
        // A count of 0 is dropped by the collector's filter, and any announcement job still
        // running is cancelled.
        emptyAnnouncementCount.value = 0
        emptyAnnouncementJob?.cancel()
    }
}
