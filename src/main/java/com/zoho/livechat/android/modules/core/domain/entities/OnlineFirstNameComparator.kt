package com.zoho.livechat.android.modules.core.domain.entities

/** Applies [comparator] first, then falls back to the department name. */
class OnlineFirstNameComparator(private val comparator: OnlineFirstComparator) : Comparator<Channel.Department> {
    override fun compare(o1: Channel.Department, o2: Channel.Department): Int {
        val compare = comparator.compare(o1, o2)
        // Ties on online status fall back to name order; compareValues puts null names first.
        return if (compare != 0) compare
        else compareValues(o1.name, o2.name)
    }
}
