package us.zoom.proguard

/** Stand-in for the navigation's supervisor type (not in this tree): what holds the navigation context. */
interface NavigationSupervisor {
    fun getNavigationContext(): NavigationContext
}
