package us.zoom.proguard

/** Stand-in for a page that handles the back press itself (not in this tree). */
interface BackPressHandler {
    fun onBackPressed()
}
