package us.zoom.proguard

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/** Stand-in for the SDK's context check (not in this tree): a context may load into views unless its activity is finishing or gone. */
object ContextChecks {
    @JvmStatic
    fun isValid(context: Context?): Boolean {
        var c = context ?: return false
        while (c is ContextWrapper && c !is Activity) c = c.baseContext ?: return true
        return c !is Activity || !(c.isFinishing || c.isDestroyed)
    }

    /** The shared pictures folder, made if missing; none when it can't be. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getPublicPictureDir(): java.io.File? =
        android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES)
            ?.takeIf { it.isDirectory || it.mkdirs() }

    /** The MIME type of the file at [path], by its extension. */
    @JvmStatic
    fun getMimeType(path: String?): String? = android.webkit.MimeTypeMap.getSingleton()
        .getMimeTypeFromExtension(path?.substringAfterLast('.', "")?.lowercase())

    /** Whether a file stands at [path]. */
    @JvmStatic
    fun fileExists(path: String?): Boolean = !path.isNullOrEmpty() && java.io.File(path).exists()

    /**
     * Blurs [bitmap] in place (three passes of a 5-pixel box blur, across then down) and hands it back; a bitmap that
     * can't be changed is handed back as it was.
     */
    @JvmStatic
    fun blur(bitmap: android.graphics.Bitmap): android.graphics.Bitmap {
        if (!bitmap.isMutable) return bitmap
        val w = bitmap.width
        val h = bitmap.height
        val pixels = IntArray(w * h)
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
        repeat(3) {
            boxPass(pixels, w, h, 1, w)
            boxPass(pixels, h, w, w, 1)
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
        return bitmap
    }

    /** Averages each pixel with two on either side along lines of [len] pixels, [step] apart, lines [lineStep] apart. */
    private fun boxPass(px: IntArray, len: Int, lines: Int, step: Int, lineStep: Int) {
        val line = IntArray(len)
        for (l in 0 until lines) {
            val base = l * lineStep
            for (i in 0 until len) line[i] = px[base + i * step]
            for (i in 0 until len) {
                var a = 0; var r = 0; var g = 0; var b = 0; var n = 0
                for (k in maxOf(0, i - 2)..minOf(len - 1, i + 2)) {
                    val c = line[k]
                    a += c ushr 24; r += (c shr 16) and 0xFF; g += (c shr 8) and 0xFF; b += c and 0xFF; n++
                }
                px[base + i * step] = ((a / n) shl 24) or ((r / n) shl 16) or ((g / n) shl 8) or (b / n)
            }
        }
    }
}
