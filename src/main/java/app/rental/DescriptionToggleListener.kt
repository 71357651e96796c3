/*
 * A click handler that switches RentalFragment's couponCodeCheckText between a fixed line limit
 * and unlimited lines, updates the packageNameText label and resizes discountScrollView to match.
 * It keeps no state of its own and reads the current mode from the view's maxLines on every click.
 */
package app.rental

import android.view.View
import android.view.ViewGroup
import com.bratemex.aol.R
import com.bratemex.aol.ui.dashboard.subscription.RentalFragment

// Expands or collapses the text and switches the "see more" / "see less" label.
class DescriptionToggleListener(
    private val fragment: RentalFragment,
    private val collapsedMaxLines: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        with(fragment.binding) {
            // With collapsedMaxLines 3 and maxLines 3, the click expands. Any other maxLines
            // value, including one set elsewhere, is treated as expanded, so the click collapses.
            if (couponCodeCheckText.maxLines == collapsedMaxLines) {
                couponCodeCheckText.maxLines = Int.MAX_VALUE
                packageNameText.text = fragment.getString(R.string.see_less)
                val params = discountScrollView.layoutParams
                // LayoutParams height is in pixels, so the expanded scroll area has a fixed height
                // of 600 px that does not depend on screen density.
                params.height = 600
                // The params must be assigned back so the view sees the new height.
                discountScrollView.layoutParams = params
            } else {
                couponCodeCheckText.maxLines = collapsedMaxLines
                packageNameText.text = fragment.getString(R.string.see_more)
                val params = discountScrollView.layoutParams
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                discountScrollView.layoutParams = params
                discountScrollView.requestLayout()
            }
        }
    }
}
