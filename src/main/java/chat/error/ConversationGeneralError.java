/*
 * An error type whose shared instance uses code -1 and a general conversation message resource.
 * Its toString label "General" also appears on GeneralError and TriggerGeneralError, but equals
 * still separates the three because it checks the class.
 */
package chat.error;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.entities.SalesIQError;

public final class ConversationGeneralError extends SalesIQError {

    public ConversationGeneralError(int code, int message) {
        super(code, message);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ConversationGeneralError)) {
            return false;
        } else {
            // Matching class alone makes instances equal; the label shared with other types has no
            // effect.
            return true;
        }

    }

    @Override
    public int hashCode() {
        return -23720965;
    }

    @Override
    public String toString() {
        return "General";
    }

    public static final ConversationGeneralError CONVERSATION_GENERAL = new ConversationGeneralError(-1, R.string.mobilisten_conversation_general_error);
}
