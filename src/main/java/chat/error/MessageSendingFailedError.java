/*
 * An error type whose shared instance has code -1 and a message resource that
 * MessageAlreadyDeliveredError also uses. Equals and hashCode depend only on the class, so every
 * instance of this type counts as the same error.
 */
package chat.error;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.entities.SalesIQError;

public final class MessageSendingFailedError extends SalesIQError {

    public MessageSendingFailedError(int code, int message) {
        super(code, message);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof MessageSendingFailedError)) {
            return false;
        } else {
            // Constructor arguments are never compared; new MessageSendingFailedError(5, 5) equals
            // the shared instance.
            return true;
        }

    }

    @Override
    public int hashCode() {
        return 1736503491;
    }

    @Override
    public String toString() {
        return "MessageSendingFailed";
    }

    public static final MessageSendingFailedError MESSAGE_SENDING_FAILED = new MessageSendingFailedError(-1, R.string.mobilisten_message_sending_failed);
}
