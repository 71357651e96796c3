/*
 * Builds a full-screen WebView from a Context, for use as a view factory. A string starting with
 * "http" is loaded as a page, after cookies, storage and browsing settings are turned on and a
 * chrome client is attached. Any other string is rendered as an inline HTML document on a
 * background taken from the packed color value.
 */
package forgotpassword

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.ui.graphics.toArgb

/**
 * The color is used only on the HTML branch.
 */
class WebViewFactory(private val url: String, private val color: Long) : (Context) -> WebView {

    override fun invoke(context: Context): WebView {
        val webView = WebView(context)
        webView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        webView.webViewClient = PageWebViewClient(context)
        if (url.startsWith("http")) {
            Log.e("StoreWebView", "loadUrl=$url")
            webView.setBackgroundColor(Color.WHITE)
            with(CookieManager.getInstance()) {
                setAcceptCookie(true)
                // Third-party cookie acceptance is set per WebView, so it needs the instance
                // created above.
                setAcceptThirdPartyCookies(webView, true)
            }
            with(webView.settings) {
                javaScriptEnabled = true
                domStorageEnabled = true
                databaseEnabled = true
                javaScriptCanOpenWindowsAutomatically = true//设置支持javascript可以打开新窗口
                setSupportMultipleWindows(true)//设置是否支持多窗口,如果true，需要实现onCreateWindow(android.webkit.WebView, boolean, boolean, android.os.Message)
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE//允许https顶级页面内嵌http图片、媒体等被动资源
                loadsImagesAutomatically = true//图片自动加载
                loadWithOverviewMode = true//设置WebView以比例缩放的方式加载网页
                useWideViewPort = true//设置WebView 是否使用预先定义viewport
                cacheMode = WebSettings.LOAD_DEFAULT
                mediaPlaybackRequiresUserGesture = false//音视频播放不需要用户手势触发
            }
            webView.webChromeClient = PageChromeClient(context)
            webView.loadUrl(url)
        } else {
            //非http内容按HTML字符串加载
            Log.e("StoreWebView", "loadDataWithBaseURL content=$url")
            webView.settings.javaScriptEnabled = true
            // toULong keeps the Long's bits as a packed Compose Color, and toArgb turns that into
            // the Int that Android views take.
            webView.setBackgroundColor(androidx.compose.ui.graphics.Color(color.toULong()).toArgb())
            // With a null base URL, relative links in the markup have no page address to resolve
            // against.
            webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null)
        }
        return webView
    }
}
