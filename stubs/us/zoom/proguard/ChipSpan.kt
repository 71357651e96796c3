package us.zoom.proguard

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import androidx.core.content.ContextCompat

/**
 * Stand-in for the SDK's chip span (not in this tree): draws the text it covers on a rounded, light background,
 * as a picked recipient's chip in a search field.
 */
open class ChipSpan(context: Context) : ReplacementSpan() {
    private val background = ContextCompat.getColor(context, android.R.color.darker_gray)
    private var cornerRadius = 0f

    fun setCornerRadius(radius: Int) {
        cornerRadius = radius.toFloat()
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        paint.measureText(text, start, end).toInt()

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val textColor = paint.color
        paint.color = background
        canvas.drawRoundRect(RectF(x, top.toFloat(), x + paint.measureText(text, start, end), bottom.toFloat()),
            cornerRadius, cornerRadius, paint)
        paint.color = textColor
        canvas.drawText(text ?: "", start, end, x, y.toFloat(), paint)
    }
}
