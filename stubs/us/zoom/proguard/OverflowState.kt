package us.zoom.proguard

/**
 * Stand-in for the top bar's "more" menu state (not in this tree): the buttons moved into it, then its
 * trailing ones; the menu reads each as a [MenuItemModel].
 */
data class OverflowState(
    val overflowItems: List<TopbarItem> = emptyList(),
    val trailingItems: List<TopbarItem> = emptyList(),
) {
    fun mainItems(): List<MenuItemModel> = overflowItems.map(::MenuItemModel)

    fun extraItems(): List<MenuItemModel> = trailingItems.map(::MenuItemModel)
}
