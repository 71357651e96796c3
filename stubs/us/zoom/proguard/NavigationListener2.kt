package us.zoom.proguard

/**
 * Stand-in for a tab page's navigation listener (not in this tree): told when the navigation selects an item by
 * its unique id. It is the navigation's tab listener too (the frontline pages hand themselves to the navigation
 * view model's tab listener list); a tab selection without an id needs nothing of it.
 */
interface NavigationListener2 : NavigationTabListener {
    fun onSelected(uniqueId: String)

    override fun onTabSelected(tab: NavigationTab) {}
}
