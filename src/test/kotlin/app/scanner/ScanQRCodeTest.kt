package app.scanner

import android.Manifest
import android.app.Activity
import android.app.Application
import android.hardware.Camera
import android.os.Looper
import android.view.SurfaceView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.belrozo.videobox.SimpleActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import us.zoom.libtools.model.zxing.client.android.ScanQRCodeViewModel
import us.zoom.proguard.CameraManager
import us.zoom.videomeetings.R

/**
 * The QR-code scanner screens: the scanner opened for a result reads the code in the camera's
 * preview and hands its text back; the plain scanner asks for the camera once and scans only
 * once it may.
 */
@RunWith(RobolectricTestRunner::class)
class ScanQRCodeTest {

    private val link = "https://example.com/j/1234567890"

    /** A preview frame (NV21, 640x480, Robolectric's preview size) showing a QR code of [text]. */
    private fun frameWithCode(text: String): ByteArray {
        val width = 640
        val height = 480
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400)
        val frame = ByteArray(width * height * 3 / 2) { 128.toByte() }
        for (y in 0 until height) for (x in 0 until width) {
            val mx = x - (width - 400) / 2
            val my = y - (height - 400) / 2
            val dark = mx in 0 until 400 && my in 0 until 400 && matrix.get(mx, my)
            frame[y * width + x] = if (dark) 0 else 255.toByte()
        }
        return frame
    }

    /** Tells the fragment's preview surface that it exists, as the platform would. */
    private fun createSurface(root: android.view.View) {
        val surfaceView = root.findViewById<SurfaceView>(R.id.preview_view)
        val holder = shadowOf(surfaceView).fakeSurfaceHolder
        holder.callbacks.toList().forEach { it.surfaceCreated(holder) }
    }

    /** The camera that the screen's scanner has open, if any. */
    private fun cameraOf(fragment: Fragment): Camera? {
        val manager = ViewModelProvider(fragment)[ScanQRCodeViewModel::class.java].getCameraManager()
        return CameraManager::class.java.getDeclaredField("camera").apply { isAccessible = true }.get(manager) as Camera?
    }

    private fun waitUntil(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun scannerOpenedForResultHandsBackTheCodeInThePreview() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val caller = Fragment()
        host.supportFragmentManager.beginTransaction().add(caller, "caller").commitNow()
        ScanQRCodeFragment.show(caller, 7)

        val started = shadowOf(host).nextStartedActivityForResult
        val controller = Robolectric.buildActivity(SimpleActivity::class.java, started.intent).setup()
        val fragment = controller.get().supportFragmentManager.fragments.single() as ScanQRCodeFragment
        assertEquals("Scan QR Code", fragment.requireView().findViewById<android.widget.TextView>(R.id.txtTitle).text)
        createSurface(fragment.requireView())
        val camera = cameraOf(fragment)
        assertNotNull("the camera opens on the preview surface", camera)

        shadowOf(camera).invokePreviewCallback(frameWithCode(link))
        waitUntil { controller.get().isFinishing }

        assertTrue(controller.get().isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(controller.get()).resultCode)
        assertEquals(link, shadowOf(controller.get()).resultIntent.getStringExtra("ARG_RESULT_URL"))
    }

    @Test
    fun plainScannerAsksForTheCameraOnceAndScansOnlyWhenAllowed() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val controller = Robolectric.buildActivity(SimpleActivity::class.java,
            android.content.Intent(app, SimpleActivity::class.java)
                .putExtra("fragmentClass", ScanQRCodePlainFragment::class.java.name)).setup()
        val fragment = controller.get().supportFragmentManager.fragments.single() as ScanQRCodePlainFragment
        createSurface(fragment.requireView())
        assertTrue("asked for the camera", fragment.hasRequestedPermission)
        controller.pause().resume()
        assertFalse(fragment.cameraStarted)
        assertNull("no camera opens without the permission", cameraOf(fragment))

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        controller.pause().resume()
        assertTrue(fragment.cameraStarted)
        val camera = cameraOf(fragment)
        // A frame without a code is passed over and the next one is read.
        shadowOf(camera).invokePreviewCallback(ByteArray(640 * 480 * 3 / 2) { 255.toByte() })
        val end = System.currentTimeMillis() + 500
        while (System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertFalse(controller.get().isFinishing)
        shadowOf(camera).invokePreviewCallback(frameWithCode(link))
        waitUntil { controller.get().isFinishing }
        assertTrue("the scan finishes the screen", controller.get().isFinishing)
    }
}
