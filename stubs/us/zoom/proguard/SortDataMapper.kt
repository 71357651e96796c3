package us.zoom.proguard

/** Stand-in for the navigation's sort-entry mapper (not in this tree): an item's id and the priority in its sort id. */
object SortDataMapper {
    fun map(item: NavigationItem): NavigationItem2 = SortData(item.uniqueId, item.sortStrategy.priority())

    private class SortData(private val uniqueId: String, private var priority: Int) : NavigationItem2 {
        override fun uniqueId(): String = uniqueId
        override fun priority(): Int = priority
        override fun setPriority(priority: Int) {
            this.priority = priority
        }

        override fun toString(): String = "$uniqueId:$priority"
    }
}
