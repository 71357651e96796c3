/*
 * Keeps the chat list at the top when items are inserted at the front. After the base handling, an
 * insert that starts at index 0 scrolls the layout manager to position 0 with no offset. This
 * happens only while the fragment's isSendEnabled is set and a layout manager exists.
 */
package chat.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemInsertObserver extends RecyclerView.AdapterDataObserver {

    public final ChatFragment2 fragment;

    public ItemInsertObserver(ChatFragment2 fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        super.onItemRangeInserted(positionStart, itemCount);
        // An insert elsewhere, for example positionStart 5, leaves the scroll position as it was.
        if (fragment.isSendEnabled && positionStart == 0) {
            LinearLayoutManager layoutManager1 = fragment.layoutManager;
            if (layoutManager1 != null) {
                layoutManager1.scrollToPositionWithOffset(0, 0);
            }
        }
    }
}
