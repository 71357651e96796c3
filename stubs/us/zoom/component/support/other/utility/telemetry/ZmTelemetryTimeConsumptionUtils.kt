/*
 * Keeps a process-wide count per event name: each count method adds one to that name's atomic
 * counter, which is created on first use.
 */
package us.zoom.component.support.other.utility.telemetry

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * Stand-in for the meeting SDK's telemetry counters (not in this tree; the telemetry service is not
 * rebuilt): counts each recorded event by name in this process.
 */
object ZmTelemetryTimeConsumptionUtils {
    private val counts = ConcurrentHashMap<String, AtomicInteger>()

    private fun count(name: String) {
        counts.getOrPut(name) { AtomicInteger() }.incrementAndGet()
    }

    fun countCameraBridgeOutputSizeMismatch() = count("CameraBridgeOutputSizeMismatch")
    fun countCameraBridgeOutputSizeMismatchV1() = count("CameraBridgeOutputSizeMismatchV1")
    fun countCameraBridgeOutputSizeMismatchV2() = count("CameraBridgeOutputSizeMismatchV2")
    fun countCameraBridgeOutputSizeMismatchX() = count("CameraBridgeOutputSizeMismatchX")
    fun countCameraCaptureApiSelectedV1() = count("CameraCaptureApiSelectedV1")
    fun countCameraCaptureApiSelectedV2() = count("CameraCaptureApiSelectedV2")
    fun countCameraCaptureApiSelectedX() = count("CameraCaptureApiSelectedX")
    fun countCameraV1PreviewFrameSizeMismatch() = count("CameraV1PreviewFrameSizeMismatch")
    fun countCameraV2ImageReaderSizeMismatch() = count("CameraV2ImageReaderSizeMismatch")
    fun countImmersiveFragmentNewInstance() = count("ImmersiveFragmentNewInstance")
    fun countMultiActiveConfActivity() = count("MultiActiveConfActivity")
    fun countShareOutSwitchToCameraContent() = count("ShareOutSwitchToCameraContent")
}
