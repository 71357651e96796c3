/*
 * Counts down in one-second steps, giving every listener the whole seconds left on each tick and
 * calling onTimerFinished at the end.
 */
package chat.feedback;

import android.os.CountDownTimer;

import java.util.ArrayList;
import java.util.Iterator;

import listener.ChatInputListener;

public final class TickNotifier extends CountDownTimer {
    public final ArrayList<ChatInputListener> tickListeners;

    public TickNotifier(long millisInFuture) {
        super(millisInFuture, 1000L);
        this.tickListeners = new ArrayList<>();
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        Iterator<ChatInputListener> it = this.tickListeners.iterator();
        while (it.hasNext()) {
            it.next().onTimerFinished();
        }
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        Iterator<ChatInputListener> it = this.tickListeners.iterator();
        while (it.hasNext()) {
            // Integer division truncates, so a tick with 4999 ms left reports 4 seconds, not 5.
            it.next().onTick((int) (millisUntilFinished / 1000L));
        }
    }
}
