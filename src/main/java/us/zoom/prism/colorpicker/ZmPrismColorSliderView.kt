/*
 * Draws a horizontal hue slider: a pill-shaped track filled with a full-spectrum gradient and a
 * stroked, shadowed circle as the thumb. onSizeChanged rebuilds the gradient for the new width and
 * places the thumb from the stored hue. onTouchEvent turns a touch's x position into a hue from 0
 * to 360, reports it through onHueChangeListener and redraws. thumbX and hue are shared state that
 * both paths keep in step, and onDraw paints only from trackRect and thumbX.
 */
package us.zoom.prism.colorpicker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import us.zoom.prism.baseview.ZMPrismView
import us.zoom.videomeetings.R

class ZmPrismColorSliderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ZMPrismView(context, attrs, defStyleAttr) {

    companion object {
        private const val SHADOW_RADIUS = 8
    }

    private val thumbPaint = Paint().apply {
        color = resources.getColor(R.color.fill_fill_default, null)
        style = Paint.Style.STROKE
        strokeWidth = resources.getDimension(R.dimen.zm_prism_color_slider_view_circle_stroke_width)
        setShadowLayer(
            SHADOW_RADIUS.toFloat(), 0f, 4f, resources.getColor(R.color.underlay_drop_shadow, null)
        )
    }
    private val gradientPaint = Paint()

    private val thumbRadius =
        resources.getDimension(R.dimen.zm_prism_color_slider_view_circle_radius)
    /**
     * Far larger than half of any usual track height, so the round-rect corners come out as fully
     * rounded ends.
     */
    private val cornerRadius = 999f

    private var thumbX: Float = 0f
    /**
     * Hue in degrees, 0 to 360; the thumb position is derived from it on resize.
     */
    private var hue: Float = 0f

    var onHueChangeListener: ((hue: Float) -> Unit)? = null
    private val trackRect = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRoundRect(trackRect, cornerRadius, cornerRadius, gradientPaint)
        canvas.drawCircle(thumbX, height / 2f, thumbRadius, thumbPaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        trackRect.set(0f, 0f, w.toFloat(), h.toFloat())

        // Seven stops at 0, 60, ..., 360 degrees; 360 wraps back to red, so both ends of the track
        // show the same color, and the null positions spread the stops evenly.
        val hues = IntArray(7) { i -> Color.HSVToColor(floatArrayOf(i * 60f, 1f, 1f)) }
        gradientPaint.shader = LinearGradient(
            0f,
            0f,
            w.toFloat(),
            0f,
            hues,
            null,
            Shader.TileMode.CLAMP
        )

        // Recalculate thumb position after resize
        thumbX = (hue / 360f) * w
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // Clamping keeps a drag past either edge pinned to 0 or the width, so hue stays
                // within 0..360.
                thumbX = event.x.coerceIn(0f, width.toFloat())
                // E.g. width 300 and touch x 150 give hue 180.
                hue = (thumbX / width) * 360f
                onHueChangeListener?.invoke(hue)
                invalidate()
                // Claiming ACTION_DOWN is what makes the view receive the following ACTION_MOVE
                // events.
                return true
            }

            else -> return super.onTouchEvent(event)
        }
    }
}
