package listener;

/**
 * Stand-in for the live-chat SDK's listener of a message's timer (the SDK's core is not in this
 * tree): told on each tick with the milliseconds left, and when the time is up
 * (chat.feedback.TimedNotifier).
 */
public interface MessageEventListener {
    void onTimerTick(long millisUntilFinished);

    void onTimerFinished();
}
