/*
 * Exposes camera operations as a flat set of calls keyed by integer instance ids, forwarding each
 * one to the capture, device-availability or device-capability part of the bridge that
 * CameraCapabilityProvider returns. The bridge is looked up again on every call, so this object
 * holds no reference or state of its own. Ids come from createCaptureInstance or
 * createDeviceAvailabilityInstance and are handed back to the matching calls until the matching
 * destroy call. Nothing here checks call order or id validity; that is left to the bridge parts.
 * Only four members carry @JvmStatic; JVM callers reach the rest through the object's instance.
 */
package us.zoom.corekit.capability.camera.bridge

import androidx.annotation.Keep
import us.zoom.corekit.capability.camera.bridge.data.CameraDeviceData
import us.zoom.corekit.capability.camera.bridge.data.VideoCapabilityData
import us.zoom.corekit.capability.camera.bridge.data.VideoFormatData
import us.zoom.proguard.CameraCapabilityProvider

@Keep
object CameraBridgeReflection {

    /**
     * Implemented in native code; setCameraBridgeEnabled is the static entry point that wraps it.
     */
    private external fun nativeSetCameraBridgeEnabled(enabled: Boolean)

    @JvmStatic
    fun setCameraBridgeEnabled(enabled: Boolean) {
        nativeSetCameraBridgeEnabled(enabled)
    }

    /**
     * Returns the id that the capture bridge allocates, which every later capture call here takes
     * until destroyCaptureInstance releases it.
     */
    fun createCaptureInstance(): Int {
        return CameraCapabilityProvider.getCameraBridge().captureBridge.createCaptureInstance()
    }

    fun createDeviceAvailabilityInstance(): Int {
        return CameraCapabilityProvider.getCameraBridge().deviceAvailability.createDeviceAvailabilityInstance()
    }

    fun destroyCaptureInstance(instanceId: Int) {
        CameraCapabilityProvider.getCameraBridge().captureBridge.destroyCaptureInstance(instanceId)
    }

    fun destroyDeviceAvailabilityInstance(instanceId: Int) {
        CameraCapabilityProvider.getCameraBridge().deviceAvailability.destroyDeviceAvailabilityInstance(instanceId)
    }

    fun enumerateDevices(): Array<CameraDeviceData> {
        return CameraCapabilityProvider.getCameraBridge().deviceCapability.enumerateDevices()
    }

    /**
     * A null result from the capture bridge is passed straight through to the caller.
     */
    fun getOutputFormat(instanceId: Int): VideoFormatData? {
        return CameraCapabilityProvider.getCameraBridge().captureBridge.getOutputFormat(instanceId)
    }

    fun initCapture(
        instanceId: Int,
        cameraId: String?,
        videoType: Int,
        width: Int,
        height: Int,
        fps: Float
    ): Boolean {
        return CameraCapabilityProvider.getCameraBridge().captureBridge.initCapture(
            instanceId, cameraId, videoType, width, height, fps
        )
    }

    fun registerDeviceAvailabilityObserver(instanceId: Int) {
        CameraCapabilityProvider.getCameraBridge().deviceAvailability.registerDeviceAvailabilityObserver(instanceId)
    }

    fun startCapture(instanceId: Int): Boolean {
        return CameraCapabilityProvider.getCameraBridge().captureBridge.startCapture(instanceId)
    }

    fun stopCapture(instanceId: Int): Boolean {
        return CameraCapabilityProvider.getCameraBridge().captureBridge.stopCapture(instanceId)
    }

    fun uninitCapture(instanceId: Int) {
        CameraCapabilityProvider.getCameraBridge().captureBridge.uninitCapture(instanceId)
    }

    fun unregisterDeviceAvailabilityObserver(instanceId: Int) {
        CameraCapabilityProvider.getCameraBridge().deviceAvailability.unregisterDeviceAvailabilityObserver(instanceId)
    }

    /**
     * colorRange is an integer here, while the frame forwarder takes a full-range boolean; this
     * object does no conversion between them.
     */
    fun updateFormat(
        instanceId: Int,
        videoType: Int,
        width: Int,
        height: Int,
        fps: Float,
        colorRange: Int
    ): Boolean {
        return CameraCapabilityProvider.getCameraBridge().captureBridge.updateFormat(
            instanceId, videoType, width, height, fps, colorRange
        )
    }

    @JvmStatic
    fun IsZoomSupported(instanceId: Int): Boolean {
        return CameraCapabilityProvider.getCameraBridge().captureBridge.isZoomSupported(instanceId)
    }

    @JvmStatic
    fun GetMaxZoom(instanceId: Int): Float {
        return CameraCapabilityProvider.getCameraBridge().captureBridge.getMaxZoom(instanceId)
    }

    fun zoom(instanceId: Int, zoomStep: Float): Boolean {
        return CameraCapabilityProvider.getCameraBridge().captureBridge.zoom(instanceId, zoomStep)
    }

    /**
     * A null cameraId is passed on unchanged, and both the returned array and its elements may be
     * null.
     */
    @JvmStatic
    fun GetDeviceCapabilities(cameraId: String?): Array<VideoCapabilityData?>? {
        return CameraCapabilityProvider.getCameraBridge().deviceCapability.getDeviceCapabilities(cameraId)
    }
}
