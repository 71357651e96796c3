package us.zoom.proguard

import android.webkit.HttpAuthHandler
import androidx.fragment.app.FragmentManager

/**
 * Stand-in for unite's service locator (not in this tree): the web view service that the unite
 * module registers, which shows the proxy sign-in dialog and says whether downloads go to the
 * sandbox, and its logic service. The unite module of the meeting app is not here, so none is registered.
 */
object UniteServiceLocator {

    interface WebViewService {
        fun showProxyAuthDialog(fragmentManager: FragmentManager, host: String, port: Int, handler: HttpAuthHandler?)

        fun isSandboxEnabled(): Boolean
    }

    @JvmStatic
    fun getWebViewService(): WebViewService? = null

    /** The unite module's logic service: how far a page's keyboard resize stops short of the keyboard. */
    interface LogicService {
        fun getAutoResizeOffset(): Int
    }

    fun getLogicService(): LogicService? = null
}
