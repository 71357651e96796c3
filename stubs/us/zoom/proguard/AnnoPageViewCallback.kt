package us.zoom.proguard

/**
 * Stand-in for a whiteboard's pages as its page manager reaches them (not in this tree): the count, each page, going to one and deleting one.
 * Its implementation, `AnnoPageApi`, goes to and deletes a page by the engine's `Long` page id; the page manager names the
 * same two calls `selectPage`/`deletePage` with the page list's `Int` id, which hand on to them.
 */
interface AnnoPageViewCallback {
    fun getPageCount(): Int

    fun getPageInfo(position: Int): AnnoPageInfo?

    fun switchPage(pageId: Long)

    fun deletePage(pageId: Long)

    fun selectPage(pageId: Int) = switchPage(pageId.toLong())

    fun deletePage(pageId: Int) = deletePage(pageId.toLong())
}
