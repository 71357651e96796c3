/*
 * An error type whose shared instance pairs code 6075 with a string resource. The two ints go to
 * the base class, but equals, hashCode and toString depend only on the class, so every instance is
 * treated as the same error.
 */
package chat.error;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.entities.SalesIQError;

public final class PhoneFieldIsMandatoryError extends SalesIQError {

    public PhoneFieldIsMandatoryError(int code, int message) {
        super(code, message);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof PhoneFieldIsMandatoryError)) {
            return false;
        } else {
            // Matching the exact class is enough; code and message are never examined.
            return true;
        }

    }

    @Override
    public int hashCode() {
        return -2052325930;
    }

    @Override
    public String toString() {
        return "PhoneFieldIsMandatory";
    }

    public static final PhoneFieldIsMandatoryError PHONE_FIELD_IS_MANDATORY = new PhoneFieldIsMandatoryError(6075, R.string.mobilisten_conversation_error_phone_number_field_is_mandatory);
}
