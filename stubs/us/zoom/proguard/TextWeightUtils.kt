package us.zoom.proguard

import android.graphics.Typeface
import android.os.Build
import android.widget.TextView

/**
 * Stand-in for the meeting SDK's text weight helper (not in this tree): sets the font weight of a
 * text view's typeface; a weight of 0 or less gives the typeface's normal weight back.
 */
object TextWeightUtils {
    @JvmStatic
    fun setTextWeight(view: TextView, weight: Float) {
        val typeface = view.typeface ?: Typeface.DEFAULT
        view.typeface = when {
            weight <= 0F -> Typeface.create(typeface, Typeface.NORMAL)
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> Typeface.create(typeface, weight.toInt(), false)
            else -> Typeface.create(typeface, if (weight >= 600F) Typeface.BOLD else Typeface.NORMAL)
        }
    }
}
