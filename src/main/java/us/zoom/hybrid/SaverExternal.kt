/*
 * Saves a byte payload, either a PDF or an image, to shared storage on behalf of a fragment.
 * startSave checks write-storage permission, and onRequestPermissionsResult resumes a save that
 * waited on the permission prompt. Once permission is in place, launchDocumentCreate sends images
 * straight to defaultAction and sends other types to a document-create launcher; the Uri the user
 * picks comes back through processCreateDocumentAction. defaultAction writes through MediaStore on
 * Q and above, or to a plain File path below Q. Every completed attempt reports to one callback,
 * which shows a toast by default, and the saved flag keeps a late permission result from starting
 * a second save.
 */
package us.zoom.hybrid

import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import us.zoom.libtools.ZmBaseApplication
import us.zoom.libtools.storage.PreferenceUtil
import us.zoom.libtools.utils.ZmMimeTypeUtils
import us.zoom.libtools.utils.ZmOsUtils
import us.zoom.proguard.FileNameUtils
import us.zoom.proguard.Logger4
import us.zoom.proguard.ToastUtils
import us.zoom.uicommon.utils.ZmPermissionUIUtils
import us.zoom.videomeetings.R

/**
 * One instance handles the save of one SaveInfo, using the fragment for permissions, lifecycle
 * scope and launcher lookup.
 */
class SaverExternal(private val fragment: Fragment, private val info: SaveInfo) {

    companion object {

        const val TAG = "SaverFactory"

        /**
         * The same code is passed to checkStoragePermission and compared in
         * onRequestPermissionsResult, so a permission result can be matched to this saver.
         */
        const val REQUEST_CODE_STORAGE = 0x1011

        /**
         * Magic number detection, judge file type rich
         * Currently only support PDF detection, pictures default to image/jpg type Save
         */
        fun detectFromBytes(data: ByteArray): MIME {
            // The first four bytes are compared with this fixed signature; input shorter than four
            // bytes or not matching is treated as JPG, so PNG bytes with no originMimeType are
            // also labelled JPG.
            val pdf = byteArrayOf(0x25, 0x50, 0x44, 0x46)
            return if (data.size >= 4 && (data.sliceArray(0..3).contentEquals(pdf))) MIME.PDF else MIME.JPG
        }
    }

    /**
     * Set once launchDocumentCreate has been started, after which onRequestPermissionsResult
     * ignores further results and returns false.
     */
    private var saved = false

    /**
     * isUriSave is true only for the user-picked Uri path; together with mimeType it selects the
     * toast text in defaultCallbackOnlyShowToast.
     */
    private var callback: (isUriSave: Boolean, mimeType: MIME, success: Boolean) -> Unit = { isUriSave, mimeType, success ->
        defaultCallbackOnlyShowToast(isUriSave, mimeType, success)
    }


    /**
     * The launcher is looked up by fragment on first use, and lazy caches the result even when it
     * is null; with a null launcher, a non-image save starts no picker and reports nothing.
     */
    internal val launcher: ActivityResultLauncher? by lazy {
        LauncherRegistry.launchers[fragment]
    }

    /**
     * PDF saving requires the user to specify its save path, so the uri of the target file is obtained by the document creation flow and the data is written to it.
     * Other pictures are saved to the specified directory and there is no need to specify the save path.
     */
    fun processCreateDocumentAction(uri: Uri) {
        // If the fragment is detached, nothing is written and no callback runs.
        val activity = fragment.activity ?: return
        // The coroutine is bound to the activity lifecycle, while the actual write runs on the IO
        // dispatcher inside saveExternalWithUri.
        activity.lifecycleScope.launch {
            try {
                saveExternalWithUri(activity, uri)
                callback(true, info.mime, true)
            } catch (e: Exception) {
                Logger4.error(
                    TAG,
                    e,
                    "processCreateDocUri fail fileName=${info.resolvedFileName} uri=${uri}"
                )
                callback(true, info.mime, false)
            }
        }
    }

    /**
     * A null uri or a null stream writes nothing and returns without throwing; open and write
     * errors propagate to the caller's catch, and use closes the stream either way.
     */
    private suspend fun saveExternalWithUri(activity: FragmentActivity, uri: Uri?) {
        withContext(Dispatchers.IO) {
            uri?.let { uri ->
                val outputStream = activity.contentResolver.openOutputStream(uri)
                outputStream?.use { output ->
                    output.write(info.data)
                    output.flush()
                    Logger4.info(TAG, "savePdfToUri success fileName=${info.resolvedFileName} uri=${uri}")
                }
            }
        }
    }

    /**
     * Used for images and as a fallback; permission is checked again here, and when it is missing
     * the method returns without calling the callback.
     */
    private fun defaultAction() {
        val activity = fragment.activity ?: return
        activity.lifecycleScope.launch {
            if (!ZmPermissionUIUtils.hasStoragePermission(activity)) {
                Logger4.debug(
                    TAG,
                    "saveFileByCustom no permission,return startToSave fileName=${info.resolvedFileName}"
                )
                return@launch
            }
            Logger4.info(TAG, "saveFileByCustom start saveFileByCustom ${this@SaverExternal.info}")
            try {
                // Q and above insert through MediaStore with a relative path, while older versions
                // write to an absolute File path.
                if (ZmOsUtils.isAtLeastQ()) {
                    saveToExternalAboveQ(activity, info)
                } else {
                    saveToExternalBelowQ(info)
                }
                Logger4.debug(
                    TAG,
                    "saveFileByCustom name=${info.resolvedFileName}, saved file successfully"
                )
                callback(false, info.mime, true)
            } catch (e: Exception) {
                Logger4.error(
                    TAG,
                    e,
                    "saveFileByCustom name=${info.resolvedFileName}, saved file fail"
                )
                callback(false, info.mime, false)
            }
        }
    }

    /**
     * Launch the action to create a document. Exception of an activity not found for Intent fallback processing, default save other methods
     */
    private fun launchDocumentCreate() {
        // Images never open the document picker and are always saved straight to targetDir.
        if (MIME.isImage(info.mime))
            return this.defaultAction()
        try {

            this.launcher?.launch(
                ActivityResultLauncher.Type.DOCUMENT,
                info.resolvedFileName,
                info.mime.format
            )
        } catch (e: ActivityNotFoundException) {
            this.defaultAction()
        }
    }

    /**
     * Passing null keeps the current callback, so the default toast stays in place; when
     * permission is not granted yet, the save waits for onRequestPermissionsResult with
     * REQUEST_CODE_STORAGE.
     */
    fun startSave(_callback: ((isUriSave: Boolean, mimeType: MIME, success: Boolean) -> Unit)? = null) {
        callback = _callback ?: callback
        val granted = ZmPermissionUIUtils.checkStoragePermission(
            fragment,
            REQUEST_CODE_STORAGE,
            ZmPermissionUIUtils.StorageType.WRITE
        )
        if (granted) {
            this.launchDocumentCreate()
            saved = true
        }
    }

    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ): Boolean {
        // Returning true tells the caller the result was consumed; a result with another code, or
        // one arriving after a save started, is left alone.
        if (!saved && requestCode == REQUEST_CODE_STORAGE) {
            val requestedPermissions =
                ZmPermissionUIUtils.getStoragePermissions(ZmPermissionUIUtils.StorageType.WRITE)
            // Only the first permission of the write set is checked: its index in permissions
            // selects the grant entry, and getOrNull avoids throwing when the two arrays differ in
            // length.
            requestedPermissions.getOrNull(0)?.let {
                permissions.forEachIndexed { i, perms ->
                    if (perms == it) {
                        if (grantResults.getOrNull(i) == PackageManager.PERMISSION_GRANTED) {
                            launchDocumentCreate()
                            saved = true
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * The entry is inserted with IS_PENDING set to 1 so it stays hidden until the bytes are
     * written, then updated to 0; images go to the Images collection and everything else to
     * Downloads.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private suspend fun saveToExternalAboveQ(activity: FragmentActivity, info: SaveInfo) {
        val targetDir: String = info.targetDir
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, info.resolvedFileName)
        values.put(MediaStore.MediaColumns.MIME_TYPE, info.mime.format)
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, targetDir)
        values.put(MediaStore.MediaColumns.IS_PENDING, 1)
        values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis())

        val uri = if (MIME.isImage(info.mime)) {
            activity.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values
            )
        } else {
            activity.contentResolver.insert(
                MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                values
            )
        }
        // A null uri from insert() means nothing can be written, so it is reported as an IOException.
        if (uri == null) throw IOException("MediaStore insert returned null for ${info.resolvedFileName}")
        saveExternalWithUri(activity, uri)
        // The values are cleared so that the update changes only IS_PENDING and leaves the name,
        // type and path as inserted.
        values.clear()
        values.put(MediaStore.MediaColumns.IS_PENDING, 0)
        uri?.let {
            activity.contentResolver.update(uri, values, null, null)
        }
    }

    /**
     * The directories are created, the bytes are written on IO, and then the file is registered
     * with the gallery or the media scanner so it shows up in other apps.
     */
    private suspend fun saveToExternalBelowQ(info: SaveInfo) {
        val targetDirectory = info.targetDir
        val targetDir = File(targetDirectory)
        if (!targetDir.exists()) {
            targetDir.mkdirs()
        }
        val file = File(targetDir, info.resolvedFileName)
        withContext(Dispatchers.IO) {
            FileOutputStream(file).use { outputStream ->
                outputStream.write(info.data)
                outputStream.flush()
            }
        }
        if (MIME.isImage(info.mime)) {
            ZmMimeTypeUtils.addImageToGallery(ZmBaseApplication.getAppContext(), file)
        } else {
            FileNameUtils.scanFile(ZmBaseApplication.getAppContext(), file)
        }
    }

    /**
     * A Uri save uses the saved strings whatever the type; otherwise images use the album strings
     * and other types use the download strings. No toast is shown when there is no app context.
     */
    fun defaultCallbackOnlyShowToast(isUriSave: Boolean, mimeType: MIME, success: Boolean) {
        val context = ZmBaseApplication.getAppContext() ?: return
        val format =
            if (isUriSave) context.getString(
                if (success) {
                    R.string.zm_wb_saved_succ_771868
                } else {
                    R.string.zm_wb_saved_fail_771868
                }
            ) else if (MIME.isImage(mimeType)) context.getString(
                if (success) {
                    R.string.zm_mm_msg_saved_to_album
                } else {
                    R.string.zm_mm_msg_saved_to_album_failed_102727
                }
            ) else context.getString(
                if (success) {
                    R.string.zm_wb_saved_to_download_succ_771868
                } else {
                    R.string.zm_wb_saved_to_download_fail_771868
                }
            )
        ToastUtils.showToast(format)
    }

    /**
     * All derived values are lazy, so each one is computed once on first access and stays stable
     * for later logging and saving.
     */
    data class SaveInfo(val data: ByteArray, private val fileName: String? = null, private val originMimeType: String = "", val subPath: String = "") {

        val mime: MIME by lazy {
            // An empty originMimeType means the type is taken from the bytes; an unrecognised type
            // string maps to JPG through fromFormat.
            if (originMimeType != "") MIME.fromFormat(originMimeType) else SaverExternal.detectFromBytes(data)
        }

        val resolvedFileName: String by lazy {
            // Without a fileName, a PDF gets a name like PDF_ plus a yyyyMMdd_HHmmss timestamp
            // plus .pdf; lazy fixes the timestamp, so the logged name and the saved name match.
            fileName ?: "${mime.preSuffix}${
                SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(Date())
            }${mime.lastSuffix}"
        }

        val targetDir: String by lazy {
            // Below Q the path is absolute under the external storage root; on Q and above it
            // stays relative for RELATIVE_PATH.
            val sdCardPrefix =
                if (!ZmOsUtils.isAtLeastQ()) {
                    "${Environment.getExternalStorageDirectory().absolutePath}${File.separator}"
                } else ""

            // For example, a PNG on Q with no stored preference and an empty subPath gives DCIM +
            // separator + the default folder.
            val appRootPath = if (MIME.isImage(mime)) Environment.DIRECTORY_DCIM else Environment.DIRECTORY_DOWNLOADS
            // read customize sub path to save file
            val customizeSubPath = PreferenceUtil.readStringValue("sdk_annotation_snapshot_path", "")
            val separator = File.separator
            val customizeDir = if (customizeSubPath.isNullOrEmpty()) "" else "$customizeSubPath$separator"
            "$sdCardPrefix$appRootPath$separator$customizeDir${getSubPathOrDefault()}"
        }

        fun getSubPathOrDefault(): String {
            // An empty subPath falls back to a fixed default folder name.
            return if (subPath == "") "zoom" else subPath
        }

        override fun toString(): String {
            // The output is used in logs and reports only the data length, never the bytes.
            return "fileName=${resolvedFileName}, targetDir=${targetDir}, dateLength=${data.size}"
        }
    }

    enum class MIME(val format: String, val preSuffix: String, val lastSuffix: String) {
        /**
         * format is the type string given to MediaStore and the launcher, while preSuffix and
         * lastSuffix frame the generated file name.
         */
        PDF("application/pdf", "PDF_", ".pdf"), JPG("image/jpg", "IMG_", ".jpg"), PNG("image/png", "IMG_", ".png"), JPEG("image/jpeg", "IMG_", ".jpeg");

        companion object {
            fun fromFormat(format: String): MIME {
                // Matching uses exact strings, so anything else, including differently cased
                // types, becomes JPG.
                return when (format) {
                    PDF.format -> PDF
                    JPG.format -> JPG
                    PNG.format -> PNG
                    JPEG.format -> JPEG
                    else -> JPG
                }
            }

            /**
             * PDF is the only non-image constant, so every non-PDF save takes the image paths.
             */
            fun isImage(mime: MIME) = (mime == JPG || mime == PNG || mime == JPEG)
        }
    }
}
