/*
 * Places ZMTip children of a tip layer so that each is centered horizontally and stacked upward
 * from the bottom edge, with a fixed dp margin. onMeasure sizes the layer to the width from its
 * spec and to a height that totals every tip plus two margins each. onLayout then places each tip
 * using computeTipRect, which uses the measured heights of the children after it.
 */
package us.zoom.uicommon.widget.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.Logger4

/**
 * Tips layer that stacks its tips at the bottom, horizontally centered.
 */
class ZMBottomTipsLayer : ZMTipLayer {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(
        context,
        attributeSet
    ) {
        init()
    }

    constructor(
        context: Context, attributeSet: AttributeSet?,
        defStyle: Int
    ) : super(context, attributeSet, defStyle) {
        init()
    }

    private fun init() {
    }

    fun relayout() {
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val childCount = childCount
        for (i in 0..childCount) {
            val child = getChildAt(i)
            if (child is ZMTip) {
                layoutTip(child, width, height)
            }
        }
    }

    private fun layoutTip(tip: ZMTip, layerWidth: Int, layerHeight: Int) {
        Logger4.debug(TAG, "onLayout called. height:%s widht:%s", layerHeight, layerWidth)

        val rect = Rect()
        val rectNew = computeTipRect(tip, layerWidth, layerHeight)
        Logger4.debug(TAG, "onLayout tip tag:%s, rect:%s", tip.tag, rectNew.toString())
        tip.layout(rectNew.left, rectNew.top, rectNew.right, rectNew.bottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Sums the tips' current measured heights: two tips of 50 and 30 px with a 12 px margin
        // give (12+50+12) + (12+30+12) = 128.
        var height = 0
        val childCount = childCount
        val halfTipWidth = View.MeasureSpec.getSize(widthMeasureSpec)
        val margin = DisplayUtils.dip2px(context, MARGIN_DP)
        for (i in 0..childCount) {
            val child = getChildAt(i)
            if (child is ZMTip) {
                val childHeight = child.measuredHeight
                height += margin * 2 + childHeight
            }
        }

        setMeasuredDimension(halfTipWidth, height)
    }

    /**
     * Stacks tips upward from the bottom: each tip sits above the tips added after it.
     */
    private fun computeTipRect(tip: ZMTip, layerWidth: Int, layerHeight: Int): Rect {
        val margin = DisplayUtils.dip2px(context, MARGIN_DP)

        // Starts one margin above the layer bottom, then moves up past every child after this tip,
        // not only ZMTip ones. Example: layer 400 high, margin 12, later children 50 and 30 high
        // gives 388 - 62 - 42 = 284.
        var bottom = layerHeight - margin
        val childCount = childCount
        var zmTip = false
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child == tip) {
                zmTip = true
            } else if (zmTip) {
                bottom -= child.measuredHeight + margin
            }
        }

        // Integer division centers the tip: a layer 301 wide with a tip 100 wide gives left 100
        // and right 200.
        val left = (layerWidth - tip.measuredWidth) / 2
        val right = left + tip.measuredWidth

        // This range test fails only when bottom is negative, which happens when the later
        // children take more than the layer's height. The tip then gets top 0 and bottom equal to
        // its height.
        if (bottom !in 0..bottom) {
            bottom = tip.measuredHeight
        }

        val top = bottom - tip.measuredHeight
        return Rect(left, top, right, bottom)
    }


    companion object {
        const val TAG = "ZMBottomTipsLayer"
        const val MARGIN_DP = 6f
    }
}
