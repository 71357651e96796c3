/*
 * Describes one supported capture mode: video type, color range, frame size and frame-rate range,
 * each defaulting to zero.
 */
package us.zoom.corekit.capability.camera.bridge.data

import androidx.annotation.Keep

@Keep
data class VideoCapabilityData(
    var videoType: Int = 0,
    var colorRange: Int = 0,
    var width: Int = 0,
    var height: Int = 0,
    var minFps: Float = 0f,
    var maxFps: Float = 0f
)
