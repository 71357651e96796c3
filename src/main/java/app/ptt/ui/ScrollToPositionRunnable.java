/*
 * When run, scrolls the PTT channel detail screen's card list so the given position sits at the
 * start edge. It reads the list through the fragment's binding at run time and holds no view
 * reference of its own. It does nothing if the binding or the list is missing, or if the list's
 * layout manager is not linear.
 */
package app.ptt.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import us.zoom.videomeetings.databinding.ZmPttChannelDetailFragmentBinding;

public final class ScrollToPositionRunnable implements Runnable {

    public final PttChannelDetailFragment owner;

    public final int position;

    public ScrollToPositionRunnable(PttChannelDetailFragment owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void run() {
        RecyclerView recyclerView;
        RecyclerView.LayoutManager layoutManager;
        PttChannelDetailFragment pttChannelDetailFragment = this.owner;
        int pos = this.position;
        ZmPttChannelDetailFragmentBinding zmPttChannelDetailFragmentBinding = pttChannelDetailFragment.binding;
        if (zmPttChannelDetailFragmentBinding == null || (recyclerView = zmPttChannelDetailFragmentBinding.zmPttChannelCardsList) == null) {
            layoutManager = null;
        } else {
            layoutManager = recyclerView.getLayoutManager();
        }
        LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
        if (linearLayoutManager != null) {
            // Offset 0 aligns the item's start with the list's start edge. Plain scrollToPosition
            // would only scroll far enough to make the item visible.
            linearLayoutManager.scrollToPositionWithOffset(pos, 0);
        }
    }
}
