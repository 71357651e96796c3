package us.zoom.proguard

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream

/**
 * Stand-in for the annotation module's photo saver (not in this tree): an annotated picture or a
 * whiteboard saved as a PNG to the device's pictures (the media store from Android 10 on, else the
 * public pictures folder), telling whether it was written.
 */
object AnnoPhotoSaver {
    private const val TAG = "AnnoPhotoSaver"

    @JvmStatic
    fun save(context: Context, bitmap: Bitmap, isWhiteBoard: Boolean): Boolean {
        val name = (if (isWhiteBoard) "whiteboard_" else "annotation_") + System.currentTimeMillis() + ".png"
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, name)
                    put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                    put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }
                val resolver = context.contentResolver
                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
                resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } ?: false
            } else {
                @Suppress("DEPRECATION")
                val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                if (!dir.exists() && !dir.mkdirs()) return false
                FileOutputStream(File(dir, name)).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
        } catch (e: Exception) {
            Logger4.e(TAG, e, "save failed")
            false
        }
    }
}
