/*
 * Tracks the first fully visible banner while a list scrolls and reports each change to
 * FeatureBannerAdapter.
 */
package app.home

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CarouselScrollListener(val adapter: FeatureBannerAdapter) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager = recyclerView.layoutManager
        val activePosition =
            if (layoutManager is LinearLayoutManager)
                layoutManager.findFirstCompletelyVisibleItemPosition()
            else
                null
        // Only a change is acted on. A value of -1, meaning no item is fully visible, is stored
        // but redraws nothing, and only the new position is redrawn.
        if (activePosition != null && activePosition != adapter.activePosition) {
            val bannerAdapter = adapter
            bannerAdapter.activePosition = activePosition
            if (activePosition != -1) {
                bannerAdapter.notifyItemChanged(activePosition)
            }
        }
    }
}
