/*
 * Decides where links tapped in the article web view go. Web URLs open in a custom tab colored
 * with the theme color, mailto and tel links go to LiveChatUtil.handleUri, and the WebView loads
 * any other link itself.
 */
package app.schedule

import android.net.Uri
import android.util.Patterns
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zoho.livechat.android.utils.LiveChatUtil
import androidx.browser.customtabs.CustomTabsIntent
import app.livechat.tasks.ThemeUtils

class ArticleWebViewClient(private val fragment: ArticleFragment) : WebViewClient() {
    override fun onLoadResource(view: WebView, url: String) {

    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        when {
            Patterns.WEB_URL.matcher(url).matches() -> {
                val intentBuilder = CustomTabsIntent.Builder()
                // OR-ing 0xFF000000 sets the alpha to full, so the toolbar is opaque even if the
                // theme color has zero alpha.
                intentBuilder.setToolbarColor((0xFF000000).toInt() or ThemeUtils.getThemeColor(fragment.context))
                val tabsIntent = intentBuilder.build()
                val webpage: Uri = Uri.parse(url)
                // If the fragment has no activity, no tab opens, but true is still returned so the
                // WebView does not load the link.
                fragment.getActivity()?.let { tabsIntent.launchUrl(fragment.requireActivity(), webpage) }
                return true
            }
            url.startsWith("mailto:") || url.startsWith("tel:") -> {
                LiveChatUtil.handleUri(view.context, url)
                return true
            }
            else -> return false
        }
    }
}
