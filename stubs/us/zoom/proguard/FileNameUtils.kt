package us.zoom.proguard

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.media.MediaScannerConnection
import java.io.File
import java.io.IOException

/**
 * Stand-in for the meeting SDK's file helpers (not in this tree): a name's suffix after its last dot;
 * has the media scanner index a saved file; a path's file name; the file provider's authority.
 */
object FileNameUtils {
    /** The part after the last dot, or null when the name has none. */
    @JvmStatic
    fun getMimeSuffix(fileName: String?): String? {
        val dot = fileName?.lastIndexOf('.') ?: -1
        return if (dot < 0) null else fileName!!.substring(dot + 1)
    }

    @JvmStatic
    fun scanFile(context: Context?, file: File) {
        context ?: return
        MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), null, null)
    }

    /** Copies [file] into the content at [uri]; whether all of it was written. */
    @JvmStatic
    fun copyFileToUri(context: Context, file: File, uri: Uri): Boolean = try {
        context.contentResolver.openOutputStream(uri)?.use { out -> file.inputStream().use { it.copyTo(out) }; true } ?: false
    } catch (e: IOException) {
        false
    }

    /** The app's own data folder. */
    @JvmStatic
    fun getDataPath(context: Context, createIfMissing: Boolean, internal: Boolean): String? {
        val dir = context.filesDir ?: return null
        if (createIfMissing) dir.mkdirs()
        return dir.path
    }

    /** The app's own cache folder. */
    @JvmStatic
    fun getCachePath(context: Context, createIfMissing: Boolean, internal: Boolean): String? {
        val dir = context.cacheDir ?: return null
        if (createIfMissing) dir.mkdirs()
        return dir.path
    }

    @JvmStatic
    fun deleteDir(path: String): Boolean = File(path).deleteRecursively()

    /** Unpacks a zip file into a folder. */
    @JvmStatic
    fun unzip(zipPath: String, destDir: String) {
        val root = File(destDir)
        java.util.zip.ZipInputStream(java.io.FileInputStream(zipPath)).use { zip ->
            while (true) {
                val entry = zip.nextEntry ?: break
                val out = File(root, entry.name)
                if (entry.isDirectory) out.mkdirs() else {
                    out.parentFile?.mkdirs()
                    out.outputStream().use { zip.copyTo(it) }
                }
            }
        }
    }

    /** The name after the path's last separator. */
    @JvmStatic
    fun getFileName(path: String?): String? = path?.substringAfterLast(File.separatorChar)

    /** The folder that holds the path: what comes before its last separator; null for a path without one. */
    @JvmStatic
    fun getParentPath(path: String?): String? = path?.let { File(it).parent }

    /** The authority of the app's file provider, as the clipboard names it. */
    @JvmStatic
    fun getFileProviderAuthority(context: Context): String = "${context.packageName}.fileprovider"

    /**
     * Copies a content's bytes into [dir] under its display name (or its last path segment) and returns the new
     * path; null when there is no folder or the content can't be read.
     */
    @JvmStatic
    fun copyToDir(context: Context, uri: Uri, dir: String?): String? {
        if (dir == null) return null
        val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { if (it.moveToFirst()) it.getString(0) else null }
            ?: uri.lastPathSegment
            ?: return null
        val target = File(File(dir).apply { mkdirs() }, File(name).name)
        return try {
            val input = context.contentResolver.openInputStream(uri) ?: return null
            input.use { source -> target.outputStream().use { source.copyTo(it) } }
            target.absolutePath
        } catch (e: IOException) {
            Logger4.error("FileNameUtils", e, "copyToDir failed for %s", uri)
            null
        }
    }
}
