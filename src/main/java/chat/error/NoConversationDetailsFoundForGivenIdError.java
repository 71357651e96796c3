/*
 * An error type for code 6128 whose shared instance uses the same general conversation message
 * resource as ConversationGeneralError. Because equals checks the class, the two stay distinct
 * even though they show the same message.
 */
package chat.error;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.entities.SalesIQError;

public final class NoConversationDetailsFoundForGivenIdError extends SalesIQError {

    public NoConversationDetailsFoundForGivenIdError(int code, int message) {
        super(code, message);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof NoConversationDetailsFoundForGivenIdError)) {
            return false;
        } else {
            // Only the exact class is checked, so constructor values never affect the result.
            return true;
        }

    }

    @Override
    public int hashCode() {
        return -1812413370;
    }

    @Override
    public String toString() {
        return "NoConversationDetailsFoundForGivenId";
    }

    public static final NoConversationDetailsFoundForGivenIdError NO_CONVERSATION_DETAILS_FOUND_FOR_GIVEN_ID = new NoConversationDetailsFoundForGivenIdError(6128, R.string.mobilisten_conversation_general_error);
}
