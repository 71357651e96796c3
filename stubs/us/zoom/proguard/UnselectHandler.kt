package us.zoom.proguard

/** Stand-in for a tab page told when its tab is no longer selected (not in this tree); by default it does nothing. */
interface UnselectHandler {
    fun onUnselected() {}
}
