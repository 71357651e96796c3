/*
 * An error type whose shared instance pairs code 6119 with a string resource, and that resource is
 * also used by OperatorNotPresentInTheDepartmentError. Equality checks only the class, so
 * instances of the two types never match each other despite sharing a message.
 */
package chat.error;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.entities.SalesIQError;

public final class ChatOperationNotAvailableForThisOperatorError extends SalesIQError {

    public ChatOperationNotAvailableForThisOperatorError(int code, int message) {
        super(code, message);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ChatOperationNotAvailableForThisOperatorError)) {
            return false;
        } else {
            // Code and message are not compared, so all instances of this class are equal.
            return true;
        }

    }

    @Override
    public int hashCode() {
        return 1076777363;
    }

    @Override
    public String toString() {
        return "ChatOperationNotAvailableForThisOperator";
    }

    public static final ChatOperationNotAvailableForThisOperatorError CHAT_OPERATION_NOT_AVAILABLE_FOR_THIS_OPERATOR = new ChatOperationNotAvailableForThisOperatorError(6119, R.string.mobilisten_conversation_error_operation_not_available_for_mentioned_operator);
}
