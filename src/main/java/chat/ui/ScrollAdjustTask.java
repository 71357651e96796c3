/*
 * First step of a chained scroll on a RecyclerView. It makes an instant jump, then posts the next
 * task, so that task runs on a later pass of the message loop, after this jump. With a non-zero
 * scrollOffset it jumps by the offset and continues with ScrollStepTask. With a null or zero
 * offset it jumps back by start and continues with ScrollDownTask. reverse flips every direction
 * in the chain.
 */
package chat.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScrollAdjustTask implements Runnable {
    public final Integer scrollOffset;
    public final RecyclerView view;
    public final boolean reverse;
    public final int start;
    public final LinearLayoutManager manager;
    public final int step;
    public final Function0<Unit> callback;
    public final ChatFragment2 chat;

    public ScrollAdjustTask(int start, int step, LinearLayoutManager manager, RecyclerView view, Integer scrollOffset, Function0<Unit> callback, ChatFragment2 chat, boolean reverse) {
        this.scrollOffset = scrollOffset;
        this.view = view;
        this.reverse = reverse;
        this.start = start;
        this.manager = manager;
        this.step = step;
        this.callback = callback;
        this.chat = chat;
    }

    @Override
    public final void run() {
        // Example with reverse false, start 300 and offset 50. This task scrolls +50,
        // ScrollStepTask scrolls -300, and ScrollUpTask smoothly scrolls +300, a net +50 unless an
        // edge stops the scroll. With offset null or 0, the chain is -300, then a smooth +300.
        if (scrollOffset != null && scrollOffset != 0) {
            view.scrollBy(0, (reverse ? -scrollOffset : scrollOffset));
            view.post(new ScrollStepTask(start, step, manager, view, scrollOffset, callback, chat, reverse));
        } else {
            view.scrollBy(0, (reverse ? start : -start));
            view.post(new ScrollDownTask(start, step, manager, view, scrollOffset, callback, chat, reverse));
        }
    }
}
