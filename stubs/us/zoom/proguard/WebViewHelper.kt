package us.zoom.proguard

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import us.zoom.hybrid.safeweb.core.ZmSafeWebView

/**
 * Stand-in for the SDK's web-view helper (not in this tree), as the companion's disclaimer uses it: a
 * safe web view showing a page of HTML, put in a container at a given height (in dp) for a fragment.
 */
object WebViewHelper {
    @JvmStatic
    fun createWebView(fragment: Fragment, container: FrameLayout?, html: String, heightDp: Int): ZmSafeWebView? {
        val context = fragment.context ?: return null
        container ?: return null
        val webView = ZmSafeWebView(context)
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
        container.addView(webView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dip2px(context, heightDp.toFloat())))
        return webView
    }
}
