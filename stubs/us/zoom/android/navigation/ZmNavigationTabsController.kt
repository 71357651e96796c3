package us.zoom.android.navigation

import android.view.View
import androidx.core.content.ContextCompat
import us.zoom.prism.badge.NotifierBadgeStyle
import us.zoom.prism.badge.ZMPrismTextBadgeDrawable
import us.zoom.prism.navigationbar.ZMPrismNavigationBar

/**
 * Stand-in for the navigation's tab-bar controller (not in this tree): the tabs shown in the main screen's
 * navigation bar, each as one bar item (its name, icon and badges), in the order they were added.
 */
class ZmNavigationTabsController(private val bar: ZMPrismNavigationBar) {
    private val tabs = ArrayList<ZmNavigationTab>()
    private val barItems = HashMap<ZmNavigationTab, ZMPrismNavigationBar.NavigationItem>()

    /** Adds [tab] at the end of the bar; false when it is there already. */
    fun addTab(tab: ZmNavigationTab): Boolean {
        if (tabs.contains(tab)) return false
        val item = ZMPrismNavigationBar.NavigationItem().apply {
            itemId = tab.getTabId()
            text = tab.getName().takeIf { it != 0 }?.let { bar.context.getString(it) }
            icon = tab.getIcon().takeIf { it > 0 }?.let { ContextCompat.getDrawable(bar.context, it) }
            badgeCount = tab.getBadgeCount()
            badgeStyle = tab.getBadgeStyle()
            textBadge = tab.getTextBadge()
            textBadgeColorStyle = tab.getTextBadgeColorStyle()
            contentDescription = tab.getTabContentDescription()
            customBadgeDesc = tab.getBadgeContentDescription()
        }
        tabs.add(tab)
        barItems[tab] = item
        bar.addItem(item)
        return true
    }

    /** Takes [tab] out of the bar; false when it was not there. */
    fun removeTab(tab: ZmNavigationTab): Boolean {
        if (!tabs.remove(tab)) return false
        barItems.remove(tab)?.let { bar.removeItem(it) }
        return true
    }

    fun containsTab(tab: ZmNavigationTab): Boolean = tabs.contains(tab)

    fun indexOf(tab: ZmNavigationTab): Int = tabs.indexOf(tab)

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
}
