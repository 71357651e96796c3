package us.zoom.unify.webview

import android.content.Context
import android.webkit.HttpAuthHandler
import androidx.fragment.app.FragmentManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.proguard.AppContextProvider
import us.zoom.proguard.AppVersion
import us.zoom.proguard.UnifyHybridPermission
import us.zoom.proguard.WebViewErrorPage

/**
 * Every member has a default. attachToLifecycle, showWebViewDialog and closeWebViewDialog throw
 * UnsupportedOperationException, so hosts that use them must override them.
 */
interface UnifyWebViewHost {
    fun isSandboxEnabled(): Boolean = false

    fun getCustomUserAgent(): String? {
        return null
    }

    // When host app needs to handle http auth, return true after handling it.
    fun onHttpAuthRequest(
        handler: HttpAuthHandler?,
        host: String?,
        realm: String?,
        url: String?
    ): Boolean = false

    //  When host app needs to check tablet, return true if it is tablet
    fun isTablet(context: Context): Boolean {
        return ZmDeviceUtils.isTabletNew(context)
    }

    fun createAppBridge(context: Context, appType: Int): WebViewErrorPage? {
        return null
    }

    /** The page loaded instead where the system web view is too old; none by default. */
    fun getUnsupportedVersionReplaceUrl(): String? = null

    fun wrapContext(context: Context): Context {
        return context
    }

    /**
     * Declared as a fun interface so a lambda can be passed to setFrontBackListener.
     */
    fun interface SwitchFrontBackListener{
        fun onSwitchFrontBack(isFront: Boolean)
    }

    /**
     * The default drops the listener, so it is never called back.
     */
    fun setFrontBackListener(listener: SwitchFrontBackListener) {}

    fun attachToLifecycle(lifecycleOwner: LifecycleOwner, webViewId: String) {
        throw UnsupportedOperationException("Unsupported method")
    }

    fun showWebViewDialog(webViewId: String, dialogParam: UnifyWebViewData.UnifyWebViewDialogParam, fragmentManager: FragmentManager?) {
        throw UnsupportedOperationException("Unsupported method")
    }

    fun getHostCallback(): AppCompatActivity? {
        return null
    }

    fun onHostReady() {}

    //  Clear all files under sandbox/Download folder
    fun clearSandboxDownloadFiles(): Boolean {
        // The default does nothing and reports false.
        return false
    }

    fun closeWebViewDialog(webViewId: String) {
        throw UnsupportedOperationException("Unsupported method")
    }

    fun getClientTheme(): String {
        return UnifyWebViewUtil.getClientTheme(AppContextProvider.getContext())
    }

    fun getClientVersion(): String {
        return AppVersion.getVersionName()
    }
    fun getUnifyHybridPermission(): UnifyHybridPermission? {
        return null
    }

    //  Open sandbox/Download folder
    fun openSandboxDownloadDirectory(): Boolean {
        // The default does nothing and reports false.
        return false
    }
}
