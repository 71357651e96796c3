package us.zoom.prism.drawable

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import androidx.annotation.ColorInt
import compat.DrawableHelper
import ui.elevation.AttachmentClickListener
import ui.elevation.CornerSize
import ui.elevation.CornerTreatmentFactory
import ui.elevation.DefaultCornerTreatment
import ui.elevation.EdgeTreatment
import ui.elevation.ShapeAppearanceModel
import us.zoom.proguard.RoundedHelper
import us.zoom.proguard.ThemeColorProvider
import us.zoom.proguard.TintableDrawable
import us.zoom.videomeetings.R

class ZMPrismRoundedDrawable: AttachmentClickListener(), TintableDrawable {

    /**
     * Holds the four corner radii; its corner-updated callback rebuilds the shape and redraws.
     */
    private val roundedHelper: RoundedHelper = RoundedHelper().apply {
        mOnCornerUpdatedListener = {
            doOnCornerUpdated(it)
        }

    }

    /**
     * The default fill is opaque white until a style or caller replaces it.
     */
    constructor(): super(){
        setFillColorInt(Color.WHITE)
    }

    /**
     * Delegates to this(), so the white fill is set first and then replaced by the styled fill.
     */
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int, defStyleResId: Int): this() {
        // colors
        val tal = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.ZMPrismRoundedDrawable,
            defStyleAttr,
            defStyleResId,
        )
        // Falls back to fill_fill_default when the theme provider returns no color for the
        // attribute.
        val fillColor = ThemeColorProvider.getInstance().getColorStateListFromAttrs(
            context, tal, R.styleable.ZMPrismRoundedDrawable_prismFillColor
        ) ?: DrawableHelper.getColorStateList(context, R.color.fill_fill_default)

        // A missing stroke width reads as 0, so no stroke is drawn; strokeColor may be null.
        val strokeWidth = tal.getDimension(R.styleable.ZMPrismRoundedDrawable_prismStrokeWidth, 0f)
        val strokeColor = tal.getColorStateList(R.styleable.ZMPrismRoundedDrawable_prismStrokeColor)

        // All values are read before recycling; tal must not be touched after this.
        tal.recycle()

        // set color to drawable
        setFillColor(fillColor)

        setStroke(strokeWidth, strokeColor)

        // radius
        roundedHelper.loadAttributes(context, attributeSet, defStyleAttr, defStyleResId)
    }

    /**
     * Wraps one color as a state list, so every state uses it.
     */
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
     * Runs on every corner change. Without an adjusted radius, a new model is built from the
     * helper's current four radii using corner type 0 and plain edges. A redraw is requested
     * either way.
     */
    private fun doOnCornerUpdated(hasAdjustRadius: Boolean) {
        if (!hasAdjustRadius) {
            DefaultCornerTreatment()
            DefaultCornerTreatment()
            DefaultCornerTreatment()
            DefaultCornerTreatment()
            val topEdge = EdgeTreatment()
            val rightEdge = EdgeTreatment()
            val bottomEdge = EdgeTreatment()
            val leftEdge = EdgeTreatment()
            val topLeftRadius = roundedHelper.getTopLeftRadius()
            val topLeftCorner = CornerTreatmentFactory.createCornerTreatment(0)
            val topLeftSize = CornerSize(topLeftRadius)
            val topRightRadius = roundedHelper.getTopRightRadius()
            val topRightCorner = CornerTreatmentFactory.createCornerTreatment(0)
            val topRightSize = CornerSize(topRightRadius)
            val bottomRightRadius = roundedHelper.getBottomRightRadius()
            val bottomRightCorner = CornerTreatmentFactory.createCornerTreatment(0)
            val bottomRightSize = CornerSize(bottomRightRadius)
            val bottomLeftRadius = roundedHelper.getBottomLeftRadius()
            val bottomLeftCorner = CornerTreatmentFactory.createCornerTreatment(0)
            val bottomLeftSize = CornerSize(bottomLeftRadius)
            val model = ShapeAppearanceModel(0)
            model.topLeftCorner = topLeftCorner
            model.topRightCorner = topRightCorner
            model.bottomLeftCorner = bottomLeftCorner
            model.bottomRightCorner = bottomRightCorner
            model.topLeftCornerSize = topLeftSize
            model.topRightCornerSize = topRightSize
            model.bottomLeftCornerSize = bottomLeftSize
            model.bottomRightCornerSize = bottomRightSize
            model.topEdge = topEdge
            model.rightEdge = rightEdge
            model.bottomEdge = bottomEdge
            model.leftEdge = leftEdge
            // Replacing the whole model applies all four corners and edges in one step.
            setShapeAppearanceModel(model)
        }
        // Also runs when the model is kept, so the new radii still reach the next draw.
        invalidateSelf()
    }

    override fun getTopLeftRadius() = roundedHelper.getTopLeftRadius()

    override fun getBottomLeftRadius() = roundedHelper.getBottomLeftRadius()

    /**
     * The superclass handles the bounds first, then the helper gets the new width and height.
     */
    public override fun onBoundsChange(r: Rect) {
        super.onBoundsChange(r)
        roundedHelper.updateBounds(r.width(), r.height())
    }

}
