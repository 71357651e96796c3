// Stand-in for the Readium toolkit's scrolling web view of a reflowable resource (not served by the
// registry; the toolkit's renderer is not rebuilt): the plain web view of R2BasicWebView.
package org.readium.r2.navigator

import android.content.Context
import android.util.AttributeSet

class R2WebView(context: Context, attrs: AttributeSet? = null) : R2BasicWebView(context, attrs)
