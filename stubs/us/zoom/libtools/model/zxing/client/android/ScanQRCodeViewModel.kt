package us.zoom.libtools.model.zxing.client.android

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.view.SurfaceHolder
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import us.zoom.proguard.CameraManager
import us.zoom.proguard.Logger4
import us.zoom.proguard.ObservableData

/**
 * Stand-in for the meeting SDK's QR-scanner view model (not in this tree): runs the camera driver on
 * the preview surface, decodes the QR code in each preview frame off the main thread (ZXing) and
 * hands the first text read on; the viewfinder is told to redraw for each frame asked for.
 */
class ScanQRCodeViewModel(application: Application) : AndroidViewModel(application) {
    private val cameraManager = CameraManager()
    private val viewfinderDraw = MutableLiveData<Boolean>()
    private val data = ObservableData<String?>()
    private val decoder: ExecutorService = Executors.newSingleThreadExecutor()
    private val mainHandler = Handler(Looper.getMainLooper())
    private var viewfinderView: ViewfinderView? = null
    @Volatile private var scanning = false

    fun getCameraManager(): CameraManager = cameraManager

    fun getViewfinderDrawLiveData(): LiveData<Boolean> = viewfinderDraw

    fun getDataLiveData(): ObservableData<String?> = data

    fun setViewfinderView(view: ViewfinderView) {
        viewfinderView = view
    }

    /** Opens the camera on [holder] and starts scanning its preview; without a camera nothing is scanned. */
    fun initCamera(holder: SurfaceHolder?) {
        if (holder == null) return
        if (!cameraManager.openDriver(holder)) {
            Logger4.w(TAG, "initCamera: no camera")
            return
        }
        cameraManager.startPreview()
        scanning = true
        requestFrame()
    }

    /** Stops scanning; the fragment has stopped and closed the camera by then. */
    fun release() {
        scanning = false
        viewfinderView = null
    }

    private fun requestFrame() {
        if (!scanning) return
        viewfinderDraw.value = true
        cameraManager.requestPreviewFrame { frame, width, height ->
            decoder.execute {
                val text = decode(frame, width, height)
                if (text != null) {
                    scanning = false
                    data.postValue(text)
                } else {
                    mainHandler.post { requestFrame() }
                }
            }
        }
    }

    private fun decode(frame: ByteArray, width: Int, height: Int): String? {
        val source = PlanarYUVLuminanceSource(frame, width, height, 0, 0, width, height, false)
        return try {
            QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source)), mapOf(DecodeHintType.TRY_HARDER to true)).text
        } catch (e: ReaderException) {
            null
        }
    }

    override fun onCleared() {
        scanning = false
        decoder.shutdownNow()
    }

    private companion object {
        const val TAG = "ScanQRCodeViewModel"
    }
}
