/*
 * Draws a rounded rectangle in two passes over the drawable's bounds: first a plain white fill
 * through the ShapeDrawable's own shape, then a three-color linear gradient whose colors depend on
 * dark mode. The same Paint serves both passes, so its shader is reset before the white pass.
 */
package com.belrozo.videobox

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import us.zoom.proguard.DisplayUtils
import kotlin.math.cos
import kotlin.math.sin

class GradientRoundRectDrawable(shape: RoundRectShape?, private val radius: Float) : ShapeDrawable(shape) {
    override fun draw(canvas: Canvas) {
        val paint: Paint = getPaint()
        val width: Float = this.bounds.width().toFloat()
        val height: Float = this.bounds.height().toFloat()
        val angle = 25.0
        val radian: Double = Math.toRadians(angle)
        // For 200x100 bounds, cos 25° ≈ 0.906 and sin 25° ≈ 0.423 put the gradient end near (181,
        // 42), measured from canvas origin (0, 0).
        val x: Float = (width * cos(radian)).toFloat()
        val y: Float = (height * sin(radian)).toFloat()
        // Without this, the gradient shader set on the previous draw would tint the white base
        // fill.
        paint.setShader(null)
        paint.setColor(Color.WHITE)
        super.draw(canvas)
        val colors: IntArray
        if (DisplayUtils.isDarkMode()) {
            colors = intArrayOf(Color.parseColor("#0C60C8"), Color.parseColor("#9C306AE2"), Color.parseColor("#9053C2"))
        } else {
            colors = intArrayOf(Color.parseColor("#1F0E72ED"), Color.parseColor("#1F9053C2"), Color.parseColor("#AACDF8"))
        }
        paint.setShader(LinearGradient(0.0f, 0.0f, x, y, colors, floatArrayOf(0.0f, 0.5f, 1.0f), Shader.TileMode.CLAMP))
        // The gradient uses the constructor radius, not the shape's radii, so both must match for
        // the gradient to cover the white fill exactly.
        canvas.drawRoundRect(this.bounds.left.toFloat(), this.bounds.top.toFloat(), this.bounds.right.toFloat(), this.bounds.bottom.toFloat(), this.radius, this.radius, paint)
    }
}
