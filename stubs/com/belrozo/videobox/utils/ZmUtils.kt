package com.belrozo.videobox.utils

/**
 * Stand-in for the meeting SDK's device checks (not in this tree): the SDK's list of devices that
 * my notes does not run on is not here, so no device is left out.
 */
object ZmUtils {
    @JvmStatic
    fun isSupportedDevice(): Boolean = true
}
