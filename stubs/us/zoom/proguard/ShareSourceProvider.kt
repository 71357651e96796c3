package us.zoom.proguard

/** Stand-in for the share viewer's share-source type (not in this tree): the shown source (conference type, source id). */
interface ShareSourceProvider {
    fun getShareSource(): Pair<Int, Long>?
}
