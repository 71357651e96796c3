package com.belrozo.videobox

/**
 * Stand-in for the meeting SDK's app-mode check (not in this tree): the meeting client runs here as
 * an SDK inside this app (the app reaches it through `us.zoom.sdk`), so it is in SDK mode.
 */
object AppModeUtil {
    @JvmStatic
    fun isSDKMode(): Boolean = true
}
