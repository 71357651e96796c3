package us.zoom.proguard

import androidx.annotation.StringRes

/**
 * Stand-in for a list page's filter (not in this tree): the option's label, which the filter bar shows while it is
 * checked (none for "no filter"); the page applies it to its items.
 */
open class FilterOption<V>(@StringRes val checkedOption: Int? = null)
