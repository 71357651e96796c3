/*
 * An error type whose shared instance uses code 16101 and a general failure message resource. That
 * resource is also used by FormContextCompletedError, FormContextInvalidDataTypeError and
 * OngoingContextNotFoundError, so the class and the code are what distinguish them.
 */
package chat.error;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.entities.SalesIQError;

public final class FormContextCompletedButDepartmentStatusDiffersError extends SalesIQError {

    public FormContextCompletedButDepartmentStatusDiffersError(int code, int message) {
        super(code, message);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof FormContextCompletedButDepartmentStatusDiffersError)) {
            return false;
        } else {
            // Matching the exact class is enough; code and message values are not compared.
            return true;
        }

    }

    @Override
    public int hashCode() {
        return -1205463313;
    }

    @Override
    public String toString() {
        return "FormContextCompletedButDepartmentStatusDiffers";
    }

    public static final FormContextCompletedButDepartmentStatusDiffersError FORM_CONTEXT_COMPLETED_BUT_DEPARTMENT_STATUS_DIFFERS = new FormContextCompletedButDepartmentStatusDiffersError(16101, R.string.mobilisten_general_failure_error);
}
