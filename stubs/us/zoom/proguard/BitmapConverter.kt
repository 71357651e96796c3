package us.zoom.proguard

import android.graphics.Bitmap

/**
 * Stand-in for the share presenter's bitmap converter (not in this tree), as the share data source calls it: a
 * picture made fit for sharing at the preview's size, or null.
 */
interface BitmapConverter {
    fun convertBitmapToShare(bitmap: Bitmap, previewW: Int, previewH: Int): Bitmap?
}
