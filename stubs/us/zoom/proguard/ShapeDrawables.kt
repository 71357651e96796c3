package us.zoom.proguard

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable

/**
 * Stand-in for the meeting SDK's annotation shape drawables (not in this tree): the backgrounds of
 * the annotation toolbar's and draw bar's icons.
 */
object ShapeDrawables {

    /** A colour swatch: a circle filled with [color]. */
    fun solid(context: Context, color: Int): Drawable =
        GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(color)
        }

    /**
     * [baseDrawable] over a shape (a circle when [isOval], else a rectangle) filled with
     * [defaultBgTint]; a tint of 0 draws no shape. With [changeBase] the base drawable is drawn in
     * a copy, so other users of the same resource keep theirs.
     */
    fun tinted(
        context: Context,
        baseDrawable: Drawable?,
        defaultBgTint: Int,
        isOval: Boolean,
        changeBase: Boolean
    ): Drawable? {
        val base = if (changeBase) baseDrawable?.constantState?.newDrawable()?.mutate() ?: baseDrawable else baseDrawable
        if (defaultBgTint == 0) return base
        val shape = GradientDrawable().apply {
            shape = if (isOval) GradientDrawable.OVAL else GradientDrawable.RECTANGLE
            setColor(defaultBgTint)
        }
        return if (base == null) shape else LayerDrawable(arrayOf(shape, base))
    }
}
