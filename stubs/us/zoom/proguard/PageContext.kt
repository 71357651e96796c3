package us.zoom.proguard

import android.view.View
import android.widget.PopupWindow
import kotlinx.coroutines.flow.Flow

/**
 * Stand-in for the page that hosts a list's filter (not in this tree): whether it shows the filter bar or its own
 * top bar, its list's empty and loading states, and the menu it opens for the filter button.
 */
interface PageContext {
    val emptyState: Flow<Boolean>?
    val loadState: Flow<Boolean>?

    fun shouldShowFilterBar(): Boolean

    fun shouldShowTopBar(): Boolean

    fun showMenuList(
        anchor: View,
        items: List<List<MenuItemModel>>?,
        listener: PrismMenu.OnMenuItemClickListener?,
        dismissListener: PopupWindow.OnDismissListener?,
    )
}
