/*
 * Picks a free file path under a zoom_unifywebview folder in a Documents directory for a web view
 * download, and reports it through the UniteBridgeManager delegate. handle checks the parameters
 * and storage permission, resolves the directory with getDocumentDir, rejects names that resolve
 * outside the folder with isWithinDir, and numbers the name until no file with it exists.
 * Permission or directory failures reach the delegate with an empty path while handle returns
 * true. Null parameters or an outside path return false with nothing sent.
 */
package us.zoom.unify.webview

import android.Manifest
import android.os.Environment
import java.io.File
import java.io.IOException
import us.zoom.libtools.utils.ZmOsUtils
import us.zoom.proguard.AppContextProvider
import us.zoom.proguard.Logger4
import us.zoom.proguard.PermissionUtil2
import us.zoom.unite.jni.UniteBridgeManager

/**
 * Handler for selecting download path by dialog.
 * Checks permission, computes a non-duplicate file path, and returns it via the delegate.
 */
class UnifyWebViewSelectDownloadPathByDialogHandler {

    companion object {
        private const val TAG = "SelectDownloadPathByDialogHandler"
    }

    /**
     * Handle select download path request.
     * @return true if request was handled, false if parameters are invalid
     */
    fun handle(
        webViewId: String?,
        defaultPath: String?,
        functionId: Long
    ): Boolean {
        if (webViewId == null || defaultPath == null) {
            return false
        }

        val callback = UniteBridgeManager.getInstance().delegate

        // Captures webViewId and functionId, so every reply carries the ids of the request it
        // answers.
        fun sendResult(path: String, errorCode: Int) {
            callback.onSelectDownloadPathByDialog(webViewId, functionId, path, errorCode)
        }

        if (!hasStoragePermission()) {
            Logger4.info(TAG, "selectDownloadPathByDialog, not has file permission")
            sendResult("", 17)
            return true
        }

        val rootDir = getDocumentDir()
        if (rootDir == null) {
            Logger4.info(TAG, "selectDownloadPathByDialog, can not get document dir")
            sendResult("", 17)
            return true
        }

        val unifyWebViewDir = File(rootDir, "zoom_unifywebview")
        if (!unifyWebViewDir.exists()) {
            unifyWebViewDir.mkdirs()
        }

        var targetFile = File(unifyWebViewDir, defaultPath)
        // A defaultPath such as "../a.txt" resolves outside the folder and is refused before any
        // file check.
        if (!isWithinDir(unifyWebViewDir, targetFile)) {
            Logger4.info(TAG, "selectDownloadPathByDialog, path is outside of download dir")
            return false
        }
        if (!targetFile.exists()) {
            sendResult(targetFile.absolutePath, 0)
            return true
        }

        // file already exists, try to find a non-duplicate name
        val fileName = defaultPath.substringBeforeLast('.')
        val fileSuffix = defaultPath.substringAfterLast('.', "")
        // At most 1024 candidates are tried, using indexes 0 through 1023.
        for (index in 0 until 1024) {
            targetFile = if (fileSuffix.isEmpty()) {
                File(unifyWebViewDir, "${defaultPath}_$index")
            } else {
                File(unifyWebViewDir, "${fileName}_$index.$fileSuffix")
            }
            if (!isWithinDir(unifyWebViewDir, targetFile)) {
                Logger4.info(TAG, "selectDownloadPathByDialog, path is outside of download dir")
                return false
            }
            if (!targetFile.exists()) {
                sendResult(targetFile.absolutePath, 0)
                return true
            }
        }
        // When all candidates exist, the last one tried, for example report_1023.pdf, is sent with
        // error code 12.
        sendResult(targetFile.absolutePath, 12)
        return true
    }

    private fun isWithinDir(dir: File, file: File): Boolean {
        return try {
            // Appending the separator makes a sibling such as zoom_unifywebview2 fail, and it also
            // makes the folder itself fail, as happens with an empty defaultPath.
            file.canonicalPath.startsWith(dir.canonicalPath + File.separator)
        } catch (e: IOException) {
            false
        }
    }

    private fun getDocumentDir(): File? {
        try {
            // The public Documents directory is tried first, and the app-specific external
            // Documents directory second; each is used if it exists or can be created.
            var dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
            if (dir.exists()) {
                Logger4.debug(TAG, "try to getDocumentDir, use public Document")
                return dir
            }
            if (dir.mkdirs()) {
                Logger4.debug(TAG, "try to getDocumentDir, use public Document")
                return dir
            }
            dir = AppContextProvider.getContext().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) ?: return null
            if (dir.exists()) {
                Logger4.debug(TAG, "try to getDocumentDir, use app Document")
                return dir
            }
            if (dir.mkdirs()) {
                Logger4.debug(TAG, "try to getDocumentDir, use app Document")
                return dir
            }
            Logger4.info(TAG, "try to getDocumentDir, no available")
            return null
        } catch (e: Exception) {
            Logger4.info(TAG, "try to getDocumentDir for download, exception: $e")
            return null
        }
    }

    private fun hasStoragePermission(): Boolean {
        when {
            // On Android 13 and above no check is made; from Android 6 through 12
            // WRITE_EXTERNAL_STORAGE must be granted; below Android 6 it is granted at install
            // time.
            ZmOsUtils.isAtLeastT() -> return true
            ZmOsUtils.isAtLeastM() -> {
                val permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                return PermissionUtil2.hasPermissions(AppContextProvider.getContext(), permissions)
            }
            else -> return true
        }
    }
}
