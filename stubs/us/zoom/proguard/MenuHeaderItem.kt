package us.zoom.proguard

/** Stand-in for the meeting SDK's menu group header (not in this tree): the header's text. */
class MenuHeaderItem(private val header: CharSequence) : MenuContentItem {
    fun getHeader(): CharSequence = header
}
