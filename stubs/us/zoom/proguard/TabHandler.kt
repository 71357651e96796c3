package us.zoom.proguard

import us.zoom.zmsg.fragment.composebox.emoji.RowType

/** Stand-in for the emoji panel's tab handler type (not in this tree): the "all" tab's search text, and a row heading's tap that opens that row's search. */
interface TabHandler {
    fun getSearchText(): String

    fun onSearchClicked(rowType: RowType)
}
