package us.zoom.proguard

import android.webkit.MimeTypeMap
import us.zoom.zmsg.model.MMZoomFile

/** Stand-in for the team chat's file type helper (not in this tree): whether a file is an image, by its name's extension. */
object MMFileTypeHelper {
    @JvmStatic
    fun isImage(file: MMZoomFile): Boolean {
        val extension = file.fileName?.substringAfterLast('.', "")?.lowercase() ?: return false
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)?.startsWith("image/") == true
    }
}
