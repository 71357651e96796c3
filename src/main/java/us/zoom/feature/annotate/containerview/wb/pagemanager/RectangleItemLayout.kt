/*
 * Measures its children into a box that takes the width from the parent's spec and sets the height
 * to three quarters of that width, whatever height the parent offers.
 */
package us.zoom.feature.annotate.containerview.wb.pagemanager

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * 多页预览时item的底图 ，4:3
 */
class RectangleItemLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Set first only so that measuredWidth holds the spec's width; super.onMeasure then gets
        // exact specs for both sides, e.g. width 400 gives 400 by 300, and an unspecified width
        // gives 0 by 0.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec))
        val childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY)
        // 高度为宽度的3/4
        val childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(measuredWidth * 3 / 4, MeasureSpec.EXACTLY)
        super.onMeasure(childWidthMeasureSpec, childHeightMeasureSpec)
    }
}
