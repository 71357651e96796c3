/*
 * Collects, from an android.media.Image, each plane's direct buffer with its remaining byte count,
 * pixel stride and row stride, in the order the Image lists its planes. The result matches the
 * parallel array parameters that the frame forwarder takes.
 */
package us.zoom.corekit.capability.camera.bridge

import android.media.Image
import androidx.annotation.Keep
import java.nio.ByteBuffer

@Keep
class ImagePlaneExtractor private constructor() {

    data class PlaneInfo(
        val buffer: ByteBuffer,
        val bufferSize: Int,
        val pixelStride: Int,
        val rowStride: Int
    )

    companion object {

        // Planes without a direct buffer are skipped.
        @JvmStatic
        fun extractPlaneInfo(image: Image): Array<PlaneInfo>? {
            val planes = image.planes ?: return null
            // Returns null for no planes or a non-positive size, which differs from the empty
            // array returned when every plane is skipped.
            if (planes.isEmpty() || image.width <= 0 || image.height <= 0) {
                return null
            }
            val arrayList = ArrayList<PlaneInfo>()
            for (plane in planes) {
                val byteBuffer = plane.buffer
                if (byteBuffer == null || !byteBuffer.isDirect) {
                    continue
                }
                // bufferSize is remaining(), which counts from the buffer's current position
                // rather than its capacity.
                arrayList.add(
                    PlaneInfo(
                        byteBuffer,
                        byteBuffer.remaining(),
                        plane.pixelStride,
                        plane.rowStride
                    )
                )
            }
            return arrayList.toTypedArray()
        }
    }
}
