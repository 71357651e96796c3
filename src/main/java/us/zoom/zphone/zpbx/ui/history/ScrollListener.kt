/*
 * Watches the history list's scrolling to drive paging and deferred loads on the fragment. Every
 * scroll state change hands the new state to the fragment and then schedules a load with no delay.
 * During scrolling, reaching the last row while the list is not at its top may request more data.
 * At the top, a non-empty visible range schedules the same zero-delay load.
 */
package us.zoom.zphone.zpbx.ui.history

import androidx.recyclerview.widget.RecyclerView

class ScrollListener(
    private val fragment: PhonePBXHistoryNewFragment,
) : RecyclerView.OnScrollListener() {

    companion object {
        private fun dispatchLoadMore(fragment: PhonePBXHistoryNewFragment) {
            fragment.viewModel.loadMore()
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        fragment.handleScrollState(newState)
        fragment.scheduleDelayedLoad(0L)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Count of visible rows; for example, first 0 and last 9 gives 10.
        val visibleRange = fragment.lastVisiblePosition - fragment.firstVisiblePosition + 1
        if (fragment.firstVisiblePosition > 0) {
            // With 20 items, a last visible index of 19 gives 20, which equals itemCount, so the
            // end is reached.
            val lastVisible = fragment.lastVisiblePosition + 1
            if (lastVisible == fragment.adapter.itemCount) {
                if (fragment.viewModel.canMakeCall()) {
                    // Posting runs loadMore after the current scroll callback returns, and only
                    // when the view model's canMakeCall allows it.
                    fragment.handler.post(Runnable { dispatchLoadMore(fragment) })
                }
            }
        }
        if (fragment.firstVisiblePosition == 0) {
            if (visibleRange > 0) {
                fragment.scheduleDelayedLoad(0L)
            }
        }
    }
}
