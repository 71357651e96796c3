package us.zoom.proguard

import androidx.annotation.ColorInt

/** Stand-in for the meeting SDK's prism rounded-drawable interface (not in this tree): a fill colour and four corner radii. */
interface TintableDrawable {
    fun setFillColorInt(@ColorInt color: Int)

    fun setCornerRadius(radius: Float)

    fun setCornerRadii(topLeft: Float, topRight: Float, bottomLeft: Float, bottomRight: Float)

    fun getTopLeftRadius(): Float

    fun getTopRightRadius(): Float

    fun getBottomLeftRadius(): Float

    fun getBottomRightRadius(): Float
}
