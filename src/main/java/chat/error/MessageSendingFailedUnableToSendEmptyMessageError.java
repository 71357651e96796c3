/*
 * An error type whose shared instance pairs code 6089 with a string resource. The fixed hashCode
 * matches an equals that checks only the class, so any two instances are interchangeable in hashed
 * collections, and toString returns the same label for each.
 */
package chat.error;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.entities.SalesIQError;

public final class MessageSendingFailedUnableToSendEmptyMessageError extends SalesIQError {

    public MessageSendingFailedUnableToSendEmptyMessageError(int code, int message) {
        super(code, message);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof MessageSendingFailedUnableToSendEmptyMessageError)) {
            return false;
        } else {
            // Equal for any instance of this final class; the code and message are not read.
            return true;
        }

    }

    @Override
    public int hashCode() {
        return -1696835853;
    }

    @Override
    public String toString() {
        return "MessageSendingFailedUnableToSendEmptyMessage";
    }

    public static final MessageSendingFailedUnableToSendEmptyMessageError MESSAGE_SENDING_FAILED_EMPTY_MESSAGE = new MessageSendingFailedUnableToSendEmptyMessageError(6089, R.string.mobilisten_message_sending_failed_unable_to_send_empty_message);
}
