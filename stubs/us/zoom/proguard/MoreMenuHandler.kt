package us.zoom.proguard

import androidx.fragment.app.Fragment
import us.zoom.prism.button.ZMPrismButton

/**
 * Stand-in for the navigation top bar's "more" menu handler (not in this tree), as the pages that implement it
 * (the whiteboard page, the unite test page) write it: the page says whether its top bar shows the menu, makes
 * the menu's groups and its primary icon, takes a tap on an item, and is asked to show its content afresh. The
 * top bar that asks is not in this build.
 */
interface MoreMenuHandler<T> {
    fun getMoreMenuHandler(): MoreMenuHandler<T>?

    fun shouldShowMoreMenu(): Boolean

    fun onCreateMenuItems(fragment: Fragment, prismMenu: PrismMenu): List<List<MenuItem2>>

    fun onMenuItemClick(fragment: Fragment, menuItem: MenuItem2)

    fun onCreateIconMenu(iconMenuView: ZMPrismButton): MenuItem2? = null

    fun refresh() {}
}
