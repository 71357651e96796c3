// Stand-in for the Readium toolkit's pager of a publication's resources (not served by the
// registry; the toolkit's renderer is not rebuilt): a plain ViewPager.
package org.readium.r2.navigator.pager

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

class R2ViewPager(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs)
