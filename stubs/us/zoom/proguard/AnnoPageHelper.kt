package us.zoom.proguard

/**
 * Stand-in for the annotation engine's whiteboard page queries (not in this tree): a whiteboard instance's page count and
 * page list, which the engine keeps. Without the engine no instance has pages: the count is 0 and there is no list.
 */
object AnnoPageHelper {
    @JvmStatic
    fun getPageCount(instKey: AnnoInstConfig): Int = getPageList(instKey)?.getPages()?.size ?: 0

    @JvmStatic
    fun getPageList(instKey: AnnoInstConfig): AnnoPageList? = null
}
