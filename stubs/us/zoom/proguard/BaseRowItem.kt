package us.zoom.proguard

import us.zoom.zmsg.fragment.composebox.emoji.RowType

/** Stand-in for the emoji panel's row item (not in this tree): one section of the "all" tab, its row type, its cells and its heading. */
open class BaseRowItem<T>(val rowType: RowType, val data: List<T>, val categoryName: String?)
