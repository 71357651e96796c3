/*
 * Swaps the pre-chat adapter's list for a new one with a computed diff, so only changed rows are
 * animated. It then posts a runnable that returns to the top if the list was already there and
 * hides the loader.
 */
package com.zoho.livechat.android.modules.conversations.ui.fragments;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

/** Applies a new list to the pre-chat adapter, then posts the scroll and loader update. */
public final class DorvenoListUpdater implements Runnable {
    public final DorvenoFormFragment fragment;
    public final java.util.ArrayList list;

    public DorvenoListUpdater(DorvenoFormFragment fragment, java.util.ArrayList list) {
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public void run() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) fragment.recyclerView.getLayoutManager();
        // This is read before the diff is dispatched, since inserted rows move positions. An empty
        // list gives -1, so atTop is false.
        boolean atTop = layoutManager.findFirstCompletelyVisibleItemPosition() == 0;
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DorvenoFormFragment.DorvenoAdapter.DiffCallback(fragment.adapter.items, list));
        // Items are replaced before dispatch, so the adapter binds from the new list when
        // notified.
        fragment.adapter.items = list;
        result.dispatchUpdatesTo(fragment.adapter);
        fragment.handler.post(new ScrollToTopRunnable(fragment, atTop));
    }
}
