/*
 * An error type for code 6074 that carries a string resource as its message. Two instances are
 * equal exactly when both are of this class, and the fixed hashCode keeps that consistent in
 * hashed collections.
 */
package chat.error;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.entities.SalesIQError;

public final class EmailFieldIsMandatoryError extends SalesIQError {

    public EmailFieldIsMandatoryError(int code, int message) {
        super(code, message);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof EmailFieldIsMandatoryError)) {
            return false;
        } else {
            // Code and message are not compared; new EmailFieldIsMandatoryError(0, 0) equals the
            // shared instance.
            return true;
        }

    }

    @Override
    public int hashCode() {
        return -1615007740;
    }

    @Override
    public String toString() {
        return "EmailFieldIsMandatory";
    }

    public static final EmailFieldIsMandatoryError EMAIL_FIELD_IS_MANDATORY = new EmailFieldIsMandatoryError(6074, R.string.mobilisten_conversation_error_email_field_is_mandatory);
}
