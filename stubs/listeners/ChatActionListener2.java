package listeners;

import com.zoho.livechat.android.modules.messages.domain.entities.Message;

/**
 * Stand-in for the live-chat SDK's listener of a chat's message rows (the SDK's chat screen is not
 * in this tree): told what the visitor does with a message row. Only the members the rows call.
 */
public interface ChatActionListener2 {
    void onMessageClick(Message message);

    void onMessageAction(Message message);

    void onMessageLongClicked(Message message);

    void onReplyClick(Message message);

    void openCardImage(Message message);

    /** Fetches the messages before {@code message}, the oldest one listed. */
    void loadMoreTranscript(Message message);

    /** The row's input field took the keyboard ({@code shown}). */
    void onKeyboardShown(boolean shown);
}
