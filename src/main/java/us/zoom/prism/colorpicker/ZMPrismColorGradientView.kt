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

/**
 * A view that displays a color gradient.
 *
 * @param context the context
 * @param attrs the attributes
 * @param defStyleAttr the default style attribute
 */
class ZMPrismColorGradientView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ZMPrismView(context, attrs, defStyleAttr) {

    /**
     * Called with the ARGB color under the thumb on every touch down or move, on every setHue once
     * the view has a size and on each resize.
     */
    var onThumbColorChangeListener: ((Int) -> Unit)? = null

    private val huePaint = Paint()

    private val shadePaint = Paint()

    private val thumbPaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth =
            resources.getDimension(R.dimen.zm_prism_color_gradient_view_circle_stroke_width)
        color = resources.getColor(R.color.fill_fill_default, null)

        setShadowLayer(
            26F, 0F, 14F, resources.getColor(R.color.underlay_drop_shadow, null)
        )
    }

    private var thumbX = 0f

    private var thumbY = 0f

    private val thumbRadius =
        resources.getDimension(R.dimen.zm_prism_color_gradient_view_circle_radius)

    private var selectedColor = Color.BLUE

    private var hue = 0f

    private val cornerRadius =
        resources.getDimension(R.dimen.zm_prism_color_gradient_view_corner_radius)

    private val bounds = RectF()

    /**
     * The hue layer runs white to full hue from left to right. The shade layer runs transparent to
     * black from top to bottom, so the pixel under the thumb matches sat = x / width and bri = 1 -
     * y / height.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Draw the main color gradient
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, huePaint)

        // Draw the shading gradient
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, shadePaint)

        canvas.drawCircle(thumbX, thumbY, thumbRadius, thumbPaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        updateHueShader()

        bounds.set(0f, 0f, w.toFloat(), h.toFloat())

        shadePaint.shader =
            LinearGradient(0f, 0f, 0f, h.toFloat(), Color.TRANSPARENT, Color.BLACK, Shader.TileMode.CLAMP)

        // Initialize thumb position
        thumbX = w - thumbRadius
        // Starts near the top-right corner, the most saturated and brightest spot. In a 300 by 300
        // view with radius 15 that gives sat 0.95 and bri 0.95.
        thumbY = 0f + thumbRadius
        updateSelectedColor()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // Clamped to the view so saturation and brightness stay within 0 to 1.
                thumbX = event.x.coerceIn(0f, width.toFloat())
                thumbY = event.y.coerceIn(0f, height.toFloat())
                updateSelectedColor()
                invalidate()
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Set the hue of the gradient
     *
     * @param hue the hue of the gradient
     */
    fun setHue(hue: Float) {
        // Rebuilds the hue layer and re-reports the color under the thumb, which keeps its
        // position.
        this.hue = hue
        updateHueShader()
        updateSelectedColor()
        invalidate()
    }

    private fun updateHueShader() {
        // Full saturation and value, so the right edge shows the pure hue.
        val endColor = Color.HSVToColor(floatArrayOf(hue, 1f, 1f))
        huePaint.shader =
            LinearGradient(0f, 0f, width.toFloat(), 0f, Color.WHITE, endColor, Shader.TileMode.CLAMP)
    }

    private fun updateSelectedColor() {
        if (width == 0 || height == 0) return
        // Example: width 200, thumbX 50, height 100 and thumbY 25 give sat 0.25 and bri 0.75.
        val sat = thumbX / width
        val bri = 1 - thumbY / height
        selectedColor = Color.HSVToColor(floatArrayOf(hue, sat, bri))
        onThumbColorChangeListener?.invoke(selectedColor)
    }
}
