package us.zoom.proguard

/**
 * Stand-in for the meeting popup system's popup (not in this tree): the route the popup page shows. Two popups
 * are the same when their routes are.
 */
data class PopupData(val route: String)
