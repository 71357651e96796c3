/*
 * Acts as the host for the unified WebView: it opens WebViews in a new window or as a dialog,
 * builds error pages, reports sandbox and permission settings, and routes proxy authentication. A
 * process-wide activity listener added at construction tracks foreground state and reports each
 * change to the last SwitchFrontBackListener set. The close listeners added when a WebView is
 * shown, and closeWebViewDialog, all end in ZmUniteEventChannels.sendCloseEvent for that WebView
 * id. ProxyAuthHelper is built with this object as its listener and is reset by onHostReady. Two
 * sandbox helpers list or delete what is in the default download path.
 */
package us.zoom.unite.delegate

import android.content.Context
import android.os.Bundle
import android.webkit.HttpAuthHandler
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.belrozo.videobox.SimpleActivity
import java.io.File
import java.net.Proxy
import us.zoom.prism.dialog.PrismDialog
import us.zoom.proguard.AppContextProvider
import us.zoom.proguard.CacheDirProvider
import us.zoom.proguard.HybridPermissionProvider
import us.zoom.proguard.Logger4
import us.zoom.proguard.ProxyAuthHelper
import us.zoom.proguard.ProxyConfigReader
import us.zoom.proguard.ToastUtils
import us.zoom.proguard.UniteServiceLocator
import us.zoom.proguard.UnifyHybridPermission
import us.zoom.proguard.UnifyWebViewManager
import us.zoom.proguard.WebViewCloseListener
import us.zoom.proguard.WebViewErrorPage
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.unify.webview.UnifyWebView
import us.zoom.unify.webview.UnifyWebViewData
import us.zoom.unify.webview.UnifyWebViewHost
import us.zoom.unite.jni.UniteBridgeManager
import us.zoom.unite.widget.ZmUniteWebErrorView

class UnifyWebViewDelegate : UnifyWebViewHost, ProxyAuthHelper.ProxyAuthListener {

    companion object {
        private const val TAG = "ZmUnifyWebViewDelegate"
    }

    /**
     * Built with this delegate as its ProxyAuthListener, so it calls back into this class.
     */
    private val proxyAuthHelper = ProxyAuthHelper(this)
    /**
     * Only the most recent listener is kept; while it is null, foreground changes are still
     * tracked but not reported.
     */
    private var switchListener: UnifyWebViewHost.SwitchFrontBackListener? = null

    /**
     * Added to the bound controller when a WebView opens in a new window; on window.close it sends
     * the close event for the id captured here, not for the UnifyWebView passed in.
     */
    class NewWindowCloseListener(private val webViewId: String) :
        WebViewCloseListener {
        override fun onWindowClose(unifyWebView: UnifyWebView) {
            Logger4.info(TAG, "on received window.close event for $webViewId")
            ZmUniteEventChannels.sendCloseEvent(webViewId)
        }
    }

    // Whether the app UI is currently in the foreground
    private var frontActive = false

    /**
     * The frontActive check collapses repeated signals: moving between two foreground activities
     * fires onActivityMoveToFront twice but notifies the listener once with true, and the next
     * report can only be false.
     */
    init {
        ZMActivity.addGlobalActivityListener(object : ZMActivity.GlobalActivityListener {
            override fun onActivityMoveToFront(activity: ZMActivity?) {
                if (!frontActive) {
                    frontActive = true
                    switchListener?.onSwitchFrontBack(true)
                }
            }

            override fun onUIMoveToBackground() {
                if (frontActive) {
                    frontActive = false
                    switchListener?.onSwitchFrontBack(false)
                }
            }
        })
    }

    /**
     * Needs both a front activity and the WebView service; if either is missing the handler is
     * cancelled, so the pending auth request is still answered.
     */
    private fun showProxyAuthDialog(
        handler: HttpAuthHandler?,
        host: String,
        port: Int,
        realm: String
    ) {
        val currentActivity = ZMActivity.getFrontActivity()
        if (currentActivity != null) {
            val webViewService = UniteServiceLocator.getWebViewService()
            if (webViewService != null) {
                webViewService.showProxyAuthDialog(
                    currentActivity.supportFragmentManager,
                    host,
                    port,
                    handler
                )
            } else {
                Logger4.error(TAG, "WebViewService not available, canceling authentication")
                handler?.cancel()
            }
        } else {
            Logger4.error(TAG, "Current activity not available, canceling authentication")
            handler?.cancel()
        }
    }

    /**
     * Reports false when the WebView service is unavailable.
     */
    override fun isSandboxEnabled(): Boolean = UniteServiceLocator.getWebViewService()?.isSandboxEnabled() ?: false

    /**
     * Does nothing if the id is unknown or the WebView has no bound controller. The close listener
     * is added before the launch, so for a lifecycle owner that is neither a Fragment nor a
     * ZMActivity only an error is logged while the listener stays attached.
     */
    override fun attachToLifecycle(lifecycleOwner: LifecycleOwner, webViewId: String) {
        val webView = UnifyWebViewManager.getInstance().getWebView(webViewId) ?: return
        webView.getBoundController()?.let {
            val c = NewWindowCloseListener(webViewId)
            it.addCallback(c)
            Logger4.info(TAG, "show on new window: $webViewId")
            // The launched screen gets the WebView id under key_webview_id.
            val args = Bundle().apply {
                putString("key_webview_id", webViewId)
            }
            when (lifecycleOwner) {
                is Fragment -> SimpleActivity.show(
                    lifecycleOwner,
                    ZmUnifyWebViewNewWindow::class.java.name,
                    args,
                    0,
                    false
                )

                is ZMActivity -> SimpleActivity.show(
                    lifecycleOwner,
                    ZmUnifyWebViewNewWindow::class.java.name,
                    args,
                    0,
                    false
                )

                else -> Logger4.error(
                    TAG,
                    "unknown lifecycle: ${lifecycleOwner.javaClass}"
                )
            }
        }
    }

    override fun getCustomUserAgent(): String? = null

    /**
     * With a FragmentManager the dialog is shown on it directly; without one, a launching activity
     * started from the application context shows it instead. Unknown ids or a missing controller
     * make this a no-op.
     */
    override fun showWebViewDialog(
        webViewId: String,
        dialogParam: UnifyWebViewData.UnifyWebViewDialogParam,
        fragmentManager: FragmentManager?
    ) {
        val webView = UnifyWebViewManager.getInstance().getWebView(webViewId) ?: return
        webView.getBoundController()?.let { c ->
            val callback = DialogWindowCloseListener(webViewId)
            c.addCallback(callback)

            if (fragmentManager != null) {
                Logger4.info(TAG, "show WebView dialog: $webViewId, dialogParam=$dialogParam")
                ZmUniteWebViewDialog.show(
                    fragmentManager,
                    webViewId,
                    dialogParam
                )
            } else {
                Logger4.info(
                    TAG,
                    "show WebView dialog from launching activity: $webViewId, dialogParam=$dialogParam"
                )
                val context: Context = AppContextProvider.getContext()
                ZmUniteWebViewLaunchActivity.showWebViewDialog(context, webViewId, dialogParam)
            }
        }
    }

    /**
     * Replaces any earlier listener and does not call it with the current state.
     */
    override fun setFrontBackListener(listener: UnifyWebViewHost.SwitchFrontBackListener) {
        switchListener = listener
    }

    /**
     * One ZmUniteWebErrorView supplies the root and each sub-view the WebViewErrorPage wires up:
     * title, info, code, refresh and close.
     */
    override fun createAppBridge(context: Context, appType: Int): WebViewErrorPage {
        val errorView = ZmUniteWebErrorView(context)
        return WebViewErrorPage().apply {
            setRootView(errorView)
            setTitleView(errorView.errorTitle)
            setInfoView(errorView.errorInfo)
            setCodeView(errorView.errorCode)
            setRefreshView(errorView.refresh)
            setCloseView(errorView.closeButton)
        }
    }

    /**
     * A null url is passed on as an empty string; the result comes straight from ProxyAuthHelper.
     */
    override fun onHttpAuthRequest(
        handler: HttpAuthHandler?,
        host: String?,
        realm: String?,
        url: String?
    ): Boolean {
        return proxyAuthHelper.handleHttpAuthRequest(handler, host, realm, url ?: "")
    }

    /**
     * The realm is not forwarded to the service dialog, which receives only host, port and
     * handler.
     */
    override fun onHttpAuthRequested(
        handler: HttpAuthHandler?,
        host: String,
        port: Int,
        realm: String
    ) {
        showProxyAuthDialog(handler, host, port, realm)
    }

    /**
     * Snapshot taken at construction; for a file that has vanished, File.length and
     * File.lastModified give 0. Its data-class toString is what the download dialog toasts.
     */
    data class WebViewTestFileInfo(
        val fileName: String,
        val filePath: String,
        val fileSize: Long,
        val lastModified: Long
    ) {
        constructor(file: File) : this(file.name, file.absolutePath, file.length(), file.lastModified())
    }

    // Returns the front activity if active, else the topmost active activity in the stack
    override fun getHostCallback(): AppCompatActivity? {
        val mainActivity = ZMActivity.getFrontActivity()
        if (mainActivity?.isActive == true) {
            return mainActivity
        }
        // Walks indices from num - 1 down to 0: with num 3 it checks 2, 1, 0 and returns the first
        // active one, or null if none is active or the stack is empty.
        val num = ZMActivity.getInProcessActivityCountInStack()
        if (num > 0) {
            for (i in num - 1 downTo 0) {
                val activity = ZMActivity.getInProcessActivityInStackAt(i)
                if (activity?.isActive == true) {
                    return activity
                }
            }
        }
        return null
    }

    /**
     * Deletes only plain files directly inside the download directory; subdirectories and their
     * contents remain. A failed single delete is only logged and the result is still true; false
     * comes only when the path is not a directory or an exception is thrown, which is also
     * toasted.
     */
    override fun clearSandboxDownloadFiles(): Boolean {
        val downloadPath: String = UniteBridgeManager.getInstance().delegate.defaultDownloadPath
        Logger4.debug(TAG, "downloadPath: $downloadPath")
        try {
            val downloadDir = File(downloadPath)
            if (!downloadDir.isDirectory) {
                Logger4.error(TAG, "downloadDir not dir")
                return false
            }
            // listFiles returns null on an I/O error, which is treated as nothing to delete.
            downloadDir.listFiles()?.forEach {
                if (it.isFile) {
                    val result = it.delete()
                    Logger4.info(TAG, "delete ${it.path} result: $result")
                }
            }
            return true
        } catch (ex: Exception) {
            ToastUtils.showToast("clear downloadDir exception, $ex", Toast.LENGTH_LONG)
            return false
        }
    }

    /**
     * Same close handling as NewWindowCloseListener, added when the WebView is shown as a dialog.
     */
    class DialogWindowCloseListener(private val webViewId: String) :
        WebViewCloseListener {
        override fun onWindowClose(unifyWebView: UnifyWebView) {
            Logger4.info(TAG, "on received window.close event for $webViewId")
            ZmUniteEventChannels.sendCloseEvent(webViewId)
        }
    }

    /**
     * Closing is signalled on the event channel, the same event the close listeners send on
     * window.close.
     */
    override fun closeWebViewDialog(webViewId: String) {
        Logger4.info(TAG, "close WebView dialog: $webViewId")
        ZmUniteEventChannels.sendCloseEvent(webViewId)
    }

    override fun onHostReady() {
        proxyAuthHelper.reset()
    }

    /**
     * Returns null at the first missing piece: no proxy list, no HTTP proxy, empty host or port 0
     * or below, fewer than two credential entries, or an empty username or password. Any exception
     * also gives null. Only the first HTTP proxy in the list is used.
     */
    override fun getProxyInfo(): ProxyAuthHelper.ProxyInfo? {
        return try {
            val context = AppContextProvider.getContext()
            val proxies = ProxyConfigReader.getProxies(context) ?: return null

            // Find HTTP proxy
            val httpProxy = proxies.find { it.type() == Proxy.Type.HTTP } ?: return null

            val host = httpProxy.host()
            val port = httpProxy.port()

            if (host.isNullOrEmpty() || port <= 0) return null

            // Get credentials from CacheDirProvider
            val credentials = CacheDirProvider.getProxyCredentials()
            if (credentials == null || credentials.size < 2) {
                Logger4.debug(TAG, "getProxyInfo: no credentials found for proxy $host:$port")
                return null
            }

            // Entry 0 is the username and entry 1 the password; further entries are ignored.
            val username = credentials[0]
            val password = credentials[1]

            if (username.isNullOrEmpty() || password.isNullOrEmpty()) {
                Logger4.debug(TAG, "getProxyInfo: credentials are empty for proxy $host:$port")
                return null
            }

            Logger4.info(TAG, "getProxyInfo: found credentials for proxy $host:$port")
            ProxyAuthHelper.ProxyInfo(host, port, username, password)
        } catch (e: Exception) {
            Logger4.error(TAG, "getProxyInfo: error retrieving proxy info", e)
            null
        }
    }

    override fun getUnifyHybridPermission(): UnifyHybridPermission {
        return HybridPermissionProvider.getInstance()
    }

    /**
     * Needs a host activity for the dialog and returns false without one. Every directory entry is
     * listed, subdirectories included, and true means the dialog was shown, even with an empty
     * list.
     */
    override fun openSandboxDownloadDirectory(): Boolean {
        val activity = getHostCallback() ?: return false
        val downloadPath: String = UniteBridgeManager.getInstance().delegate.defaultDownloadPath
        Logger4.debug(TAG, "downloadPath: $downloadPath")
        try {
            val downloadDir = File(downloadPath)
            val fileInfoList = ArrayList<WebViewTestFileInfo>()
            if (!downloadDir.isDirectory) {
                Logger4.error(TAG, "downloadDir not dir")
                return false
            }
            downloadDir.listFiles()?.forEach {
                val fileInfo = WebViewTestFileInfo(it)
                Logger4.debug(TAG, "fileInfo $fileInfo")
                fileInfoList.add(fileInfo)
            }
            // Items are mapped from fileInfoList in order, so the tapped index which picks the
            // matching WebViewTestFileInfo.
            PrismDialog(activity)
                .setTitle("View Download dir")
                .setMessage("default download path: ${downloadDir.absolutePath}")
                .setItems(
                    fileInfoList.map { it.fileName }.toTypedArray<CharSequence>(),
                    { _, which ->
                        val fileInfo = fileInfoList[which]
                        ToastUtils.showToast(fileInfo.toString(), Toast.LENGTH_LONG)
                    }
                )
                .setPositiveButton("OK", null)
                .show()
        } catch (ex: Exception) {
            ToastUtils.showToast("view default download path error, $ex", Toast.LENGTH_LONG)
            return false
        }
        return true
    }
}
