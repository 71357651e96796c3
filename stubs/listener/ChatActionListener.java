package listener;

/**
 * Stand-in for the live-chat SDK's listener of a chat's timeout timer (the SDK's core is not in
 * this tree): told when the chat's time runs out (chat.feedback.ChatTimeoutTimer).
 */
public interface ChatActionListener {
    void onTimerFinished();
}
