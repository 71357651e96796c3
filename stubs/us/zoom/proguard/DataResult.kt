package us.zoom.proguard

/** Stand-in for a list load's result (not in this tree): the items, and whether they add to the ones shown. */
class DataResult<V>(val items: List<V>, val loadMore: Boolean = false)
