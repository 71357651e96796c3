package us.zoom.libtools.utils

import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.os.PersistableBundle

/** Stand-in for the meeting SDK's content-type utilities (not in this tree): puts text on the clipboard, shows a saved image in the gallery; a type's category and extension, whether a file is audio by its name, and whether an app opens a file. */
object ZmMimeTypeUtils {
    /** Puts [text] on the clipboard; whether it could. */
    @JvmStatic
    fun copyText(context: Context?, text: CharSequence?): Boolean = copyText(context, null, text, null, null, false)

    /** Puts [text] (with its HTML form and an intent, when given) on the clipboard under [label]; [sensitive] text is kept out of clipboard previews. */
    @JvmStatic
    fun copyText(
        context: Context?, label: CharSequence?, text: CharSequence?, htmlText: String?, intent: Intent?, sensitive: Boolean
    ): Boolean {
        val clipboard = context?.getSystemService(ClipboardManager::class.java) ?: return false
        if (text == null) return false
        val mimeType = if (htmlText != null) ClipDescription.MIMETYPE_TEXT_HTML else ClipDescription.MIMETYPE_TEXT_PLAIN
        val clip = ClipData(label, arrayOf(mimeType), ClipData.Item(text, htmlText, intent, null))
        if (sensitive) clip.description.extras = PersistableBundle().apply { putBoolean(ClipDescription.EXTRA_IS_SENSITIVE, true) }
        clipboard.setPrimaryClip(clip)
        return true
    }

    /** Has the media scanner index a saved image, so that the gallery shows it. */
    @JvmStatic
    fun addImageToGallery(context: Context?, file: java.io.File) {
        context ?: return
        MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), arrayOf("image/*"), null)
    }

    /** Has the media scanner index a saved file of this type, so that the gallery shows it. */
    @JvmStatic
    fun scanMediaFile(context: Context?, file: java.io.File, mimeType: String?) {
        context ?: return
        MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), arrayOf(mimeType), null)
    }

    /** Makes a MediaStore image entry, under the file's name in the pictures folder, for [file] to be copied into. */
    @JvmStatic
    fun insertFileIntoMediaStore(context: Context, file: java.io.File): android.net.Uri? {
        val values = android.content.ContentValues().apply {
            put(android.provider.MediaStore.MediaColumns.DISPLAY_NAME, file.name)
            put(android.provider.MediaStore.MediaColumns.MIME_TYPE,
                android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()))
            put(android.provider.MediaStore.MediaColumns.RELATIVE_PATH, android.os.Environment.DIRECTORY_PICTURES)
        }
        return context.contentResolver.insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
    }

    /** Opens [file] in an app that views its type, if one is installed. */
    @JvmStatic
    fun openFile(context: Context, file: java.io.File) {
        val type = android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase())
        val uri = androidx.core.content.FileProvider.getUriForFile(context, us.zoom.proguard.FileNameUtils.getFileProviderAuthority(context), file)
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uri, type).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        if (intent.resolveActivity(context.packageManager) != null) context.startActivity(intent)
    }

    /** Whether an installed app opens [file] by its type. */
    @JvmStatic
    fun canHandleFile(context: Context, file: java.io.File): Boolean {
        val type = android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) ?: return false
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(android.net.Uri.fromFile(file), type)
        return intent.resolveActivity(context.packageManager) != null
    }

    /** 1 a link list, 2 text, 3 an image, 4 any other data. */
    @JvmStatic
    fun getMimeTypeCategory(mimeType: String?): Int = when {
        mimeType == null -> 4
        mimeType.startsWith("text/uri-list") -> 1
        mimeType.startsWith("text/") -> 2
        mimeType.startsWith("image/") -> 3
        else -> 4
    }

    /** The file extension, with its dot, for a MIME type, or "". */
    @JvmStatic
    fun getFileExtendNameFromMimType(mimeType: String?): String =
        android.webkit.MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)?.let { ".$it" } ?: ""

    /** Whether the file at [path] is audio, by its extension's MIME type. */
    @JvmStatic
    fun isAudioFile(path: String?): Boolean {
        val extension = path?.substringAfterLast('.', "")?.lowercase() ?: return false
        return android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)?.startsWith("audio/") == true
    }
}
