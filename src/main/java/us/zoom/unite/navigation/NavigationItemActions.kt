/*
 * Declares the operations on a list of sub-navigation items: place one by index, replace the whole
 * list with a show flag, or remove, update and select one by action id.
 */
package us.zoom.unite.navigation

import us.zoom.prism.badge.NotifierBadgeStyle

interface NavigationItemActions {

    fun setItemAt(index: Int, item: NavigationItems.SubNavigationItem)

    fun removeAction(actionId: String)

    fun updateAction(
        actionId: String,
        updateTitle: CharSequence?,
        updateBadgeStyle: NotifierBadgeStyle?,
        updateBadgeNumber: Int?,
    )

    fun setItems(show: Boolean, items: MutableList<NavigationItems.SubNavigationItem>?)

    fun selectAction(actionId: String)
}
