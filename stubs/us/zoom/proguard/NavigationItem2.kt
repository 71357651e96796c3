package us.zoom.proguard

/** Stand-in for a navigation item's sort entry (not in this tree), as the order is handed on. */
interface NavigationItem2
