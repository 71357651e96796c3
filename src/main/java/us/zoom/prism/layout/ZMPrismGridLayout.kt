/*
 * Extends GridLayout with attribute-driven background handling and Prism accessibility node setup.
 * Every child gets the nested LayoutParams, so it can carry an accessibilityOrder. Backgrounds are
 * resolved once in init from attrs and defStyleAttr, and setBackgroundResource goes to the same
 * backgroundHelper instead of the superclass. There are no system bar colors, click role or edge
 * fitting, and the default defStyleAttr is 0.
 */
package us.zoom.prism.layout

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.FrameLayout
import android.widget.GridLayout
import us.zoom.proguard.AttributeDrawableResolver
import us.zoom.proguard.BackgroundHelper
import us.zoom.proguard.OutlineHelper
import us.zoom.proguard.PrismAccessibilityHelper
import us.zoom.proguard.PrismAccessibilityOrderHolder
import us.zoom.videomeetings.R

open class ZMPrismGridLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : GridLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val backgroundHelper = BackgroundHelper(this)

    override fun setBackgroundResource(resId: Int) {
        backgroundHelper.setBackgroundResource(resId)
    }

    /**
     * UNDEFINED specs let GridLayout assign the row and column automatically. Width and height are
     * then both set to MATCH_PARENT.
     */
    override fun generateDefaultLayoutParams(): LayoutParams {
        return LayoutParams(
            spec(UNDEFINED), spec(UNDEFINED)
        ).apply {
            width = LayoutParams.FULL_SIZE
            height = LayoutParams.FULL_SIZE
        }
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return LayoutParams(context, attrs)
    }

    /**
     * A FrameLayout.LayoutParams is cast to MarginLayoutParams because the nested class has no
     * FrameLayout constructor. Its margins survive and its gravity is dropped. Only the first
     * branch keeps accessibilityOrder.
     */
    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): LayoutParams {
        return when(lp) {
            is LayoutParams -> LayoutParams(lp)
            is FrameLayout.LayoutParams -> LayoutParams(lp as ViewGroup.MarginLayoutParams)
            is MarginLayoutParams -> LayoutParams(lp)
            else -> LayoutParams(lp)
        }
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        PrismAccessibilityHelper.initializeNodeInfo(this, info)
    }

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
    }

    open class LayoutParams : GridLayout.LayoutParams, PrismAccessibilityOrderHolder {
        override var accessibilityOrder = 0

        /**
         * prismAccessibilityOrder defaults to 0 when the attribute is absent, and the typed array
         * is recycled after the read.
         */
        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
            val typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.ZMPrismGridLayout_Layout
            )
            accessibilityOrder = typedArray.getInt(
                R.styleable.ZMPrismGridLayout_Layout_prismAccessibilityOrder, 0
            )
            typedArray.recycle()
        }

        constructor(rowSpec: GridLayout.Spec, columnSpec: GridLayout.Spec) : super(rowSpec, columnSpec)

        constructor(source: ViewGroup.LayoutParams) : super(source)

        constructor(source: ViewGroup.MarginLayoutParams) : super(source)

        constructor(source: GridLayout.LayoutParams) : super(source)

        /**
         * This is the only constructor that copies accessibilityOrder.
         */
        constructor(source: LayoutParams) : super(source) {
            accessibilityOrder = source.accessibilityOrder
        }

        companion object {
            /**
             * These hold the same values as MATCH_PARENT and WRAP_CONTENT.
             */
            const val FULL_SIZE: Int = -1
            const val AUTO_SIZE: Int = -2
        }
    }
}
