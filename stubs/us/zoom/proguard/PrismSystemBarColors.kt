package us.zoom.proguard

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Stand-in for the meeting SDK's prism system-bar colours (not in this tree): paints the status
 * bar's colour over the view's top inset and the navigation bar's over its bottom inset.
 */
class PrismSystemBarColors(private val view: View) {
    private val paint = Paint()
    private var statusBarColor = Color.TRANSPARENT
    private var navigationBarColor = Color.TRANSPARENT

    fun getStatusBarColor(): Int = statusBarColor

    fun setStatusBarColor(color: Int) {
        statusBarColor = color
        view.invalidate()
    }

    fun getNavigationBarColor(): Int = navigationBarColor

    fun setNavigationBarColor(color: Int) {
        navigationBarColor = color
        view.invalidate()
    }

    fun draw(canvas: Canvas) {
        val bars = ViewCompat.getRootWindowInsets(view)?.getInsets(WindowInsetsCompat.Type.systemBars()) ?: return
        val width = view.width.toFloat()
        if (bars.top > 0 && statusBarColor != Color.TRANSPARENT) {
            paint.color = statusBarColor
            canvas.drawRect(0f, 0f, width, bars.top.toFloat(), paint)
        }
        if (bars.bottom > 0 && navigationBarColor != Color.TRANSPARENT) {
            paint.color = navigationBarColor
            canvas.drawRect(0f, view.height - bars.bottom.toFloat(), width, view.height.toFloat(), paint)
        }
    }

    companion object {
        /** The colours that android:statusBarColor and android:navigationBarColor give, or null when neither is set. */
        fun fromAttributes(view: View, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int): PrismSystemBarColors? {
            val typedArray = view.context.obtainStyledAttributes(
                attrs, intArrayOf(android.R.attr.statusBarColor, android.R.attr.navigationBarColor),
                defStyleAttr, defStyleRes
            )
            val colors = if (typedArray.hasValue(0) || typedArray.hasValue(1)) {
                PrismSystemBarColors(view).apply {
                    statusBarColor = typedArray.getColor(0, Color.TRANSPARENT)
                    navigationBarColor = typedArray.getColor(1, Color.TRANSPARENT)
                }
            } else {
                null
            }
            typedArray.recycle()
            return colors
        }
    }
}
