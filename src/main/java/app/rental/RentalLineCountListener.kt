package app.rental

import android.view.View
import android.view.ViewTreeObserver
import com.bratemex.aol.ui.dashboard.subscription.RentalFragment

class RentalLineCountListener(val rental: RentalFragment, val collapsedLines: Int) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val lineCount = rental.binding.couponCodeCheckText.lineCount
        // One extra line is tolerated before the text appears. With collapsedLines 3, 4 lines hide
        // it and 5 show it.
        if (lineCount <= collapsedLines + 1) {
            rental.binding.packageNameText.visibility = View.GONE
        } else {
            rental.binding.packageNameText.visibility = View.VISIBLE
        }

    }
}
