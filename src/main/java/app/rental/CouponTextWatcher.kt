/*
 * Restyles couponAppliedLayout and the price view as the coupon input changes; only
 * afterTextChanged acts. Text that is null or blank after trimming makes couponAppliedLayout
 * unclickable with the gray background and gives the price the button shape. Any other text
 * reverses both.
 */
package app.rental

import android.text.Editable
import android.text.TextWatcher
import com.bratemex.aol.R
import com.bratemex.aol.ui.dashboard.subscription.FragmentCouponCode

class CouponTextWatcher(val coupon: FragmentCouponCode) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val input = s?.toString()?.trim()
        if (input.isNullOrEmpty()) {
            coupon.binding.couponAppliedLayout.isClickable = false
            coupon.binding.couponAppliedLayout.setBackgroundResource(R.drawable.gray_backgraund)
            coupon.binding.price.setBackgroundResource(R.drawable.shape_button)
        } else {
            coupon.binding.couponAppliedLayout.isClickable = true
            coupon.binding.couponAppliedLayout.setBackgroundResource(R.drawable.shape_button)
            coupon.binding.price.setBackgroundResource(R.drawable.gray_backgraund)

        }
    }
}
