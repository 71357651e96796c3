/*
 * Shows the see-more toggle only when the package text runs past collapsedLines plus one, and
 * rechecks this on every global layout pass; with collapsedLines 3, four lines hide the toggle and
 * five show it.
 */
package app.rental

import android.view.View
import android.view.ViewTreeObserver
import com.bratemex.aol.ui.dashboard.subscription.FragmentCouponCode

class CouponLineCountListener(val coupon: FragmentCouponCode, val collapsedLines: Int) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val lineCount = coupon.binding.packageMode.lineCount
        if (lineCount <= collapsedLines + 1) {
            coupon.binding.layoutToolbar.visibility = View.GONE
        } else {
            coupon.binding.layoutToolbar.visibility = View.VISIBLE
        }

    }
}
