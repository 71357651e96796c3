// Stand-in for the Readium toolkit's web view that shows one resource of a publication (not served
// by the registry; the toolkit's renderer is not rebuilt): a plain WebView.
package org.readium.r2.navigator

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

open class R2BasicWebView(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs)
