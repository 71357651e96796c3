package us.zoom.proguard

import android.webkit.WebResourceResponse
import androidx.webkit.WebViewAssetLoader
import java.io.File
import java.io.FileInputStream
import java.net.URLConnection

/**
 * Stand-in for the unify web view's offline-resource path handler (not in this tree): serves a
 * file of the unpacked offline app's folder; a path with no file there gets the index file,
 * unless soft routing is off.
 */
class OfflineAssetPathHandler(
    private val rootDir: File,
    private val indexFile: String,
    private val disableSoftRoute: Boolean
) : WebViewAssetLoader.PathHandler {
    override fun handle(path: String): WebResourceResponse? {
        var file = File(rootDir, path)
        if (!file.isFile) {
            if (disableSoftRoute) return null
            file = File(rootDir, indexFile)
            if (!file.isFile) return null
        }
        val mime = URLConnection.guessContentTypeFromName(file.name) ?: "text/html"
        return WebResourceResponse(mime, null, FileInputStream(file))
    }
}
