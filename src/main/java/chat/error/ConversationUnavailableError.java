/*
 * Defines the conversation-unavailable SalesIQError, code 6150 with the invalid chat user id
 * message, shared through INSTANCE.
 */
package chat.error;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.entities.SalesIQError;

public final class ConversationUnavailableError extends SalesIQError {
    public static final ConversationUnavailableError INSTANCE = new ConversationUnavailableError(6150, R.string.mobilisten_conversation_error_invalid_chat_user_id);

    public ConversationUnavailableError(int code, int messageResId) {
        super(code, messageResId);
    }

    @Override
    public final boolean equals(Object other) {
        // Equality is by type alone, so any two instances compare equal whatever code or message
        // they were built with.
        if (this == other) {
            return true;
        }
        return other instanceof ConversationUnavailableError;
    }

    @Override
    public final int hashCode() {
        // Fixed hash keeps the equals contract, since all instances are equal.
        return -1042675193;
    }

    @Override
    public final String toString() {
        return "ConversationUnavailable";
    }
}
