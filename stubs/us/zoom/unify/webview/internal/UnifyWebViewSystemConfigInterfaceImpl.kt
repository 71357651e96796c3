package us.zoom.unify.webview.internal

import android.content.Context
import us.zoom.unify.webview.UnifyWebViewController

/**
 * Stand-in for the unify web view's configuration script interface (not in this tree): added to
 * the web view as "android_config"; keeps the controller it is bound to. No page method of it is
 * named in this tree.
 */
class UnifyWebViewSystemConfigInterfaceImpl(private val context: Context) {
    private var controller: UnifyWebViewController? = null

    fun bindController(controller: UnifyWebViewController?) {
        this.controller = controller
    }
}
