/*
 * Adds even spacing between the children of a linear layout by installing a transparent divider
 * drawable whose thickness comes from the dividerSize styled attribute. The size is read once
 * during construction. setDividerSize and setOrientation each rebuild the drawable so it always
 * runs along the current axis.
 */
package us.zoom.zmsg.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.util.AttributeSet
import android.widget.LinearLayout
import us.zoom.prism.layout.ZMPrismLinearLayout
import us.zoom.videomeetings.R

class DividerLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ZMPrismLinearLayout(context, attrs, defStyleAttr) {
    private var dividerSize = -1

    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.DividerLinearLayout,
            defStyleAttr,
            0
        ).apply {
            dividerSize = getDimensionPixelSize(R.styleable.DividerLinearLayout_dividerSize, 0)
            recycle()
        }
        updateDividerDrawable()
    }

    // Uses a transparent drawable of the divider size as spacing between children.
    private fun updateDividerDrawable() {
        // A zero or negative size installs nothing, so an unset attribute, which reads as 0,
        // leaves the layout without a divider.
        if (dividerSize <= 0) {
            return
        }
        // Only the axis between children gets the size; for example, 8 gives an 8x1 drawable when
        // horizontal and a 1x8 drawable when vertical.
        val (dividerWidth, dividerHeight) = when(orientation) {
            LinearLayout.HORIZONTAL -> dividerSize to 1
            else -> 1 to dividerSize
        }
        val dividerDrawable = ShapeDrawable(RectShape()).apply {
            paint.color = Color.TRANSPARENT
            intrinsicWidth = dividerWidth
            intrinsicHeight = dividerHeight
        }
        setDividerDrawable(dividerDrawable)
    }

    fun setDividerSize(size: Int) {
        dividerSize = size
        updateDividerDrawable()
    }

    /**
     * The superclass constructor can call this before dividerSize is initialised, while it still
     * reads 0, so the update returns early; init then builds the real drawable.
     */
    override fun setOrientation(orientation: Int) {
        super.setOrientation(orientation)
        updateDividerDrawable()
    }

}
