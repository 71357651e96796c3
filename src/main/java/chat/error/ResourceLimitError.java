/*
 * Defines the SalesIQError for code 1017, reached when the resource limit of the current plan is
 * hit, shared through INSTANCE.
 */
package chat.error;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.entities.SalesIQError;

public final class ResourceLimitError extends SalesIQError {
    public static final ResourceLimitError INSTANCE = new ResourceLimitError(1017, R.string.mobilisten_conversation_error_resource_limit_reached);

    public ResourceLimitError(int code, int messageResId) {
        super(code, messageResId);
    }

    @Override
    public final boolean equals(Object other) {
        // Every instance equals every other by type, hence the single fixed hash code; toString
        // gives a label, not the code or message.
        if (this == other) {
            return true;
        }
        return other instanceof ResourceLimitError;
    }

    @Override
    public final int hashCode() {
        return -1318161428;
    }

    @Override
    public final String toString() {
        return "ResourceLimitReachedForCurrentPlan";
    }
}
