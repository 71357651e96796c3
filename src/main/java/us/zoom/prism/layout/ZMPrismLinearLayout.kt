/*
 * Extends LinearLayout with attribute-driven backgrounds, an accessibility click role, window-edge
 * fitting, and status and navigation bar colors drawn into the layout. Everything is read once in
 * init from attrs and defStyleAttr. Later changes go through the color properties,
 * accessibilityClickRole or the overridable applyFitsEdges. The two color properties and onDraw
 * share one PrismSystemBarColors, created from attributes or on the first color write. Children
 * are given the nested LayoutParams, which adds a per-child accessibilityOrder.
 */
package us.zoom.prism.layout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.LinearLayout
import us.zoom.proguard.AccessibilityAnnouncer
import us.zoom.proguard.AttributeDrawableResolver
import us.zoom.proguard.BackgroundHelper
import us.zoom.proguard.OutlineHelper
import us.zoom.proguard.PrismAccessibilityHelper
import us.zoom.proguard.PrismAccessibilityOrderHolder
import us.zoom.proguard.PrismSystemBarColorHost
import us.zoom.proguard.PrismSystemBarColors
import us.zoom.proguard.ZmWindowHelper
import us.zoom.videomeetings.R

open class ZMPrismLinearLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.ZMPrismLinearLayoutStyle, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), PrismSystemBarColorHost {

    private val backgroundHelper = BackgroundHelper(this)

    /**
     * With no holder, the getter reports Color.TRANSPARENT without creating one. The first write
     * creates and keeps a holder that later reads and draws use.
     */
    override var navigationBarColor: Int
        get() = systemBarColors?.getNavigationBarColor() ?: Color.TRANSPARENT
        set(value) {
            val colors = systemBarColors ?: PrismSystemBarColors(this).also {
                systemBarColors = it
            }
            colors.setNavigationBarColor(value)
        }

    /**
     * Writes into the same holder as navigationBarColor, so setting it keeps any navigation bar
     * color already stored.
     */
    override var statusBarColor: Int
        get() = systemBarColors?.getStatusBarColor() ?: Color.TRANSPARENT
        set(value) {
            val colors = systemBarColors ?: PrismSystemBarColors(this).also {
                systemBarColors = it
            }
            colors.setStatusBarColor(value)
        }

    private var systemBarColors: PrismSystemBarColors? = null

    /**
     * Handed to applyClickRole on every node-info build, so updates take effect at the next
     * accessibility query.
     */
    var accessibilityClickRole: String? = null

    /**
     * super is not called, so resource backgrounds go only through backgroundHelper.
     */
    override fun setBackgroundResource(resId: Int) {
        backgroundHelper.setBackgroundResource(resId)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Drawn after the superclass onDraw on the same canvas, and skipped while no holder
        // exists.
        systemBarColors?.draw(canvas)
    }

    /**
     * Horizontal gives AUTO_SIZE (WRAP_CONTENT) in both directions. Any other orientation,
     * including vertical, fills the width and wraps the height.
     */
    override fun generateDefaultLayoutParams(): LayoutParams {
        return if (orientation == HORIZONTAL) {
            LayoutParams(
                LayoutParams.AUTO_SIZE, LayoutParams.AUTO_SIZE
            )
        } else {
            LayoutParams(
                LayoutParams.FULL_SIZE, LayoutParams.AUTO_SIZE
            )
        }
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return LayoutParams(context, attrs)
    }

    /**
     * The nested class must be tested first, or its accessibilityOrder would be lost. A
     * LinearLayout.LayoutParams keeps weight, gravity and margins, a MarginLayoutParams keeps
     * margins, and anything else keeps only width and height.
     */
    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): LayoutParams {
        return when (lp) {
            is LayoutParams -> LayoutParams(lp)
            is LinearLayout.LayoutParams -> LayoutParams(lp)
            is MarginLayoutParams -> LayoutParams(lp)
            else -> LayoutParams(lp)
        }
    }

    /**
     * init calls this, so an override executes before its subclass's property initializers.
     */
    open fun applyFitsEdges(fitsTop: Boolean, fitsBottom: Boolean) {
        ZmWindowHelper.applyFitsEdges(this, fitsTop, fitsBottom)
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        PrismAccessibilityHelper.initializeNodeInfo(this, info)
        PrismAccessibilityHelper.applyClickRole(this, info, accessibilityClickRole)
    }

    /**
     * OutlineHelper receives the background only when one resolves. The bar-color holder is
     * assigned last, after edge fitting.
     */
    init {
        backgroundHelper.applyAttributes(
            attrs, defStyleAttr
        )
        val background = AttributeDrawableResolver.resolveBackground(
            context, attrs, defStyleAttr, 0
        )
        if (background != null) {
            OutlineHelper.applyBackground(this, background)
        }
        accessibilityClickRole = AccessibilityAnnouncer.resolveClickRole(context, attrs, defStyleAttr, 0)
        val (fitsTop, fitsBottom) = ZmWindowHelper.resolveFitsEdges(this, attrs, defStyleAttr, 0)
        applyFitsEdges(fitsTop, fitsBottom)
        systemBarColors = PrismSystemBarColors.fromAttributes(this, attrs, defStyleAttr, 0)
    }

    open class LayoutParams : LinearLayout.LayoutParams, PrismAccessibilityOrderHolder {

        override var accessibilityOrder = 0

        /**
         * An absent prismAccessibilityOrder gives 0, and the array is recycled right after the
         * read.
         */
        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
            val typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.ZMPrismLinearLayout_Layout
            )
            accessibilityOrder = typedArray.getInt(
                R.styleable.ZMPrismLinearLayout_Layout_prismAccessibilityOrder, 0
            )
            typedArray.recycle()
        }

        constructor(width: Int, height: Int) : super(width, height)

        constructor(width: Int, height: Int, weight: Float) : super(width, height, weight)

        constructor(source: ViewGroup.LayoutParams) : super(source)

        constructor(source: ViewGroup.MarginLayoutParams) : super(source)

        constructor(source: LinearLayout.LayoutParams) : super(source)

        /**
         * super copies size, margins, weight and gravity. This body adds accessibilityOrder, which
         * every other constructor leaves at 0.
         */
        constructor(source: LayoutParams) : super(source) {
            accessibilityOrder = source.accessibilityOrder
        }

        companion object {
            /**
             * The values -1 and -2 match ViewGroup.LayoutParams.MATCH_PARENT and WRAP_CONTENT.
             */
            const val FULL_SIZE: Int = -1
            const val AUTO_SIZE: Int = -2
        }
    }
}
