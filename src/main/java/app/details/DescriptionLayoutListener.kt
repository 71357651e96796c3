/*
 * Shows seeMoreLessButton on an AudioDetailsActivity only while playerDes lays out to more than
 * maxLines lines.
 */
package app.details

import android.view.View
import android.view.ViewTreeObserver
import com.bratemex.aol.ui.dashboard.home.details.AudioDetailsActivity

class DescriptionLayoutListener(private val activity: AudioDetailsActivity, private val maxLines: Int) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val lineCount = activity.playerDes.lineCount
        // The check is strict: with maxLines 3, a line count of 4 shows the button and a count of
        // exactly 3 hides it.
        if (lineCount > maxLines) {
            activity.seeMoreLessButton.visibility = View.VISIBLE
            activity.playerDes.visibility = View.VISIBLE
        } else {
            activity.seeMoreLessButton.visibility = View.GONE
        }
    }
}
