package us.zoom.proguard

import us.zoom.android.navigation.PackedNavId

/**
 * Stand-in for the navigation's item (not in this tree): one entry of the main screen's navigation, built by the
 * supervisor from the item's data, whether its sort group is on, and the navigation context it lives in. Its id,
 * name and packed sort id are the data's.
 */
class NavigationItem(
    val sortGroupEnabled: () -> Boolean,
    val data: NavigationItemBase,
    val navigationContext: NavigationContext,
) {
    val uniqueId: String
        get() = data.uniqueId

    val name: Int
        get() = data.name

    val sortStrategy: PackedNavId
        get() = data.sortStrategy

    override fun toString(): String = "NavigationItem($uniqueId)"
}
