package us.zoom.proguard

/**
 * Stand-in for a tablet tab page that hands the navigation the sign-in status handler of the page it shows (not in
 * this tree), as the SMS tab's tablet host overrides it.
 */
interface LoginStatusProvider {
    fun getNavigationLoginStatusHandler(): LoginStatusHandler?
}
