package us.zoom.proguard

/** Stand-in for a tab page that can be told to scroll its list back to the top (not in this tree). */
interface ScrollNotifier {
    fun notifyScrollToTheTop()
}
