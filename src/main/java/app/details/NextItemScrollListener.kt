/*
 * On click, smoothly scrolls the season banner list to the item after the first fully visible one.
 */
package app.details

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratemex.aol.ui.dashboard.home.details.VideoDetailsActivity

class NextItemScrollListener(
    val layoutManager: LinearLayoutManager,
    val activity: VideoDetailsActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val firstVisiblePosition: Int = layoutManager.findFirstCompletelyVisibleItemPosition()
        // When no item is fully visible the position is -1, so this scrolls to 0. On the last item
        // nothing happens.
        if (firstVisiblePosition < (layoutManager.itemCount - 1)) {
            activity.binding.seasonSelectorLayout.bannerRecyclerView.smoothScrollToPosition(firstVisiblePosition + 1)
        }
    }
}
