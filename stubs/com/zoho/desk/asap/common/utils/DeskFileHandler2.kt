package com.zoho.desk.asap.common.utils

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.InputStream

/**
 * Stand-in for the portal's attachment file store (missing from the tree): downloaded attachments
 * are kept under the app's files folder ("zoho_desk_asap_attachments"), one file per attachment,
 * named by its id and name; files are copied to and from addresses the user picks, and pictures
 * taken with the camera wait in a temporary folder.
 */
class DeskFileHandler2(private val context: Context) {
    init {
        baseDir = File(context.filesDir, FOLDER).path
    }

    fun getFilePath(id: String?, name: String?): String = getFilePathStatic(id, name)

    fun getDestinationFile(id: String?, name: String?): File = File(getFilePath(id, name))

    fun getTempDirectory(): String = File(context.cacheDir, "zoho_desk_asap_temp").path

    /** Writes a download to the given path. */
    fun writeStream(stream: InputStream?, path: String) {
        stream ?: return
        val file = File(path)
        file.parentFile?.mkdirs()
        stream.use { input -> file.outputStream().use { input.copyTo(it) } }
    }

    /** Keeps a copy of the file at uri as the given file. */
    fun saveAttachment(uri: Uri, file: File) {
        file.parentFile?.mkdirs()
        context.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
    }

    /** Copies the file at path to the address the user picked. */
    fun copyToUri(uri: Uri, path: String) {
        context.contentResolver.openOutputStream(uri)?.use { output -> File(path).inputStream().use { it.copyTo(output) } }
    }

    fun writeToFile(uri: Uri, path: String) = copyToUri(uri, path)

    companion object {
        private const val FOLDER = "zoho_desk_asap_attachments"
        private var baseDir = FOLDER

        /** "id_name", the file name an attachment is stored under. */
        @JvmStatic
        fun getFileName(id: String?, name: String?): String = id + "_" + name

        @JvmStatic
        fun getFilePathStatic(id: String?, name: String?): String = baseDir + File.separator + getFileName(id, name)
    }
}
