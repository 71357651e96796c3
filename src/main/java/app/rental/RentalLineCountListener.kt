package app.rental

import android.view.View
import android.view.ViewTreeObserver
import com.bratemex.aol.ui.dashboard.subscription.RentalFragment

class RentalLineCountListener(val rental: RentalFragment, val collapsedLines: Int) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val lineCount = rental.binding.couponCodeCheckText.lineCount
        // The toggle shows once the text runs past the collapsed line count. With collapsedLines 3,
        // 3 lines hide it and 4 show it.
        if (lineCount <= collapsedLines) {
            rental.binding.packageNameText.visibility = View.GONE
        } else {
            rental.binding.packageNameText.visibility = View.VISIBLE
        }

    }
}
