/*
 * Triggers loading of the next page when a RecyclerView scrolls near its end. Subclasses report
 * loading and last-page state and perform the load.
 */
package com.bratemex.aol.utils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PaginationScrollListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;

    public abstract boolean isLastPage();

    public abstract boolean isLoading();

    public abstract void loadMore();

    public PaginationScrollListener(CustomLayoutManager linearLayoutManager) {
        this.layoutManager = linearLayoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int childCount = this.layoutManager.getChildCount();
        int itemCount = this.layoutManager.getItemCount();
        int findFirstVisibleItemPosition = this.layoutManager.findFirstVisibleItemPosition();
        // Fires once the visible window reaches the last item: for example, 10 children starting
        // at position 40 of 50 items gives 50 >= 50. A position of -1 means nothing is laid out,
        // so no load is triggered.
        if (!isLoading() && !isLastPage() && childCount + findFirstVisibleItemPosition >= itemCount && findFirstVisibleItemPosition >= 0) {
            loadMore();
        }
    }
}
