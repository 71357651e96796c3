package us.zoom.proguard

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

/*
 * Stand-in for the meeting SDK's drawable corner accessors (not in this tree): a shape drawable's
 * corner radii in pixels (its cornerRadii are pairs: top-left, top-right, bottom-right,
 * bottom-left); other drawables have square corners.
 */

private fun Drawable.cornerRadius(index: Int): Float {
    val shape = this as? GradientDrawable ?: return 0f
    return shape.cornerRadii?.get(index * 2) ?: shape.cornerRadius
}

val Drawable.topLeft: Float get() = cornerRadius(0)

val Drawable.topRight: Float get() = cornerRadius(1)

val Drawable.bottomRight: Float get() = cornerRadius(2)

val Drawable.bottomLeft: Float get() = cornerRadius(3)
