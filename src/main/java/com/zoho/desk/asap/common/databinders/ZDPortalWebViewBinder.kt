/*
 * Connects a platform web view to portal HTML content. It supplies the stylesheet links and script
 * tags for the page head, loads the content once the page finishes, and sends JavaScript calls
 * into the page. initialize must run first: it stores the handler, and every evaluateJavascript
 * call is skipped while the handler is null. The request methods each replace one callback field
 * before running their script, so a second request of the same kind overwrites the callback of the
 * first. Dark-theme checks query DeskCommonUtil on every call, so they follow the current theme.
 */
package com.zoho.desk.asap.common.databinders

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import com.zoho.desk.asap.api.util.ZohoDeskAPIImpl
import com.zoho.desk.asap.common.utils.DeskCommonUtil
import com.zoho.desk.platform.binder.core.ZPlatformWebViewDataBridge
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnWebViewHandler
import java.util.Locale
import org.json.JSONObject

/**
 * hint is a string resource id that initialize resolves. content is replaced by updateContent.
 * onContentChange receives edited text after leading empty markup is stripped.
 */
class ZDPortalWebViewBinder(
    private val context: Context,
    private var content: String?,
    private val handleBlockQuote: Boolean = false,
    private val isEditable: Boolean = false,
    private val cssLink : String? = null,
    private val hint: Int? = null,
    private val onContentChange: (String) -> Unit = {},
    internal val onContentLoadedCallback: () -> Unit = {}
) : ZPlatformWebViewDataBridge {

    private var webViewHandler: ZPlatformOnWebViewHandler? = null
    // Set in onPageFinished and never reset. getContentAfterTagRemoval runs its script only after
    // this becomes true.
    private var pageLoaded = false
    // initialize switches this to "rtl", and onPageFinished passes it to setLayoutDir, so
    // initialize must come before the page finishes.
    private var direction = "ltr"

    // getContentAfterTagRemoval replaces this default before it runs removeUnwantedClass.
    internal var onContentChangeAfterTagRemoval: (String) -> Unit = ZDPortalWebViewFunction(0) as (String) -> Unit

    internal var plainTextCallback: (String, String) -> Unit = ZDPortalWebViewCombineFunction() as (String, String) -> Unit
    internal var totalWordCount: (Int, Int) -> Unit = ZDPortalWebViewIntegerCombineFunction() as (Int, Int) -> Unit
    internal var corrdinates: (Int, Int, String) -> Unit = ZDPortalWebViewTripleFunction() as (Int, Int, String) -> Unit

    // Sends every link to an external activity, and returning true keeps it out of the web view.
    // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start it. If startActivity throws, for
    // example when no app handles the link, the default handling decides instead.
    override fun shouldOverrideUrlLoading(url: WebResourceRequest?): Boolean {
        return try {
            val intent = Intent(Intent.ACTION_VIEW, url?.url).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            super.shouldOverrideUrlLoading(url)
        }
    }

    fun getAsPlainText(text: String, onPlainTextFetched: (String, String) -> Unit) {
        this.plainTextCallback = onPlainTextFetched
        // JSONObject.quote turns the text into an escaped JavaScript string literal, so quotes and
        // newlines cannot break the call. For example, He said "hi" becomes "He said \"hi\"".
        webViewHandler?.evaluateJavascript("javascript:getPlainText(${JSONObject.quote(text)})")
    }

    fun getContentAfterTagRemoval(onContentChange: (String) -> Unit = {},
                                  onNoChange: () -> Unit = {}) {
        // Without dark theme or before the page has loaded, onNoChange runs at once, and the
        // stored callback is left unchanged.
        if (isDarkThemeEnhancementAllowed() && pageLoaded) {
            onContentChangeAfterTagRemoval = onContentChange
            webViewHandler?.evaluateJavascript("javascript:removeUnwantedClass()")
        } else {
            onNoChange()
        }
    }


    override fun shouldOverrideUrlLoading(url: String?): Boolean {
        return super.shouldOverrideUrlLoading(url)
    }

    // Any custom stylesheet comes first, then the dark-theme sheet, and the portal style sheet
    // comes last. For rules of equal specificity, the later sheet wins.
    override fun getLinkContent(): String {
        var css = ""
        this.cssLink?.let {
            css += "<link type='text/css' rel='stylesheet' href='$it' />\n"
        }

        if (isDarkThemeEnhancementAllowed()) {
            // Append the CSS to enhance readability in dark theme
            css += "<link type='text/css' rel='stylesheet' href='file:///android_asset/css/webview_dark_theme.css' />\n"
        }

        css += "<link type='text/css' rel='stylesheet' href='file:///android_asset/css/zdp_webview_style.css' />"
        return css
    }

    // setLayoutDir is defined inline so that onPageFinished can set the body's direction.
    override fun getScriptContent(): String {
        var script = "<script>\n" +
                "function setLayoutDir(direction){\n" +
                "        rootDiv = document.getElementsByTagName(\"body\")[0];\n" +
                "        rootDiv.style.direction = direction;\n        " +
                "}\n" +
                "</script>\n\n"

        script += "<script type='text/javascript' src='file:///android_asset/js/zdp_webview_plaintxt.js'></script>\n"

        if (isDarkThemeEnhancementAllowed()) {
            script+= "<script type='text/javascript' src='file:///android_asset/js/webview_dark_theme.js'></script>\n"
        }

        if (handleBlockQuote) {
            script += "<script type='text/javascript' src='file:///android_asset/js/zdp_webview_script.js'></script>"
        }

        return script
    }

    fun highLightText (
        contentToHighLight: String,
        enable: Boolean,
        callback: (Int, Int, String) -> Unit
    ) {
        this.corrdinates = callback
        // Both branches pass the same quoted text. enable only chooses between adding and removing
        // the highlight.
        val script = if (enable) {
            "javascript:highlight(${JSONObject.quote(contentToHighLight)})"
        } else {
            "javascript:removeHighLight(${JSONObject.quote(contentToHighLight)})"
        }
        webViewHandler?.evaluateJavascript(script)
    }

    fun highLightWords(contentToHighLight : String, selectedIndex : Int, totalWords : (Int, Int) -> Unit) {
        this.totalWordCount = totalWords
        // selectedIndex goes into the script as a bare integer literal.
        webViewHandler?.evaluateJavascript("javascript:highlightMatchedWords(${JSONObject.quote(contentToHighLight)},${selectedIndex})")
    }

    override fun initialize(webViewHandler: ZPlatformOnWebViewHandler) {
        this.webViewHandler = webViewHandler
        //set hint
        hint?.let {
            val hintText = DeskCommonUtil.getInstance().getString(context, it)
            webViewHandler.setHint(hintText)
        }

        DeskCommonUtil.getInstance().getLocale()?.let {
            // Only a right-to-left locale changes direction. A null locale or any other result
            // keeps "ltr".
            val dir = TextUtils.getLayoutDirectionFromLocale(it)
            if (dir == View.LAYOUT_DIRECTION_RTL) {
                direction =  "rtl"
            }
        }

        // Zoom is turned off while the content is editable.
        webViewHandler.setZoomEnable(!isEditable)
        val baseUrl = ZohoDeskAPIImpl.getDomainFromResponse(context)
        webViewHandler.setBaseURL(baseUrl)
        // Page scripts reach the bridge under the name ThreadContent.
        webViewHandler.addJavascriptInterface(WebViewJsBridge(this), "ThreadContent")
    }

    override fun onContentChanged(content: String) {
        super.onContentChanged(content)
        try {
            var text = content.trim()
            // Keep stripping while the content starts with empty markup; every occurrence of the matched token is removed
            while (true) {
                if (text.indexOf("&nbsp;") != 0 && text.indexOf("<div><br></div>") != 0
                    && text.indexOf("<div>&nbsp;") != 0 && text.indexOf("</div>") != 0) {
                    onContentChange.invoke(text)
                    return
                }
                // "<div>&nbsp;" is reached only through else, because the loop continues only when
                // one of the four tokens starts the text.
                val separator = when {
                    text.indexOf("&nbsp;") == 0 -> "&nbsp;"
                    text.indexOf("<div><br></div>") == 0 -> "<div><br></div>"
                    text.indexOf("</div>") == 0 -> "</div>"
                    else -> "<div>&nbsp;"
                }
                // replace() drops every occurrence of the token, not only the leading one. For
                // example, "&nbsp;&nbsp;Hi&nbsp;there" becomes "Hithere". Each pass shortens the
                // text, so the loop always ends.
                text = text.replace(separator, "").trim()
            }
        } catch (e: Exception) {
            // If any step throws, the original content is passed on untrimmed.
            onContentChange.invoke(content)
        }
    }

    override fun onContentLoaded() {
        super.onContentLoaded()
        // removeUnwantedExtraDiv runs first. With dark theme on, onContentLoadedCallback is not
        // called here; only the readability script runs.
        removeExtraDiv()
        if (isDarkThemeEnhancementAllowed()){
            webViewHandler?.evaluateJavascript("javascript:enhanceReadabilityForDarkTheme()")
        } else {
            onContentLoadedCallback()
        }
    }

    override fun onFocusChange(hasFocus: Boolean) {
        super.onFocusChange(hasFocus)

    }

    override fun onPageFinished() {
        super.onPageFinished()
        pageLoaded = true
        // direction is already "ltr" or "rtl" here, so it goes into the script unquoted by
        // JSONObject.
        webViewHandler?.evaluateJavascript("javascript:setLayoutDir('${direction}')")
        if (isDarkThemeEnhancementAllowed()){
            webViewHandler?.evaluateJavascript("javascript:hideTheContentUntilLoad()")
        }
        if (handleBlockQuote) {
            // In block-quote mode the content and the dark-theme flag go to setThreadContent as a
            // quoted string and a boolean, and setContent is not used.
            webViewHandler?.evaluateJavascript("javascript:setThreadContent(${JSONObject.quote(content)}, ${isDarkThemeEnhancementAllowed()})")
        } else {
            // A null content loads as an empty string.
            webViewHandler?.setContent(content ?: "", true)
        }

    }

    fun removeExtraDiv() {
        webViewHandler?.evaluateJavascript("javascript:removeExtraAddedDiv()")
    }

    fun setBackGroundColor(color: String, isDark: Boolean) {
        webViewHandler?.evaluateJavascript("javascript:setBackgroundColor(${JSONObject.quote(color)},${isDark})")
    }

    override fun shouldInterceptRequest(request: WebResourceRequest?): WebResourceResponse? {
        return super.shouldInterceptRequest(request)
    }

    fun updateContent(updatedContent: String) {
        // Storing the new content means a later onPageFinished loads this value, not the
        // constructor's.
        this.content = updatedContent
        webViewHandler?.setContent(updatedContent, true)
    }

    // Read again on each call, so a theme change affects the next link, script or callback
    // decision.
    private fun isDarkThemeEnhancementAllowed(): Boolean = DeskCommonUtil.getInstance().isDarkTheme()
}
