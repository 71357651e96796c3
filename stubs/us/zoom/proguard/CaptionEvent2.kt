package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's caption language item (not in this tree): one language of the language
 * selector's list, and whether it is the selected one.
 */
data class CaptionEvent2(val id: Int, val name: String, val selected: Boolean)
