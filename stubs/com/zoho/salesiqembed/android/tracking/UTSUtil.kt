package com.zoho.salesiqembed.android.tracking

/**
 * Stand-in for the live-chat SDK's visitor tracking (the SDK's core is not in this tree; the server
 * stand-in serves no tracking): tracking is off, so triggers take the general path.
 */
object UTSUtil {
    @JvmStatic
    fun isTrackingEnabled(): Boolean = false
}
