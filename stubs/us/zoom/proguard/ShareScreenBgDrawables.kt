package us.zoom.proguard

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

/**
 * Stand-in for the share-screen function bar's background helper (not in this tree): an item's background,
 * a rounded rectangle filled with the given colour (0 leaves it transparent).
 */
object ShareScreenBgDrawables {

    @JvmStatic
    fun createBackground(context: Context, color: Int): Drawable = GradientDrawable().apply {
        cornerRadius = 8 * context.resources.displayMetrics.density
        setColor(color)
    }
}
