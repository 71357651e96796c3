package us.zoom.proguard

/**
 * Stand-in for the annotation engine's native bridge (not in this tree), as the whiteboard container
 * reaches it: a whiteboard's page count, and the page callbacks' page changes, removals and page model. **Engine stand-in**: the engine keeps the pages and is not
 * here, so an instance has none.
 */
object AnnoNativeBridge {
    @JvmStatic
    fun getPageCount(instId: Long): Int = 0

    @JvmStatic
    fun onPageChanged(sessionId: Long, curPageNum: Int, totalPageNum: Int, pageId: Int) {
        Logger4.d(TAG, "onPageChanged session=$sessionId page $curPageNum/$totalPageNum id=$pageId: no engine")
    }

    @JvmStatic
    fun removePage(sessionId: Long, pageId: Int) {
        Logger4.d(TAG, "removePage session=$sessionId id=$pageId: no engine")
    }

    /** An instance's page model (the engine's: none). */
    @JvmStatic
    fun getPageModel(annoHandle: Long): AnnoPageState? = null

    private const val TAG = "AnnoNativeBridge"
}
