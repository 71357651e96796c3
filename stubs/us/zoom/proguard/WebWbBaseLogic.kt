package us.zoom.proguard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import us.zoom.unite.logic.UniteDefaultUi
import us.zoom.unite.logic.UniteBaseLogic2
import us.zoom.unite.logic.UniteFragmentLogic

/**
 * Stand-in for the web whiteboard's page logic base (not in this tree): the part that the dashboard and
 * the canvas page share over the unite web page logic. It remembers the url a page loads (the one shown
 * in its error logs), posts the engine's JS messages to the page, logs under the page's tag, shows or
 * hides its loading bar, and on a load error shows the page's fail view ([showLoadFailUI]; by default the error view, [showErrorUI]).
 */
abstract class WebWbBaseLogic<F : Fragment>(fragment: F, ui: UniteUi) : UniteFragmentLogic<F>(fragment, ui) {
    private var currentUrl: String? = null
    private var originUrl: String? = null

    /** Which whiteboard page this is, as the engine numbers them (1 the dashboard, 2 the canvas). */
    abstract val wbType: Int

    open fun getTag(): String = "WebWbBaseLogic"

    /** The id of the page's web view, which the engine binds to the whiteboard; none before it exists. */
    val webviewId: String?
        get() = safeWebViewWrapper.getWebView()?.getWebViewId()

    fun logStatus(message: String) {
        Logger4.info(getTag(), "[$wbType] $message")
    }

    fun setCurrentUrl(url: String?) {
        currentUrl = url
    }

    fun setOriginUrl(url: String?) {
        originUrl = url
    }

    fun getOriginUrl(): String? = originUrl

    /** Posts one of the engine's JS messages to the page's web view. */
    fun handlePostJs(response: JsResponse?) {
        if (response == null) return
        getJsClient().evaluateJavascript(safeWebViewWrapper.getWebView(), response)
    }

    /** The page reported a load error (its error url's code): the page's fail view shows. */
    fun handleLoadError(errorCode: String) {
        logStatus("handleLoadError url=$currentUrl errorCode=$errorCode")
        showLoadFailUI(errorCode)
    }

    open fun showLoadFailUI(errorType: String) {
        showErrorUI(errorType)
    }

    open fun showErrorUI(errorType: String) {
        Logger4.error(getTag(), "showErrorUI originUrl=$originUrl, errorType=$errorType")
    }

    /** Shows or hides the page's loading bar (the default layout's progress bar). */
    fun setLoadingVisible(visible: Boolean) {
        val ui = mUi as? UniteDefaultUi<*> ?: return
        if (visible) ui.destroyLogic() else ui.createTitleConfig()
    }

    override fun createJsClient(): JsClient = JsClient.JsClientBuilder()
        .setWebViewWrapper(safeWebViewWrapper)
        .setFragment(getFragment())
        .build()

    /** The page's layout: the default UI always makes one. */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        checkNotNull(super.onCreateView(inflater, container, savedInstanceState))

    override fun executeBusinessForNavigate() {
        if (safeWebViewWrapper.getWebView() == null) {
            createAndInitWebViewLayout()
        }
    }

    /** The whiteboard page's web client: the unite page's client, which the pages extend. */
    open class WebClient(logic: UniteBaseLogic2<*>, ui: UniteUi) : UniteWebClient(logic, ui)
}
