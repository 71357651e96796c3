/*
 * Defines the SalesIQError for code 6066, shown when the visitor email is empty, shared through
 * INSTANCE.
 */
package chat.error;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.entities.SalesIQError;

public final class VisitorEmailEmptyError extends SalesIQError {
    public static final VisitorEmailEmptyError INSTANCE = new VisitorEmailEmptyError(6066, R.string.mobilisten_conversation_error_visitor_email_is_empty);

    public VisitorEmailEmptyError(int code, int messageResId) {
        super(code, messageResId);
    }

    @Override
    public final boolean equals(Object other) {
        // Equality by type alone means all instances are interchangeable, so hashCode returns one
        // constant and toString one fixed label.
        if (this == other) {
            return true;
        }
        return other instanceof VisitorEmailEmptyError;
    }

    @Override
    public final int hashCode() {
        return -1339766488;
    }

    @Override
    public final String toString() {
        return "VisitorEmailIsEmpty";
    }
}
