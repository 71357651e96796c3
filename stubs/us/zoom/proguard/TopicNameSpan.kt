package us.zoom.proguard

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import androidx.core.content.ContextCompat
import us.zoom.videomeetings.R

/**
 * Stand-in for the phone SDK's voicemail topic span (not in this tree): draws a topic's name as a chip, the name in
 * the action colour on a pale pill (a grey one unless [highlighted]), and keeps the topic's id.
 */
class TopicNameSpan(
    context: Context,
    val name: String,
    val topicId: String?,
    val highlighted: Boolean,
) : ReplacementSpan() {
    private val density = context.resources.displayMetrics.density
    private val padding = 8 * density
    private val textColor = ContextCompat.getColor(context, R.color.zm_v2_txt_action)
    private val fillColor = if (highlighted) 0x1A0E72ED else 0x14000000

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        fm?.let { paint.getFontMetricsInt(it) }
        return (paint.measureText(name) + 2 * padding).toInt()
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint,
    ) {
        val color = paint.color
        paint.color = fillColor
        val radius = (bottom - top) / 2f
        canvas.drawRoundRect(RectF(x, top.toFloat(), x + paint.measureText(name) + 2 * padding, bottom.toFloat()), radius, radius, paint)
        paint.color = textColor
        canvas.drawText(name, x + padding, y.toFloat(), paint)
        paint.color = color
    }
}
