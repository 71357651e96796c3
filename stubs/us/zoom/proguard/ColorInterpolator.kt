package us.zoom.proguard

import androidx.core.graphics.ColorUtils

/** Stand-in for the meeting SDK's prism colour interpolator (not in this tree). */
object ColorInterpolator {
    /** The colour at [fraction] (0 to 1) of the way from [from] to [to]. */
    @JvmStatic
    fun interpolate(fraction: Float, from: Int, to: Int): Int = ColorUtils.blendARGB(from, to, fraction)
}
