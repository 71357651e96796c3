/*
 * A TextWatcher that enables or disables RentalFragment's cardText according to whether the
 * watched field holds any text, and gives couponAmountText the opposite background. Only
 * afterTextChanged does anything, so the state is recomputed from the whole current text after
 * every edit rather than from the edit's position or length.
 */
package app.rental

import android.text.Editable
import android.text.TextWatcher
import com.bratemex.aol.R
import com.bratemex.aol.ui.dashboard.subscription.RentalFragment

class AttachmentClickListener(
  private val fragment: RentalFragment
) : TextWatcher {
  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

  override fun afterTextChanged(s: Editable?) {
        // Trimming makes whitespace-only input such as "   " count as empty, so it takes the else
        // branch and cardText stays unclickable.
        val text = s?.toString()?.trim()
        if (!text.isNullOrEmpty()) {
            // The two views swap backgrounds: when cardText gets the button shape, couponAmountText (without coupon)
            // turns gray, and the reverse.
            fragment.binding.cardText.isClickable = true
            fragment.binding.cardText.setBackgroundResource(R.drawable.shape_button)
            fragment.binding.couponAmountText.setBackgroundResource(R.drawable.gray_backgraund)
        } else {
            // Clearing the field disables the click again, and the backgrounds are switched back.
            fragment.binding.cardText.isClickable = false
            fragment.binding.cardText.setBackgroundResource(R.drawable.gray_backgraund)
            fragment.binding.couponAmountText.setBackgroundResource(R.drawable.shape_button)
        }
    }
}
