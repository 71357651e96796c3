/*
 * Switches the package text between collapsed and fully expanded on each click, based on its
 * current maxLines. Expanding removes the line limit, relabels the toggle to see-less and fixes
 * discountPrice at 600 pixels high. Collapsing restores collapsedLines, the see-more label and a
 * wrap-content height.
 */
package app.rental

import android.view.View
import android.view.ViewGroup
import com.bratemex.aol.R
import com.bratemex.aol.ui.dashboard.subscription.FragmentCouponCode

class ExpandToggleClickListener(val coupon: FragmentCouponCode, val collapsedLines: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val currentMaxLines = coupon.binding.packageMode.maxLines

        // Any maxLines other than collapsedLines counts as expanded, so such a click collapses.
        if (currentMaxLines == collapsedLines) {
            // Expand to show all lines
            coupon.binding.packageMode.maxLines = Integer.MAX_VALUE
            coupon.binding.layoutToolbar.text = coupon.getString(R.string.see_less)

            // Use a fixed height while expanded
            val layoutParams = coupon.binding.discountPrice.layoutParams
            layoutParams.height = 600
            coupon.binding.discountPrice.layoutParams = layoutParams
        } else {
            // Shrink back to collapsed state
            coupon.binding.packageMode.maxLines = collapsedLines
            coupon.binding.layoutToolbar.text = coupon.getString(R.string.see_more)
            // Let the height wrap its content while collapsed
            val layoutParams = coupon.binding.discountPrice.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            coupon.binding.discountPrice.layoutParams = layoutParams
            // The layout is requested explicitly after the height changes back to wrap-content.
            coupon.binding.discountPrice.requestLayout()
        }
    }
}
