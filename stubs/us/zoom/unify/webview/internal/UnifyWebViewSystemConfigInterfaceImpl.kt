package us.zoom.unify.webview.internal

import android.content.Context
import android.os.Build
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.proguard.AppVersion
import us.zoom.unify.webview.UnifyWebViewController
import us.zoom.unify.webview.UnifyWebViewUtil

/**
 * Stand-in for the unify web view's configuration script interface (not in this tree): added to
 * the web view as "android_config"; keeps the controller it is bound to and tells what a page is
 * told of the system (theme, language, app and OS version, device type, the controller's instance).
 */
class UnifyWebViewSystemConfigInterfaceImpl(private val context: Context) {
    private var controller: UnifyWebViewController? = null

    fun bindController(controller: UnifyWebViewController?) {
        this.controller = controller
    }

    fun getSystemParams(): Map<String, String> = linkedMapOf(
        "theme" to UnifyWebViewUtil.getClientTheme(context),
        "language" to UnifyWebViewUtil.getLanguageCode(context),
        "clientVersion" to AppVersion.getVersionName(),
        "osVersion" to Build.VERSION.RELEASE.orEmpty(),
        "deviceType" to if (ZmDeviceUtils.isTabletNew(context)) "tablet" else "phone",
        "instName" to controller?.getInstName().orEmpty()
    )
}
