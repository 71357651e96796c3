package listener;

/**
 * Stand-in for the live-chat SDK's listener of a countdown shown in the chat (the SDK's core is not
 * in this tree): told each second how many seconds are left, and when none are
 * (chat.feedback.TickNotifier).
 */
public interface ChatInputListener {
    void onTick(int secondsLeft);

    void onTimerFinished();
}
