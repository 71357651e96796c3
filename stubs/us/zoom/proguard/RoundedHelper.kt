package us.zoom.proguard

import android.content.Context
import android.util.AttributeSet
import kotlin.math.min

/**
 * Stand-in for the meeting SDK's prism corner helper (not in this tree): keeps four corner radii,
 * read from the platform's corner attributes (android:radius and the four corner ones) or set later,
 * and tells its listener after each change. A radius larger than half the shorter side of the
 * bounds reads as that half; the getters give the fitted radii, so the listener is never told of a
 * separate adjustment (false).
 */
class RoundedHelper {
    var mOnCornerUpdatedListener: ((hasAdjustRadius: Boolean) -> Unit)? = null

    private val radii = FloatArray(4) // top-left, top-right, bottom-left, bottom-right
    private var width = 0
    private var height = 0

    fun loadAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        val typedArray = context.obtainStyledAttributes(attrs, CORNER_ATTRS, defStyleAttr, defStyleRes)
        val radius = typedArray.getDimension(0, 0f)
        for (corner in 0 until 4) radii[corner] = typedArray.getDimension(corner + 1, radius)
        typedArray.recycle()
        notifyUpdated()
    }

    fun setCornerRadius(radius: Float) = setCornerRadii(radius, radius, radius, radius)

    fun setCornerRadii(topLeft: Float, topRight: Float, bottomLeft: Float, bottomRight: Float) {
        radii[0] = topLeft
        radii[1] = topRight
        radii[2] = bottomLeft
        radii[3] = bottomRight
        notifyUpdated()
    }

    fun updateBounds(width: Int, height: Int) {
        this.width = width
        this.height = height
        notifyUpdated()
    }

    fun getTopLeftRadius(): Float = fitted(0)

    fun getTopRightRadius(): Float = fitted(1)

    fun getBottomLeftRadius(): Float = fitted(2)

    fun getBottomRightRadius(): Float = fitted(3)

    private fun limit(): Float = if (width > 0 && height > 0) min(width, height) / 2f else Float.MAX_VALUE

    /** A negative radius rounds the corner fully (half the shorter side). */
    private fun fitted(corner: Int): Float = if (radii[corner] < 0) limit() else min(radii[corner], limit())

    private fun notifyUpdated() {
        mOnCornerUpdatedListener?.invoke(false)
    }

    companion object {
        // Sorted by resource id, as obtainStyledAttributes requires.
        private val CORNER_ATTRS = intArrayOf(
            android.R.attr.radius,
            android.R.attr.topLeftRadius,
            android.R.attr.topRightRadius,
            android.R.attr.bottomLeftRadius,
            android.R.attr.bottomRightRadius,
        )
    }
}
