/*
 * Holds one video format's type, width, height, frame rate and colour range, all zero by default.
 */
package us.zoom.corekit.capability.camera.bridge.data

import androidx.annotation.Keep

@Keep
data class VideoFormatData(var videoType: Int = 0,
                           var width: Int = 0,
                           var height: Int = 0,
                           var fps: Float = 0.0f,
                           var colorRange: Int = 0)
