/*
 * Decodes a local image file on the IO dispatcher into a bitmap sized from a dp value, converted
 * to pixels for the activity's screen density.
 */
package us.zoom.zmsg.imageeditor.ui

import android.graphics.Bitmap
import android.net.Uri
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import us.zoom.proguard.BitmapDecoder

suspend fun ImageEditorActivity.decodeOverlayBitmap(targetMaxSizeDp: Float, localPath: String): Bitmap {
    return withContext(Dispatchers.IO) {
        val metrics = resources.displayMetrics
        val density = metrics.density
        // Target size in pixels, at least 1px
        val sizePx = (targetMaxSizeDp * density)
            .let { if (it < 1f) 1f else it }
            .toInt()
        val uri = Uri.fromFile(File(localPath))
        // Passes sizePx for both dimensions; for example, 40dp at density 2.5 gives 100.
        BitmapDecoder.decode(this@decodeOverlayBitmap, uri, sizePx, sizePx)
    }
}
