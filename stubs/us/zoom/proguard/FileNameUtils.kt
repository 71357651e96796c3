package us.zoom.proguard

import android.content.Context
import android.media.MediaScannerConnection
import java.io.File

/** Stand-in for the meeting SDK's file helpers (not in this tree): has the media scanner index a saved file. */
object FileNameUtils {
    @JvmStatic
    fun scanFile(context: Context?, file: File) {
        context ?: return
        MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), null, null)
    }
}
