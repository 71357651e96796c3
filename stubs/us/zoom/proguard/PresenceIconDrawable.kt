package us.zoom.proguard

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import kotlin.math.min

/**
 * Stand-in for the meeting SDK's presence badge drawable (not in this tree): the status icon on a
 * white disc, which parts the badge from the avatar under it.
 */
class PresenceIconDrawable : Drawable() {
    private val ringPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private var icon: Drawable? = null

    fun setIcon(drawable: Drawable?) {
        icon = drawable
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        val area = bounds
        val radius = min(area.width(), area.height()) / 2f
        canvas.drawCircle(area.exactCenterX(), area.exactCenterY(), radius, ringPaint)
        icon?.let { drawable ->
            val inset = (radius / 4).toInt()
            drawable.setBounds(area.left + inset, area.top + inset, area.right - inset, area.bottom - inset)
            drawable.draw(canvas)
        }
    }

    override fun setAlpha(alpha: Int) {
        ringPaint.alpha = alpha
        icon?.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        icon?.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
