package com.zoho.salesiqembed.android.tracking

/**
 * Stand-in for the live-chat SDK's visitor tracking (the SDK's core is not in this tree; the server
 * stand-in serves no tracking): tracking is off, so triggers take the general path, and the
 * visitor's information stays on the device (no tracking server to update).
 */
object UTSUtil {
    @JvmStatic
    fun isTrackingEnabled(): Boolean = false

    @JvmStatic
    fun updateCustomerInfo() = Unit
}
