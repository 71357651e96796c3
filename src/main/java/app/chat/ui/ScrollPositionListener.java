/*
 * Tracks which image of a card carousel the user stopped on. When the list's scroll state returns
 * to 0, RecyclerView's idle state, the first visible position is stored in the owning holder's
 * elementIndex.
 */
package app.chat.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollPositionListener extends RecyclerView.OnScrollListener {
    public final app.chat.ui.ChatCardViewHolder.ImagesAdapter holder;
    
    public ScrollPositionListener(final app.chat.ui.ChatCardViewHolder.ImagesAdapter adapter) {
        super();
        this.holder = adapter;
    }
    
    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == 0) {
            // Remember the first visible image once scrolling has settled
            this.holder.getOwner().elementIndex = ((LinearLayoutManager) this.holder.getOwner().imagesList.getLayoutManager()).findFirstVisibleItemPosition();
        }
    }
}
