package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's share-source info repository (not in this tree): a source's window type (24 a
 * window, 26 a region), which the engine tells. The engine is not here, so no source has one (0).
 */
class ShareSourceInfoRepo {
    fun getWinType(confInstType: Int, shareSourceId: Long): Int = 0
}
