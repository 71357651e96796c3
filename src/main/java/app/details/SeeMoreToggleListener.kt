/*
 * Click handler that expands the audio details description to unlimited lines or collapses it back
 * to collapsedLines, relabelling the button to match.
 */
package app.details

import android.view.View
import com.bratemex.aol.R
import com.bratemex.aol.ui.dashboard.home.details.AudioDetailsActivity

class SeeMoreToggleListener(
    private val activity: AudioDetailsActivity,
    private val collapsedLines: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Any maxLines other than collapsedLines is treated as expanded.
        if (activity.playerDes.maxLines == collapsedLines) {
            activity.playerDes.maxLines = Int.MAX_VALUE
            activity.seeMoreLessButton.text = activity.getString(R.string.see_less)
        } else {
            activity.playerDes.maxLines = collapsedLines
            activity.seeMoreLessButton.text = activity.getString(R.string.see_more)
        }
    }
}
