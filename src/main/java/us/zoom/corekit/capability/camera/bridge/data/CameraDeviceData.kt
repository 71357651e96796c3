/*
 * Describes one camera as enumerateDevices returns it: id, name, facing flags, optics, maximum
 * zoom and supported capture modes. Every field has a default, so an empty instance can be built
 * and then filled.
 */
package us.zoom.corekit.capability.camera.bridge.data

import androidx.annotation.Keep

@Keep
data class CameraDeviceData(
    var deviceId: String = "",
    var deviceName: String = "",
    var isFrontCamera: Boolean = false,
    var isBackCamera: Boolean = false,
    var isExternalCamera: Boolean = false,
    var horizontalAngle: Double = 0.0,
    var verticalAngle: Double = 0.0,
    var apertureValue: Double = 0.0,
    var focalLength: Double = 0.0,
    var maxZoomFactor: Double = 1.0,
    var capabilities: Array<VideoCapabilityData?> = emptyArray()
)
