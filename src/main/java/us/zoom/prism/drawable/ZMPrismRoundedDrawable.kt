/*
 * Draws a rounded rectangle on top of MaterialShapeDrawable, with fill and stroke colors read from
 * styled attributes. Corner radii are kept by a RoundedHelper: the radius getters and setters pass
 * straight through to it, and bounds changes are forwarded to it. The helper reports back through
 * its corner-updated listener. When that report's flag is false, the drawable rebuilds its shape
 * model from the helper's four radii. In every case the drawable then redraws itself.
 */
package us.zoom.prism.drawable

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.content.res.AppCompatResources
import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.CornerTreatment
import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import us.zoom.proguard.RoundedHelper
import us.zoom.proguard.ThemeColorProvider
import us.zoom.proguard.TintableDrawable
import us.zoom.videomeetings.R

class ZMPrismRoundedDrawable: MaterialShapeDrawable, TintableDrawable {

    /**
     * The listener receives a Boolean from the helper; only a false value makes doOnCornerUpdated
     * rebuild the shape.
     */
    private val roundedHelper: RoundedHelper = RoundedHelper().apply {
        mOnCornerUpdatedListener = {
            doOnCornerUpdated(it)
        }

    }

    /**
     * White is the starting fill; the styled constructor chains here and then replaces it.
     */
    constructor(): super(){
        setFillColorInt(Color.WHITE)
    }

    /**
     * The shape starts as the plain default with a white fill. It then takes the attribute fill
     * color, the attribute stroke, and finally the radius attributes, in that order.
     */
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int, defStyleResId: Int): this() {
        // colors
        val tal = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.ZMPrismRoundedDrawable,
            defStyleAttr,
            defStyleResId,
        )
        // If the theme provider returns null for prismFillColor, the fill_fill_default color
        // resource is used instead.
        val fillColor = ThemeColorProvider.getInstance().getColorStateListFromAttrs(
            context, tal, R.styleable.ZMPrismRoundedDrawable_prismFillColor
        ) ?: AppCompatResources.getColorStateList(context, R.color.fill_fill_default)

        // A missing prismStrokeWidth gives 0f, and a missing prismStrokeColor gives null. That
        // combination is passed on to setStroke as is.
        val strokeWidth = tal.getDimension(R.styleable.ZMPrismRoundedDrawable_prismStrokeWidth, 0f)
        val strokeColor = tal.getColorStateList(R.styleable.ZMPrismRoundedDrawable_prismStrokeColor)

        // All values are copied out of the TypedArray before it is recycled, because recycled
        // attributes must not be read.
        tal.recycle()

        // set color to drawable
        setFillColor(fillColor)

        setStroke(strokeWidth, strokeColor)

        // radius
        roundedHelper.loadAttributes(context, attributeSet, defStyleAttr, defStyleResId)
    }

    fun setStrokeColorInt(@ColorInt color: Int) {
        setStrokeColor(ColorStateList.valueOf(color))
    }

    override fun setFillColorInt(@ColorInt color: Int) {
        setFillColor(ColorStateList.valueOf(color))
    }

    override fun getTopRightRadius(): Float {
        return roundedHelper.getTopRightRadius()
    }

    override fun setCornerRadius(radius: Float) {
        roundedHelper.setCornerRadius(radius)
    }

    /**
     * set the size of each corner of given RoundedRect
     *
     * @param topLeft     top-left corner radius
     * @param topRight    top-right corner radius
     * @param bottomLeft  bottom-left corner radius
     * @param bottomRight bottom-right corner radius
     */
    override fun setCornerRadii(
        topLeft: Float, topRight: Float, bottomLeft: Float, bottomRight: Float
    ) {
        roundedHelper.setCornerRadii(topLeft, topRight, bottomLeft, bottomRight)
    }

    override fun getBottomRightRadius(): Float {
        return roundedHelper.getBottomRightRadius()
    }

    /**
     * With hasAdjustRadius false, each corner gets a RoundedCornerTreatment with an absolute size
     * equal to the helper's radius, and each edge gets a default EdgeTreatment. For example, radii
     * 8, 8, 0, 0 round only the top corners by 8 px. Whatever the flag, the drawable is
     * invalidated so the next draw uses the current state.
     */
    private fun doOnCornerUpdated(hasAdjustRadius: Boolean) {
        if (!hasAdjustRadius) {
            CornerTreatment()
            CornerTreatment()
            CornerTreatment()
            CornerTreatment()
            val topEdge = EdgeTreatment()
            val rightEdge = EdgeTreatment()
            val bottomEdge = EdgeTreatment()
            val leftEdge = EdgeTreatment()
            val topLeftRadius = roundedHelper.getTopLeftRadius()
            val topLeftCorner = RoundedCornerTreatment()
            val topLeftSize = AbsoluteCornerSize(topLeftRadius)
            val topRightRadius = roundedHelper.getTopRightRadius()
            val topRightCorner = RoundedCornerTreatment()
            val topRightSize = AbsoluteCornerSize(topRightRadius)
            val bottomRightRadius = roundedHelper.getBottomRightRadius()
            val bottomRightCorner = RoundedCornerTreatment()
            val bottomRightSize = AbsoluteCornerSize(bottomRightRadius)
            val bottomLeftRadius = roundedHelper.getBottomLeftRadius()
            val bottomLeftCorner = RoundedCornerTreatment()
            val bottomLeftSize = AbsoluteCornerSize(bottomLeftRadius)
            val model = ShapeAppearanceModel.builder()
            model.setTopLeftCorner(topLeftCorner)
            model.setTopRightCorner(topRightCorner)
            model.setBottomLeftCorner(bottomLeftCorner)
            model.setBottomRightCorner(bottomRightCorner)
            model.setTopLeftCornerSize(topLeftSize)
            model.setTopRightCornerSize(topRightSize)
            model.setBottomLeftCornerSize(bottomLeftSize)
            model.setBottomRightCornerSize(bottomRightSize)
            model.setTopEdge(topEdge)
            model.setRightEdge(rightEdge)
            model.setBottomEdge(bottomEdge)
            model.setLeftEdge(leftEdge)
            setShapeAppearanceModel(model.build())
        }
        invalidateSelf()
    }

    override fun getTopLeftRadius() = roundedHelper.getTopLeftRadius()

    override fun getBottomLeftRadius() = roundedHelper.getBottomLeftRadius()

    /**
     * The base class handles the new bounds first. The helper then gets the new width and height.
     */
    public override fun onBoundsChange(r: Rect) {
        super.onBoundsChange(r)
        roundedHelper.updateBounds(r.width(), r.height())
    }

}
