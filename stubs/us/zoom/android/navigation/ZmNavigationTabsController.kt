package us.zoom.android.navigation

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import us.zoom.prism.badge.NotifierBadgeStyle
import us.zoom.prism.badge.ZMPrismTextBadgeDrawable
import us.zoom.prism.navigationbar.ZMPrismNavigationBar
import us.zoom.proguard.NavigationItem2
import us.zoom.proguard.NavigationTab
import us.zoom.proguard.NavigationTabListener

/**
 * Stand-in for the navigation's tab-bar controller (not in this tree): the tabs shown in the main screen's
 * navigation bar, each as one bar item (its name, icon and badges), in the order they were added or reordered,
 * with the "more" tab last. Checking a tab selects its bar item; a selection on the bar checks its tab (and
 * unchecks the one before) and tells the tab listeners.
 */
class ZmNavigationTabsController(private val bar: ZMPrismNavigationBar) {
    private val tabs = ArrayList<ZmNavigationTab>()
    private val barItems = HashMap<ZmNavigationTab, ZMPrismNavigationBar.NavigationItem>()
    private val listeners = LinkedHashSet<NavigationTabListener>()
    private var moreTab: ZmNavigationTab? = null
    private var current: ZmNavigationTab? = null

    init {
        bar.onNavigationItemSelectListener = ZMPrismNavigationBar.OnNavigationItemSelectListener { item, _ ->
            barItems.entries.firstOrNull { it.value === item }?.key?.let { onSelected(it) }
        }
    }

    private fun onSelected(tab: ZmNavigationTab) {
        if (current !== tab) current?.setChecked(false)
        current = tab
        tab.setChecked(true)
        listeners.toList().forEach { it.onTabSelected(tab) }
    }

    private fun barItemOf(tab: ZmNavigationTab): ZMPrismNavigationBar.NavigationItem =
        ZMPrismNavigationBar.NavigationItem().apply { bindTab(this, tab) }

    private fun bindTab(item: ZMPrismNavigationBar.NavigationItem, tab: ZmNavigationTab) {
        item.itemId = tab.getTabId()
        item.text = tab.getName().takeIf { it != 0 }?.let { bar.context.getString(it) }
        item.icon = tab.getIcon().takeIf { it > 0 }?.let { ContextCompat.getDrawable(bar.context, it) }
        item.badgeCount = tab.getBadgeCount()
        item.badgeStyle = tab.getBadgeStyle()
        item.textBadge = tab.getTextBadge()
        item.textBadgeColorStyle = tab.getTextBadgeColorStyle()
        item.contentDescription = tab.getTabContentDescription()
        item.customBadgeDesc = tab.getBadgeContentDescription()
    }

    /** Adds [tab] at the end of the bar (before the "more" tab); false when it is there already. */
    fun addTab(tab: ZmNavigationTab): Boolean = insertTab(tab, tabs.size)

    /** Adds [tab] at [index] of the tabs (clamped to them); false when it is there already. */
    fun insertTab(tab: ZmNavigationTab, index: Int): Boolean {
        if (tabs.contains(tab)) return false
        val at = index.coerceIn(0, tabs.size)
        val item = barItemOf(tab)
        tabs.add(at, tab)
        barItems[tab] = item
        bar.addItem(item, at)
        return true
    }

    /** Takes [tab] out of the bar; false when it was not there. */
    fun removeTab(tab: ZmNavigationTab): Boolean {
        if (!tabs.remove(tab)) return false
        if (current === tab) current = null
        barItems.remove(tab)?.let { bar.removeItem(it) }
        return true
    }

    /** The "more" tab, always the last item of the bar. */
    fun setMoreTab(tab: NavigationTab) {
        val more = tab as ZmNavigationTab
        moreTab?.let { old -> barItems.remove(old)?.let { bar.removeItem(it) } }
        moreTab = more
        val item = barItemOf(more)
        barItems[more] = item
        bar.addItem(item)
    }

    /** Orders the tabs as [sortDataList] lists their items (tabs it does not list keep their place after them). */
    fun reorder(sortDataList: List<NavigationItem2>, moreItems: List<NavigationItem2>) {
        val order = sortDataList.map { it.uniqueId() }
        val sorted = tabs.sortedBy { tab -> order.indexOf(tab.owner.uniqueId).let { if (it < 0) Int.MAX_VALUE else it } }
        val selected = current
        tabs.forEach { tab -> barItems[tab]?.let { bar.removeItem(it) } }
        tabs.clear()
        sorted.forEach { insertTab(it, tabs.size) }
        selected?.let { checkTab(it) }
    }

    fun containsTab(tab: ZmNavigationTab): Boolean = tabs.contains(tab)

    fun indexOf(tab: NavigationTab): Int = tabs.indexOf(tab)

    fun getCurrentTab(): NavigationTab? = current

    fun checkTab(tab: NavigationTab) {
        barItems[tab]?.let { bar.selectItem(it) }
    }

    /** Checks the tab of the item [uniqueId]; false when no tab of the bar is that item's. */
    fun checkTab(uniqueId: String): Boolean {
        val tab = tabs.firstOrNull { it.owner.uniqueId == uniqueId } ?: return false
        checkTab(tab)
        return true
    }

    fun checkTabAt(index: Int) {
        tabs.getOrNull(index)?.let { checkTab(it) }
    }

    /** Unchecks the current tab; the bar keeps showing its item until another is selected. */
    fun clearCurrentTab() {
        current?.setChecked(false)
        current = null
    }

    /** Reads each tab's name, icon and badges into its bar item again. */
    fun refresh() {
        barItems.forEach { (tab, item) -> bindTab(item, tab) }
    }

    fun onConfigurationChanged(newConfig: Configuration) {
        refresh()
    }

    /** The bar takes no selection while it is disabled. */
    fun isLocked(): Boolean = !bar.isEnabled

    /** Ready once the bar has been laid out. */
    fun isReady(): Boolean = bar.isLaidOut

    fun saveState(outState: Bundle) {
        current?.let { outState.putString(CURRENT_TAB_KEY, it.owner.uniqueId) }
    }

    fun restoreState(savedInstanceState: Bundle) {
        savedInstanceState.getString(CURRENT_TAB_KEY)?.let { checkTab(it) }
    }

    fun addTabListener(listener: NavigationTabListener) {
        listeners.add(listener)
    }

    /** Adds [listener] until [owner] is destroyed. */
    fun addTabListener(owner: LifecycleOwner, listener: NavigationTabListener) {
        listeners.add(listener)
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                listeners.remove(listener)
            }
        })
    }

    fun removeTabListener(listener: NavigationTabListener) {
        listeners.remove(listener)
    }

    fun isSelected(tab: ZmNavigationTab): Boolean {
        val item = barItems[tab] ?: return false
        return bar.selectedIndex >= 0 && bar.navigationItems.getOrNull(bar.selectedIndex) === item
    }

    fun isTabShown(tab: ZmNavigationTab): Boolean = getTabView(tab)?.isShown == true

    fun getTabView(tab: ZmNavigationTab): View? = barItems[tab]?.viewRef?.get()

    fun onBadgeCountChanged(tab: ZmNavigationTab, oldValue: Int, newValue: Int) {
        barItems[tab]?.badgeCount = tab.getBadgeCount()
    }

    fun onBadgeStyleChanged(tab: ZmNavigationTab, style: NotifierBadgeStyle) {
        barItems[tab]?.badgeStyle = style
    }

    fun onTextBadgeChanged(tab: ZmNavigationTab, text: CharSequence?, colorStyle: ZMPrismTextBadgeDrawable.ColorStyle) {
        barItems[tab]?.apply {
            textBadge = text
            textBadgeColorStyle = colorStyle
        }
    }

    private companion object {
        const val CURRENT_TAB_KEY = "navigation.current.tab"
    }
}
