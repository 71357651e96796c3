/*
 * Shows the see more/less button only when the laid-out description has more lines than maxLines,
 * and rechecks this on each global layout pass it receives.
 */
package app.details

import android.view.View
import android.view.ViewTreeObserver
import com.bratemex.aol.ui.dashboard.home.details.AudioDetailsActivity

class DescriptionLineCountListener(
    val audioActivity: AudioDetailsActivity,
    val maxLines: Int
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val lineCount = audioActivity.playerDes.getLineCount()
        if (lineCount <= maxLines) {
            audioActivity.seeMoreLessButton.visibility = View.GONE
        } else {
            audioActivity.seeMoreLessButton.visibility = View.VISIBLE
            audioActivity.playerDes.visibility = View.VISIBLE
        }
    }
}
