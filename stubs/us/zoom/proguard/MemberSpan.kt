package us.zoom.proguard

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

/**
 * Stand-in for the member chip of a push-to-talk channel's member field (not in this tree): draws the member's text
 * on a rounded chip and keeps where it was last drawn, so [contains] tells a tap on it.
 */
class MemberSpan(context: Context, val member: ChannelMember) : ReplacementSpan() {
    private val radius = 12 * context.resources.displayMetrics.density
    private val bounds = RectF()

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        fm?.let { paint.getFontMetricsInt(it) }
        return paint.measureText(text, start, end).toInt()
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        if (text == null) return
        bounds.set(x, top.toFloat(), x + paint.measureText(text, start, end), bottom.toFloat())
        val textColor = paint.color
        paint.color = Color.LTGRAY
        canvas.drawRoundRect(bounds, radius, radius, paint)
        paint.color = textColor
        canvas.drawText(text, start, end, x, y.toFloat(), paint)
    }

    /** Whether the point (in the text's coordinates) falls on the chip as last drawn. */
    fun contains(x: Float, y: Float): Boolean = bounds.contains(x, y)
}
