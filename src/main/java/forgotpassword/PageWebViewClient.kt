package forgotpassword

import android.content.Context
import android.webkit.WebViewClient

/** The footer pages' WebView client: links open in the same WebView. */
class PageWebViewClient(val context: Context) : WebViewClient()
