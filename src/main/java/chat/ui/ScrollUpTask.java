/*
 * Last step of the offset branch. It smoothly scrolls by amount, negated when reverse is set,
 * which plays back the distance ScrollStepTask just jumped. It then passes step, offset, callback,
 * fragment and direction to SmoothLandingScroller. Its run does the same as ScrollDownTask's.
 */
package chat.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScrollUpTask implements Runnable {
    public final int amount;
    public final RecyclerView view;
    public final boolean reverse;
    public final LinearLayoutManager manager;
    public final int step;
    public final Integer offset;
    public final Function0<Unit> callback;
    public final ChatFragment2 chat;

    public ScrollUpTask(int amount, int step, LinearLayoutManager manager, RecyclerView view, Integer offset, Function0<Unit> callback, ChatFragment2 chat, boolean reverse) {
        this.amount = amount;
        this.view = view;
        this.reverse = reverse;
        this.manager = manager;
        this.step = step;
        this.offset = offset;
        this.callback = callback;
        this.chat = chat;
    }

    @Override
    public final void run() {
        // smoothScrollBy only starts the animation, so the landing call below runs while the
        // scroll is still moving.
        view.smoothScrollBy(0, (reverse ? -amount : amount));
        SmoothLandingScroller.doSmoothLandingScroll(step, manager, view, offset, callback, chat, reverse);
    }
}
