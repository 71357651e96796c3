/*
 * Flips the audio description between the collapsedLines limit and no line limit on each click,
 * and relabels the see-more button to match.
 */
package app.details

import android.view.View
import com.bratemex.aol.R
import com.bratemex.aol.ui.dashboard.home.details.AudioDetailsActivity

class AudioDescriptionExpandListener(
    private val activity: AudioDetailsActivity,
    private val collapsedLines: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Only a maxLines equal to collapsedLines counts as collapsed, so any other value, such as
        // Integer.MAX_VALUE, makes the click collapse.
        if (activity.playerDes.maxLines == collapsedLines) {
            activity.playerDes.maxLines = Integer.MAX_VALUE
            activity.seeMoreLessButton.text = activity.getString(R.string.see_less)
            return
        }
        activity.playerDes.maxLines = collapsedLines
        activity.seeMoreLessButton.text = activity.getString(R.string.see_more)
    }
}
