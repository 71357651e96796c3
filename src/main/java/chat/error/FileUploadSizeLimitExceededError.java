/*
 * An error type whose shared instance pairs code 1027 with a string resource for size limits.
 * Because equals checks only the class and hashCode is constant, every instance behaves as the
 * same key in a map or set.
 */
package chat.error;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.entities.SalesIQError;

public final class FileUploadSizeLimitExceededError extends SalesIQError {

    public FileUploadSizeLimitExceededError(int code, int message) {
        super(code, message);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof FileUploadSizeLimitExceededError)) {
            return false;
        } else {
            // Instances built with other codes or messages still return true here.
            return true;
        }

    }

    @Override
    public int hashCode() {
        return 1991646173;
    }

    @Override
    public String toString() {
        return "FileUploadSizeLimitExceeded";
    }

    public static final FileUploadSizeLimitExceededError FILE_UPLOAD_SIZE_LIMIT_EXCEEDED = new FileUploadSizeLimitExceededError(1027, R.string.mobilisten_file_upload_size_limit_exceeded);
}
