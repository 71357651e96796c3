package us.zoom.proguard

import androidx.fragment.app.Fragment
import us.zoom.prism.button.ZMPrismButton

/**
 * Stand-in for the SDK's top bar menu handler (not in this tree): a page that fills its top bar's icon
 * menu and "more" menu and hears their clicks; by default it offers none.
 */
interface MenuHandlerProvider {
    /** The one icon menu item shown on [button], or none. */
    fun onCreateIconMenu(button: ZMPrismButton): MenuItem2? = null

    /** The "more" menu's groups of items. */
    fun onCreateMenuItems(fragment: Fragment, prismMenu: PrismMenu): List<List<MenuItem2>> = emptyList()

    fun onMenuItemClick(fragment: Fragment, menuItem: MenuItem2) {}

    fun shouldShowMoreMenu(): Boolean = false

    fun shouldShowAicPlus(): Boolean = false
}
