package us.zoom.proguard

import androidx.annotation.StringRes

/** Stand-in for a list page's sort order (not in this tree): its label in the sort menu; the page applies it. */
open class SortOption<V>(@StringRes val labelRes: Int)
