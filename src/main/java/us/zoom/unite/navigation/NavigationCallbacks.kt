/*
 * Declares the callbacks that push page style, title, more menu with right-side bar items and AIC
 * visibility; either list may be null.
 */
package us.zoom.unite.navigation

import us.zoom.proguard.MenuContentItem

interface NavigationCallbacks {

    fun setStyle(style: Int)
    fun setTitle(title: String)
    fun setMoreMenuAndNavBarItems(
        moreMenuContent: List<List<MenuContentItem>>?,
        navBarRightItems: List<NavigationItems.NavBarRightItem>?
    )

    fun setShowAIC(show: Boolean)

    /**
     * [isNavigatingToNewPage] 为 true 时，表示是切换到新页面。否则表示在同一个页面中设置的。
     */
    fun setNavigatingToNewPage(isNavigatingToNewPage: Boolean)
}
