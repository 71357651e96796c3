// Stand-in for the Readium toolkit's layout of a fixed-layout page (not served by the registry; the
// toolkit's renderer is not rebuilt): a plain FrameLayout around the page's web view.
package org.readium.r2.navigator.epub.fxl

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class R2FXLLayout(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
