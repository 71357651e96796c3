/*
 * Builds and maintains a bottom navigation of tabs and pages for a FragmentActivity. Registered
 * items live in a TreeSet ordered by NavigationItemComparator. An enabled item that passes every
 * active filter gets a tab in the tabs controller and a page in the pages controller. That happens
 * at once, or through a posted addNewTab once the tabs are ready and the item is not fixed.
 * Priority changes from raiseItemsPriority, applyItemsPriority and resetDefaultOrder all end in
 * reorderItems, which saves each priority through the user store before reordering the tabs.
 * Lifecycle callbacks run a throttled status refresh on resume, and window-layout flows track
 * whether the device folds and which screen is showing.
 */
package us.zoom.android.navigation

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowInfoTracker
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import us.zoom.prism.badge.NotifierBadgeStyle
import us.zoom.proguard.AppContextHolder
import us.zoom.proguard.ConfigurationChangeDetector
import us.zoom.proguard.NavigationConfig
import us.zoom.proguard.NavigationContext
import us.zoom.proguard.NavigationDelegates
import us.zoom.proguard.NavigationFilter
import us.zoom.proguard.NavigationItem
import us.zoom.proguard.NavigationItem2
import us.zoom.proguard.NavigationItemBase
import us.zoom.proguard.NavigationItemComparator
import us.zoom.proguard.NavigationLogTag
import us.zoom.proguard.debug
import us.zoom.proguard.info
import us.zoom.proguard.warn
import us.zoom.proguard.NavigationState
import us.zoom.proguard.NavigationSupervisor
import us.zoom.proguard.NavigationTabData
import us.zoom.proguard.SortDataMapper
import us.zoom.proguard.isFixedItem
import us.zoom.proguard.updatePriority
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.NavigationContainerBinding
import java.util.Collections
import java.util.TreeSet
import java.util.HashSet

/**
 * The activity must already contain the navigation_container view when this is constructed,
 * because the view binding is created from it during property initialization.
 */
class ZmNavigationSupervisor(
    private val fragmentActivity: FragmentActivity,
    configure: NavigationContext.() -> NavigationConfig
) : NavigationSupervisor {
    companion object {
        /**
         * 30 000 ms; onResumeRefresh forces a refresh only when more time than this has passed
         * since the last forced refresh.
         */
        private const val REFRESH_INTERVAL_MS = 30 * 1000

        // No admin order until the host sets its check ([NavigationSupervisorCreator]).
        @JvmStatic
        fun checkHomeTabEnabled(): Boolean = false

        // The "more" item's page content ([NavigationSupervisorProvider]).
        @JvmStatic
        fun createFragment(): Fragment = Fragment()
    }

    /**
     * Assigned inside the init block and read only by onConfigurationChanged, and there only when
     * the tab state reports a foldable device.
     */
    private lateinit var configDetector: ConfigurationChangeDetector

    /**
     * Starts as a no-op; setResetOrderAction and setResetAdminOrder both overwrite it, so the last
     * call wins.
     */
    private var resetOrderAction: () -> Unit = {}
    /**
     * Replaced by either setter below; getAdminOrderConfigured hands back whichever lambda is
     * current.
     */
    @Suppress("UNCHECKED_CAST")
    private var adminOrderConfigured: () -> Boolean = NavigationSupervisorCreator() as () -> Boolean

    /**
     * Being a TreeSet, add, remove and contains decide duplicates through the comparator rather
     * than equals. Iteration follows comparator order, which getItemAt and raiseItemsPriority
     * depend on.
     */
    private val navigationItems: TreeSet<NavigationItem> =
        TreeSet(NavigationItemComparator())

    private val navigationContext: NavigationContext = NavigationContext(
        fragmentActivity,
        this,
        NavigationContainerBinding.bind(fragmentActivity.findViewById(R.id.navigation_container)),
        configure
    )

    private val viewModel: NavigationViewModel by NavigationDelegates.ofFrom(fragmentActivity)
    private val internalViewModel: ZmNavigationInternalViewModel by NavigationDelegates.internalViewModelDelegate()
    /**
     * Each active filter acts as an allow-list: an item gets a tab only if its name appears in the
     * allowedNames of every active filter.
     */
    private val filters: HashSet<NavigationFilter> = HashSet<NavigationFilter>()
    /**
     * Starting at -1 makes the first logged-in onResumeRefresh pass the interval check and
     * refresh.
     */
    private var lastRefreshTime = -1L

    /**
     * onResume drives the throttled refresh, and onDestroy unregisters the observer from the
     * activity lifecycle.
     */
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            getActivity().lifecycle.removeObserver(this)
        }

        override fun onResume(owner: LifecycleOwner) {
            onResumeRefresh()
        }
    }

    init {
        // The view model receives the navigation context before any other setup runs.
        viewModel.attachNavigationContext(getNavigationContext())
        AppContextHolder.setContext(fragmentActivity.applicationContext)
        AppContextHolder.workWithNavigation(this, "ZmNavigationSupervisor.init") {
            with(fragmentActivity) {
                val configuration = resources.configuration
                configDetector = ConfigurationChangeDetector().also {
                    it.lastConfiguration = configuration
                }
                lifecycle.addObserver(lifecycleObserver)
                val userManager = context().userManager()
                // Seeds the foldable flag from the stored user value, so a device marked earlier
                // counts as foldable before any layout info arrives.
                getTabState().setFoldable(userManager.isFoldableDevice())
                val windowInfoTraker = WindowInfoTracker.getOrCreate(this)
                // Runs for the whole lifecycleScope, not only while resumed. Any FoldingFeature
                // marks the device foldable and persists that; nothing here clears the flag again.
                lifecycleScope.launch {
                    windowInfoTraker.windowLayoutInfo(this@with).collect { windowLayoutInfo ->
                        NavigationLogTag.debug("windowInfo: ${windowLayoutInfo.displayFeatures}")
                        if (windowLayoutInfo.displayFeatures.filterIsInstance<FoldingFeature>().isNotEmpty()) {
                            getTabState().setFoldable(true)
                            userManager.setFoldableDevice()
                        }
                    }
                }
                // Collects only while the activity is RESUMED, and the filter drops layouts until
                // the device is known to be foldable.
                lifecycleScope.launch {
                    repeatOnLifecycle(Lifecycle.State.RESUMED) {
                        WindowInfoTracker.getOrCreate(this@with).windowLayoutInfo(this@with)
                            .filter { userManager.isFoldableDevice() }
                            .collect { windowLayoutInfo ->
                                // 1 is the main screen, 2 the cover screen
                                val screen = if (windowLayoutInfo.displayFeatures.isNotEmpty()) 1 else 2
                                NavigationLogTag.debug("[foldable] displayFeatures changed: ${windowLayoutInfo.displayFeatures}")
                                // isScreenChanged is checked before setScreen, so the log line
                                // only fires when the screen actually switches.
                                if (getTabState().isScreenChanged(screen)) {
                                    NavigationLogTag.debug("[foldable] enter the ${if (screen == 1) "main" else "cover"} screen")
                                }
                                getTabState().setScreen(screen)
                            }
                    }
                }
            }
        }
        // The view pager is initialized only after the init block's setup has run.
        getNavigationContext().pagesController().initViewPager()
    }

    override fun getNavigationContext(): NavigationContext {
        return navigationContext
    }

    fun setReorderTabsListener(reorderTabsClicked: () -> Unit) {
        // Passes the callback to the menu controller.
        getNavigationContext().menuController().setReorderTabsClickListener(reorderTabsClicked)
    }

    fun setResetOrderAction(action: () -> Unit) {
        resetOrderAction = action
    }

    fun setResetAdminOrder(resetAdminOrder: () -> Unit) {
        resetOrderAction = resetAdminOrder
    }

    fun setAdminOrderConfigured(adminOrderConfigured: () -> Boolean) {
        this.adminOrderConfigured = adminOrderConfigured
    }

    fun setAdminOrderConfiguredCallback(adminOrderConfigured: () -> Boolean) {
        this.adminOrderConfigured = adminOrderConfigured
    }

    /**
     * An item goes into the set only if the comparator finds no equal entry, and only a newly
     * added, enabled item gets a tab. setAdded(true) is called in all three branches, duplicates
     * included.
     */
    private fun addItemToNavigation(item: NavigationItem) {
        if (navigationItems.add(item)) {
            if (item.enabled()) {
                insertTab(item)
                val itemIndex = getNavigationContext().tabsController.indexOf(item.getTab())
                NavigationLogTag.debug("add navigation item: $itemIndex -> $item")
            } else {
                NavigationLogTag.debug("add navigation item: $item is not enabled")
            }
        } else {
            NavigationLogTag.info("add navigation item: $item is already exists")
        }
        item.setAdded(true)
    }

    /**
     * Checks uniqueId before the set add, because the TreeSet only rejects items that compare
     * equal. Two items with the same id but different sort positions would otherwise both be
     * stored.
     */
    private fun addItem(item: NavigationItem) {
        navigationItems.forEach {
            if (it.uniqueId == item.uniqueId) {
                NavigationLogTag.info("add navigation item: $item is already exists")
                return
            }
        }
        addItemToNavigation(item)
    }

    /**
     * The tab is removed and the page detached only if the item was actually in the set. The tab
     * and page must be ZmNavigationTab and ZmNavigationPage, or the casts throw
     * ClassCastException.
     */
    fun removeItem(item: NavigationItem) {
        if (navigationItems.remove(item)) {
            getNavigationContext().tabsController.removeTab(item.getTab() as ZmNavigationTab)
            getNavigationContext().pagesController().detachPage(item.getPage() as ZmNavigationPage)
        }
    }

    /**
     * Current state is read from whether the tabs controller holds the tab, not from the item's
     * own flag. For example, a tab that is present plus newValue true only logs a warning.
     */
    fun onItemEnableChanged(item: NavigationItem, newValue: Boolean) {
        val wasEnabled = getNavigationContext().tabsController.containsTab(item.getTab() as ZmNavigationTab)
        if (wasEnabled == newValue) {
            NavigationLogTag.warn(
                "handleItemEnableStatusChanged: item(${item.uniqueId}) status is not changed."
            )
            return
        }
        if (newValue) {
            insertTab(item)
        } else {
            removeTab(item)
        }
    }

    private fun insertTab(item: NavigationItem) {
        // Inactive filters are ignored. With active filters allowing {A, B} and {B}, item A is
        // rejected and B passes.
        if (filters.filter { it.isActive() }.any { !it.allowedNames().contains(item.name) }) {
            NavigationLogTag.debug(
                "add navigation item: $item is not allow by filters ${filters.filter { it.isActive() }}"
            )
            return
        }
        // Once tabs are ready, a non-fixed item is added later through a post to the lifecycle
        // owner. This path returns before the checked-tab restore below.
        if (isTabsReady() && !isFixedItem(item)) {
            getNavigationContext().post(getNavigationContext().getLifecycleOwner()) {
                addNewTab(item)
            }
            return
        }
        val controller = getNavigationContext().tabsController
        // The page is added only when addTab reports that the tab was added.
        if (controller.addTab(item.getTab() as ZmNavigationTab)) {
            NavigationLogTag.debug("add ${item.uniqueId} ${item.data.displayName()} tab successfully")
            val pages = getNavigationContext().pagesController()
            pages.addPage(item.getPage() as ZmNavigationPage)
        }
        // Re-checks the tab whose id the user store saved as checked. This runs even when addTab
        // returned false.
        val lastCheckedItem = getNavigationContext().userManager().getCheckedUniqueId()
        if (lastCheckedItem != null && item.uniqueId == lastCheckedItem) {
            NavigationLogTag.debug("Last checked item is $lastCheckedItem")
            getNavigationContext().tabsController.checkTab(item.getTab())
        }
    }

    private fun addNewTab(item: NavigationItem) {
        // Re-tests readiness because this runs later, from the post in insertTab. The insert
        // position comes from tabsController.indexOf for the tab, and the page is added whatever
        // the insert does.
        if (isTabsReady() && !isFixedItem(item)) {
            val tab = item.getTab() as ZmNavigationTab
            val index = getNavigationContext().tabsController.indexOf(tab)
            getNavigationContext().tabsController.insertTab(tab, index)
            val pages = getNavigationContext().pagesController()
            pages.addPage(item.getPage() as ZmNavigationPage)
            NavigationLogTag.debug("add ${item.uniqueId}(new) ${item.data.displayName()} tab successfully")
        }
    }

    /**
     * The item stays in navigationItems, so onItemEnableChanged or the login listener can insert
     * it again later. The page is removed only if the tab removal succeeded.
     */
    private fun removeTab(item: NavigationItem) {
        val controller = getNavigationContext().tabsController
        if (controller.removeTab(item.getTab() as ZmNavigationTab)) {
            val pages = getNavigationContext().pagesController()
            pages.removePage(item.getPage() as ZmNavigationPage)
            NavigationLogTag.debug("remove ${item.uniqueId} tab successfully")
        }
    }

    /**
     * A priority is saved only for registered items whose uniqueId appears in sortDataList. The
     * whole list still goes to reorder, with an empty second argument.
     */
    fun reorderItems(sortDataList: List<NavigationItem2>) {
        NavigationLogTag.debug("reorderItems: $sortDataList")
        for (navigationItem in navigationItems) {
            val item = sortDataList.find { it.uniqueId() == navigationItem.uniqueId }
            if (item != null) {
                getNavigationContext().userManager().savePriority(navigationItem.uniqueId, item.getPriority())
            }
        }
        getNavigationContext().tabsController.reorder(sortDataList, emptyList())
    }

    /**
     * The filter is stored for later insertTab calls. Here it only removes tabs, and only if it is
     * active right now: each enabled item whose name it does not allow loses its tab.
     */
    fun addFilter(filter: NavigationFilter) {
        filters.add(filter)
        val list = navigationItems.filter {
            it.enabled()
        }
        for (item in list) {
            if (filter.isActive()) {
                if (!filter.allowedNames().contains(item.name)) {
                    removeTab(item)
                }
            }
        }
    }

    /**
     * User store state is written first, then tab state; restoreState reads them back in the same
     * order.
     */
    fun saveState(outState: Bundle) {
        getNavigationContext().userManager().saveState(outState)
        getNavigationContext().tabsController.saveState(outState)
    }

    fun restoreState(savedInstanceState: Bundle) {
        getNavigationContext().userManager().restoreState(savedInstanceState)
        getNavigationContext().tabsController.restoreState(savedInstanceState)
    }

    /**
     * The "more" item is never put into navigationItems, so filters, sorting and priorities skip
     * it. Its sort value is built from 0, and its sortGroupEnabled always returns false.
     */
    override fun addMoreTab(moreTitle: Int, moreIcon: Int) {
        val data = ZmNavigationItemData(
            "more",
            moreTitle,
            PackedNavId.ValueBuilder(0).build()
        )
        val item = NavigationItem(
            { false },
            data,
            getNavigationContext()
        )

        data.itemTab = ZmNavigationTab.Builder(item)
            .build()
        // The page content comes from the NavigationSupervisorProvider factory.
        data.itemPage = ZmNavigationPage.Builder(item)
            .buildWithFactory(NavigationSupervisorProvider())

        // A second tab is built for the bar itself, with the given icon and a dot badge. moreIcon
        // is used only on this tab, not on data.itemTab.
        getNavigationContext().tabsController.setMoreTab(
            ZmNavigationTab.Builder(item)
                .setIcon(moreIcon)
                .setBadgeStyle(NotifierBadgeStyle.DOT)
                .build()
        )
    }

    /**
     * The index counts enabled items only, in comparator order. With A, disabled C, then B, index
     * 1 is B; an index out of range throws IndexOutOfBoundsException.
     */
    fun getItemAt(index: Int): NavigationItemBase = navigationItems.filter {
        it.enabled()
    }[index]

    /**
     * Linear scan by uniqueId; returns null when nothing matches.
     */
    override fun findItem(uniqueId: String): NavigationItem? {
        return navigationItems.find { it.uniqueId == uniqueId }
    }

    /**
     * The default sortStrategy is a fresh builder on each call, since Kotlin evaluates default
     * arguments per call.
     */
    fun registerItem(
        uniqueId: String,
        name: Int,
        sortStrategy: PackedNavId = PackedNavId.newItemBuilder(),
        sortGroupEnabled: () -> Boolean = { false },
        topMenuIconWithTint: Boolean = true,
        configure: NavigationItem.(ZmNavigationItemData) -> Unit
    ) {
        val userManager = getNavigationContext().userManager()
        val value = userManager.savedPriority(uniqueId)
        // The priority saved for this id is applied before the item is built, so the item starts
        // in its saved position.
        sortStrategy.updatePriority(value)
        // Logged in, the group flag is set and persisted only when sortGroupEnabled() returns
        // true. Logged out, a stored flag is restored. Neither branch clears the flag.
        if (userManager.isLoggedIn()) {
            if (sortGroupEnabled()) {
                sortStrategy.setFlagEnabled(true)
                userManager.setSortGroupEnabled(uniqueId, true)
            }
        } else if (userManager.isSortGroupEnabled(uniqueId)) {
            sortStrategy.setFlagEnabled(true)
            userManager.setSortGroupEnabled(uniqueId, true)
        }
        val data = ZmNavigationItemData(uniqueId, name, sortStrategy)
        val item = NavigationItem(sortGroupEnabled, data, getNavigationContext()).apply { configure(data) }

        // A top bar is built only if configure left the default top-bar data in place. It uses the
        // item's menu icon and the topMenuIconWithTint setting.
        if (data.itemTopBar == ZmNavigationTopBarController.defaultTopBarData) {
            data.itemTopBar = ZmNavigationTopBarController.TopBarBuilder(item)
                .withAvatar(item.menuIcon())
                .withTint(topMenuIconWithTint)
                .build()
        }
        addItem(item)
        // The enabled state is recorded only while logged in; logged-out registrations record it
        // through the login listener below.
        if (userManager.isLoggedIn()) {
            userManager.setItemEnabled(item.uniqueId, item.isEnabled())
        }
        val loginUserManager = getNavigationContext().userManager()
        // After login the status is refreshed and saved. If the item is enabled and its group flag
        // no longer matches sortGroupEnabled(), the tab is removed, the flag updated and saved,
        // and the tab inserted again.
        loginUserManager.observeLogin(getNavigationContext().getLifecycleOwner(), object : ZmNavigationUserStore.LoginListener { override fun onLoginSuccess() {
            NavigationLogTag.debug("configureItem after login: ${item.uniqueId}, enabled: ${item.enabled()}")
            item.refreshStatus()
            loginUserManager.setItemEnabled(uniqueId, item.enabled())
            if (item.enabled()) {
                val enabled = sortGroupEnabled()
                if (enabled != sortStrategy.hasFlagB()) {
                    removeTab(item)
                    sortStrategy.setFlagEnabled(enabled)
                    userManager.setSortGroupEnabled(uniqueId, enabled)
                    insertTab(item)
                }
            }
        } })
    }

    fun raiseItemsPriority(itemUniqueIds: List<String>) {
        NavigationLogTag.debug(
            "raiseItemsPriority: ${itemUniqueIds.joinToString("|")}"
        )

        // The home tab count is the number of ids passed in, counting ids that match no item.
        val count = itemUniqueIds.size
        internalViewModel.tabCount = count
        getNavigationContext().userManager().setHomeTabCount(count)

        val items = ArrayList<NavigationItem>()
        // Listed items come first in the given order, and unknown ids are skipped. The remaining
        // items follow in comparator order.
        itemUniqueIds.forEach { id ->
            val item = navigationItems.find { it.uniqueId == id }
            if (item != null) {
                items.add(item)
            }
        }

        for (item in navigationItems) {
            if (!items.contains(item)) {
                items.add(item)
            }
        }

        // Priorities count down from LINK_MASK. Given ids [C, A] and items A, B, C, the order is
        // C, A, B, with priorities LINK_MASK, LINK_MASK-1, LINK_MASK-2.
        var priority = PackedNavId.LINK_MASK
        val items2 = ArrayList<NavigationItem2>()
        for (item2 in items) {
            val item3 = SortDataMapper.map(item2)
            items2.add(item3)
        }
        for (item1 in items2) {
            item1.setPriority(priority--)
        }

        NavigationLogTag.debug(
            "raiseItemsPriority: ${items2.joinToString("|")}"
        )

        reorderItems(items2)
    }

    fun applyItemsPriority(itemPriorities: Map<String, Int>, homeTabCount: Int) {
        NavigationLogTag.debug(
            "applyItemsPriority(itemPriorities): ${itemPriorities.entries.joinToString("|") {
                "${it.key}:${it.value}"
            }
            }"
        )
        // Inside this block, internalModel(), context(), tabs() and userManager() come from the
        // receiver that workWithNavigation provides.
        AppContextHolder.workWithNavigation(this, "applyItemsPriority") {
            internalModel().tabCount = homeTabCount
            context().userManager().setHomeTabCount(homeTabCount)
            // Every item starts at priority 1, and the map overrides by uniqueId.
            val sortDataList = navigationItems.map { item ->
                SortDataMapper.map(item).apply { setPriority(1) }
            }
            for (sortData in sortDataList) {
                val priority = itemPriorities[sortData.uniqueId()]
                if (priority != null) {
                    sortData.setPriority(priority)
                }
            }
            // sortedByDescending is stable, so ties keep comparator order. For example, {A:5, C:3}
            // over A, B, C gives A, C, B.
            val sortedList = sortDataList.sortedByDescending { it.getPriority() }
            reorderItems(sortedList)
            tabs().refresh()
            // Re-checks the stored checked id, or else the top-priority item; nothing is checked
            // when there are no items.
            val checkedItemId = userManager().getCheckedUniqueId() ?: sortedList.firstOrNull()?.uniqueId()
            checkedItemId?.let { tabs().checkTab(it) }
        }
    }

    fun addCustomLayout(
        layoutRes: Int,
        shouldShow: () -> Boolean,
        clickListener: View.OnClickListener
    ) {
        // Passes the layout, visibility check and click listener to the menu controller.
        getNavigationContext().menuController().addCustomLayout(layoutRes, shouldShow, clickListener)
    }

    fun setCustomBottomView(view: View?, updateTabBarStatus: Boolean) {
        val navigationCustomBottomContainer = getNavigationContext().binding.navigationCustomBottomContainer
        // Old views are cleared at once, while a new view is attached later through a post, so it
        // appears a frame after this call returns.
        navigationCustomBottomContainer.removeAllViews()
        if (view != null) {
            getNavigationContext().post(getNavigationContext().getLifecycleOwner()) {
                navigationCustomBottomContainer.addView(view)
            }
        }
        // The view model hears about the change only when updateTabBarStatus is true.
        if (updateTabBarStatus) {
            when (view) {
                null -> viewModel.onCustomBottomViewRemoved()
                else -> viewModel.onCustomBottomViewAdded()
            }
        }
    }

    fun onConfigurationChanged(newConfig: Configuration) {
        // Field changes are tracked only on foldable devices, and each compare is against the
        // configuration stored on the previous call.
        if (getTabState().isFoldable()) {
            val detector = configDetector
            val changes = ArrayList<ConfigurationChangeDetector.ChangeType>()
            if (detector.lastConfiguration.orientation != newConfig.orientation) {
                changes.add(ConfigurationChangeDetector.ChangeType.ORIENTATION)
            }
            if (detector.lastConfiguration.fontScale != newConfig.fontScale) {
                changes.add(ConfigurationChangeDetector.ChangeType.FONT_SCALE)
            }
            if (detector.lastConfiguration.uiMode != newConfig.uiMode) {
                changes.add(ConfigurationChangeDetector.ChangeType.UI_MODE)
            }
            if (detector.lastConfiguration.locale != newConfig.locale) {
                changes.add(ConfigurationChangeDetector.ChangeType.LOCALE)
            }
            if (detector.lastConfiguration.densityDpi != newConfig.densityDpi) {
                changes.add(ConfigurationChangeDetector.ChangeType.DENSITY)
            }
            if (detector.lastConfiguration.screenLayout != newConfig.screenLayout) {
                changes.add(ConfigurationChangeDetector.ChangeType.SCREEN_LAYOUT)
            }
            if (detector.lastConfiguration.smallestScreenWidthDp != newConfig.smallestScreenWidthDp) {
                changes.add(ConfigurationChangeDetector.ChangeType.SMALLEST_SCREEN_WIDTH)
            }
            val lastConfiguration = detector.lastConfiguration
            if (lastConfiguration.screenWidthDp != newConfig.screenWidthDp ||
                lastConfiguration.screenHeightDp != newConfig.screenHeightDp
            ) {
                changes.add(ConfigurationChangeDetector.ChangeType.SCREEN_SIZE)
            }
            if (detector.lastConfiguration.colorMode != newConfig.colorMode) {
                changes.add(ConfigurationChangeDetector.ChangeType.COLOR_MODE)
            }
            // Stores a copy, so later changes to newConfig cannot alter the baseline for the next
            // comparison.
            detector.lastConfiguration = Configuration(newConfig)
            // Of the collected change types, only SCREEN_LAYOUT acts: it recreates the activity.
            if (changes.contains(ConfigurationChangeDetector.ChangeType.SCREEN_LAYOUT)) {
                fragmentActivity.recreate()
            }
        }
        // The view model receives every configuration change, foldable or not, even after
        // recreate() was requested.
        AppContextHolder.workWithNavigation(this, "supervisor.onConfigurationChanged") {
            navigationViewModel().onConfigurationChanged(newConfig)
        }
    }

    fun addLoginObserver(observer: ZmNavigationUserStore.LoginListener) {
        // The observer is bound to the navigation context's lifecycle owner.
        getNavigationContext().userManager().observeLogin(getNavigationContext().getLifecycleOwner(), observer)
    }

    fun removeItemPage(itemPage: ZmNavigationPage) {
        // If the page's tab is checked, the selection moves to index 0 before the page is removed.
        if ((itemPage.owner.getTab() as NavigationTabData).isChecked()) {
            getNavigationContext().tabsController.checkTabAt(0)
        }
        getNavigationContext().pagesController().removePage(itemPage)
    }

    fun getNavigationItems(): Set<NavigationItem> {
        // A read-only view backed by the live set, so later additions and removals show through
        // it.
        return Collections.unmodifiableSet(navigationItems)
    }

    fun getAdminOrderConfigured(): () -> Boolean {
        return adminOrderConfigured
    }

    fun getActivity(): FragmentActivity {
        return fragmentActivity
    }

    fun getResetOrderAction(): () -> Unit {
        return resetOrderAction
    }

    fun getEnabledItemCount(): Int {
        // Counts only the items whose enabled() returns true.
        return navigationItems.count { it.enabled() }
    }

    fun addAllItems() {
        navigationItems.forEach {
            addItem(it)
        }
    }

    fun isNavigationLocked(): Boolean {
        return getNavigationContext().tabsController.isLocked()
    }

    fun resetDefaultOrder(): Boolean? {
        // Returns whatever workWithNavigation yields for the block.
        return AppContextHolder.workWithNavigation(this, "resetDefaultOrder") {
            // Resets the home tab count to 4.
            internalModel().tabCount = 4
            userManager().setHomeTabCount(4)
            // Giving every item priority 0 makes the list order equal to comparator order.
            val sortDataList = navigationItems.map { item ->
                SortDataMapper.map(item).apply { setPriority(0) }
            }
            reorderItems(sortDataList)
            tabs().refresh()
            val checkedItemId = userManager().getCheckedUniqueId() ?: sortDataList.firstOrNull()?.uniqueId()
            checkedItemId?.let { tabs().checkTab(it) }
        }
    }

    private fun isTabsReady(): Boolean {
        return getNavigationContext().tabsController.isReady()
    }

    /**
     * Logged out, this does nothing. Logged in, a refresh at time t followed by a resume at
     * t+20000 is skipped, while a resume at t+31000 refreshes again.
     */
    fun onResumeRefresh() {
        if (!getNavigationContext().userManager().isLoggedIn()) {
            return
        }
        NavigationLogTag.warn("try to force refresh all tabs status")
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - lastRefreshTime > REFRESH_INTERVAL_MS) {
            forceRefreshAllTabs()
        }
    }

    private fun getTabState(): NavigationState {
        // The tab state is the internal view model's toolbarState, which is shared with the
        // foldable and screen collectors.
        return internalViewModel.toolbarState
    }

    private fun forceRefreshAllTabs() {
        NavigationLogTag.warn("force refresh all tabs status")
        // The timestamp is taken before the items refresh and is what onResumeRefresh measures the
        // interval against.
        lastRefreshTime = System.currentTimeMillis()
        navigationItems.forEach {
            it.refreshStatus()
        }
    }
}
