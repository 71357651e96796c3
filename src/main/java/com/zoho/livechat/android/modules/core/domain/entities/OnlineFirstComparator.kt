/*
 * Gives the online-first ordering that OnlineFirstNameComparator applies before names.
 */
package com.zoho.livechat.android.modules.core.domain.entities

/** Orders online departments before the others. */
class OnlineFirstComparator() : Comparator<Channel.Department> {

    override fun compare(o1: Channel.Department, o2: Channel.Department): Int {
        // Swapped arguments sort true first, and a null isOnline counts as offline.
        return compareValues(o2.isOnline == true, o1.isOnline == true)
    }
}
