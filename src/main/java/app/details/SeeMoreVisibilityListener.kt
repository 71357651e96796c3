/*
 * After each layout pass, shows the see-more button only when the description takes more than
 * collapsedLines lines.
 */
package app.details

import android.view.View
import android.view.ViewTreeObserver
import com.bratemex.aol.ui.dashboard.home.details.AudioDetailsActivity

class SeeMoreVisibilityListener(
    private val activity: AudioDetailsActivity,
    private val collapsedLines: Int
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // An equal count hides the button: with collapsedLines 3, a three-line text already fits.
        if (activity.playerDes.getLineCount() <= collapsedLines) {
            activity.seeMoreLessButton.visibility = View.GONE
            return
        }
        activity.seeMoreLessButton.visibility = View.VISIBLE
        activity.playerDes.visibility = View.VISIBLE
    }
}
