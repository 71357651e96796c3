/*
 * Forwards each CountDownTimer tick, with the raw milliseconds left, and the finish to every
 * listener in listeners.
 */
package chat.feedback;

import android.os.CountDownTimer;

import java.util.ArrayList;
import java.util.Iterator;

import listener.MessageEventListener;

public final class TimedNotifier extends CountDownTimer {
    /**
     * The constructor does not create this list, so it must be assigned before start() or the
     * first callback throws NullPointerException.
     */
    public ArrayList<MessageEventListener> listeners;

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        Iterator<MessageEventListener> it = this.listeners.iterator();
        while (it.hasNext()) {
            it.next().onTimerFinished();
        }
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        Iterator<MessageEventListener> it = this.listeners.iterator();
        while (it.hasNext()) {
            it.next().onTimerTick(millisUntilFinished);
        }
    }

    public TimedNotifier(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }
}
