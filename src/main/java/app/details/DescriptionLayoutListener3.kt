/*
 * On each global layout pass, shows the see-more/less button only when the description has more
 * lines than lineLimit, and then also makes the description visible.
 */
package app.details

import android.view.View
import android.view.ViewTreeObserver
import com.bratemex.aol.ui.dashboard.home.details.AudioDetailsActivity

/*
* This class is to listen global layout change
* */
class DescriptionLayoutListener3(
    val activity: AudioDetailsActivity,
    val lineLimit:Int
): ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // A description exactly at the limit counts as fitting, so with lineLimit 3 a 3-line text
        // hides the button.
        if (activity.playerDes.lineCount <= lineLimit) {
            activity.seeMoreLessButton.visibility = View.GONE
        } else {
            activity.seeMoreLessButton.visibility = View.VISIBLE
            activity.playerDes.visibility = View.VISIBLE
        }
    }
}
