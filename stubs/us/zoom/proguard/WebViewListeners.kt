package us.zoom.proguard

import androidx.lifecycle.LifecycleOwner
import us.zoom.unify.webview.UnifyWebView

/*
 * Stand-ins for the unify web view's listener types (not in this tree), with the members their
 * callers call or implement.
 */

/** A listener a controller keeps in its callback list; the subtypes below are looked up by type. */
interface NavigationListener

/** Told when a page starts and finishes loading. */
interface NavigateListener : NavigationListener {
    fun onNavigateStart(webView: UnifyWebView, url: String) {}
    fun onNavigateFinished(webView: UnifyWebView, url: String) {}
}

/** Told of a page's loading progress, 0 to 100. */
fun interface ProgressListener : NavigationListener {
    fun onProgressChanged(webView: UnifyWebView, newProgress: Int)
}

/** Asked whether a page may use a resource it requests (camera, microphone); true grants it. */
fun interface PermissionListener : NavigationListener {
    fun onPermissionRequest(resource: String): Boolean
}

/** Told of a page's title. */
interface TitleListener : NavigationListener {
    fun onReceivedTitle(webView: UnifyWebView, title: String?)
}

/** Shows the file chooser a page asks for; true when it did. */
interface FileChooserHandler : NavigationListener {
    fun handleFileChooser(
        filePathCallback: android.webkit.ValueCallback<Array<android.net.Uri>>,
        fileChooserParams: android.webkit.WebChromeClient.FileChooserParams
    ): Boolean
}

/** Told when the web view is closed. */
interface WebViewCloseListener : NavigationListener {
    fun onWindowClose(webView: UnifyWebView)
}

/** Asked before a load whether the system web view is too old for the page. */
interface WebViewVersionChecker : NavigationListener {
    fun isVersionUnsupported(): Boolean
}

/** A listener in the controller's web-view store. */
interface WebViewEventListener

/** Told when a web-view store listener is added to or removed from its controller. */
interface AttachAware : WebViewEventListener {
    fun onAttach() {}
    fun onDetach() {}
}

/** Told of the lifecycle of the owner a controller is attached to. */
interface LifecycleAware : WebViewEventListener {
    fun onCreate(lifecycleOwner: LifecycleOwner) {}
    fun onStart() {}
    fun onResume() {}
    fun onPause() {}
    fun onStop() {}
    fun onDestroy(lifecycleOwner: LifecycleOwner) {}
}

/** Told when a web view is bound to its controller or unbound. */
interface WebViewAttachListener {
    fun onAttach(webView: UnifyWebView)
    fun onDetach(webView: UnifyWebView)
}

/** Told of the page's heartbeat. */
interface HeartbeatListener

/** Handles a page message once the helpers have preprocessed it. */
interface PreprocessedMessageHandler {
    fun handle(message: String, url: String)
}

/** A piece of work a controller runs while it is added. */
interface ControllerUseCase {
    fun onAdded()
    fun onRemoved()
}

/** Extra settings a host hands the controller's setup. */
interface DynamicConfigProvider

/** The page's message entry, added to the web view as a script interface. */
interface UnifyWebViewMessageInterface {
    fun postMessage(message: String)
}

/** Asked, from the page, whether an iframe's source may load. */
interface IframeCheckInterface {
    fun onIframeStart(iframeSrc: String): Boolean
}
