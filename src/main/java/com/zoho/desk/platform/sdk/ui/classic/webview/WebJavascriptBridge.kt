/*
 * Receives calls from the page's JavaScript and forwards them to the WebComponentView and its
 * webViewListener. JavascriptInterface methods run on a WebView background thread, so every method
 * launches a coroutine, and all but onContentLoaded use Dispatchers.Main before touching the view.
 */
package com.zoho.desk.platform.sdk.ui.classic.webview

import android.webkit.JavascriptInterface
import com.zoho.desk.platform.sdk.ui.util.DelayedBlockLauncher
import com.zoho.desk.platform.sdk.ui.util.ScopedBlockRunner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WebJavascriptBridge(val view: WebComponentView) {

    @JavascriptInterface
    fun onContentChanged(content: String) {
        CoroutineScope(Dispatchers.Main).launch {
            view.requestFocus()
            view.webViewListener?.onContentChanged(content)
        }
    }

    @JavascriptInterface
    fun onContentLoaded(content: String) {

        // Notify listeners after a short delay
        val loadContentBlock = DelayedBlockLauncher(150L) {
            view.webViewListener?.onContentLoaded()
            // Content is forwarded only after ComponentWebViewClient has marked the page finished;
            // before that, only onContentLoaded fires.
            if (view.onPageFinished) {
                view.webViewListener?.onContentChanged(content)
            }
        }
        // The delayed block is started in a new coroutine on Dispatchers.IO by way of
        // ScopedBlockRunner.
        CoroutineScope(Dispatchers.IO).launch(block = ScopedBlockRunner(loadContentBlock::invoke)::invoke)
    }

    @JavascriptInterface
    fun onScrollFinished(scrollXState: Boolean, scrollYState: Boolean) {
        CoroutineScope(Dispatchers.Main).launch {
            view.scrollStateX = scrollXState
            view.scrollStateY = scrollYState
        }
    }

    @JavascriptInterface
    fun onKeyUp(cursorPosition: String?) {
        CoroutineScope(Dispatchers.Main).launch {
            // A missing or non-numeric position falls back to 0f; for example, "12" gives 12f and
            // "abc" gives 0f.
            val cursor = cursorPosition?.toFloatOrNull() ?: 0f
            view.setCursorPosition(cursor)
        }
    }

    @JavascriptInterface
    fun onFocusChange(hasFocus: String, cursorPosition: String?) {
        CoroutineScope(Dispatchers.Main).launch {
            // Only "true", ignoring case, counts as focus gained; losing focus leaves the cursor
            // position unchanged.
            if (hasFocus.toBoolean()) {
                val cursor = cursorPosition?.toFloatOrNull() ?: 0f
                view.setCursorPosition(cursor)
            }
        }
    }
}
