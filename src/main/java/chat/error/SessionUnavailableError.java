/*
 * An error type for code 6400 whose shared instance carries a string resource. Every instance of
 * this class compares equal and hashes to one fixed value, while MobileSessionUnavailableError
 * (6402) is a separate type.
 */
package chat.error;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.entities.SalesIQError;

public final class SessionUnavailableError extends SalesIQError {

    public SessionUnavailableError(int code, int message) {
        super(code, message);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof SessionUnavailableError)) {
            return false;
        } else {
            // Code and message are ignored, so any instance of this final class is equal.
            return true;
        }

    }

    @Override
    public int hashCode() {
        return 1358350829;
    }

    @Override
    public String toString() {
        return "SessionUnavailable";
    }

    public static final SessionUnavailableError SESSION_UNAVAILABLE = new SessionUnavailableError(6400, R.string.mobilisten_message_sending_failed_session_unavailable);
}
