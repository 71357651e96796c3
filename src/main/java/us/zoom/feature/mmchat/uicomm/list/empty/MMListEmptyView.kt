/*
 * Shows an empty-list placeholder made of an icon, a main tip, an optional sub-tip and an optional
 * action text. showEmpty fills these parts in, and focusTips moves accessibility focus to the main
 * tip.
 */
package us.zoom.feature.mmchat.uicomm.list.empty

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import us.zoom.proguard.AccessibilityUtils
import us.zoom.videomeetings.databinding.LayoutZmListEmptyViewBinding

class MMListEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Inflated into this view when it is constructed, so the child views below exist as soon as
     * the view is created.
     */
    private val binding = LayoutZmListEmptyViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private val icon = binding.ivIcon
    private val tips = binding.tvTips
    private val subTips = binding.tvSubTips
    private val react = binding.tvReact

    fun showEmpty(
        @DrawableRes iconResId: Int,
        @StringRes tipsStrId: Int,
        @StringRes subTipsStrId: Int,
        @StringRes rectStrId: Int = 0,
        listener: OnClickListener? = null
    ) {
        icon.setImageResource(iconResId)
        tips.setText(tipsStrId)
        // A zero resource id means there is no sub-tip; the view is then set to GONE so it is
        // removed from layout rather than left blank.
        if (subTipsStrId != 0) {
            subTips.setText(context.getString(subTipsStrId))
            subTips.visibility = View.VISIBLE
        } else {
            subTips.visibility = View.GONE
        }
        if (rectStrId != 0) {
            react.setText(context.getString(rectStrId))
            react.visibility = View.VISIBLE
            // The listener is attached only when the action is shown; with a null listener, a
            // click on the action does nothing.
            react.setOnClickListener(listener)
        } else {
            react.visibility = View.GONE
        }
    }

    fun focusTips() {
        // The focus request and the focused event are sent only when accessibility is on;
        // otherwise the call does nothing.
        if (AccessibilityUtils.isAccessibilityEnabled(context)) {
            tips.requestFocus()
            AccessibilityUtils.sendAccessibilityEvent(tips, AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
    }
}
