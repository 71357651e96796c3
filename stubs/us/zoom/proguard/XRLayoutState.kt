package us.zoom.proguard

/**
 * Stand-in for the XR layout's state (not in this tree): the routes its bottom, right and popup slots show, empty
 * while a slot is closed.
 */
data class XRLayoutState(val bottom: String = "", val right: String = "", val popup: String = "")
