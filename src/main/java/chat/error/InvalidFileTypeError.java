/*
 * An error type whose shared instance uses code 1028 and a message resource that two other file
 * error types also use. Equality is decided only by the class, with a constant hash to match.
 */
package chat.error;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.entities.SalesIQError;

public final class InvalidFileTypeError extends SalesIQError {

    public InvalidFileTypeError(int code, int message) {
        super(code, message);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof InvalidFileTypeError)) {
            return false;
        } else {
            // Code and message are ignored, so every instance of this class compares equal to
            // every other.
            return true;
        }

    }

    @Override
    public int hashCode() {
        return -187427654;
    }

    @Override
    public String toString() {
        return "InvalidFileType";
    }

    public static final InvalidFileTypeError INVALID_FILE_TYPE = new InvalidFileTypeError(1028, R.string.mobilisten_message_sending_failed_file_not_supported);
}
