package us.zoom.proguard

/**
 * Stand-in for the share's data manager (not in this tree), as ZmShareCommonMgr makes and hands it on and the share
 * viewer reads a shared content's size (width, height) from it. The engine sends no content, so every size is 0 by 0.
 */
class ShareDataMgr {
    fun getShareDataSize(confInstType: Int, shareSourceId: Long): Pair<Long, Long> = Pair(0L, 0L)
}
