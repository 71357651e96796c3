/*
 * Composes an avatar on each draw: the canvas is clipped to the chosen shape (radius half the
 * shorter side for a circle, else that side times AvatarSpec.ROUNDED_RATIO), then the background
 * fill, the content in bounds from contentBounds and the inactive fill are painted; the badge is
 * drawn only after the clip is restored, so the shape never cuts it. Each setter stores its value
 * and calls invalidateSelf to redraw.
 */
package us.zoom.proguard

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import us.zoom.prism.avatar.AvatarShapeMode
import us.zoom.prism.drawable.ContentScaleMode
import kotlin.math.max
import kotlin.math.min

/**
 * Stand-in for the meeting SDK's composite avatar drawable (not in this tree): a background colour,
 * the content (filled or centre-cropped into the bounds), a translucent inactive layer and a
 * presence badge in the bottom-right corner.
 */
class AvatarDrawable @JvmOverloads constructor(
    private var content: Drawable?,
    private var presence: Drawable? = null,
    private var scaleMode: ContentScaleMode = ContentScaleMode.FILL,
) : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var backgroundColor = 0
    private var inactiveColor = 0
    private var shape: AvatarShapeMode? = null

    fun setContent(drawable: Drawable?, mode: ContentScaleMode) {
        content = drawable
        scaleMode = mode
        invalidateSelf()
    }

    fun setPresenceDrawable(drawable: Drawable?) {
        presence = drawable
        invalidateSelf()
    }

    /** Draws [color] over the content; 0 removes the layer. */
    fun setInactiveFilter(@ColorInt color: Int) {
        inactiveColor = color
        invalidateSelf()
    }

    /** Clips everything drawn to [shape] (a circle, or a rectangle rounded like [AvatarSpec]'s); null clips nothing. */
    fun setShape(shape: AvatarShapeMode?) {
        this.shape = shape
        invalidateSelf()
    }

    fun setUserBackgroundColor(@ColorInt color: Int) {
        backgroundColor = color
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        val area = bounds
        val saveCount = canvas.save()
        shape?.let { mode ->
            val diameter = min(area.width(), area.height()).toFloat()
            val radius = if (mode == AvatarShapeMode.CIRCLE) diameter / 2 else diameter * AvatarSpec.ROUNDED_RATIO
            canvas.clipPath(Path().apply { addRoundRect(RectF(area), radius, radius, Path.Direction.CW) })
        }
        fillColor(canvas, area, backgroundColor)
        content?.let { drawable ->
            canvas.save()
            canvas.clipRect(area)
            drawable.bounds = contentBounds(drawable, area)
            drawable.draw(canvas)
            canvas.restore()
        }
        fillColor(canvas, area, inactiveColor)
        canvas.restoreToCount(saveCount)
        presence?.let { badge ->
            val side = (min(area.width(), area.height()) * BADGE_RATIO).toInt()
            badge.setBounds(area.right - side, area.bottom - side, area.right, area.bottom)
            badge.draw(canvas)
        }
    }

    private fun fillColor(canvas: Canvas, area: Rect, color: Int) {
        if (color == 0) return
        paint.color = color
        canvas.drawRect(area, paint)
    }

    private fun contentBounds(drawable: Drawable, area: Rect): Rect {
        val width = drawable.intrinsicWidth
        val height = drawable.intrinsicHeight
        if (scaleMode == ContentScaleMode.FILL || width <= 0 || height <= 0) return Rect(area)
        val scale = max(area.width().toFloat() / width, area.height().toFloat() / height)
        val scaledWidth = (width * scale).toInt()
        val scaledHeight = (height * scale).toInt()
        val left = area.centerX() - scaledWidth / 2
        val top = area.centerY() - scaledHeight / 2
        return Rect(left, top, left + scaledWidth, top + scaledHeight)
    }

    override fun getIntrinsicWidth(): Int = content?.intrinsicWidth ?: -1

    override fun getIntrinsicHeight(): Int = content?.intrinsicHeight ?: -1

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        content?.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        content?.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    companion object {
        /** The badge's side as a share of the avatar's diameter. */
        const val BADGE_RATIO = 0.3f
    }
}
