package us.zoom.proguard

/**
 * Stand-in for unite's navigation callback type (not in this tree): told when the navigation bar is
 * shown or hidden, and asked whether the page is in its detail mode.
 */
interface NavigationCallback {
    fun onShowNavigationBar(show: Boolean)
    fun isDetailMode(): Boolean = false
}
