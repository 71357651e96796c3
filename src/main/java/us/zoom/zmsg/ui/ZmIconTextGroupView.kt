/*
 * Lays out a horizontal row of icon-plus-label pairs built from IconTextItem data. Each pair is
 * measured as it is created, and once the running width passes the caller's limit the rest of the
 * row becomes an ellipsis label. The style fields are read only while setItems builds views, so
 * they must be set before calling it; changing them later does not restyle existing children.
 * setItems with nothing to show and clear both hide the view.
 */
package us.zoom.zmsg.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.IconTextItem
import us.zoom.videomeetings.R

class ZmIconTextGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    /**
     * Icon width and height in pixels, converted from 12dp; it is used as the fixed layout size of
     * every icon ImageView.
     */
    var iconSize: Int =
        DisplayUtils.dp2px(context, 12f)
    var iconPadding: Int =
        DisplayUtils.dp2px(context, 4f)
    var iconTextSize: Float = 14f
    var iconTextColor: Int =
        getContext().getColor(R.color.text_text_neutral)
    /**
     * Gap in pixels placed as a right margin between consecutive pairs; it is added to the running
     * width, but never after the last pair.
     */
    var groupPadding: Int =
        DisplayUtils.dp2px(context, 12f)

    /**
     * Rebuilds all children on every call, and a null or empty list hides the view. maxWidth is in
     * pixels and is compared with the sum of each pair's natural width plus gaps, so the check
     * ignores this view's own padding and the width of the ellipsis itself.
     */
    fun setItems(dataList: List<IconTextItem>?, maxWidth: Int) {
        removeAllViews()
        if (dataList.isNullOrEmpty()) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        val contentDesc = StringBuilder()
        var allItemWidth = 0
        for ((index, item) in dataList.withIndex()) {
            val itemGroup = LinearLayout(context).apply {
                orientation = HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
            }
            val iconView = ImageView(context).apply {
                layoutParams = LayoutParams(iconSize, iconSize).apply {
                    rightMargin = iconPadding
                }
                setImageResource(item.iconRes)
                scaleType = ImageView.ScaleType.FIT_CENTER
            }
            val textView = TextView(context).apply {
                text = item.text.toString()
                textSize = iconTextSize
                gravity = Gravity.CENTER_VERTICAL
                includeFontPadding = false
                setTextColor(iconTextColor)
                layoutParams = LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                )
            }
            // The text of the pair that overflows is appended before the break, so the description
            // includes it even though that pair is not shown; texts are joined with no separator.
            contentDesc.append(item.text)
            itemGroup.addView(iconView)
            itemGroup.addView(textView)
            // UNSPECIFIED specs give the pair's natural size regardless of any parent constraint,
            // which is what lets the fit check run before the pair is attached.
            itemGroup.measure(
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            // Example: with maxWidth 200, pairs 80px wide and a 36px gap, the total goes 80, then
            // 80+36+80=196, which fits, then 196+36+80=312, which exceeds it, so the third pair
            // becomes "...".
            allItemWidth += itemGroup.measuredWidth
            // Once the items no longer fit into maxWidth, the rest is replaced by an ellipsis
            if (allItemWidth > maxWidth) {
                addView(TextView(context).apply {
                    text = "..."
                    textSize = iconTextSize
                    setTextColor(iconTextColor)
                    gravity = Gravity.CENTER_VERTICAL
                    layoutParams = LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT
                    )
                })
                break
            }
            addView(itemGroup)
            // Only non-final pairs get the gap, so n pairs count n-1 gaps.
            if (index < dataList.size - 1) {
                (itemGroup.layoutParams as? LayoutParams)?.apply {
                    rightMargin = groupPadding
                }
                allItemWidth += groupPadding
            }
        }
        contentDescription = contentDesc.toString()
    }

    /**
     * Drops the children but keeps the style fields, so a later setItems call reuses them.
     */
    fun clear() {
        removeAllViews()
        visibility = GONE
    }

}
