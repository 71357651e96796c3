/*
 * Starts a smooth scroll to an adapter position, then at once calls SmoothLandingScroller. That
 * call receives the same position, layout manager, view, offset, callback and fragment, plus the
 * animate flag. smoothScrollToPosition only starts the animation, so the landing call runs while
 * the scroll is still under way.
 */
package chat.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScrollTask implements Runnable {
    public final RecyclerView recyclerView;
    public final int position;
    public final LinearLayoutManager layoutManager;
    public final Integer offset;
    public final Function0<Unit> callback;
    public final ChatFragment2 fragment;
    /**
     * Passed as the last argument to the landing scroller.
     */
    public final boolean animate;

    public ScrollTask(int position, LinearLayoutManager layoutManager, RecyclerView recyclerView, Integer offset, Function0<Unit> callback, ChatFragment2 fragment, boolean animate) {
        this.recyclerView = recyclerView;
        this.position = position;
        this.layoutManager = layoutManager;
        this.offset = offset;
        this.callback = callback;
        this.fragment = fragment;
        this.animate = animate;
    }

    @Override
    public final void run() {
        recyclerView.smoothScrollToPosition(position);
        SmoothLandingScroller.doSmoothLandingScroll(position, layoutManager, recyclerView, offset, callback, fragment, animate);
    }
}
