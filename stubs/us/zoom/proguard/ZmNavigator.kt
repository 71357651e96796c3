package us.zoom.proguard

/** Stand-in for the navigation's page navigator type (not in this tree): what works in a navigation context. */
interface ZmNavigator {
    val navigationContext: NavigationContext
}
