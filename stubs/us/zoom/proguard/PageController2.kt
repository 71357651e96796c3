package us.zoom.proguard

/** Stand-in for the meeting SDK's pager handle (not in this tree): the pages a page control follows and moves. */
interface PageController2 {
    fun getItemCount(): Int
    fun getCurrentItem(): Int
    fun setCurrentItem(item: Int, smoothScroll: Boolean)
}
