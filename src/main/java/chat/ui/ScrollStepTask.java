/*
 * Middle step of the offset branch that ScrollAdjustTask starts. It jumps instantly by amount,
 * opposite to the smooth scroll that ScrollUpTask makes next. It then posts ScrollUpTask with the
 * same arguments, so the smooth scroll starts after this jump.
 */
package chat.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScrollStepTask implements Runnable {
    public final RecyclerView view;
    public final boolean reverse;
    public final int amount;
    public final LinearLayoutManager manager;
    public final int step;
    public final Integer offset;
    public final Function0<Unit> callback;
    public final ChatFragment2 chat;

    public ScrollStepTask(int amount, int step, LinearLayoutManager manager, RecyclerView view, Integer offset, Function0<Unit> callback, ChatFragment2 chat, boolean reverse) {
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
        // Example with amount 300: reverse false gives scrollBy(0, -300), and reverse true gives
        // scrollBy(0, 300).
        view.scrollBy(0, (reverse ? amount : -amount));
        view.post(new ScrollUpTask(amount, step, manager, view, offset, callback, chat, reverse));
    }
}
