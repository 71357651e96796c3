/*
 * Lays out children like its linear layout parent but keeps its height at least minHeight. When
 * the first measure pass comes out shorter, it measures again with an exact height.
 */
package us.zoom.prism.bottomsheet

import android.content.Context
import android.util.AttributeSet
import us.zoom.prism.layout.ZMPrismLinearLayout
import us.zoom.proguard.StatusBarHelper
import us.zoom.videomeetings.R

class ZMPrismBottomSheetContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ZMPrismLinearLayoutStyle,
    defStyleRes: Int = 0
) : ZMPrismLinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * A new value triggers a layout only when it differs from the current one.
     */
    var minHeight: Int = 0
        set(value) {
            if (field != value) {
                field = value
                requestLayout()
            }
        }

    /**
     * Read at the next measure pass; changing it does not request a layout.
     */
    var edgeToEdgeEnabled = false

    /**
     * With edge-to-edge on, the status bar height is subtracted and clamped at zero: minHeight 800
     * with a 60 px bar gives 740, and minHeight 40 gives 0.
     */
    private fun getActualMinHeight(): Int {
        return if (edgeToEdgeEnabled) {
            (minHeight - StatusBarHelper.statusBarHeight(context)).let {
                if(it < 0) 0 else it
            }
        } else {
            minHeight
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // A zero or negative minHeight skips the second pass.
        if (minHeight > 0) {
            val actualMinHeight = getActualMinHeight()
            if (measuredHeight < actualMinHeight) {
                // 如果测量高度小于minHeight，则重新测量
                super.onMeasure(
                    widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(actualMinHeight, MeasureSpec.EXACTLY)
                )
            }
        }
    }
}
