/*
 * Holds the mutable state of an outgoing share, namely the current content info and the block,
 * pause, ready and sending flags. Host calls pass straight through because ISharePresenterHost is
 * delegated to the given host. Changes to the content info and to the sending flag are logged.
 * They are pushed to the host's UI state in a coroutine on the host's lifecycle scope, and only
 * when the value actually differs. Tracking, bitmap conversion and picture capture are thin calls
 * into the host's API or the VideoCapturer singleton, and they do nothing or return null when the
 * API is absent.
 */
package us.zoom.component.businessline.meeting.feature.share.outer.datasource

import android.graphics.Bitmap

import com.belrozo.nydus.VideoCapturer

import kotlinx.coroutines.launch

import us.zoom.component.businessline.meeting.feature.share.outer.base.ISharePresenterHost
import us.zoom.proguard.Logger4
import us.zoom.proguard.ShareCommands
import us.zoom.proguard.ShareOutOptionType

class ShareCommonDataSource(private val host:ISharePresenterHost) : ISharePresenterHost by host {

    companion object {
        private const val TAG = "ShareCommonDataSource"
    }

    private var currentShareOutContentInfo: ShareCommands? = null
    private var inBlock = false
    private var paused = false
    private var ready = false
    private var sendingShare = false



    fun getCurrentShareOutContentInfo(): ShareCommands? {
        return currentShareOutContentInfo
    }

    fun isInBlock(): Boolean {
        return inBlock
    }

    fun isPaused(): Boolean {
        return paused
    }

    fun isReady(): Boolean {
        return ready
    }

    fun isSendingShare(): Boolean {
        return sendingShare
    }

    fun setCurrentShareOutContentInfo(value: ShareCommands?) {
        // Because of this equality check, setting the same value twice neither logs nor re-emits
        // to the UI state. If the lifecycle scope is null, the field still changes but the UI
        // state is not updated.
        if (this.currentShareOutContentInfo != value) {
            Logger4.e(TAG, "[currentShareOutContentInfo] from $currentShareOutContentInfo to $value")
            getLifecycleScope()?.launch { getUiState().updateShareOutContentInfo(value) }
            this.currentShareOutContentInfo = value
        }
    }

    fun setInBlock(value: Boolean) {
        inBlock = value
    }

    fun setReady(value: Boolean) {
        ready = value
    }

    fun setSendingShare(value: Boolean) {
        if (sendingShare != value) {
            Logger4.e(TAG, "[isSendingShare] from $sendingShare to $value")
            getLifecycleScope()?.launch { getUiState().updateSendingShare(value) }
            sendingShare = value
        }
    }

    fun setPaused(value: Boolean) {
        paused = value
    }

    fun isShareSessionConnected(): Boolean {
        // A session counts as connected exactly while the content info is non-null, so
        // resetCurrentShareStatus below turns this to false.
        val result = currentShareOutContentInfo != null
        Logger4.e(TAG, "[isShareSessionConnected] result:$result")
        return result
    }

    fun resetCurrentShareStatus() {
        Logger4.e(TAG, "[resetCurrentShareStatus]")
        // Goes through the setter so that the null also reaches the UI state.
        setCurrentShareOutContentInfo(null)
    }

    fun reportShareType(type: ShareOutOptionType) {
        Logger4.e(TAG, "[ShareOutContentDataSource] type:$type")
        getApi()?.shareTracker()?.trackShareType(type)
    }

    // Marks the data source as busy while the block runs.
    fun runInBlock(block: () -> Unit) {
        inBlock = true
        block.invoke()
        inBlock = false
    }

    fun takePicture() {
        Logger4.e(TAG, "[takePicture]")
        VideoCapturer.getInstance().takePicture()
    }

    fun onVideoRotationChanged() {
        Logger4.e(TAG, "[onVideoRotationChanged]")
        getLifecycleScope()?.launch { getNotifications().notifyVideoRotationChanged() }
    }

    fun trackScreenShareStart() {
        Logger4.e(TAG, "[trackScreenShareStart]")
        getApi()?.shareTracker()?.trackScreenShareStart()
    }

    fun trackScreenShareStop() {
        Logger4.e(TAG, "[trackScreenShareStop]")
        getApi()?.shareTracker()?.trackScreenShareStop()
    }


    fun convertBitmap(bitmap: Bitmap, previewW: Int, previewH: Int): Bitmap? {
        // The result is null when the API or its converter is missing, or when the converter
        // itself returns null. The log records only whether it was null.
        val result = getApi()?.bitmapConverter()?.convertBitmapToShare(bitmap, previewW, previewH)
        Logger4.e(TAG, "[convertBitmapToShare] size($previewW,$previewH) result is null:${result == null}")
        return result
    }

    fun trackScreenShareRotate() {
        Logger4.e(TAG, "[trackScreenShareRotate]")
        getApi()?.shareTracker()?.trackScreenShareRotate()
    }
}
