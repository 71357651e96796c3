/*
 * Holds one WebView id in a ViewModel so the WebView is torn down when the owning scope is
 * cleared. The controller is read once at construction, while the WebView is looked up by id on
 * each call. onCleared destroys the WebView, then the controller, then removes the id's event
 * channel.
 */
package us.zoom.unite.delegate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import us.zoom.proguard.UnifyWebViewManager
import us.zoom.unify.webview.UnifyWebView
import us.zoom.unify.webview.UnifyWebViewController

class UnifyWebViewViewModel(private val webViewId: String) : ViewModel() {

    /**
     * Needed because the ViewModel takes the id as a constructor argument; it returns this type
     * whatever modelClass asks for.
     */
    class Factory(private val webViewId: String) : ViewModelProvider.Factory {
        @Suppress("unchecked_cast")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return UnifyWebViewViewModel(webViewId) as T
        }
    }

    private fun getWebView(): UnifyWebView? {
        return UnifyWebViewManager.getInstance().getWebView(webViewId)
    }

    /**
     * A controller bound after construction is not seen here or by hasController.
     */
    private val webViewController: UnifyWebViewController? =
        getWebView()?.getBoundController()


    fun isWebViewReady(): Boolean {
        return getWebView()?.canGoBackInWebView() == true
    }

    /**
     * Throws if no controller existed at construction; check hasController first.
     */
    fun getWebViewController(): UnifyWebViewController {
        return webViewController!!
    }

    fun resetWebView() {
        getWebView()?.navigateBack()
    }

    fun hasController(): Boolean {
        return webViewController != null
    }

    /**
     * Throws if the id is no longer registered with the manager.
     */
    fun requireWebView(): UnifyWebView {
        return UnifyWebViewManager.getInstance().getWebView(webViewId)!!
    }


    override fun onCleared() {
        super.onCleared()
        getWebView()?.destroyWebView()
        webViewController?.destroy()
        ZmUniteEventChannels.removeChannel(webViewId)
    }

}
