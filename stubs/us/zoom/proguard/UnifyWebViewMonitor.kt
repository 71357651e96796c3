package us.zoom.proguard

import us.zoom.unify.webview.internal.usecase.UnifyWebViewUseCase

/**
 * Stand-in for the unify web view's health monitor use case (not in this tree): a controller's
 * default use case, built with the controller's web-view use case; added, it attaches that use case
 * (which then joins the controller's store and hears its lifecycle), removed, it detaches it.
 */
internal class UnifyWebViewMonitor(
    private val nativeBridge: WebViewNativeBridge,
    private val useCase: UnifyWebViewUseCase,
    private val folderMapper: FolderMapper
) : ControllerUseCase {
    override fun onAdded() {
        Logger4.debug("UnifyWebViewMonitor", "monitor added, webViewId=${nativeBridge.getWebViewId()}")
        useCase.onAttach()
    }

    override fun onRemoved() {
        Logger4.debug("UnifyWebViewMonitor", "monitor removed, webViewId=${nativeBridge.getWebViewId()}")
        useCase.onDetach()
    }
}
