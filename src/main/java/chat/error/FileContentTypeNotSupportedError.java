/*
 * An error type whose shared instance pairs code 1066 with the same message resource as
 * FileFormatNotSupportedError and InvalidFileTypeError. The class and the code set these apart,
 * since equals checks only the class and the message is shared.
 */
package chat.error;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.entities.SalesIQError;

public final class FileContentTypeNotSupportedError extends SalesIQError {

    public FileContentTypeNotSupportedError(int code, int message) {
        super(code, message);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof FileContentTypeNotSupportedError)) {
            return false;
        } else {
            // Any instance of this final class reaches this branch, whatever values it was built
            // with.
            return true;
        }

    }

    @Override
    public int hashCode() {
        return 1828487231;
    }

    @Override
    public String toString() {
        return "FileContentTypeNotSupported";
    }

    public static final FileContentTypeNotSupportedError FILE_CONTENT_TYPE_NOT_SUPPORTED = new FileContentTypeNotSupportedError(1066, R.string.mobilisten_message_sending_failed_file_not_supported);
}
