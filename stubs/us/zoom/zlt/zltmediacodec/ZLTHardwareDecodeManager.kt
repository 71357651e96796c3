package us.zoom.zlt.zltmediacodec

import android.content.Context

/**
 * Stand-in for the meeting SDK's hardware video decoder (not in this tree): a native decoder that
 * is not rebuilt; starting it does nothing.
 */
object ZLTHardwareDecodeManager {
    @JvmStatic
    fun init(context: Context?) {}
}
