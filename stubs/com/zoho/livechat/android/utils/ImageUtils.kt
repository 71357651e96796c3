package com.zoho.livechat.android.utils

import com.zoho.livechat.android.provider.MobilistenInitProvider
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

/**
 * Stand-in for the live-chat SDK's file helper (the SDK's core is not in this tree): where a chat's
 * file is kept on this device (the app's files folder, `siq_files`), whether it is there yet or not.
 */
object ImageUtils {
    @JvmStatic
    fun getFileFromDisk(fileName: String?): File = File(File(MobilistenInitProvider.Companion.getApplication()!!.filesDir, "siq_files"), fileName ?: "")

    /** A unique name for a chat file: the id before the name's extension. */
    @JvmStatic
    fun getFileName(name: String?, id: Any): String =
        if (name == null) "_$id" else if (name.contains('.')) name.substringBeforeLast('.') + "_" + id + "." + name.substringAfterLast('.') else name + "_" + id

    /** The name of the file at [uri], as its provider gives it, else the address's last part. */
    @JvmStatic
    fun getFileNameFromUri(uri: Uri?): String? {
        if (uri == null) return null
        val resolver = MobilistenInitProvider.Companion.getApplication()!!.contentResolver
        val name = runCatching {
            resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { if (it.moveToFirst()) it.getString(0) else null }
        }.getOrNull()
        return name ?: uri.lastPathSegment
    }
}
