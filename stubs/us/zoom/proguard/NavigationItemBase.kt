package us.zoom.proguard

import us.zoom.android.navigation.PackedNavId

/**
 * Stand-in for the navigation's item data type (not in this tree): the item's unique id, its name resource, its
 * packed sort id, whether it is enabled, and the tab, page and top bar it shows.
 */
interface NavigationItemBase {
    val uniqueId: String
    val name: Int
    var sortStrategy: PackedNavId
    var isEnabled: () -> Boolean
    var itemTab: NavigationTab
    var itemPage: NavigationPage
    var itemTopBar: TopBar

    fun reset()

    fun getTab(): NavigationTab = itemTab

    fun getPage(): NavigationPage = itemPage

    /** The tab's badge data, where the tab holds one. */
    fun getBadgeInfo(): NavigationTabData? = itemTab as? NavigationTabData

    fun displayName(): String = AppContextProvider.getAppContext().getString(name)
}
