package us.zoom.proguard

/** Stand-in for a listener of the navigation's tab bar (not in this tree): told when a tab is selected. */
fun interface NavigationTabListener {
    fun onTabSelected(tab: NavigationTab)
}
