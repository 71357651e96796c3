package us.zoom.prism.badge

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import kotlin.math.roundToInt

/**
 * Stand-in for prism's text badge (not in this tree): a short text in white on a pill, red by default and blue
 * for the accent style; nothing is drawn while the text is empty.
 */
class ZMPrismTextBadgeDrawable(context: Context) : Drawable() {
    enum class ColorStyle { Default, Accent }

    private val density = context.resources.displayMetrics.density
    private val fill = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textSize = 10 * density
        textAlign = Paint.Align.CENTER
    }
    private var text: CharSequence? = null

    init {
        setColorStyle(ColorStyle.Default)
    }

    fun setText(text: CharSequence?) {
        this.text = text
        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        invalidateSelf()
    }

    fun setColorStyle(style: ColorStyle) {
        fill.color = if (style == ColorStyle.Accent) Color.rgb(0x0E, 0x72, 0xED) else Color.rgb(0xE0, 0x24, 0x24)
        invalidateSelf()
    }

    override fun getIntrinsicWidth(): Int =
        if (text.isNullOrEmpty()) 0 else (textPaint.measureText(text.toString()) + 8 * density).roundToInt()

    override fun getIntrinsicHeight(): Int = if (text.isNullOrEmpty()) 0 else (16 * density).roundToInt()

    override fun draw(canvas: Canvas) {
        val label = text?.toString()
        if (label.isNullOrEmpty()) return
        val box = RectF(bounds)
        val radius = box.height() / 2
        canvas.drawRoundRect(box, radius, radius, fill)
        canvas.drawText(label, box.centerX(), box.centerY() - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
    }

    override fun setAlpha(alpha: Int) {
        fill.alpha = alpha
        textPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        fill.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
