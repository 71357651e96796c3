/*
 * An error type with a shared instance using code 6095 and message -1. Any instance equals any
 * other of the same class, and hashCode and toString return constants that are independent of the
 * constructor's arguments.
 */
package chat.error;

import com.zoho.livechat.android.modules.common.ui.entities.SalesIQError;

public final class ConnectedChatCannotBeMissedError extends SalesIQError {

    public ConnectedChatCannotBeMissedError(int code, int message) {
        super(code, message);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ConnectedChatCannotBeMissedError)) {
            return false;
        } else {
            // Reaching this branch requires the exact class, since the type is final; no field is
            // read.
            return true;
        }

    }

    @Override
    public int hashCode() {
        return -1419434283;
    }

    @Override
    public String toString() {
        return "ConnectedChatCannotBeMissed";
    }

    public static final ConnectedChatCannotBeMissedError CONNECTED_CHAT_CANNOT_BE_MISSED = new ConnectedChatCannotBeMissedError(6095, -1);
}
