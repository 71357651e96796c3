/*
 * An error type for code 6016 whose shared instance uses the same message resource as
 * ChatOperationNotAvailableForThisOperatorError, whose code is 6119. Equality depends on the class
 * alone, so the two never match while their own instances always do.
 */
package chat.error;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.entities.SalesIQError;

public final class OperatorNotPresentInTheDepartmentError extends SalesIQError {

    public OperatorNotPresentInTheDepartmentError(int code, int message) {
        super(code, message);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof OperatorNotPresentInTheDepartmentError)) {
            return false;
        } else {
            // Fields are not compared; an instance with any code equals the shared instance.
            return true;
        }

    }

    @Override
    public int hashCode() {
        return 755932933;
    }

    @Override
    public String toString() {
        return "OperatorNotPresentInTheDepartment";
    }

    public static final OperatorNotPresentInTheDepartmentError OPERATOR_NOT_PRESENT_IN_THE_DEPARTMENT = new OperatorNotPresentInTheDepartmentError(6016, R.string.mobilisten_conversation_error_operation_not_available_for_mentioned_operator);
}
