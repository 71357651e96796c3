/*
 * An error type whose shared instance uses code 1065 and the same message resource as
 * FileContentTypeNotSupportedError, whose code is 1066. Equality and hashing depend only on the
 * class, so only the code and the type tell these errors apart.
 */
package chat.error;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.entities.SalesIQError;

public final class FileFormatNotSupportedError extends SalesIQError {

    public FileFormatNotSupportedError(int code, int message) {
        super(code, message);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof FileFormatNotSupportedError)) {
            return false;
        } else {
            // Constructor arguments are never read here, so all instances of this class compare
            // equal.
            return true;
        }

    }

    @Override
    public int hashCode() {
        return 430737377;
    }

    @Override
    public String toString() {
        return "FileFormatNotSupported";
    }

    public static final FileFormatNotSupportedError FILE_FORMAT_NOT_SUPPORTED = new FileFormatNotSupportedError(1065, R.string.mobilisten_message_sending_failed_file_not_supported);
}
