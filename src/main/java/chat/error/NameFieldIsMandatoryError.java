/*
 * An error type whose shared instance uses code 6073 and a string resource. Equality checks only
 * the class, and hashCode and toString return constants, so every instance behaves identically in
 * comparisons and output.
 */
package chat.error;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.entities.SalesIQError;

public final class NameFieldIsMandatoryError extends SalesIQError {

    public NameFieldIsMandatoryError(int code, int message) {
        super(code, message);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof NameFieldIsMandatoryError)) {
            return false;
        } else {
            // Code and message are ignored; any instance of this final class is equal to the
            // shared one.
            return true;
        }

    }

    @Override
    public int hashCode() {
        return 1259966189;
    }

    @Override
    public String toString() {
        return "NameFieldIsMandatory";
    }

    public static final NameFieldIsMandatoryError NAME_FIELD_IS_MANDATORY = new NameFieldIsMandatoryError(6073, R.string.mobilisten_conversation_error_name_field_is_mandatory);
}
