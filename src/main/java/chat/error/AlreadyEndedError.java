/*
 * An error type with one shared instance using code 6001 and message -1. Equality is decided by
 * class alone, and hashCode returns a fixed constant so that equal instances hash alike.
 */
package chat.error;

import com.zoho.livechat.android.modules.common.ui.entities.SalesIQError;

public final class AlreadyEndedError extends SalesIQError {

    public AlreadyEndedError(int code, int message) {
        super(code, message);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof AlreadyEndedError)) {
            return false;
        } else {
            // Because the class is final, instanceof here means an exact class match; code and
            // message are ignored.
            return true;
        }

    }

    @Override
    public int hashCode() {
        return -1460432369;
    }

    @Override
    public String toString() {
        return "AlreadyEnded";
    }

    public static final AlreadyEndedError ALREADY_ENDED = new AlreadyEndedError(6001, -1);
}
