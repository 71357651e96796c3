package us.zoom.proguard

import androidx.fragment.app.Fragment
import us.zoom.zphone.zpbx.CmmSIPMessageManager

/**
 * Stand-in for the phone's WhatsApp template web view delegate (not in this tree): the unite fragment delegate of the
 * template page, which binds its web view to the engine's template service for the sender's number, so that the
 * service's events name this page's web view. Without the engine there is no service, and no context binds.
 */
class FragmentWebViewDelegate<F : Fragment>(fragment: F, uniteUi: UniteUi?) : UniteFragmentDelegate<F>(fragment, uniteUi) {

    /** The number the template is sent from. */
    private var ownerId: String? = null

    /** The page's title, for its title bar (the template page hides the bar). */
    private var pageTitle: String? = null

    private var boundGuid: String? = null

    fun setOwnerId(ownerId: String?) {
        this.ownerId = ownerId
    }

    fun setPageTitle(pageTitle: String?) {
        this.pageTitle = pageTitle
    }

    /** Whether the event's web view is this page's. */
    fun isCurrentWebview(webviewGuid: String?): Boolean =
        !webviewGuid.isNullOrEmpty() && webviewGuid == safeWebViewWrapper.guid

    /** Whether the page has a web view and a sender to bind. */
    fun isContextReady(): Boolean = safeWebViewWrapper.webView != null && !ownerId.isNullOrBlank()

    /** Binds the page's web view to the template service; false when the service refuses or is not there. */
    fun bindContext(): Boolean {
        val service = CmmSIPMessageManager.getInstance().whatsAppMessageTemplateService ?: return false
        val guid = safeWebViewWrapper.guid
        if (!service.setContext(guid, ownerId, null)) return false
        boundGuid = guid
        return true
    }

    fun unbindContext() {
        val guid = boundGuid ?: return
        CmmSIPMessageManager.getInstance().whatsAppMessageTemplateService?.clearContext(guid)
        boundGuid = null
    }
}
