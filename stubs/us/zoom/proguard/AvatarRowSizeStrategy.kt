package us.zoom.proguard

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable
import us.zoom.prism.avatar.AvatarShapeMode

/**
 * Stand-in for the meeting SDK's avatar-row size (not in this tree): an avatar's size and how far
 * the next one overlaps it, in dp, and the round shapes that mask each avatar; every avatar but
 * the last has a ring cut out where the next one overlaps it.
 */
class AvatarRowSizeStrategy(private val sizeDp: Int, private val overlapDp: Int) {
    fun getAvatarSize(context: Context): Int = px(context, sizeDp.toFloat())

    fun getOverlap(context: Context): Int = px(context, overlapDp.toFloat())

    /** The count badge is as round as an avatar. */
    fun getCornerRadius(context: Context): Float = getAvatarSize(context) / 2f

    fun getShape(): AvatarShapeMode = AvatarShapeMode.CIRCLE

    /** The mask of an avatar that the next one overlaps, and the mask of the last avatar. */
    fun getShapeDrawables(context: Context): Pair<Drawable, Drawable> {
        val size = getAvatarSize(context).toFloat()
        val cutout = CircleMask(size - getOverlap(context), px(context, RING_DP).toFloat())
        return cutout to CircleMask(null, 0F)
    }

    private fun px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    /** A filled circle, less the next avatar's circle (widened by [ring]) when it starts at [nextLeft]. */
    private class CircleMask(private val nextLeft: Float?, private val ring: Float) : Drawable() {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK }
        private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }

        override fun draw(canvas: Canvas) {
            val radius = bounds.width() / 2f
            canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, paint)
            nextLeft?.let { canvas.drawCircle(bounds.left + it + radius, bounds.exactCenterY(), radius + ring, clearPaint) }
        }

        override fun setAlpha(alpha: Int) {
            paint.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            paint.colorFilter = colorFilter
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }

    private companion object {
        const val RING_DP = 2F
    }
}
