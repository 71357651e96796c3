package us.zoom.proguard

/**
 * Stand-in for a tab page's navigation listener (not in this tree): told when the navigation selects an item by
 * its unique id. It is the navigation's tab listener too (the frontline pages hand themselves to the navigation
 * view model's tab listener list); a tab selection without an id needs nothing of it.
 */
interface NavigationListener2 : NavigationTabListener {
    fun onSelected(uniqueId: String)

    /** The item with this id was left; nothing to do unless overridden. */
    fun onUnSelect(uniqueId: String) {}

    override fun onTabSelected(tab: NavigationTab) {}
}
