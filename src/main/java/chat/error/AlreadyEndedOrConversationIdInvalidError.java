/*
 * An error type whose shared instance uses code 6021 and message -1. Equality ignores the values
 * passed to the constructor, so equals, hashCode and toString behave the same for every instance.
 */
package chat.error;

import com.zoho.livechat.android.modules.common.ui.entities.SalesIQError;

public final class AlreadyEndedOrConversationIdInvalidError extends SalesIQError {

    public AlreadyEndedOrConversationIdInvalidError(int code, int message) {
        super(code, message);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof AlreadyEndedOrConversationIdInvalidError)) {
            return false;
        } else {
            return true;
        }

    }

    @Override
    public int hashCode() {
        return 1582927197;
    }

    @Override
    public String toString() {
        // The label is fixed and differs from the class name; it includes "Is" and omits "Error".
        return "AlreadyEndedOrConversationIdIsInvalid";
    }

    public static final AlreadyEndedOrConversationIdInvalidError ALREADY_ENDED_OR_CONVERSATION_ID_INVALID = new AlreadyEndedOrConversationIdInvalidError(6021, -1);
}
