/*
 * Hands captured camera frames to native code, keyed by a capture instance id: onVideoFrameCapture
 * passes each plane's direct buffer with parallel size and stride arrays, while onFrameCaptured
 * passes one packed byte array.
 */
package us.zoom.corekit.capability.camera.bridge

import androidx.annotation.Keep
import java.nio.ByteBuffer

@Keep
object CameraBridgeFrameForwarder {

    @JvmStatic
    external fun onVideoFrameCapture(
        instanceId: Int,
        width: Int,
        height: Int,
        fps: Float,
        srcVideoType: Int,
        planeBuffers: Array<ByteBuffer>,
        bufferSizes: IntArray,
        pixelStrides: IntArray,
        rowStrides: IntArray,
        colorRangeFull: Boolean
    ): Boolean

    @JvmStatic
    external fun onFrameCaptured(
        instanceId: Int,
        data: ByteArray,
        videoType: Int,
        width: Int,
        height: Int,
        fps: Float,
        colorRangeFull: Boolean
    )
}
