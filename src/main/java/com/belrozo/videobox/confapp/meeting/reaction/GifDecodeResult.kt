/*
 * Holds decoded GIF frames with optional per-frame delays and can thin them to a target count by
 * sampling evenly spaced indices. extractFrames returns a new result that shares the same Bitmap
 * objects, so after recycleBitmaps on either result, neither should be drawn. equals and hashCode
 * compare the delays array by content, not by reference.
 */
package com.belrozo.videobox.confapp.meeting.reaction

import android.graphics.Bitmap
import us.zoom.proguard.Logger4

data class GifDecodeResult(
    val bitmapList: List<Bitmap>,
    val delays: IntArray?
) {
    fun extractFrames(targetFrameCount: Int): GifDecodeResult {
        // Asking for as many frames as exist, or more, returns this same instance.
        if (targetFrameCount >= bitmapList.size) {
            return this
        }

        // Example: 10 frames down to 4 gives step 9/3 = 3.0 and indices 0, 3, 6, 9. With a target
        // of 1 the step is infinite, 0 times infinity is NaN, and NaN.toInt() is 0, so only the
        // first frame is kept.
        val step = (bitmapList.size - 1).toDouble() / (targetFrameCount - 1)
        val indices = List(targetFrameCount) { i -> (i * step).toInt() }
        
        val frames = indices.map { index -> bitmapList[index] }
        // Delays are sampled at the same indices, so each kept frame keeps its own delay; delays
        // must be at least as long as bitmapList or this indexing throws.
        val currentDelays = delays?.let { delayArray ->
            indices.map { index -> delayArray[index] }.toIntArray()
        }

        return GifDecodeResult(
            bitmapList = frames,
            delays = currentDelays
        )
    }

    /**
     * Already-recycled bitmaps are skipped and a failed recycle is only logged, so one bad bitmap
     * does not stop the rest.
     */
    fun recycleBitmaps() {
        bitmapList.forEach { bitmap ->
            if (!bitmap.isRecycled) {
                try {
                    bitmap.recycle()
                } catch (e: Exception) {
                    Logger4.error(
                        "GifDecodeResult",
                        "[recycleBitmaps] Failed to recycle bitmap: ${e.message}"
                    )
                }
            }
        }
    }

    /**
     * A data class would compare the IntArray by reference; this compares delay contents, and two
     * null delays count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GifDecodeResult

        if (bitmapList != other.bitmapList) return false
        if (delays != null) {
            if (other.delays == null) return false
            if (!delays.contentEquals(other.delays)) return false
        } else if (other.delays != null) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bitmapList.hashCode()
        result = 31 * result + (delays?.contentHashCode() ?: 0)
        return result
    }
}
