package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's back-press listener (not in this tree): answers whether it
 * consumed the back press.
 */
interface BackEventListener {
    fun onBack(): Boolean
}
