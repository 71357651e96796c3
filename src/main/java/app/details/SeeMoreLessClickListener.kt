package app.details

import android.view.View
import com.bratemex.aol.R
import com.bratemex.aol.ui.dashboard.home.details.AudioDetailsActivity

class SeeMoreLessClickListener(private val activity: AudioDetailsActivity, private val maxLines: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        // Expands to unlimited lines when the view is at maxLines. Any other line count collapses
        // it to maxLines.
        if (activity.playerDes.maxLines == maxLines) {
            activity.playerDes.maxLines = Int.MAX_VALUE
            activity.seeMoreLessButton.text = activity.getString(R.string.see_less)
        } else {
            activity.playerDes.maxLines = maxLines
            activity.seeMoreLessButton.text = activity.getString(R.string.see_more)
        }
    }
}
