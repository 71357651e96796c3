package us.zoom.proguard

/**
 * Stand-in for the navigation's supervisor type (not in this tree): what holds the navigation context, finds an item
 * and adds the "more" tab. Back is taken by an open "more" menu; a migration runs as it is given.
 */
interface NavigationSupervisor {
    fun getNavigationContext(): NavigationContext
    fun addMoreTab(moreTitle: Int, moreIcon: Int)
    fun findItem(uniqueId: String): NavigationItem?

    fun onBackPressed(): Boolean = getNavigationContext().menuController().hide()

    fun migrate(block: () -> Unit) = block()
}
