package us.zoom.proguard

import androidx.fragment.app.Fragment
import us.zoom.unify.webview.UnifyWebView
import us.zoom.unify.webview.UnifyWebViewController
import us.zoom.unify.webview.UnifyWebViewHost
import us.zoom.unify.webview.internal.filesystem.filepicker.FilePickerWrapper
import us.zoom.unite.base.IFilePickerCallback

/**
 * Stand-in for the unify web view's manager (not in this tree): the controllers set up now, by
 * web view id, the web views bound to a controller, and the host (delegate) the app sets for them;
 * initialised once a host is set. A page's file picks and saves run in its host fragment.
 */
object UnifyWebViewManager {
    private val controllers = LinkedHashMap<String, UnifyWebViewController>()
    private val activeWebViews: MutableSet<UnifyWebView> = LinkedHashSet()
    private var delegate: UnifyWebViewHost? = null

    @JvmStatic
    fun getInstance(): UnifyWebViewManager = this

    @JvmStatic
    fun getActiveWebViews(): MutableSet<UnifyWebView> = activeWebViews

    @JvmStatic
    fun getDelegate(): UnifyWebViewHost? = delegate

    @JvmStatic
    fun setDelegate(delegate: UnifyWebViewHost?) {
        this.delegate = delegate
    }

    fun registerController(controller: UnifyWebViewController) {
        controllers[controller.webViewId] = controller
    }

    fun unregisterController(controller: UnifyWebViewController) {
        controllers.remove(controller.webViewId)
    }

    fun findController(webViewId: String): UnifyWebViewController? = controllers[webViewId]

    /** The bound web view whose controller has this id. */
    fun getWebView(webViewId: String): UnifyWebView? =
        activeWebViews.firstOrNull { it.getBoundController()?.webViewId == webViewId }

    fun isInitialized(): Boolean = delegate != null

    /** Opens the file picker in [fragment] (pick type [pickType] is logged); no fragment fails at once with code 12. */
    fun openFilePicker(
        fragment: Fragment?,
        webViewId: String,
        pickType: Int,
        multiSelect: Boolean,
        fileType: Int,
        callback: IFilePickerCallback?
    ): Boolean {
        Logger4.info("UnifyWebViewManager", "openFilePicker $webViewId, pickType=$pickType")
        if (fragment == null) {
            callback?.onPick(12, null)
            return false
        }
        return FilePickerWrapper().openFilePicker(fragment, fileType, multiSelect, 0, delegate?.getUnifyHybridPermission(), callback)
    }

    /** Lets the user choose where [sandBoxPath] is saved, from [fragment], and copies it there. */
    fun selectSavePathAndCopyFile(webViewId: String, fragment: Fragment?, sandBoxPath: String, fileName: String): Boolean {
        if (fragment == null) return false
        return FilePickerWrapper().selectSavePath(fragment, sandBoxPath, fileName) { success, path ->
            Logger4.info("UnifyWebViewManager", "save of $webViewId to $path: $success")
        }
    }
}
