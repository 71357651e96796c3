package us.zoom.proguard

/** Stand-in for the annotation engine's list of a whiteboard's pages (not in this tree): the pages, in order. */
class AnnoPageList(private val pages: List<AnnoPageInfo>) {
    fun getPages(): List<AnnoPageInfo> = pages
}
