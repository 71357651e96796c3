/*
 * An error type for code 1007 whose shared instance uses a general failure message resource.
 * Equality is by class alone and ignores the code and message, and hashCode and toString are
 * constants that agree with that rule.
 */
package chat.error;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.entities.SalesIQError;

public final class FormContextInvalidDataTypeError extends SalesIQError {

    public FormContextInvalidDataTypeError(int code, int message) {
        super(code, message);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof FormContextInvalidDataTypeError)) {
            return false;
        } else {
            // A new instance with code 9999 would still equal the shared instance, because no
            // fields are compared.
            return true;
        }

    }

    @Override
    public int hashCode() {
        return -249922461;
    }

    @Override
    public String toString() {
        return "FormContextInvalidDataType";
    }

    public static final FormContextInvalidDataTypeError FORM_CONTEXT_INVALID_DATA_TYPE = new FormContextInvalidDataTypeError(1007, R.string.mobilisten_general_failure_error);
}
