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

    /** Calls [listener] with the view, the insets and the view's first padding whenever the window insets reach the view. */
    fun setInsetsListener(view: View, listener: (View, androidx.core.view.WindowInsetsCompat, android.graphics.Rect) -> Unit) {
        val padding = android.graphics.Rect(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets -> listener(v, insets, padding); insets }
        if (view.isAttachedToWindow) androidx.core.view.ViewCompat.requestApplyInsets(view)
    }

    /** The view's outline is its background's again, unclipped, dropping a shape set for an earlier layout. */
    fun resetOutline(view: View) {
        view.outlineProvider = android.view.ViewOutlineProvider.BACKGROUND
        view.clipToOutline = false
    }
}
