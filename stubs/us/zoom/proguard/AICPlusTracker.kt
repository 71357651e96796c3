package us.zoom.proguard

/** Stand-in for the AI companion's usage tracker (not in this tree): a dialog's choices, logged. */
object AICPlusTracker {
    @JvmStatic
    fun onStopClicked(tag: String) {
        Logger4.i("AICPlusTracker", "stop clicked in $tag")
    }
}
