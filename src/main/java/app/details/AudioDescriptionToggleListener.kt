/*
 * Gives the same click behaviour as the expand listener: it switches the description between
 * collapsedLines and unlimited lines and sets the button to see less or see more.
 */
package app.details

import android.view.View
import com.bratemex.aol.R
import com.bratemex.aol.ui.dashboard.home.details.AudioDetailsActivity

class AudioDescriptionToggleListener(
    private val activity: AudioDetailsActivity,
    private val collapsedLines: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The only collapsed test is equality; with collapsedLines 3, maxLines 3 expands and any
        // other value collapses back to 3.
        if (activity.playerDes.maxLines == collapsedLines) {
            activity.playerDes.maxLines = Integer.MAX_VALUE
            activity.seeMoreLessButton.text = activity.getString(R.string.see_less)
            return
        }
        activity.playerDes.maxLines = collapsedLines
        activity.seeMoreLessButton.text = activity.getString(R.string.see_more)
    }
}
