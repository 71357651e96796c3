/*
 * An error type whose shared instance carries code -1 and a message resource about loading a
 * transcript. Its toString gives "General", the same label as two other types, so printed output
 * alone cannot tell them apart.
 */
package chat.error;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.entities.SalesIQError;

public final class GeneralError extends SalesIQError {

    public GeneralError(int code, int message) {
        super(code, message);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof GeneralError)) {
            return false;
        } else {
            // Only the class decides equality, not the code or message.
            return true;
        }

    }

    @Override
    public int hashCode() {
        return -1329729355;
    }

    @Override
    public String toString() {
        return "General";
    }

    public static final GeneralError GENERAL_FAILURE = new GeneralError(-1, R.string.mobilisten_unable_to_load_message_transcript);
}
