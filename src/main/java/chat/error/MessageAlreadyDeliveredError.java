/*
 * An error type whose shared instance uses code 6405 and the same message resource as
 * MessageSendingFailedError, whose code is -1. Equality ignores both values, so the class is what
 * separates the two.
 */
package chat.error;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.entities.SalesIQError;

public final class MessageAlreadyDeliveredError extends SalesIQError {

    public MessageAlreadyDeliveredError(int code, int message) {
        super(code, message);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof MessageAlreadyDeliveredError)) {
            return false;
        } else {
            // Any instance of this class reaches this branch, so the code is irrelevant to
            // equality.
            return true;
        }

    }

    @Override
    public int hashCode() {
        return 349812480;
    }

    @Override
    public String toString() {
        return "MessageAlreadyDelivered";
    }

    public static final MessageAlreadyDeliveredError MESSAGE_ALREADY_DELIVERED = new MessageAlreadyDeliveredError(6405, R.string.mobilisten_message_sending_failed);
}
