package us.zoom.zimmsg.teamchat.tab

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.setViewTreeLifecycleOwner
import kotlinx.coroutines.launch
import us.zoom.feature.mmchat.uicomm.home.AbsMultiModeFragment
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.prism.badge.NotifierBadgeStyle
import us.zoom.prism.chip.tab.ZMPrismChipTabLayout
import us.zoom.prism.chip.tab.ZMPrismChipTabLayout.ChipTab
import us.zoom.proguard.BadgeChangeObserver
import us.zoom.proguard.Logger4
import us.zoom.proguard.PageLocator
import us.zoom.proguard.PageParameter
import us.zoom.proguard.SessionUpdateItem
import us.zoom.proguard.TabChangeListener
import us.zoom.proguard.TabClickTracker
import us.zoom.proguard.TabEntry
import us.zoom.proguard.TabKeyMapper
import us.zoom.proguard.TabPermission
import us.zoom.proguard.TeamChatBodyCompose
import us.zoom.proguard.UnreadCountInfo
import us.zoom.proguard.addChipWithObserver
import us.zoom.videomeetings.databinding.ZmImTeamChatBinding
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zimmsg.teamchat.handleOutOfBounds
import us.zoom.zimmsg.teamchat.observeState
import us.zoom.zimmsg.teamchat.tab.def.getVisibleTabKeys

class IMTabBarController(
    private val context: Context,
    private val parentFragment: Fragment,
    private val teamChatBodyCompose: TeamChatBodyCompose
): ZMPrismChipTabLayout.OnChipTabSelectListener {

    private var tabletTabBarLayout: ZMPrismChipTabLayout? = null

    companion object {
        private const val TAG = "IMTabBarController"

        private const val CUR_ITEM_TAG_KEY = "curItemTag"

        // the chip badge observer's body (TabBadgeStyleListener): the team chat hears no badge change here
        @JvmStatic
        fun applyBadgeStyle(curBadgeStyle: NotifierBadgeStyle, badgeCount: Int, isUnKnowBadge: Boolean) {}

        // the pin task's body (TabBarCommitter)
        @JvmStatic
        fun commitTab(pinTab: TabEntry, controller: IMTabBarController, layout: ZMPrismChipTabLayout) {
            with(controller) {
                if (hasChipForTab(pinTab)) {
                    Logger4.d(TAG, "[pinTabEvent_onSuccess] ${pinTab.tab.key} has been existing.")
                    removeChipForTab(pinTab)
                    tabChangeListener?.let { listener ->
                        listener.onTabRemoved(pinTab, layout.chips.indexOfFirst { it.tag == pinTab.tab.key })
                    }
                }
                addTab(pinTab, 0)
                tabChangeListener?.onTabPinned(pinTab)
                if (curTag == pinTab.tab.key) {
                    layout.post { selectChipByTag(pinTab.tab.key, false) }
                }
            }
        }

        // the unpin task's body (TabBarRefresher)
        @JvmStatic
        fun refreshTab(unPinTab: TabEntry, controller: IMTabBarController, layout: ZMPrismChipTabLayout) {
            with(controller) {
                Logger4.d(TAG, "[unpinTabEvent\$onSuccess] ${unPinTab.tab.key} has been existing.")
                removeChipForTab(unPinTab)
                tabChangeListener?.onTabRemoved(unPinTab, layout.indexOfTag(unPinTab.tab.key))
                val originalIndex = teamChatBodyCompose.tabsModel.indexOfTab(unPinTab.tab.key)
                if (originalIndex > 0) {
                    layout.post {
                        addTab(unPinTab, originalIndex)
                        tabChangeListener?.onTabAdded(unPinTab, originalIndex)
                    }
                }
            }
        }

        // the pin flow's success callback (TabBarBinder)
        @JvmStatic
        fun bindTab(tab: TabEntry, controller: IMTabBarController, layout: ZMPrismChipTabLayout) = controller.pinTab(layout, tab)

        // the tab key each tab is logged under (TabItemMapper)
        @JvmStatic
        fun mapTabItem(tab: TabEntry): String = tab.tab.key

        // the tab list flow's failure callback (TabLogErrorHandler)
        @JvmStatic
        fun logError(code: Int?, errorMsg: String?, e: Throwable?) {
            Logger4.i(TAG, "[flow_onFailed] code[$code], errorMsg: $errorMsg")
        }
    }

    private val DEFAULT_BADGE_COUNT = 99

    private val badgeObserverLazy = lazy {
        TabBadgeStyleListener()
    }

    private val badgeObserver get() = badgeObserverLazy.value

    private var refreshingTabs = false

    private fun traversePendingPinnedTasks() {
        val debug = pinnedTaskQueue.size
        Logger4.d(TAG, "[traversalPendingPinnedTabTask] pending task size = $debug")
        if (pinnedTaskQueue.isNotEmpty()) {
            pinnedTaskQueue.forEach { it.run() }
        }
        pinnedTaskQueue.clear()
    }
    private val pinnedTaskQueue: MutableList<Runnable> = mutableListOf()

    private fun traversePendingTasks() {
        val debug = pendingTaskQueue.size
        Logger4.d(TAG, "[traversalPendingTask] pending task size = $debug")
        if (pendingTaskQueue.isNotEmpty()) {
            pendingTaskQueue.forEach { it.run() }
        }
        pendingTaskQueue.clear()
    }
    private val pendingTaskQueue: MutableList<Runnable> = mutableListOf()

    fun getTabBarLayout(): ZMPrismChipTabLayout? {
        return if (fallbackTabBarLayout == null) {
            tabletTabBarLayout
        } else {
            if(tabletTabBarLayout?.isGone == false) {
                tabletTabBarLayout?.isGone = true
                tabletTabBarLayout?.setPadding(0, 0, 0, 0)
            }
             fallbackTabBarLayout
        }
    }

    var tabChangeListener: TabChangeListener? = null

    fun resetTabs() {
        getTabBarLayout()?.apply {
            clearChips()
            tabChangeListener?.onTabsCleared()
        }
    }

    private var curTag: Any? = null

    private var previousTag: Any? = null

    val selectedTag: String?
        get() {
            val tag = getTabBarLayout()?.selectedChip?.tag
            return if (tag is String) {
                tag
            } else {
                null
            }
        }

    // Set while a chip is selected from code, so the selection is not reported as a user click.
    private var skipPagerSync = false

    private var selectingTab: Boolean = false

    private var unselectingTab = false

    private fun setCurTag(tag: Any?) {
        this.curTag = tag
    }

    private var pendingNavigationTask: PendingNavigation? = null

    fun setupTabBar() {
        getTabBarLayout()?.apply {
            setOnChipTabSelectListener(this@IMTabBarController)
            setViewTreeLifecycleOwner(parentFragment.viewLifecycleOwner)
        }
        registerObservers()
    }

    private fun hasChipForTab(tab: TabEntry): Boolean {
        val target = tab.tab.key
        return getTabBarLayout()?.chips?.any { it.tag == target } == true
    }

    private fun removeChipForTab(tab: TabEntry) {
        getTabBarLayout()?.let {
            it.removeChipAt(it.indexOfTag(tab.tab.key))
        }
    }

    private fun setTabs(tabsList: List<TabEntry>, onClearBlock: () -> Unit): List<TabEntry> {
        getTabBarLayout()?.let { layout ->
            val tabs = tabsList.toMutableList()
            if (tabs.isEmpty()) {
                Logger4.i(TAG, "[setTabs] enabled tabs is empty.")
                return tabs
            }

            // pinned tabs go to the front, keeping their order
            var index = 0
            var headIndex = 0
            tabsList.forEach {
                if (it.isPinned) {
                    if (index != headIndex) {
                        tabs.add(headIndex, tabs.removeAt(index))
                    }
                    headIndex += 1
                }
                index += 1
            }
            Logger4.d(TAG, "[setTabs] starts to set tabs: ${tabs.joinToString(",") { it.tab.key }}")
            layout.clearChips()
            onClearBlock()

            index = 0
            var hasSelected = false
            tabs.forEach {
                if (it.tab.key == "All") {
                    addTab(
                        it,
                        onSetBadgeStyle = { chip, tab -> setChipBadgesForAllTab(chip, tab) },
                        badgeObserver = badgeObserver
                    )
                } else {
                    appendChip(it)
                }
                if (it.isDefaultSelected && !hasSelected) {
                    selectChipAt(index)
                    hasSelected = true
                }
                index += 1
            }
            Logger4.d(TAG, "[setTabs] now chips: ${layout.chips.joinToString(",") { it.tag.toString() }}\"")
            return tabs
        }
        return emptyList()
    }

    private fun applyTabs(layout: ZMPrismChipTabLayout, tabDataList: List<TabEntry>) {
        refreshingTabs = true
        val listener = tabChangeListener
        if (layout.chips.isNotEmpty()
            && listener != null
            && layout.chips.size == listener.tabCount
            && canIncrementallyRefresh(tabDataList)
        ) {
            refreshChips(tabDataList)
            refreshingTabs = false
            traversePendingTasks()
        } else {
            setTabs(tabDataList) { tabChangeListener?.onTabsCleared() }.forEachIndexed { index, entry ->
                tabChangeListener?.onTabAdded(entry, index)
            }
            curTag.let {
                if (it is String) {
                    selectChipByTag(it)
                } else {
                    selectChipAt(0)
                }
            }
        }
        refreshingTabs = false
    }

    private fun pinTab(layout: ZMPrismChipTabLayout, pinTab: TabEntry) {
        val pinnedTask = TabBarCommitter(pinTab, this, layout)
        if(refreshingTabs) {
            refreshTab(pinTab)
            pendingTaskQueue.add(pinnedTask)
        } else {
            pinnedTask.run()
        }
    }

    private fun unpinTab(layout: ZMPrismChipTabLayout, unPinTab: TabEntry) {
        if (hasChipForTab(unPinTab)) {
            val unpinnedTask = TabBarRefresher(unPinTab, this, layout)
            // the selected chip is removed only after it has been unselected
            if (layout.selectedChip?.tag == unPinTab.tab.key) {
                refreshTab(unPinTab)
                pinnedTaskQueue.add(unpinnedTask)
            } else if (refreshingTabs) {
                pendingTaskQueue.add(unpinnedTask)
            } else {
                unpinnedTask.run()
            }
        } else {
            Logger4.d(TAG, "[pinTabEvent_onSuccess] ${unPinTab.tab.key} is not existing.")
        }
    }

    private fun applyPageLocator(layout: ZMPrismChipTabLayout, pageLocator: PageLocator) {
        val secondaryTask = PendingNavigation(pageLocator)
        if (layout.chips.isEmpty()) {
            pendingNavigationTask = secondaryTask
            layout.removeCallbacks(secondaryTask)
            layout.postDelayed(secondaryTask, 1500L)
        } else {
            secondaryTask.run()
        }
    }

    private fun updateUnreadBadge(unreadCountInfo: UnreadCountInfo){
        val layout = getTabBarLayout() ?: return
        val chip = layout.findChipByTag(unreadCountInfo.tabKey)
        if (chip == null) {
            Logger4.d(TAG, "[updateChipBadge] there is no tab chip[${unreadCountInfo.tabKey}] displaying.")
            return
        }
        if(unreadCountInfo.tabKey == "All") {
            if (unreadCountInfo.unreadCount <= 0 && !unreadCountInfo.isMarkedUnread) {
                chip.setBadgeStyle(NotifierBadgeStyle.NONE)
                val badge = teamChatBodyCompose.navigation?.findItem("teamchat")?.badge
                if (badge != null && badge.count != unreadCountInfo.unreadCount) {
                    badge.style = NotifierBadgeStyle.NUMBER
                    badge.count = 0
                }
            } else {
                chip.setBadgeStyle(NotifierBadgeStyle.DOT)
                chip.setBadgeCount(unreadCountInfo.unreadCount)
                val badge = teamChatBodyCompose.navigation?.findItem("teamchat")?.badge
                if (badge != null && badge.count != unreadCountInfo.unreadCount) {
                    badge.style = NotifierBadgeStyle.NUMBER
                    badge.count = unreadCountInfo.unreadCount
                }
            }
        } else {
            if (unreadCountInfo.unreadCount > 0) {
                chip.setBadgeStyle(NotifierBadgeStyle.NUMBER)
                chip.setMaxBadgeCount(DEFAULT_BADGE_COUNT)
                chip.setBadgeCount(unreadCountInfo.unreadCount)
                return
            }
            if (unreadCountInfo.readCount > 0) {
                if (chip.getBadgeCount() > unreadCountInfo.readCount) {
                    chip.setBadgeStyle(NotifierBadgeStyle.NUMBER)
                    chip.setBadgeCount(chip.getBadgeCount() - unreadCountInfo.readCount)
                    return
                }
                chip.setBadgeStyle(NotifierBadgeStyle.NONE)
                chip.setBadgeCount(0)
                return
            }
            if (unreadCountInfo.isMarkedUnread && chip.getBadgeStyle() != NotifierBadgeStyle.DOT) {
                chip.setBadgeStyle(NotifierBadgeStyle.DOT)
                chip.setMaxBadgeCount(DEFAULT_BADGE_COUNT)
                chip.setBadgeCount(1)
                return
            }
            if (!unreadCountInfo.isMarkedUnread && chip.getBadgeStyle() != NotifierBadgeStyle.NONE) {
                chip.setBadgeStyle(NotifierBadgeStyle.NONE)
                chip.setBadgeCount(0)
            }
        }
    }

    private fun appendChip(tab: TabEntry) {
        val layout = getTabBarLayout() ?: return
        val chip = ChipTab(context.getString(tab.tab.tabNameRes))
        applyBadgeStyle(chip, tab)
        chip.tag = tab.tab.key
        layout.addChip(chip)
    }

    private fun selectChipAt(position: Int, autoScroll: Boolean = true) : Boolean {
        val layout = getTabBarLayout()
        return if (layout == null) {
            skipPagerSync = false
            false
        } else if (position in 0 until layout.chips.size) {
            skipPagerSync = true
            layout.selectIndex(position, autoScroll)
            true
        } else {
            skipPagerSync = false
            false
        }
    }

    private fun selectChipByTag(tag: String, autoScroll: Boolean = true) : Boolean {
        val layout = getTabBarLayout() ?: return (false.apply {
            skipPagerSync = false
        })
        val index = layout.indexOfTag(tag)
        return selectChipAt(index, autoScroll)
    }

    private fun isTabBeforeAll(tab: String): Boolean {
        val allIndex = getTabBarLayout()?.chips?.indexOfFirst { it.tag == "All" } ?: return false
        val requestIndex = getTabBarLayout()?.chips?.indexOfFirst { it.tag == tab } ?: return false
        return requestIndex > -1 && requestIndex < allIndex
    }

    private fun refreshChips(tabList: List<TabEntry>) {
        val layout = getTabBarLayout() ?: return
        val tabs = tabList.toMutableList()
        if (tabs.isEmpty()) {
            Logger4.i(TAG, "[refreshChips] enabled tabs is empty.")
            return
        }

        Logger4.d(TAG, "[refreshChips] current chips: ${layout.chips.joinToString(",") { it.tag?.toString() ?: "null" }}")
        (curTag as? String)?.let {
            Logger4.d(TAG, "[refreshChips] curTag = $it")
        }

        val allChipIndex = layout.indexOfTag("All")
        var curTabIndex = tabs.indexOfFirst { it.tab.key == curTag }

        // pinned tabs go to the front, keeping their order
        var headIndex = 0
        tabList.forEachIndexed { index, tab ->
            if (tab.isPinned) {
                if (index != headIndex) {
                    if (curTag == tab.tab.key && allChipIndex == 0) {
                        curTabIndex = headIndex
                    }
                    tabs.add(headIndex, tabs.removeAt(index))
                }
                headIndex += 1
            }
        }
        for (index in tabList.indices) {
            if (tabList[index].tab.key == "All" && index > headIndex) {
                tabs.add(headIndex, tabs.removeAt(index))
                break
            }
        }
        Logger4.d(TAG, "[refreshChips] tabs = [${tabs.joinToString(",") { it.tab.key }}]")

        val removeCurTab: Boolean
        if (curTag != "All" && curTag != "More") {
            removeCurTab = curTabIndex < 0
        } else {
            removeCurTab = false
            curTabIndex = -1
        }
        if (removeCurTab) {
            val tag = curTag
            pinnedTaskQueue.add(Runnable {
                val position = layout.indexOfTag(tag)
                if (position > -1) {
                    Logger4.d(TAG, "[refreshChips\$run] remove tab[$tag],position[$position]")
                    removeChip(position) {}
                    tabChangeListener?.onTabRemoved(null, position)
                }
            })
        }

        // drop the chips behind "All", except "More" and the current one
        var position = allChipIndex + 1
        while (layout.chips.size > position + 1) {
            if (layout.chips[position].tag != "More" && curTag != layout.chips[position].tag) {
                val chip = layout.getChipAt(position)
                Logger4.d(TAG, "[refreshChips] remove tab[${chip?.tag}]")
                layout.removeChipAt(position)
                tabChangeListener?.onTabRemoved(null, position)
                continue
            }
            position++
        }

        val hasMore = layout.chips.lastOrNull()?.tag == "More"
        for (index in 0 until tabs.size - 1) {
            val tab = tabs[index]
            if (tab.tab.key == "All") {
                Logger4.d(TAG, "[refreshChips] refresh all tab.")
                val chipIndex = layout.indexOfTag(tab.tab.key)
                if (chipIndex > -1) {
                    setChipBadgesForAllTab(layout.chips[chipIndex], tab)
                } else {
                    Logger4.d(TAG, "[refreshChips] all tab's position = -1")
                    Logger4.d(TAG, "[refreshChips] re-add all tab, position = ${layout.chips.size}")
                    appendChip(tab)
                    tabChangeListener?.onTabAdded(tab, (layout.chips.size - 1).coerceAtLeast(0))
                }
            } else if (!tab.isPinned && tab.tab.key == curTag) {
                Logger4.d(TAG, "[refreshChips] current tab tag[$curTag]")
                val chipIndex = layout.indexOfTag(tab.tab.key)
                if (chipIndex > -1) {
                    applyBadgeStyle(layout.chips[chipIndex], tab)
                } else {
                    Logger4.d(TAG, "[refreshChips] $curTag tab's position = -1")
                    Logger4.d(TAG, "[refreshChips] re-add curTag($curTag) tab, position = ${layout.chips.size}")
                    appendChip(tab)
                    tabChangeListener?.onTabAdded(tab, (layout.chips.size - 1).coerceAtLeast(0))
                }
            } else if (tab.isPinned) {
                Logger4.d(TAG, "[refreshChips] ready to bring tab[${tab.tab.key} to the front.]")
                val pinnedKeys = teamChatBodyCompose.tabsModel.pinnedTabs.map { it.tab.key }
                if (pinnedKeys.contains(tab.tab.key)) {
                    Logger4.d(TAG, "[refreshChips] tab[${tab.tab.key} has been pinned.]")
                    val chipIndex = layout.indexOfTag(tab.tab.key)
                    if (chipIndex > -1) {
                        applyBadgeStyle(layout.chips[chipIndex], tab)
                    } else {
                        Logger4.d(TAG, "[refreshChips] tab[${tab.tab.key} position = -1.]")
                        Logger4.d(TAG, "[refreshChips] re-pin tab[${tab.tab.key} position = 0.]")
                        addTab(tab, 0)
                        tabChangeListener?.onTabAdded(tab, 0)
                    }
                } else {
                    Logger4.d(TAG, "[refreshChips] start to pin tab[${tab.tab.key}.]")
                    val chipIndex = layout.indexOfTag(tab.tab.key)
                    if (chipIndex > -1) {
                        Logger4.d(TAG, "[refreshChips] not to pin but refresh tab[${tab.tab.key}].")
                        applyBadgeStyle(layout.chips[chipIndex], tab)
                    } else {
                        Logger4.d(TAG, "[refreshChips] pinned tab[${tab.tab.key}].")
                        addTab(tab, 0)
                        tabChangeListener?.onTabAdded(tab, 0)
                    }
                }
            } else {
                val addedPosition = if (index < curTabIndex && curTabIndex > allChipIndex) {
                    layout.chips.size - 2
                } else if (hasMore) {
                    layout.chips.size - 1
                } else {
                    layout.chips.size
                }
                Logger4.d(TAG, "[refreshChips] add tab[${tab.tab.key}, addedPosition = $addedPosition.]")
                addTab(tab, addedPosition)
                tabChangeListener?.onTabAdded(tab, addedPosition)
            }
        }
        updateMoreTab(tabs.lastOrNull())

        if (curTag is String && layout.selectedChip?.tag != curTag) {
            layout.post { selectChipByTag(curTag as String) }
        } else if (layout.selectedIndex > -1 && layout.selectedIndex != teamChatBodyCompose.pager?.currentIndex) {
            Logger4.d(TAG, "[refreshChips] tab bar's selected index(${layout.selectedIndex},${layout.selectedChip?.tag}" +
                    ") is not equal to pager's index(${teamChatBodyCompose.pager?.currentIndex}")
            selectChipAt(layout.selectedIndex)
        } else if (layout.selectedIndex < 0) {
            selectChipAt(0)
        }
        Logger4.d(TAG, "[refreshChips] print chips: ${layout.chips.joinToString(",") { it.tag?.toString() ?: "null" }}")
    }

    private fun addTab(tab: TabEntry, index: Int = -1, onAddBlock: (() -> Unit)? = null, onSetBadgeStyle: ((ChipTab, TabEntry) -> Unit)? = null, badgeObserver: BadgeChangeObserver? = null) {
        val layout = getTabBarLayout() ?: return
        val insertIndex = if(index == -1) layout.chips.size else index
        if ((insertIndex < 0 || insertIndex >= layout.chips.size) && insertIndex > layout.chips.size) {
            throw IndexOutOfBoundsException("$insertIndex out of bound(${layout.chips.indices})")
        }

        var chip = ChipTab(context.getString(tab.tab.tabNameRes))
        onSetBadgeStyle?.invoke(chip, tab) ?: applyBadgeStyle(chip, tab)

        chip.tag = tab.tab.key
        layout.addChipWithObserver(chip, insertIndex, badgeObserver)
    }

    private fun setChipBadgesForAllTab(chip: ChipTab, tab: TabEntry) {
        val currentBadge = teamChatBodyCompose.navigation?.findItem("teamchat")?.badge
        if (currentBadge != null) {
            Logger4.i(TAG, "[setChipBadgesForAllTab] Current Chat Badge: badge count=${currentBadge.count}, badge type=${currentBadge.style}")
        } else {
            Logger4.d(TAG, "[setChipBadgesForAllTab] cannot find out that teamchat item tab.")
        }
        Logger4.i(TAG, "[setChipBadgesForAllTab] New Chat Badge: badge count=${tab.tab.badge.count}, badge type=${tab.tab.badge.type}")
        if (tab.tab.badge.showNumber) {
            chip.setBadgeStyle(NotifierBadgeStyle.DOT)
            chip.setBadgeCount(tab.tab.badge.count.coerceAtLeast(1))
            val badge = teamChatBodyCompose.navigation?.findItem("teamchat")?.badge
            if (badge != null && (badge.style != NotifierBadgeStyle.NUMBER || badge.count != chip.getBadgeCount())) {
                badge.style = NotifierBadgeStyle.NUMBER
                badge.count = chip.getBadgeCount()
            }
        } else if (tab.tab.badge.showDot) {
            chip.setBadgeStyle(NotifierBadgeStyle.DOT)
            chip.setBadgeCount(tab.tab.badge.count.coerceAtLeast(1))
            val badge = teamChatBodyCompose.navigation?.findItem("teamchat")?.badge
            if (badge != null && (badge.style != NotifierBadgeStyle.DOT || badge.count != chip.getBadgeCount())) {
                badge.style = NotifierBadgeStyle.DOT
                badge.count = chip.getBadgeCount()
            }
        } else {
            chip.setBadgeStyle(NotifierBadgeStyle.NONE)
            chip.setBadgeCount(0)
            chip.setCustomBadgeDesc(null)
            val badge = teamChatBodyCompose.navigation?.findItem("teamchat")?.badge
            if (badge != null && (badge.style != NotifierBadgeStyle.NONE || badge.count != chip.getBadgeCount())) {
                badge.style = NotifierBadgeStyle.NONE
                badge.count = chip.getBadgeCount()
            }
        }
    }

    private fun refreshTab(tab: TabEntry) {
        val layout = getTabBarLayout() ?: return
        val position = layout.indexOfTag(tab.tab.key)
        if (position > -1) {
            if (tab.tab.key == "All") {
                setChipBadgesForAllTab(layout.chips[position], tab)
                return
            }
            applyBadgeStyle(layout.chips[position], tab)
        }
    }

    private fun applyBadgeStyle(chip: ChipTab, tab: TabEntry) {
        if (tab.tab.badge.showNumber) {
            chip.setBadgeStyle(NotifierBadgeStyle.NUMBER)
            chip.setMaxBadgeCount(DEFAULT_BADGE_COUNT)
            chip.setBadgeCount(tab.tab.badge.count)
        } else if (tab.tab.badge.showDot) {
            chip.setBadgeStyle(NotifierBadgeStyle.DOT)
            chip.setMaxBadgeCount(DEFAULT_BADGE_COUNT)
            val count = tab.tab.badge.count
            val potentialCount = if (count < 1) {
                1
            } else {
                count
            }
            chip.setBadgeCount(potentialCount)
        } else {
            chip.setBadgeStyle(NotifierBadgeStyle.NONE)
            chip.setBadgeCount(0)
            chip.setCustomBadgeDesc(null)
        }
    }

    private fun canIncrementallyRefresh(
        tabList: List<TabEntry>,
    ): Boolean {
        val layout = getTabBarLayout() ?: return false
        val newHasAll = tabList.any { it.tab.key == "All" }
        val oldHasAll = layout.chips.any { it.tag == "All" }
        if (newHasAll != oldHasAll) {
            Logger4.d(TAG, "[canIncrementallyRefreshChips] All-tab presence mismatch, dataHasAll=$newHasAll, chipsHaveAll=$oldHasAll. Need full rebuild.")
            return false
        }

        val newHasMore = tabList.lastOrNull()?.tab?.key == "More"
        val oldHasMore = layout.chips.lastOrNull()?.tag == "More"
        if (newHasMore != oldHasMore) {
            Logger4.d(TAG, "[canIncrementallyRefreshChips] More-tab tail mismatch, dataLastIsMore=$newHasMore, chipsLastIsMore=$oldHasMore. Need full rebuild.")
            return false
        }

        return true
    }

    fun restoreInstanceState(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            setCurTag(savedInstanceState.getString(CUR_ITEM_TAG_KEY, ""))
            getTabBarLayout()?.clearChips()
            teamChatBodyCompose.subPageData?.let {
                it.resetPages()
                it.reloadPages()
            }
        }
    }

    private fun updateChipBadge(itemReactions: List<SessionUpdateItem>) {
        Logger4.i(TAG, "[updateChipBadge] receive a new session updating event, size[${itemReactions.size}].")
        if (itemReactions.isEmpty()) {
            val keys = getVisibleTabKeys()
            teamChatBodyCompose.tabsModel.refreshUnreadCount(keys)
            return
        }
        val keys = ArrayList<String>()
        itemReactions.forEach {
            it.tabKey?.let { key ->
                keys.add(key)
            }
        }
        if (keys.isEmpty()) {
            teamChatBodyCompose.tabsModel.refreshUnreadCount(getVisibleTabKeys())
        } else {
            teamChatBodyCompose.tabsModel.refreshUnreadCount(keys)
        }
    }

    override fun onChipReselected(chip: ChipTab, parent: ZMPrismChipTabLayout) {
        val layout = getTabBarLayout() ?: return
        if (!unselectingTab) {
            unselectingTab = true
        }
        layout.post { unselectingTab = false }
        val previousIndex = layout.indexOfTag(previousTag)
        val chipList = layout.chips
        handleOutOfBounds(chipList, previousIndex, {
            "[onUnselect] out of the range of the tabsData: index=$previousIndex"
        }, {
            Logger4.i(TAG, "[onUnselect] pager number is not enough.")
        }) {
            val previousChip = chipList[previousIndex]
            previousChip.getView()?.get()?.setChecked(false)
            tabChangeListener?.onTabUnselected(previousChip, previousChip.tag as String, previousIndex, parent)
        }
        layout.post { traversePendingPinnedTasks() }
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onChipSelected(chip: ChipTab, parent: ZMPrismChipTabLayout) {
        val layout = getTabBarLayout() ?: return
        if (!selectingTab) {
            selectingTab = true
        }

        previousTag = when (val tag = curTag) {
            is String ->
                tag
            else ->
                chip.tag
        }
        setCurTag(chip.tag)

        // uncheck the previous chip unless it is being unselected already
        if (!unselectingTab && previousTag != null && previousTag != curTag) {
            layout.indexOfTag(previousTag).let {
                if (it > -1) {
                    layout.chips[it].getView()?.get()?.setChecked(false)
                }
            }
        }

        val curIndex = parent.selectedIndex
        handleOutOfBounds(layout.chips, curIndex, {
            "[onSelect] out of the range of the tabsData: index=$curIndex"
        }, {
            Logger4.i(TAG, "[onSelect] pager number is not enough.")
        }) {
            tabChangeListener?.onTabSelected(chip, chip.tag as String, curIndex, parent)
            if (previousTag != curTag && !skipPagerSync) {
                openTabForKey(chip.tag as? String ?: "")
            }
        }
        skipPagerSync = false

        layout.post { selectingTab = false }
    }

    fun isTagSelected(tag: String): Boolean {
        return tag == selectedTag
    }

    fun getCurrentTabIndex(): Int? {
        val tabs = teamChatBodyCompose.tabsModel.tabs
        val showBar = teamChatBodyCompose.pager
        val selectedIndex = showBar?.currentIndex
        return when (selectedIndex in tabs.indices) {
            true -> selectedIndex
            false -> null.apply {
                Logger4.i(TAG, "[curTab] tabBar.selectedIndex is not matched with chip layout.")
            }
        }
    }

    fun saveInstanceState(outState: Bundle) {
        Logger4.i(TAG, "[onSaveInstanceState] triggering state saving.")
        (curTag as? String)?.let { tag ->
            outState.putString(CUR_ITEM_TAG_KEY, tag)
        }
    }

    private fun openTabForKey(tabKey: String) {
        val index = TabKeyMapper.toIndex(tabKey)
        if (index != null) {
            TabClickTracker.trackTabClick(MessengerModule.getInstance(), index)
        }
    }

    private var fallbackTabBarLayout: ZMPrismChipTabLayout? =
        teamChatBodyCompose.subPageData?.navigationItem?.topBar?.chipTabLayout?.apply {
            if (isGone) {
                isVisible = true
            }
        }

    inner class NavigationTask(
        private val pageLocator: PageLocator
    ) : Runnable {
        private val logTag = "NavigationBackgroundTask"

        override fun run() {
            val layout = getTabBarLayout() ?: return
            if (layout.context != null && layout.isAttachedToWindow && layout.chips.isNotEmpty()) {
                if (pageLocator.currentIndex == 0) {
                    selectMainTab(pageLocator)
                } else if (pageLocator.currentIndex > -1 && pageLocator.currentIndex < pageLocator.pages.size) {
                    if (pageLocator.pages[pageLocator.currentIndex].page != null) {
                        gotoSecondaryPageByParameter(pageLocator.currentPage)
                    } else {
                        gotoSubTab(pageLocator)
                    }
                } else {
                    Logger4.i(logTag, "[run] pageLocator.currentIndex is invalid.")
                }
            } else {
                Logger4.d(logTag, "[run] tabBar is not attached to window.")
            }
        }

        private fun gotoSubTab(pageLocator: PageLocator) {
            val fragment = findTargetFragment(pageLocator)
            if (fragment != null) {
                val pageParameter = pageLocator.currentPage
                if (pageParameter != null) {
                    when(fragment) {
                        is AbsMultiModeFragment<*, *> -> {
                            if (pageParameter.tag != null && !pageParameter.tag!!.isBlank()) {
                                fragment.selectTab(pageParameter.tag!!)
                            } else if(pageParameter.index != -1) {
                                fragment.selectTab(pageParameter.index)
                            } else {
                                pageParameter.extra
                            }
                        }
                        else -> Logger4.i(logTag, "[gotoSubTab] target fragment is not inherited from AbsMultiModeFragment.")
                    }
                    return
                }
            }
            Logger4.i(logTag, "[gotoSubTab] parent fragment is null.")
        }

        private fun selectMainTab(pageLocator: PageLocator) {
            val layout = getTabBarLayout() ?: return
            pageLocator.currentPage?.let {
                pendingNavigationTask = null
                val tab = it.tag
                if (tab != null && TabPermission.hasPermission(tab)) {
                    layout.indexOfTag(tab).let { position ->
                        if (position > -1) {
                            selectChipAt(position)
                            layout.postDelayed(this, 200L)
                        } else {
                            // the tab has no chip of its own, so it opens behind the last chip
                            selectChipAt(layout.chips.size - 1)
                            val bundle = Bundle().apply {
                                putBoolean("show_sub_topbar", true)
                            }
                            val currentPage = it.page
                            if (currentPage != null) {
                                currentPage.setArguments(bundle)
                                gotoSecondaryPageByParameter(it)
                            } else {
                                gotoSecondaryPage(tab, bundle)
                            }
                        }
                    }
                } else {
                    Logger4.i(logTag, "[selectMainTab] current page has no permission.")
                }
            } ?: Logger4.i(logTag, "[selectMainTab] current tab is null.")
        }

        private fun gotoSecondaryPage(tab: String, bundle: Bundle? = null) {
            val layout = getTabBarLayout() ?: return
            val subPageData = teamChatBodyCompose.subPageData
            if (subPageData != null) {
                subPageData.openPageByTag(tab, bundle)
                layout.postDelayed(this, 200L)
                return
            }
            Logger4.i(logTag, "[gotoSecondaryPage] subPageData is null.")
        }

        private fun gotoSecondaryPageByParameter(pageParameter: PageParameter?) {
            val layout = getTabBarLayout() ?: return
            pageParameter?.let {
                val currentPage = it.page
                if (currentPage == null) {
                    Logger4.i(logTag, "[gotoSecondaryPage] current page is null.")
                    return
                }
                val subPageData = teamChatBodyCompose.subPageData
                if (subPageData != null) {
                    subPageData.openPage(currentPage)
                    layout.postDelayed(this, 200L)
                    return
                }
                Logger4.i(logTag, "[gotoSecondaryPage] subPageData is null.")
            }
        }

        private fun findTargetFragment(pageLocator: PageLocator): Fragment? {
            var fragmentManager = parentFragment.childFragmentManager
            var i = 0
            while (i <= pageLocator.currentIndex) {
                val pageParameter = pageLocator.pages[i]
                val targetFragment = fragmentManager.fragments.firstOrNull { fragment ->
                    fragment.isResumed && fragment.isVisible && fragment.tag == pageParameter.tag
                }
                if (targetFragment == null) {
                    Logger4.d(logTag, "[getTargetParentFragment] no tag set correctly.")
                    return null
                }
                if (targetFragment.host == null) {
                    Logger4.d(logTag, "[getTargetParentFragment] fragment.host is null.")
                    return null
                }
                i++
                if (i == pageLocator.currentIndex) {
                    return targetFragment
                }
                fragmentManager = targetFragment.childFragmentManager
            }
            return null
        }
    }

    inner class PendingNavigation(
        private val pageLocator: PageLocator
    ) : Runnable {

        override fun run() {
            val layout = getTabBarLayout() ?: return
            layout.post(NavigationTask(pageLocator))
            pendingNavigationTask = null
        }
    }

    fun bindTabBarLayout(binding: ZmImTeamChatBinding) {
        if(ZmDeviceUtils.isTabletNew()) {
            this.tabletTabBarLayout = binding.tabBarLayout
            val layout = teamChatBodyCompose.subPageData?.navigationItem?.topBar?.chipTabLayout
            if (layout != null && !layout.isGone) {
                layout.isGone = true
            }
            this.fallbackTabBarLayout = null
        } else {
            this.fallbackTabBarLayout = teamChatBodyCompose.subPageData?.navigationItem?.topBar?.chipTabLayout?.apply {
                if (isGone) {
                    isVisible = true
                }
            }
            this.tabletTabBarLayout = binding.tabBarLayout
        }
    }

    private fun registerObservers() {
        val layout = getTabBarLayout() ?: return
        teamChatBodyCompose.tabsModel.tabListFlow.observeState(parentFragment.viewLifecycleOwner) {
            onSuccess { tabDataList ->
                applyTabs(layout, tabDataList)
            }
            onFailed(::logError)
        }
        teamChatBodyCompose.tabsModel.pinTabFlow.observeState(parentFragment.viewLifecycleOwner) {
            onSuccess { tab ->
                bindTab(tab, this@IMTabBarController, layout)
            }
        }
        teamChatBodyCompose.tabsModel.unpinTabFlow.observeState(parentFragment.viewLifecycleOwner) {
            onSuccess { tab ->
                unpinTab(layout, tab)
            }
        }
        layout.findViewTreeLifecycleOwner()?.let { owner ->
            owner.lifecycleScope.launch {
                val tabListUpdateFlow = teamChatBodyCompose.subPageData
                    ?.chatSubfragmentViewModel
                    ?.refreshFlow ?: return@launch
                tabListUpdateFlow.collect { event ->
                    Logger4.i(TAG, "[notifyTabListUpdate\$withResumed] refresh tab bar.")
                    if (event.refresh) {
                        teamChatBodyCompose.refreshTabs()
                    }
                }
            }
        }

        teamChatBodyCompose.subPageData?.unreadCountLiveData
            ?.observe(parentFragment.viewLifecycleOwner) { unreadCountInfo ->
                updateUnreadBadge(unreadCountInfo!!)
            }

        teamChatBodyCompose.tabsModel.badgeTabsFlow.observeState(parentFragment.viewLifecycleOwner) {
            onSuccess { tabs ->
                tabs.forEach { refreshTab(it) }
            }
        }

        teamChatBodyCompose.subPageData?.sessionUpdateLiveData
            ?.observe(parentFragment.viewLifecycleOwner) { itemReactions ->
                updateChipBadge(itemReactions!!)
            }
        teamChatBodyCompose.subPageData?.gotoTabEvent
            ?.observe(parentFragment) { event ->
                val tag = event.getContentIfNotHandled()
                if (tag != null) {
                    selectChipByTag(tag)
                } else {
                    Logger4.d(TAG, "[gotoTabEvent\$observe] event's value is null.")
                }
            }
        teamChatBodyCompose.tabsModel.badgeTabFlow.observeState(parentFragment.viewLifecycleOwner) {
            onSuccess { tab ->
                refreshTab(tab)
            }
        }

        teamChatBodyCompose.subPageData?.navigationEvent
            ?.observe(parentFragment.viewLifecycleOwner) { pageLocator ->
                applyPageLocator(layout, pageLocator!!)
            }
    }

    private fun updateMoreTab(tab: TabEntry?) {
        val layout = getTabBarLayout() ?: return
        if(tab != null) {
            val chip = layout.chips.lastOrNull()
            if(chip == null) {
                Logger4.d(TAG, "[updateMoreTab] tab chips has no any chip.")
                return
            } else if(chip.tag == "More") {
                applyBadgeStyle(chip, tab)
            } else {
                Logger4.d(TAG, "[updateMoreTab] lack of more rab, so complete the missing tab.")
                addTab(tab, layout.chips.size)
                tabChangeListener?.onTabAdded(tab, layout.chips.size)
            }
        }
    }

    private fun removeChip(position: Int, onRemoveBlock: (() -> Unit)? = null) {
        getTabBarLayout()?.apply {
            removeChipAt(position)
            onRemoveBlock?.invoke()
        }
    }

}
