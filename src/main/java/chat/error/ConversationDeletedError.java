/*
 * An error type with a shared instance pairing code 6045 and a string resource. The base class
 * receives both ints unchanged, while equals, hashCode and toString ignore them and depend only on
 * the class.
 */
package chat.error;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.entities.SalesIQError;

public final class ConversationDeletedError extends SalesIQError {

    public ConversationDeletedError(int code, int message) {
        super(code, message);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ConversationDeletedError)) {
            return false;
        } else {
            // Every instance of this final class is equal here; constructor values play no part.
            return true;
        }

    }

    @Override
    public int hashCode() {
        return -262578007;
    }

    @Override
    public String toString() {
        return "ConversationDeleted";
    }

    public static final ConversationDeletedError CONVERSATION_DELETED = new ConversationDeletedError(6045, R.string.mobilisten_conversation_deleted);
}
