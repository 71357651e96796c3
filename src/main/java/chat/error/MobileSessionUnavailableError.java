/*
 * An error type with code 6402 whose shared instance uses a string resource.
 * SessionUnavailableError uses code 6400 and is a separate class, so the two never compare equal,
 * while all instances of this one do.
 */
package chat.error;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.entities.SalesIQError;

public final class MobileSessionUnavailableError extends SalesIQError {

    public MobileSessionUnavailableError(int code, int message) {
        super(code, message);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof MobileSessionUnavailableError)) {
            return false;
        } else {
            // True for every instance of this class regardless of its constructor values.
            return true;
        }

    }

    @Override
    public int hashCode() {
        return 1723127791;
    }

    @Override
    public String toString() {
        return "MobileSessionUnavailable";
    }

    public static final MobileSessionUnavailableError MOBILE_SESSION_UNAVAILABLE = new MobileSessionUnavailableError(6402, R.string.mobilisten_message_sending_failed_mobile_session_unavailable);
}
