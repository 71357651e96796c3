package com.pritanor.android.appinfo

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.pritanor.android.logger.SMTLogger
import com.pritanor.android.utility.SMTHostValidator

/**
 * Custom [WebViewClient] that validates the hosts being loaded inside a WebView
 * before allowing any navigation. All URL validation logic is delegated to [SMTHostValidator].
 */
class TrustedHostWebViewClient : WebViewClient() {

    private val TAG = "m"

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        val url = request?.url?.toString() ?: ""
        SMTLogger.d(TAG, "IAM - shouldOverrideUrlLoading  executed url: $url")
        // Returning true cancels the navigation. The base class returns false, so the WebView
        // loads trusted URLs. A null request is checked as an empty URL.
        return if (SMTHostValidator.isTrustedHost(url)) {
            super.shouldOverrideUrlLoading(view, request)
        } else {
            true
        }
    }
}
