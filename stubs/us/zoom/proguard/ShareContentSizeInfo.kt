package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's share-content size notice (not in this tree): the conference instance and share
 * source whose content changed size.
 */
data class ShareContentSizeInfo(val confInstType: Int, val shareSourceId: Long)
