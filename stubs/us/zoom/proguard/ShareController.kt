package us.zoom.proguard

import android.app.Activity
import android.content.Intent
import android.net.Uri
import java.nio.ByteBuffer

/**
 * Stand-in for the meeting's share controller (the engine's share port, not in this tree; see README), as the
 * share presenter's API hands it to the share data sources. **Engine stand-in**: with no engine there is no share
 * port, so no share can be sent, stopped or shown: each request is logged, each question answers "no", and no
 * file or frame is held.
 */
class ShareController {
    fun canShareAudio(): Boolean = false

    fun canShareScreenForSDK(): Boolean = false

    fun canStopWebWhiteBoard(): Boolean = false

    fun isInShareOutUi(): Boolean = false

    fun isSDKCustomizeUIMode(): Boolean = false

    fun shouldShowShareFileFromPtTip(): Boolean = false

    /** The flags of the share sent: none. */
    fun getShareFlags(): Int = 0

    /** The file the client shared into the meeting: none. */
    fun getPTSharedFile(): Uri? = null

    /** Whether the request for the draw-over-apps permission went out: with no share port, it did not. */
    fun requestDrawOverlaysPermission(): Boolean {
        log("requestDrawOverlaysPermission")
        return false
    }

    fun onScreenCapturePermissionRequested(createScreenCaptureIntentBlock: (Activity) -> Intent) =
        log("onScreenCapturePermissionRequested")

    fun requestForegroundService() = log("requestForegroundService")

    fun closeForegroundService() = log("closeForegroundService")

    fun stopPresentToRoom(showPresentToRoomCancelStatus: Boolean) = log("stopPresentToRoom")

    fun clearPTSharedFile() = log("clearPTSharedFile")

    fun onPtStartZappShare(previewUrl: String) = log("onPtStartZappShare")

    fun requestUpdateSharePortMode(info: ShareCommands) = log("requestUpdateSharePortMode")

    fun pushShareFrame(
        width: Int,
        height: Int,
        stride: Int,
        rectX: Int,
        rectY: Int,
        rectWidth: Int,
        rectHeight: Int,
        buffer: ByteBuffer,
    ) = log("pushShareFrame")

    fun onShareSourceAudioSharingPropertyChanged(confInstInfo: ConfInstInfo2, shareSourceId: Long, audioMuted: Boolean) =
        log("onShareSourceAudioSharingPropertyChanged")

    fun stopWebWhiteBoard() = log("stopWebWhiteBoard")

    fun leaveShareOutUi() = log("leaveShareOutUi")

    fun showShareOutUi() = log("showShareOutUi")

    private fun log(request: String) {
        Logger4.info(TAG, "[$request] no share port without the engine")
    }

    companion object {
        private const val TAG = "ShareController"
    }
}
