package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's share-label API (not in this tree), which the app side hands the
 * share-label component: whether it is ready and how tall the meeting toolbar is, which the
 * sharer's name stays above.
 */
interface ShareLabelApi {
    fun isApiReady(): Boolean
    fun toolbarHeight(): Int
}
