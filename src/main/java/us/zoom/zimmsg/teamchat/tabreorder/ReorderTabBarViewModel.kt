/*
 * Builds the two tab groups behind the tab-reorder screen (tab bar first, "more" last) from
 * sidebar tab items held by a TabBarConfig service, and writes edited orders back to that service.
 * Three read paths feed the UI: a remote-tabs collector that refreshTabs starts once and that
 * emits to remoteTabListFlow; resetToDefault, which uses the service's default tabs; and
 * loadCustomizeTabList, which prefers cached tabs and is also triggered by the sidebar-option
 * listener. All three drop the "All" tab, map keys through MMCLTabItemDef, split by type, sort by
 * order and emit to a flow. On the way back, reorderTabBar and updateTabList turn entries into
 * SidebarTabItem lists and pass them through normalizeAllTab before calling updateTabs. The
 * listener is added in init and removed in onCleared, and the loading flags pace overlapping
 * loads.
 */
package us.zoom.zimmsg.teamchat.tabreorder

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.belrozo.videobox.ptapp.IMProtos
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import us.zoom.proguard.ImSettingsProvider
import us.zoom.proguard.ListUtils
import us.zoom.proguard.Logger4 as Logger
import us.zoom.proguard.PersonalNoteHelper
import us.zoom.proguard.SidebarTabFilter
import us.zoom.proguard.SidebarTabItem
import us.zoom.proguard.TabBarConfig
import us.zoom.proguard.TabBarConfigFactory
import us.zoom.proguard.TabEntry
import us.zoom.proguard.TabGroup
import us.zoom.proguard.TabPinPolicy
import us.zoom.proguard.VendorNameMapper
import us.zoom.zimmsg.teamchat.tab.def.MMCLTabItemDef
import us.zoom.zimmsg.teamchat.tab.def.addTabsToFirstGroup
import us.zoom.zimmsg.teamchat.tab.def.addTabsToLastGroup
import us.zoom.zimmsg.teamchat.tab.def.getDefaultTabGroups
import us.zoom.zimmsg.teamchat.tab.def.getMoreGroup
import us.zoom.zimmsg.teamchat.tab.def.getTabBarGroup
import us.zoom.zmsg.ptapp.SimpleZoomMessengerUIListener
import java.util.concurrent.atomic.AtomicBoolean

/**
 * ViewModel for reordering tab bar tabs
 */
class ReorderTabBarViewModel(
    application: Application
) : AndroidViewModel(application) {

    companion object {
        private const val TAG = "ReorderTabBarViewModel"
        /**
         * Used twice in loadCustomizeTabList: once as the wait before a load while another is
         * busy, and once as how long loadingFlag stays set after an emission.
         */
        private const val DELAY_MS = 1000L
        /**
         * This key is removed from every group built for display, and normalizeAllTab puts it back
         * at the front when saving.
         */
        private const val ALL_TAB_KEY = "All"
        /**
         * Group keys that updateTabList matches; groups with any other key are skipped when
         * saving.
         */
        private const val TAB_BAR_GROUP_KEY = "tabBar"
        private const val MORE_CATEGORY_GROUP_KEY = "moreCategory"
        /**
         * Item type values: 1 puts an item in the tab-bar group and 0 in the more group. Items of
         * any other type appear in neither group.
         */
        private const val TYPE_TABBAR = 1
        private const val TYPE_MORE = 0
    }


    /** Current tab list flow for UI observation */
    val tabListFlow: MutableSharedFlow<List<TabGroup>> =
        MutableSharedFlow()

    /** Remote tab list flow for get remote tab list */
    val remoteTabListFlow: MutableSharedFlow<List<TabGroup>> =
        MutableSharedFlow()


    /** Flag to track if observers have been registered */
    private var isRegistered = false

    /** Atomic flag for loading state */
    private var loadingFlag = AtomicBoolean(false)

    /** Atomic flag for pending load request */
    private var pendingFlag = AtomicBoolean(false)

    /** Lazy initialized tab service */
    private val tabService by lazy { createTabService() }

    /**
     * Get the tab service instance
     */
    private fun getTabService(): TabBarConfig = tabService

    /**
     * Create new tab service instance
     */
    private fun createTabService(): TabBarConfig =
        TabBarConfigFactory().create(viewModelScope)

    /**
     * Listener for sidebar option updates
     */
    private val sidebarListener: SimpleZoomMessengerUIListener = object : SimpleZoomMessengerUIListener() {
        // Forwards every sidebar option notification; onSidebarOptionUpdate decides whether a
        // reload is needed.
        override fun Notify_SidebarOptionUpdate(param: IMProtos.SidebarSettingInfoPara) {
            onSidebarOptionUpdate(param)
        }
    }

    init {
        // Registered at construction and removed only in onCleared, so option updates trigger
        // reloads for the whole life of the ViewModel.
        ImSettingsProvider.getInstance().addListener(sidebarListener)
    }

    /**
     * Register observers for tab list changes
     */
    private fun registerObservers() {
        // Keeps the remote collector to a single instance. A second collector would emit every
        // remote list to remoteTabListFlow twice.
        if (isRegistered) return

        Logger.e(TAG, "[registerObservers] starts to register observers.")

        // Observe remote tab list changes
        viewModelScope.launch {
            // Runs until viewModelScope is cancelled. Each non-empty remote list is rebuilt into
            // fresh groups and emitted on remoteTabListFlow, not tabListFlow.
            getTabService().remoteTabs().collect { remoteTabList ->
                if (!remoteTabList.isNullOrEmpty()) {
                    // Filter valid tabs
                    val validTabs = SidebarTabFilter.filterValid(remoteTabList.toMutableList())

                    // Group by type and convert to TabEntry
                    val defaultMoreGroup = getMoreGroup().copy()
                    // Every entry built below references one of these two copies through its
                    // tabGroup field.
                    val defaultTabBarGroup = getTabBarGroup().copy()

                    // Tab-bar entries are built by dropping "All" and keys unknown to
                    // MMCLTabItemDef, keeping type 1 and sorting ascending by order. Example:
                    // A(type 1, order 5), B(type 1, order 2) and C(type 0, order 1) give a tab bar
                    // of [B, A]; C goes to the more group.
                    val tabBarGroup = validTabs
                        .filter { it.key != ALL_TAB_KEY }
                        .mapNotNull { tab ->
                            val tabModel = MMCLTabItemDef.findByKey(tab.key)?.tab ?: return@mapNotNull null
                            if (tab.type == TYPE_TABBAR) {
                                TabEntry(
                                    tabGroup = defaultTabBarGroup,
                                    tab = tabModel,
                                    order = tab.order.toInt(),
                                    isRemovable = false,
                                    visibleInTabBar = false,
                                    pinPolicy = TabPinPolicy.forKey(tab.key)
                                )
                            } else null
                        }
                        .sortedWith(RemoteTabOrderComparator())

                    // Makes a second pass over the same filtered list and keeps only type 0 items,
                    // so each valid item lands in at most one group.
                    val moreCategoryGroup = validTabs
                        .filter { it.key != ALL_TAB_KEY }
                        .mapNotNull { tab ->
                            val tabModel = MMCLTabItemDef.findByKey(tab.key)?.tab ?: return@mapNotNull null
                            if (tab.type == TYPE_MORE) {
                                TabEntry(
                                    tabGroup = defaultMoreGroup,
                                    tab = tabModel,
                                    order = tab.order.toInt(),
                                    isRemovable = false,
                                    visibleInTabBar = false,
                                    pinPolicy = TabPinPolicy.forKey(tab.key)
                                )
                            } else null
                        }
                        .sortedWith(RemoteTabOrderComparatorB())

                    // Combine default groups
                    val defaultGroups = getDefaultTabGroups()
                    // Tab-bar entries are added to the first default group and more entries to the
                    // last one.
                    defaultGroups.addTabsToFirstGroup(tabBarGroup).addTabsToLastGroup(moreCategoryGroup)

                    // Emit remote tab list
                    remoteTabListFlow.emit(defaultGroups)
                } else {
                    // When the remote list is null or empty, nothing is emitted and the previous
                    // UI state stays as it is.
                    Logger.e(TAG, "[tabService_remoteTabList] remote tab is null.")
                }
            }
        }

        // The flag is set once the collector is launched, before it has received any value.
        isRegistered = true
    }

    /**
     * Refresh tab list from service
     */
    fun refreshTabs() {
        // Registering first means the collector is already launched when the refresh is requested.
        registerObservers()
        getTabService().refresh()
    }

    /**
     * Reset to default tab configuration
     */
    fun resetToDefault() {
        Logger.e(TAG, "[resetToDefault] starts.")

        // Builds the same two groups from the service's default tabs and only emits them to
        // tabListFlow. Nothing is written to the service here.
        viewModelScope.launch {
            val defaultTabList = SidebarTabFilter.filterValid(getTabService().defaultTabs().toMutableList())
            // "All" is never shown for reordering. When saving, normalizeAllTab adds it back.
            defaultTabList.removeIf { tabItem ->
                tabItem.key == ALL_TAB_KEY
            }

            val defaultMoreGroup = getMoreGroup().copy()
            val defaultTabBarGroup = getTabBarGroup().copy()
            val tabBarGroup = defaultTabList
                .mapNotNull { tab ->
                    val tabModel = MMCLTabItemDef.findByKey(tab.key)?.tab ?: return@mapNotNull null
                    if (tab.type == TYPE_TABBAR) {
                        TabEntry(
                            tabGroup = defaultTabBarGroup,
                            tab = tabModel,
                            order = tab.order.toInt(),
                            isRemovable = false,
                            visibleInTabBar = false,
                            pinPolicy = TabPinPolicy.forKey(tab.key)
                        )
                    } else null
                }
                .sortedWith(ResetTabOrderComparator())

            val moreCategoryGroup = defaultTabList
                .mapNotNull { tab ->
                    val tabModel = MMCLTabItemDef.findByKey(tab.key)?.tab ?: return@mapNotNull null
                    if (tab.type == TYPE_MORE) {
                        TabEntry(
                            tabGroup = defaultMoreGroup,
                            tab = tabModel,
                            order = tab.order.toInt(),
                            isRemovable = false,
                            visibleInTabBar = false,
                            pinPolicy = TabPinPolicy.forKey(tab.key)
                        )
                    } else null
                }
                .sortedWith(ResetTabOrderComparatorB())

            // Combine default groups
            val defaultGroups = getDefaultTabGroups()
            defaultGroups.addTabsToFirstGroup(tabBarGroup).addTabsToLastGroup(moreCategoryGroup)

            // The list of default groups is checked here, not whether any tabs were added to it.
            if (defaultGroups.isNotEmpty()) {
                tabListFlow.emit(defaultGroups)
            } else {
                Logger.e(TAG, "[resetToDefault] tab list is null.")
            }
        }
    }

    /**
     * Reorder tab items based on the given order
     *
     * @param orderList The new order of tab entries
     */
    fun reorderTabBar(orderList: List<TabEntry>) {
        // When the list is empty, nothing is launched and the service keeps its current tabs.
        if (orderList.isEmpty()) {
            Logger.e(TAG, "[reorderTabBar] result list is empty.")
            return
        }

        viewModelScope.launch {
            // Keys are translated to vendor names here, while updateTabList sends tab keys as they
            // are. A key with no vendor name is logged and ends the coroutine, so no update is sent
            // for the whole list.
            val newTabList = orderList.map { entry ->
                val vendorKey = VendorNameMapper.getVendorName(entry.tab.key)
                    ?: run {
                        Logger.e(TAG, "[reorderTabBar] There is no any vendor name matched with ${entry.tab.key}.")
                        return@launch
                    }
                // The order comes from entry.order, not from the entry's position in orderList.
                // The type comes from the pin policy through VendorNameMapper, not from the group
                // constants.
                SidebarTabItem(
                    key = vendorKey,
                    order = entry.order.toLong(),
                    type = VendorNameMapper.getVendorType(entry.pinPolicy.policyType)
                )
            }
            // The copy made by toMutableList lets normalizeAllTab insert or move "All" without
            // touching the list built above.
            val finalTabList = normalizeAllTab(newTabList.toMutableList())
            // The result of updateTabs is not checked here, unlike in updateTabList.
            getTabService().updateTabs(finalTabList)
        }
    }

    /**
     * Update whole tab list from the given tab groups
     */
    fun updateTabList(tabListGroup: List<TabGroup>) {
        Logger.e(TAG, "[updateTabList] starts.")

        // Each item's type follows the group the entry sits in, and its order is the entry's own
        // order value.
        val finalList = mutableListOf<SidebarTabItem>()
        tabListGroup.forEach { tabGroup ->
            when (tabGroup.key) {
                TAB_BAR_GROUP_KEY -> {
                    tabGroup.tabs.forEach { tabEntry ->
                        finalList.add(
                            SidebarTabItem(
                                key = tabEntry.tab.key,
                                order = tabEntry.order.toLong(),
                                type = TYPE_TABBAR
                            )
                        )
                    }
                }

                MORE_CATEGORY_GROUP_KEY -> {
                    tabGroup.tabs.forEach { tabEntry ->
                        finalList.add(
                            SidebarTabItem(
                                key = tabEntry.tab.key,
                                order = tabEntry.order.toLong(),
                                type = TYPE_MORE
                            )
                        )
                    }
                }
            }
        }

        // When no group matched either key, updateTabs is not called at all.
        if (finalList.isNotEmpty()) {
            val result = getTabService().updateTabs(normalizeAllTab(finalList))
            Logger.e(TAG, "[updateTabList] update result=${result}")
        }
    }

    /**
     * Handle sidebar option update
     */
    private fun onSidebarOptionUpdate(param: IMProtos.SidebarSettingInfoPara) {
        Logger.e(TAG, "[notify_SidebarOptionUpdate] try to update the list.")
        // Only update types 0 and 1 reload the list. Every other type is only logged.
        if (param.updateType == 0 || param.updateType == 1) {
            loadCustomizeTabList()
        }
    }

    /**
     * Load customized tab list from service
     * Includes debounce logic to prevent concurrent loads
     *
     * @param countForGettingData Counter used for logging
     */
    fun loadCustomizeTabList(countForGettingData: Int = 0) {
        // countForGettingData is used only in this log line.
        Logger.e(TAG, "[getCustomizeTabList] starts $countForGettingData count.")

        // Flags are checked once, not in a loop. Example: a load emits at about t=0 and holds
        // loadingFlag until about t=1000. A second call at t=200 waits until about t=1200, then
        // loads and emits again. Two calls launched before either one emits both skip the wait.
        viewModelScope.launch {
            // Wait if another load is in progress or pending
            if (loadingFlag.get() || pendingFlag.get()) {
                delay(DELAY_MS)
            }

            pendingFlag.set(false)

            // A null or empty cache falls back to the service's default tabs.
            val cachedTabs = getTabService().cachedTabs()
            val baseList = if (ListUtils.isNotEmpty(cachedTabs)) {
                // The !! relies on ListUtils.isNotEmpty returning false for null.
                Logger.e(TAG, "[getCustomizeTabList] list=${cachedTabs!!.joinToString(",") { formatTabLabel(it) }}")
                cachedTabs
            } else {
                getTabService().defaultTabs()
            }

            // Filtering and removing "All" happens before the split, just as on the remote and
            // reset paths.
            val validTabs = SidebarTabFilter.filterValid(baseList.toMutableList())
            validTabs.removeIf { tab ->
                tab.key == ALL_TAB_KEY
            }

            // Both entry lists below reference these copies, as in the remote collector.
            val moreCategoryGroup = getMoreGroup().copy()
            val tabBarGroup = getTabBarGroup().copy()

            val orderedTabBarEntries = validTabs
                .mapNotNull { tabItem ->
                    val tabDef = MMCLTabItemDef.findByKey(tabItem.key)?.tab ?: return@mapNotNull null
                    // Only type 1 items become tab-bar entries here. Type 0 items are picked up by
                    // the next pass.
                    if (tabItem.type == TYPE_TABBAR) {
                        TabEntry(
                            tabGroup = tabBarGroup,
                            tab = tabDef,
                            order = tabItem.order.toInt(),
                            visibleInTabBar = false,
                            isRemovable = false,
                            pinPolicy = TabPinPolicy.forKey(tabItem.key)
                        )
                    } else {
                        // Unlike the remote and reset paths, this path has no separate filter for
                        // "All"; it was already removed from validTabs above.
                        null
                    }
                }
                .sortedWith(CustomizeTabOrderComparator())

            val orderedMoreEntries = validTabs
                .mapNotNull { tabItem ->
                    val tabDef = MMCLTabItemDef.findByKey(tabItem.key)?.tab ?: return@mapNotNull null
                    if (tabItem.type == TYPE_MORE) {
                        TabEntry(
                            tabGroup = moreCategoryGroup,
                            tab = tabDef,
                            order = tabItem.order.toInt(),
                            visibleInTabBar = false,
                            isRemovable = false,
                            pinPolicy = TabPinPolicy.forKey(tabItem.key)
                        )
                    } else {
                        null
                    }
                }
                .sortedWith(CustomizeTabOrderComparatorB())

            // Entries go to the first and last default groups, in the same layout as the other
            // read paths.
            val baseGroups = getDefaultTabGroups()
            baseGroups.addTabsToFirstGroup(orderedTabBarEntries).addTabsToLastGroup(orderedMoreEntries)
            // Returning here leaves loadingFlag unset, so later calls do not wait.
            if (baseGroups.isNullOrEmpty()) {
                return@launch
            }
            // A tabListFlow created by MutableSharedFlow() keeps no replay, so a collector that
            // starts after this emission does not receive this list.
            tabListFlow.emit(baseGroups)
            pendingFlag.set(false)
            // Holding loadingFlag for DELAY_MS after emitting is what makes calls arriving in that
            // window wait.
            loadingFlag.set(true)
            delay(DELAY_MS)
            loadingFlag.set(false)
        }
    }

    /**
     * Normalize tab list ensuring the 'All' tab exists at position 0,
     * except in meeting chat only mode.
     *
     * @param tabList The tab list to normalize
     * @return The normalized tab list
     */
    private fun normalizeAllTab(tabList: MutableList<SidebarTabItem>): List<SidebarTabItem> {
        // In this mode the list is returned as given, with "All" neither added nor moved.
        if (PersonalNoteHelper.isMeetingChatOnlyMode()) {
            Logger.e(TAG, "[checkAllTabValidity] skip inserting ALL tab in meeting chat only mode.")
            return tabList
        }

        if (SidebarTabFilter.containsKey(tabList, ALL_TAB_KEY)) {
            val allIndex = tabList.indexOfFirst { it.key == ALL_TAB_KEY }
            // Wherever "All" sits, its type is forced to 1, the tab-bar type.
            if (allIndex > -1) tabList[allIndex].type = 1

            // Example: [X(order 0), Y(1), All(2)] has allIndex 2. X gets order 2 and All moves to
            // the front with order 0, giving [All(0), X(2), Y(1)]. The other orders are not
            // renumbered.
            if (allIndex > -1 && allIndex != 0) {
                // Swap orders with the first tab and move 'All' to the front
                val firstTab = tabList.first()
                firstTab.order = allIndex.toLong()
                // firstTab is the element at index 0, so indexOf finds it there and "All" is
                // inserted at index 0.
                val firstIndex = tabList.indexOf(firstTab)

                val indexOfAll = tabList.removeAt(allIndex)
                indexOfAll.order = 0L
                tabList.add(firstIndex, indexOfAll)
            }
        } else {
            // When "All" is missing, it is inserted first and every order is rewritten to match
            // its position. Example: [X(5), Y(9)] becomes [All(0), X(1), Y(2)].
            tabList.add(0, SidebarTabItem(ALL_TAB_KEY, 0, TYPE_TABBAR))
            tabList.forEachIndexed { index, tabItem ->
                tabItem.order = index.toLong()
            }
        }
        // Returns the same list it was given, after changing it and its items in place.
        return tabList
    }

    /**
     * Format tab item label for logging
     */
    private fun formatTabLabel(tabItem: SidebarTabItem): CharSequence {
        // Produces key:type for the cache log, e.g. "All:1".
        val tabTitle = tabItem.key
        return "$tabTitle:${tabItem.type}"
    }

    override fun onCleared() {
        // Without this, ImSettingsProvider would keep a listener that points back into a cleared
        // ViewModel.
        ImSettingsProvider.getInstance().removeListener(sidebarListener)
    }

    // ============ Comparator Classes ============

    /**
     * Comparator for customized tab list ordering
     */
    private class CustomizeTabOrderComparator : Comparator<TabEntry> {
        override fun compare(o1: TabEntry?, o2: TabEntry?): Int {
            // compareValues sorts a null order first and the rest ascending. sortedWith is stable,
            // so entries with equal orders keep their input order.
            return compareValues(o1?.order, o2?.order)
        }
    }

    /**
     * Comparator for more group tab list ordering
     */
    private class CustomizeTabOrderComparatorB : Comparator<TabEntry> {
        override fun compare(o1: TabEntry?, o2: TabEntry?): Int {
            // Sorts the same way as CustomizeTabOrderComparator: ascending by order.
            return compareValues(o1?.order, o2?.order)
        }
    }

    /**
     * Comparator for remote tab ordering
     */
    private class RemoteTabOrderComparator : Comparator<TabEntry> {
        override fun compare(o1: TabEntry?, o2: TabEntry?): Int {
            // Orders the remote tab-bar entries ascending by order, with null first.
            return compareValues(o1?.order, o2?.order)
        }
    }

    /**
     * Comparator for more group tab ordering
     */
    private class RemoteTabOrderComparatorB : Comparator<TabEntry> {
        override fun compare(o1: TabEntry?, o2: TabEntry?): Int {
            // Orders the remote more entries in the same ascending order.
            return compareValues(o1?.order, o2?.order)
        }
    }

    /**
     * Comparator for reset tab ordering
     */
    private class ResetTabOrderComparator : Comparator<TabEntry> {
        override fun compare(o1: TabEntry?, o2: TabEntry?): Int {
            // Orders the default tab-bar entries built in resetToDefault ascending by order.
            return compareValues(o1?.order, o2?.order)
        }
    }

    /**
     * Comparator for more group tab ordering
     */
    private class ResetTabOrderComparatorB : Comparator<TabEntry> {
        override fun compare(o1: TabEntry?, o2: TabEntry?): Int {
            // Orders the default more entries from resetToDefault in the same ascending way.
            return compareValues(o1?.order, o2?.order)
        }
    }
}
