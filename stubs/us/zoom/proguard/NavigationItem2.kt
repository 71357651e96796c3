package us.zoom.proguard

/** Stand-in for a navigation item's sort entry (not in this tree): the item's id and its priority, as the order is handed on. */
interface NavigationItem2 {
    fun uniqueId(): String
    fun priority(): Int
    fun setPriority(priority: Int)
}
