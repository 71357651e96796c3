package us.zoom.proguard

import us.zoom.android.navigation.PackedNavId

/**
 * Stand-in for the navigation's sort rules (not in this tree). An item's priority is the low (link) field of its
 * packed sort id, the bits that the id keeps for comparison only while its sort group is on (so items that share a
 * saved priority stay apart by their group and item fields); an item pinned to the top (the id's top flag) is
 * fixed in place.
 */
fun PackedNavId.priority(): Int = getBits() and PackedNavId.LINK_MASK

fun PackedNavId.updatePriority(priority: Int) {
    setBits((getBits() and PackedNavId.LINK_MASK.inv()) or (priority and PackedNavId.LINK_MASK))
}

fun isFixedItem(item: NavigationItem): Boolean = item.sortStrategy.getBits() and PackedNavId.FLAG_A != 0

/** The id as it is compared (as `withoutLinkBits`): the link field counts only while the sort group (the id's FLAG_B) is on. */
fun PackedNavId.sortKey(): Int =
    if (getBits() and PackedNavId.FLAG_B != 0) getBits() else getBits() and PackedNavId.LINK_MASK.inv()
