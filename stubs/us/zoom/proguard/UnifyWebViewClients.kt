package us.zoom.proguard

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.DownloadListener
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.webkit.WebViewAssetLoader
import us.zoom.unify.webview.UnifyWebView
import us.zoom.unify.webview.UnifyWebViewController
import us.zoom.unify.webview.internal.view.NestedScrollableWebView

/*
 * Stand-ins for the unify web view's clients and web-view factory (not in this tree), with the
 * members their one caller, UnifyWebView, calls.
 */

/**
 * The chrome client: keeps the controller the web view is bound to, and tells its listeners of the
 * page's progress and title; a file chooser goes to the first handler that shows it. A page's
 * resource request is granted for the resources that every permission listener allows (denied when
 * there is none).
 */
class UnifyWebChromeClient(private val webView: UnifyWebView) : WebChromeClient() {
    private var controller: UnifyWebViewController? = null

    fun bindController(controller: UnifyWebViewController?) {
        this.controller = controller
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        controller?.getCallbacksOfType(ProgressListener::class.java)?.forEach { it.onProgressChanged(webView, newProgress) }
    }

    override fun onPermissionRequest(request: PermissionRequest) {
        val listeners = controller?.getCallbacksOfType(PermissionListener::class.java).orEmpty()
        val granted = request.resources.filter { resource -> listeners.isNotEmpty() && listeners.all { it.onPermissionRequest(resource) } }
        if (granted.isEmpty()) request.deny() else request.grant(granted.toTypedArray())
    }

    override fun onReceivedTitle(view: WebView, title: String?) {
        controller?.getCallbacksOfType(TitleListener::class.java)?.forEach { it.onReceivedTitle(webView, title) }
    }

    override fun onShowFileChooser(
        view: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams
    ): Boolean =
        controller?.getCallbacksOfType(FileChooserHandler::class.java)?.any { it.handleFileChooser(filePathCallback, fileChooserParams) } == true
}

/**
 * The web-view client: serves requests from the offline app's asset loader, else the given one;
 * tells the container's navigation tracking of overrides and page starts, and the controller's
 * navigate listeners of page starts and ends; blocks no load or iframe, and logs downloads.
 */
class UnifyWebViewClient(private val webView: UnifyWebView) : WebViewClient(), DownloadListener, UrlLoadInterceptor {
    private var controller: UnifyWebViewController? = null
    private var assetLoader: WebViewAssetLoader? = null
    private var offlineAssetLoader: WebViewAssetLoader? = null

    fun bindController(controller: UnifyWebViewController?) {
        this.controller = controller
    }

    fun setAssetLoader(assetLoader: WebViewAssetLoader?) {
        this.assetLoader = assetLoader
    }

    fun setOfflineAssetLoader(assetLoader: WebViewAssetLoader?) {
        offlineAssetLoader = assetLoader
    }

    fun onIframePageStarted(view: WebView, iframeSrc: String): Boolean = false

    override fun shouldBlockUrlLoading(view: WebView, url: String): Boolean = false

    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? =
        (offlineAssetLoader ?: assetLoader)?.shouldInterceptRequest(request.url)

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        webView.navigationTracking.onShouldOverrideUrlLoading(request)
        return false
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        webView.navigationTracking.onPageStarted(url)
        controller?.getCallbacksOfType(NavigateListener::class.java)?.forEach { it.onNavigateStart(webView, url) }
    }

    override fun onPageFinished(view: WebView, url: String) {
        controller?.getCallbacksOfType(NavigateListener::class.java)?.forEach { it.onNavigateFinished(webView, url) }
    }

    override fun onDownloadStart(url: String?, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) {
        Logger4.info("UnifyWebViewClient", "download ${UrlMasker.mask(url)}, $mimetype, $contentLength")
    }
}

/** Makes the web view a container holds. */
internal interface WebViewFactory {
    fun create(context: Context): NestedScrollableWebView?
}

/** Makes the nested-scrolling web view. */
internal class DefaultWebViewFactory : WebViewFactory {
    override fun create(context: Context): NestedScrollableWebView? = NestedScrollableWebView(context)
}
