package us.zoom.proguard

import android.graphics.drawable.Drawable
import androidx.fragment.app.Fragment
import us.zoom.unite.navigation.NavigationDataStore

/**
 * Stand-in for unite's default floating action button handler (not in this tree): the button of
 * the page a navigation item shows. Its visibility and label go to the navigation data store (which
 * the navigation handler reads for the bar), its icon is kept, and a tap is sent to the web page as
 * `onFloatingActionButtonClick`.
 */
class DefaultFloatingActionHandler(
    private val page: Fragment,
    private val logicHook: LogicHook,
    private val dataStore: NavigationDataStore
) : FloatingActionHandler {
    var icon: Drawable? = null
        private set

    override fun setVisible(show: Boolean) {
        dataStore.showFAB = show
    }

    override fun setIcon(icon: Drawable) {
        this.icon = icon
    }

    override fun setTitle(title: String) {
        dataStore.fabAxLabel = title
    }

    override fun onClick() {
        val webView = logicHook.webView
        if (webView == null) {
            Logger4.w("DefaultFloatingActionHandler", "FAB click on ${page.javaClass.simpleName}, but no web view")
            return
        }
        webView.evaluateJs(JsMessageHelper.buildJs("onFloatingActionButtonClick"))
    }
}
