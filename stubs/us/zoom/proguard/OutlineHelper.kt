package us.zoom.proguard

import android.graphics.drawable.Drawable
import android.view.View

/** Stand-in for the meeting SDK's prism outline helper (not in this tree). */
object OutlineHelper {
    /** The view draws the drawable and its outline (shadow and clip) follows the drawable's shape. */
    fun applyBackground(view: View, background: Drawable) {
        view.background = background
        view.outlineProvider = android.view.ViewOutlineProvider.BACKGROUND
    }
}
