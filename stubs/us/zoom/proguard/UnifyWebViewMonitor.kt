package us.zoom.proguard

import us.zoom.unify.webview.internal.usecase.UnifyWebViewUseCase

/**
 * Stand-in for the unify web view's health monitor use case (not in this tree): a controller's
 * default use case; it logs when it is added and removed.
 */
internal class UnifyWebViewMonitor(
    private val nativeBridge: WebViewNativeBridge,
    private val useCase: UnifyWebViewUseCase,
    private val folderMapper: FolderMapper
) : ControllerUseCase {
    override fun onAdded() {
        Logger4.debug("UnifyWebViewMonitor", "monitor added, webViewId=${nativeBridge.getWebViewId()}")
    }

    override fun onRemoved() {
        Logger4.debug("UnifyWebViewMonitor", "monitor removed, webViewId=${nativeBridge.getWebViewId()}")
    }
}
