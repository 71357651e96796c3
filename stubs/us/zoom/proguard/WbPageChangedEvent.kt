package us.zoom.proguard

/** Stand-in for a whiteboard page change (not in this tree): the annotation instance, the page now shown and the page count. */
data class WbPageChangedEvent(val instConfig: AnnoInstConfig, val pageIndex: Int, val totalPageNum: Int)
