package us.zoom.unify.webview

import android.content.ContentResolver
import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import android.provider.OpenableColumns
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import android.webkit.WebSettings
import androidx.webkit.WebViewCompat
import java.io.File
import us.zoom.hybrid.protos.ZmHybridProtos
import us.zoom.proguard.Logger4
import us.zoom.unify.webview.internal.UnifyWebViewSystemConfigInterfaceImpl
import us.zoom.unite.base.UnifyWebviewFileInfo

/**
 * Stand-in for the unify web view's helpers (not in this tree): the results of scripts that the
 * web view evaluates and no caller reads are logged; a content's display name, and a file-name
 * prefix that tells data apart; the fragment manager a file picker joins; the theme a page is told to
 * show, dark when the context is in night mode; what the native bridge asks of the system (web view
 * version, language, user agent, system parameters, files); a dialog's web view made for its parameters.
 */
object UnifyWebViewUtil {
    /** The window a page's owner (a fragment or an activity) shows in, if any. */
    @JvmStatic
    fun getWindow(owner: LifecycleOwner?): android.view.Window? = when (owner) {
        is Fragment -> owner.activity?.window
        is android.app.Activity -> owner.window
        else -> null
    }

    private const val TAG = "UnifyWebViewUtil"

    @JvmStatic
    fun getClientTheme(context: Context): String =
        if (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) "dark" else "light"

    @JvmStatic
    fun onEvaluateResult(value: String?) {
        Logger4.info(TAG, "evaluate result: $value")
    }

    @JvmStatic
    fun onEvaluateCallbackResult(value: String?) {
        Logger4.info(TAG, "evaluate callback result: $value")
    }

    /** A name-safe prefix for a file holding [data]: the hex of its hash, so the same data gives the same prefix. */
    @JvmStatic
    fun getFileNamePrefix(data: String): String = Integer.toHexString(data.hashCode())

    /** The display name the content provider gives [uri], or its last path segment. */
    @JvmStatic
    fun getFileName(resolver: ContentResolver, uri: Uri): String? {
        resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val name = cursor.getString(0)
                if (!name.isNullOrEmpty()) return name
            }
        }
        return uri.lastPathSegment
    }

    /** The fragment manager a picker joins: an added fragment's child manager, or an activity's; null for any other owner. */
    @JvmStatic
    fun getFragmentManager(owner: LifecycleOwner): FragmentManager? = when (owner) {
        is Fragment -> if (owner.isAdded) owner.childFragmentManager else null
        is FragmentActivity -> if (owner.isDestroyed) null else owner.supportFragmentManager
        else -> null
    }

    /** Told of a page message before it is processed: no preprocessor is registered here, so none handles it. */
    @JvmStatic
    fun preprocessMessage(webViewId: String, message: String): Boolean = false

    /** Hands on a page message as its handlers are to get it; no native preprocessing is here. */
    @JvmStatic
    fun processMessage(message: String, callback: ICallback) {
        callback.onResult(message)
    }

    interface ICallback {
        fun onResult(preprocessResult: String)
    }

    /** The setup a controller gets when its host gives none. */
    @JvmStatic
    fun createDefaultInitConfig(context: Context): UnifyWebViewData.InitConfig = UnifyWebViewData.InitConfig(appType = 0)

    /** The theme as a number: 1 dark, 0 light. */
    @JvmStatic
    fun getThemeMode(context: Context?): Int = if (context != null && getClientTheme(context) == "dark") 1 else 0

    @JvmStatic
    fun getWebViewVersionInUse(context: Context): String = WebViewCompat.getCurrentWebViewPackage(context)?.versionName.orEmpty()

    @JvmStatic
    fun getLanguageCode(context: Context): String = context.resources.configuration.locales[0].toLanguageTag()

    @JvmStatic
    fun getOriginalUserAgent(context: Context): String = WebSettings.getDefaultUserAgent(context)

    /** The [key]th of the system parameters (the engine's numbering is not in this tree), or "". */
    @JvmStatic
    fun getSystemParamValue(key: Int, context: Context, controller: UnifyWebViewController?): String {
        val config = UnifyWebViewSystemConfigInterfaceImpl(context)
        config.bindController(controller)
        return config.getSystemParams().values.elementAtOrNull(key).orEmpty()
    }

    @JvmStatic
    fun checkPathExists(path: String?): Boolean = !path.isNullOrEmpty() && File(path).exists()

    @JvmStatic
    fun getFileInfo(path: String): UnifyWebviewFileInfo {
        val file = File(path)
        return UnifyWebviewFileInfo(file.name, file.absolutePath, file.length())
    }

    /** A web view for a dialog: set up for the dialog's module and instance, bound, loading its page; its id. */
    @JvmStatic
    fun generateWebViewId(
        context: Context,
        proto: ZmHybridProtos.UnifyWebViewDialogParam,
        param: UnifyWebViewData.UnifyWebViewDialogParam
    ): String {
        val controller = UnifyWebViewController()
        controller.initialize(proto.moduleType, proto.instName)
        val webView = UnifyWebView(context)
        webView.bindController2(controller)
        if (param.openUrl.isNotEmpty()) webView.loadUrl(param.openUrl)
        return controller.webViewId
    }
}
