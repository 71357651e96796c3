package us.zoom.proguard

import us.zoom.android.navigation.PackedNavId

/** Stand-in for the navigation's item data type (not in this tree): the item's unique id, its name resource and its packed sort id. */
interface NavigationItemBase {
    val uniqueId: String
    val name: Int
    var sortStrategy: PackedNavId
}
