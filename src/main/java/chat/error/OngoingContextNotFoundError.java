/*
 * An error type whose shared instance pairs code 16000 with a general failure message resource.
 * Any two instances are equal, since only the class is checked, and the fixed hashCode and label
 * keep hashing and printing consistent with that.
 */
package chat.error;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.entities.SalesIQError;

public final class OngoingContextNotFoundError extends SalesIQError {

    public OngoingContextNotFoundError(int code, int message) {
        super(code, message);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof OngoingContextNotFoundError)) {
            return false;
        } else {
            // Reached for every instance of this final class, whatever code it was built with.
            return true;
        }

    }

    @Override
    public int hashCode() {
        return -1229827370;
    }

    @Override
    public String toString() {
        return "OngoingContextNotFound";
    }

    public static final OngoingContextNotFoundError ONGOING_CONTEXT_NOT_FOUND = new OngoingContextNotFoundError(16000, R.string.mobilisten_general_failure_error);
}
