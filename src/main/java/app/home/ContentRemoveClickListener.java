/*
 * Removes one Content entry from a HomeContentAdapter's list when clicked, updates the
 * RecyclerView, then reports the removed content and the new list size to the adapter's callback.
 */
package app.home;

import android.view.View;

import app.ui.callbacks2.ContentActionCallback;

import com.bratemex.aol.model.content.Content;

import java.util.ArrayList;

public final class ContentRemoveClickListener implements View.OnClickListener {
    public final HomeContentAdapter owner;
    /**
     * Fixed when the listener is made, so it must still index the intended item at click time; a
     * stale index removes another entry or throws.
     */
    public final int removedPosition;
    public final Content content;

    public ContentRemoveClickListener(HomeContentAdapter owner, int removedPosition, Content content) {
        this.owner = owner;
        this.removedPosition = removedPosition;
        this.content = content;
    }

    @Override
    public final void onClick(View it) {
        HomeContentAdapter _this = owner;
        ArrayList<Content> items = _this.items;
        int position = removedPosition;
        items.remove(position);
        _this.notifyItemRemoved(position);
        // Rebinds from position onward so later rows pick up their new indices. For example,
        // removing index 2 from 5 items leaves 4, giving notifyItemRangeChanged(2, 4) and then
        // onContentClick(content, 2, 4).
        _this.notifyItemRangeChanged(position, items.size());
        ContentActionCallback callback = _this.clickListener;
        callback.onContentClick(content, position, items.size());
    }
}
