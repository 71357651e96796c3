package us.zoom.proguard

import android.content.Context
import java.io.File
import us.zoom.hybrid.protos.ZmHybridProtos

/**
 * Stand-in for the hybrid layer's offline app config (not in this tree): a page's local files, under
 * an app folder of the app's files, whose index page is loaded as a file URL, with file access
 * allowed in the web view.
 */
class OfflineAppConfig(private val info: ZmHybridProtos.LocalPathInfo) {

    /** The config for the offline apps kept under [folderName] of the app's files. */
    fun apply(context: Context, folderName: String): Resolved = Resolved(File(context.filesDir, folderName))

    inner class Resolved(private val root: File) {
        fun create(): PathLoader = PathLoader(root)
    }

    inner class PathLoader(private val root: File) {
        /** The target of [filePath] (absolute, or under the apps folder), or null when its index page is missing. */
        fun load(context: Context, filePath: String): NavigateTarget? {
            val dir = File(filePath).let { if (it.isAbsolute) it else File(root, filePath) }
            val index = if (info.hasIndexFile() && info.indexFile.isNotEmpty()) File(dir, info.indexFile) else dir
            if (!index.isFile) {
                Logger4.e("OfflineAppConfig", "no index page at ${index.path}")
                return null
            }
            return NavigateTarget(index.toURI().toString()) { _, webView, allowFileAccess ->
                webView.settings.allowFileAccess = allowFileAccess
            }
        }
    }
}
