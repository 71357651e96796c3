package forgotpassword

import android.content.Context
import android.webkit.WebChromeClient

/** The footer pages' chrome client (the WebView's default page handling). */
class PageChromeClient(val context: Context) : WebChromeClient()
