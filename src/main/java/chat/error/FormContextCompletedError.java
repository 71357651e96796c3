/*
 * An error type whose shared instance has code 16001 and a general failure message resource.
 * Equals checks only the class, and hashCode returns a fixed value, so any instance matches the
 * shared one whatever it was constructed with.
 */
package chat.error;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.entities.SalesIQError;

public final class FormContextCompletedError extends SalesIQError {

    public FormContextCompletedError(int code, int message) {
        super(code, message);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof FormContextCompletedError)) {
            return false;
        } else {
            // True for every instance of this final class, independent of the constructor
            // arguments.
            return true;
        }

    }

    @Override
    public int hashCode() {
        return -2104816749;
    }

    @Override
    public String toString() {
        return "FormContextCompleted";
    }

    public static final FormContextCompletedError FORM_CONTEXT_COMPLETED = new FormContextCompletedError(16001, R.string.mobilisten_general_failure_error);
}
