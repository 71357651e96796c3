package us.zoom.proguard

import us.zoom.android.navigation.ZmNavigationParentFragment

/**
 * Stand-in for what a page reaches of the navigation page that hosts it (not in this tree): its
 * host, which shows the page's loading progress in the navigation page's frame, and the navigation
 * item the page belongs to (none while the host has not found its page).
 */
class ParentFragmentState(private val parent: ZmNavigationParentFragment) {
    fun getHost(): Host = Host(parent)

    fun getItem(): NavigationItem? = parent.getPage()?.owner

    /** The navigation page itself. */
    fun getFragment(): ZmNavigationParentFragment = parent

    /** The top bar of the navigation item the page belongs to. */
    fun getTopBar(): TopBar? = getItem()?.itemTopBar

    class Host(private val parent: ZmNavigationParentFragment) {
        /** The page is still loading: the frame shows how far. */
        fun finishWithCode(progress: Int) = parent.showProgress2(progress)

        /** The page has loaded: the frame's progress goes. */
        fun finish() = parent.hideProgress()
    }
}
