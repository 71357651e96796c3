package us.zoom.proguard

/**
 * Stand-in for a tablet tab page that hands the navigation the top bar handler of the page it shows (not in this
 * tree), as the SMS tab's tablet host overrides it.
 */
interface TopBarProvider {
    fun getNavigationTopBarHandler(): MoreMenuHost?
}
