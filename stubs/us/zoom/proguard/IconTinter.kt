package us.zoom.proguard

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat

/**
 * Stand-in for the meeting SDK's icon tinter (not in this tree): a copy of an icon drawn in the
 * theme's primary text colours (a colour for each state), so that it reads on the bar's background.
 */
object IconTinter {
    fun tint(context: Context, drawable: Drawable?): Drawable? {
        drawable ?: return null
        val attrs = context.obtainStyledAttributes(intArrayOf(android.R.attr.textColorPrimary))
        val colors = attrs.getColorStateList(0)
        attrs.recycle()
        val copy = DrawableCompat.wrap(drawable.mutate())
        DrawableCompat.setTintList(copy, colors)
        return copy
    }
}
