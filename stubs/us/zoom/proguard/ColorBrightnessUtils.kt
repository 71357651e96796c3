package us.zoom.proguard

import androidx.core.graphics.ColorUtils

/** Stand-in for the meeting SDK's colour brightness helper (not in this tree). */
class ColorBrightnessUtils {
    companion object {
        /** Whether dark marks read better on [color] than light ones (its luminance is above the middle). */
        fun isLightColor(color: Int): Boolean = ColorUtils.calculateLuminance(color) > 0.5
    }
}
