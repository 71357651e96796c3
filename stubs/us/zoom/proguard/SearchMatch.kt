package us.zoom.proguard

/**
 * Stand-in for one search hit in the live transcript (not in this tree): the line's place in the list, the hit's
 * place among that line's hits, and whether it lies in the translated text.
 */
class SearchMatch(private val itemIndex: Int, val matchIndex: Int, val isTranslated: Boolean) {
    fun getItemIndex(): Int = itemIndex
}
