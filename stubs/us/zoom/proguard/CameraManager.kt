package us.zoom.proguard

import android.graphics.Point
import android.hardware.Camera
import android.view.SurfaceHolder
import java.io.IOException

/**
 * Stand-in for the meeting SDK's QR-scanner camera driver (not in this tree): opens the back camera
 * on the preview surface, starts and stops its preview and hands one preview frame at a time to
 * whoever asks.
 */
class CameraManager {
    private var camera: Camera? = null
    private var previewing = false

    /** Opens the camera onto [holder]'s surface; false when no camera can be opened. */
    fun openDriver(holder: SurfaceHolder): Boolean {
        if (camera != null) return true
        val opened = try {
            Camera.open()
        } catch (e: RuntimeException) {
            Logger4.e(TAG, e, "openDriver failed")
            null
        } ?: return false
        try {
            opened.setPreviewDisplay(holder)
        } catch (e: IOException) {
            Logger4.e(TAG, e, "setPreviewDisplay failed")
            opened.release()
            return false
        }
        camera = opened
        return true
    }

    fun startPreview() {
        val c = camera ?: return
        if (!previewing) {
            c.startPreview()
            previewing = true
        }
    }

    fun stopPreview() {
        val c = camera ?: return
        if (previewing) {
            c.setOneShotPreviewCallback(null)
            c.stopPreview()
            previewing = false
        }
    }

    fun closeDriver() {
        camera?.release()
        camera = null
        previewing = false
    }

    /** The camera's preview size, or null while no camera is open. */
    fun getPreviewSize(): Point? = camera?.parameters?.previewSize?.let { Point(it.width, it.height) }

    /** The next preview frame (its NV21 bytes, width and height) goes to [callback], once, while the preview runs. */
    fun requestPreviewFrame(callback: (ByteArray, Int, Int) -> Unit) {
        val c = camera ?: return
        if (!previewing) return
        val size = c.parameters.previewSize
        c.setOneShotPreviewCallback { data, _ -> if (data != null) callback(data, size.width, size.height) }
    }

    private companion object {
        const val TAG = "CameraManager"
    }
}
