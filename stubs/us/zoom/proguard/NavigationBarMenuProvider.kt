package us.zoom.proguard

/**
 * Stand-in for a tablet tab page that hands the navigation bar the menu handler of the page it
 * shows (not in this tree).
 */
interface NavigationBarMenuProvider {
    fun getNavigationBarMenuHandler(): MenuHandlerProvider?
}
