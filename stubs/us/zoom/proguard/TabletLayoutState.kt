package us.zoom.proguard

/**
 * Stand-in for the tablet layout's state (not in this tree): the routes of the feature panels its bottom and right
 * slots show, empty while a slot is closed.
 */
data class TabletLayoutState(val bottomRoute: String = "", val rightRoute: String = "")
