package us.zoom.proguard

import android.content.Context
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

    /** The application context the app's web views are made with (a provider sets it up at start). */
    private var appContext: Context? = null

    @JvmStatic
    fun initialize(context: Context) {
        appContext = context.applicationContext
    }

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

    /** Whether a page's source URL goes unchecked; it is always checked here. */
    fun isVerifySourceDisabled(): Boolean = false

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

    /** Whether [fragment]'s app holds all [permissions] for a page with [permission]; the answer also goes to [callback]. */
    @JvmStatic
    fun checkPermissions(fragment: Fragment, permissions: Array<out String>, permission: UnifyHybridPermission, callback: PermissionCallback): Boolean {
        val granted = PermissionUtil2.hasPermissions(fragment.context, arrayOf(*permissions))
        callback.onResult(granted)
        return granted
    }

    /**
     * Asks the system for those of [permissions] not yet held, from [fragment]; [callback] hears at
     * once when all are held, else once the system answers the request.
     */
    @JvmStatic
    fun requestPermissions(fragment: Fragment, permissions: Array<out String>, permission: UnifyHybridPermission, callback: PermissionCallback): Boolean {
        if (PermissionUtil2.hasPermissions(fragment.context, arrayOf(*permissions))) {
            callback.onResult(true)
            return true
        }
        if (!fragment.isAdded) return false
        fragment.childFragmentManager.beginTransaction()
            .add(PermissionRequestFragment(arrayOf(*permissions), callback), "unify_permission_request")
            .commitNowAllowingStateLoss()
        return true
    }

    /** A fragment without a view that asks for the permissions once and hands the answer on. */
    class PermissionRequestFragment() : Fragment() {
        private var permissions: Array<String> = emptyArray()
        private var callback: PermissionCallback? = null

        constructor(permissions: Array<String>, callback: PermissionCallback) : this() {
            this.permissions = permissions
            this.callback = callback
        }

        private val launcher = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions()) { result ->
            callback?.onResult(result.isNotEmpty() && result.values.all { it })
            callback = null
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            super.onCreate(savedInstanceState)
            if (callback == null) {
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
                return
            }
            launcher.launch(permissions)
        }
    }
}
