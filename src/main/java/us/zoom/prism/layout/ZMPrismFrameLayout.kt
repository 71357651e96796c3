/*
 * Extends FrameLayout with attribute-driven backgrounds, an optional accessibility click role,
 * window-edge fitting, and status and navigation bar colors painted into the layout. The init
 * block reads all of these from the constructor's attrs and defStyleAttr. Later changes go through
 * the color properties, accessibilityClickRole or applyFitsEdges. Both color properties and onDraw
 * share one lazily created PrismSystemBarColors. Children always get the nested LayoutParams, so
 * each one carries an accessibilityOrder.
 */
package us.zoom.prism.layout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.FrameLayout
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

open class ZMPrismFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.ZMPrismFrameLayoutStyle, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), PrismSystemBarColorHost {

    private val backgroundHelper = BackgroundHelper(this)

    /**
     * Reading never creates the holder: with none present, the getter reports Color.TRANSPARENT.
     * The setter creates and stores the holder on first use, so later reads and onDraw see the
     * value.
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
     * Shares the single holder with navigationBarColor, so setting one color keeps the other.
     */
    override var statusBarColor: Int
        get() = systemBarColors?.getStatusBarColor() ?: Color.TRANSPARENT
        set(value) {
            val colors = systemBarColors ?: PrismSystemBarColors(this).also {
                systemBarColors = it
            }
            colors.setStatusBarColor(value)
        }

    /**
     * Stays null only when init's attribute lookup yields none and no color has been set; in that
     * case onDraw adds nothing.
     */
    private var systemBarColors: PrismSystemBarColors? = null

    /**
     * Read each time node info is built, so a change applies at the next accessibility query.
     */
    var accessibilityClickRole: String? = null
    override fun setBackgroundResource(resId: Int) {
        backgroundHelper.setBackgroundResource(resId)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        systemBarColors?.draw(canvas)
    }

    /**
     * FULL_SIZE equals MATCH_PARENT, so a child added without params fills the layout in both
     * directions.
     */
    override fun generateDefaultLayoutParams(): LayoutParams {
        return LayoutParams(
            LayoutParams.FULL_SIZE, LayoutParams.FULL_SIZE
        )
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return LayoutParams(context, attrs)
    }

    /**
     * The most specific branch comes first, and each smart cast picks the matching constructor. A
     * FrameLayout.LayoutParams keeps gravity and margins, a MarginLayoutParams keeps margins, and
     * other params keep only width and height. Only the first branch keeps accessibilityOrder.
     */
    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): LayoutParams {
        return when(lp) {
            is LayoutParams -> LayoutParams(lp)
            is FrameLayout.LayoutParams -> LayoutParams(lp)
            is ViewGroup.MarginLayoutParams -> LayoutParams(lp)
            else -> LayoutParams(lp)
        }
    }

    /**
     * Called from init, so an override runs before the subclass's own property initializers.
     */
    open fun applyFitsEdges(fitsTop: Boolean, fitsBottom: Boolean) {
        ZmWindowHelper.applyFitsEdges(this, fitsTop, fitsBottom)
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        // super fills the node info first, so the Prism helpers adjust it afterwards.
        super.onInitializeAccessibilityNodeInfo(info)
        PrismAccessibilityHelper.initializeNodeInfo(this, info)
        PrismAccessibilityHelper.applyClickRole(this, info, accessibilityClickRole)
    }

    /**
     * The background drawable goes to OutlineHelper only when one resolves. The bar-color holder
     * is assigned last.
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


    open class LayoutParams : FrameLayout.LayoutParams, PrismAccessibilityOrderHolder {

        override var accessibilityOrder = 0

        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
            // A missing prismAccessibilityOrder attribute yields 0, and the array is recycled once
            // it has been read.
            val typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.ZMPrismFrameLayout_Layout
            )
            accessibilityOrder = typedArray.getInt(
                R.styleable.ZMPrismFrameLayout_Layout_prismAccessibilityOrder, 0
            )
            typedArray.recycle()
        }

        constructor(width: Int, height: Int) : super(width, height)

        constructor(width: Int, height: Int, gravity: Int) : super(width, height, gravity)

        constructor(source: ViewGroup.LayoutParams) : super(source)

        constructor(source: ViewGroup.MarginLayoutParams) : super(source)

        constructor(source: FrameLayout.LayoutParams) : super(source)

        constructor(source: LayoutParams) : super(source) {
            accessibilityOrder = source.accessibilityOrder
        }

        companion object {
            const val FULL_SIZE: Int = -1
            const val AUTO_SIZE: Int = -2
        }
    }
}
