/*
 * An error type for code 6077 with a string resource as its message. Both ints go to the base
 * class unchanged, and identity, hashing and the printed label depend only on the class, so an
 * instance built with different values still equals the shared one.
 */
package chat.error;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.entities.SalesIQError;

public final class MentionedDepartmentIsNotMappedToAppError extends SalesIQError {

    public MentionedDepartmentIsNotMappedToAppError(int code, int message) {
        super(code, message);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof MentionedDepartmentIsNotMappedToAppError)) {
            return false;
        } else {
            // No field comparison happens, so the code and message have no effect on equality.
            return true;
        }

    }

    @Override
    public int hashCode() {
        return 1123717400;
    }

    @Override
    public String toString() {
        return "MentionedDepartmentIsNotMappedToApp";
    }

    public static final MentionedDepartmentIsNotMappedToAppError MENTIONED_DEPARTMENT_IS_NOT_MAPPED_TO_APP = new MentionedDepartmentIsNotMappedToAppError(6077, R.string.mobilisten_conversation_error_mentioned_department_is_not_mapped_to_the_brand);
}
