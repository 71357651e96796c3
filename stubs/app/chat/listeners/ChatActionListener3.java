package app.chat.listeners;

import com.zoho.livechat.android.modules.core.domain.entities.Channel;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;

/**
 * Stand-in for the live-chat SDK's listener of a chat's input cards and widgets (the SDK's chat
 * screen is not in this tree): told what the visitor picks or answers in a message row. Only the
 * members the rows call.
 */
public interface ChatActionListener3 {
    /** Sends the visitor's answer: its text, type, extras and the id of the option picked (or null); true once it is sent. */
    boolean sendMessage(String text, Message.Type type, String extras, String optionId);

    void onDepartmentSelected(Channel.Department department);

    void onSuggestionPreferenceSelected(String subscriptionId);

    /** A click on the row's card; true when the card takes no more clicks. */
    boolean handleMessageClick();
}
