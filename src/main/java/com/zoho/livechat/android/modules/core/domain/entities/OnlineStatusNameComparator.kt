package com.zoho.livechat.android.modules.core.domain.entities

/** Applies [comparator] first, then falls back to the department name. */
class OnlineStatusNameComparator(private val comparator: OnlineStatusComparator) : Comparator<Channel.Department> {
    override fun compare(o1: Channel.Department, o2: Channel.Department): Int {
        val compare = comparator.compare(o1, o2)
        // When online status ties, names decide; a null name sorts before any non-null name.
        return if (compare != 0) compare
        else compareValues(o1.name, o2.name)
    }
}
