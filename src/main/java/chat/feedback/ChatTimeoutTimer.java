/*
 * Counts down for a given time in one-second steps and, on finish, calls onTimerFinished on each
 * listener added to listeners; ticks notify no one. Building a timer also records its chat id in
 * activeChatIds, a static list that all instances share.
 */
package chat.feedback;

import android.os.CountDownTimer;

import java.util.ArrayList;
import java.util.Iterator;

import listener.ChatActionListener;

public final class ChatTimeoutTimer extends CountDownTimer {
    public final ArrayList<ChatActionListener> listeners;
    public static final ArrayList<String> activeChatIds = new ArrayList<>();

    public ChatTimeoutTimer(String chatId, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.listeners = new ArrayList<>();
        ArrayList<String> arrayList = activeChatIds;
        // The contains check keeps each id at most once, so a second timer for the same chat adds
        // no entry.
        if (!arrayList.contains(chatId)) {
            arrayList.add(chatId);
        }
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        Iterator<ChatActionListener> it = this.listeners.iterator();
        while (it.hasNext()) {
            it.next().onTimerFinished();
        }
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        // Listeners are only notified when the timer finishes.
    }
}
