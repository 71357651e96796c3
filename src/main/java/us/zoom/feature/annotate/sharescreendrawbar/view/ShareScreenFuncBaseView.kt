/*
 * Base LinearLayout for share-screen bar items. It centres its children in a vertical stack with
 * 2dp padding on every side and reports itself to accessibility services as a Button. It also
 * forces its width to an exact value clamped between two dimension resources.
 */
package us.zoom.feature.annotate.sharescreendrawbar.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import us.zoom.proguard.DisplayUtils
import us.zoom.videomeetings.R

abstract class ShareScreenFuncBaseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.CENTER
        orientation = VERTICAL
        val padding = DisplayUtils.dip2px(context, 2.0f)
        setPadding(padding, padding, padding, padding)
    }

    override fun getAccessibilityClassName(): CharSequence {
        return Button::class.java.name
    }

    /**
     * The incoming size is clamped whatever its mode. For example, with a minimum of 48px and a
     * maximum of 80px, a 120px AT_MOST spec becomes 80px EXACTLY and an UNSPECIFIED size of 0
     * becomes 48px. The height spec passes through unchanged.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(
                width.coerceIn(
                    context.resources.getDimensionPixelSize(R.dimen.zm_share_screen_bar_item_width),
                    context.resources.getDimensionPixelSize(R.dimen.zm_share_screen_bar_item_width_max),
                ),
                MeasureSpec.EXACTLY
            ),
            heightMeasureSpec
        )
    }
}
