package us.zoom.proguard

/** Stand-in for a whiteboard's pages as its page manager reaches them (not in this tree): the count, each page, going to one and deleting one. */
interface AnnoPageViewCallback {
    fun getPageCount(): Int

    fun getPageInfo(position: Int): AnnoPageInfo?

    fun selectPage(pageId: Int)

    fun deletePage(pageId: Int)
}
