package us.zoom.proguard

/** Stand-in for the navigation's item order (not in this tree): the higher packed sort id first (priority counts while the sort group is on). */
class NavigationItemComparator : Comparator<NavigationItem> {
    override fun compare(a: NavigationItem, b: NavigationItem): Int =
        b.sortStrategy.sortKey().compareTo(a.sortStrategy.sortKey())
}
