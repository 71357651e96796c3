/*
 * Imitates a camera bridge of three parts: capture ids count up from 1 and are kept until
 * destroyed, availability observer ids are kept while registered, and device lists and capture
 * calls give empty, null, false or a maximum zoom of 1.
 */
package us.zoom.proguard

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import us.zoom.corekit.capability.camera.bridge.data.CameraDeviceData
import us.zoom.corekit.capability.camera.bridge.data.VideoCapabilityData
import us.zoom.corekit.capability.camera.bridge.data.VideoFormatData

/**
 * Stand-in for the SDK's camera capability (not in this tree), the camera device behind the
 * native engine's camera bridge. No camera device is driven in this build: the bridge hands out
 * instance IDs and keeps the observers, lists no device, and a capture does not start.
 */
object CameraCapabilityProvider {
    private val bridge = CameraBridge()

    @JvmStatic
    fun getCameraBridge(): CameraBridge = bridge

    class CameraBridge {
        val captureBridge = CaptureBridge()
        val deviceAvailability = DeviceAvailability()
        val deviceCapability = DeviceCapability()
    }

    class CaptureBridge {
        private val nextId = AtomicInteger(1)
        private val instances = ConcurrentHashMap.newKeySet<Int>()

        fun createCaptureInstance(): Int = nextId.getAndIncrement().also { instances.add(it) }
        fun destroyCaptureInstance(instanceId: Int) { instances.remove(instanceId) }
        fun getOutputFormat(instanceId: Int): VideoFormatData? = null
        fun initCapture(instanceId: Int, cameraId: String?, videoType: Int, width: Int, height: Int, fps: Float): Boolean = false
        fun updateFormat(instanceId: Int, videoType: Int, width: Int, height: Int, fps: Float, colorRange: Int): Boolean = false
        fun startCapture(instanceId: Int): Boolean = false
        fun stopCapture(instanceId: Int): Boolean = false
        fun uninitCapture(instanceId: Int) {}
        fun isZoomSupported(instanceId: Int): Boolean = false
        fun getMaxZoom(instanceId: Int): Float = 1f
        fun zoom(instanceId: Int, zoomStep: Float): Boolean = false
    }

    class DeviceAvailability {
        private val nextId = AtomicInteger(1)
        private val observers = ConcurrentHashMap.newKeySet<Int>()

        fun createDeviceAvailabilityInstance(): Int = nextId.getAndIncrement()
        fun destroyDeviceAvailabilityInstance(instanceId: Int) { observers.remove(instanceId) }
        fun registerDeviceAvailabilityObserver(instanceId: Int) { observers.add(instanceId) }
        fun unregisterDeviceAvailabilityObserver(instanceId: Int) { observers.remove(instanceId) }
    }

    class DeviceCapability {
        fun enumerateDevices(): Array<CameraDeviceData> = emptyArray()
        fun getDeviceCapabilities(cameraId: String?): Array<VideoCapabilityData?>? = null
    }
}
