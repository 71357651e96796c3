/*
 * An error type whose shared instance uses code 1017 and a resource-limit message. Equality is by
 * class alone, so an instance with any code or message equals the shared one and hashes to the
 * same fixed value.
 */
package chat.error;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.entities.SalesIQError;

public final class ResourceLimitReachedForCurrentPlanError extends SalesIQError {

    public ResourceLimitReachedForCurrentPlanError(int code, int message) {
        super(code, message);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ResourceLimitReachedForCurrentPlanError)) {
            return false;
        } else {
            // Constructor values do not matter here; all instances of this class are equal.
            return true;
        }

    }

    @Override
    public int hashCode() {
        return 2099077227;
    }

    @Override
    public String toString() {
        return "ResourceLimitReachedForCurrentPlan";
    }

    public static final ResourceLimitReachedForCurrentPlanError RESOURCE_LIMIT_REACHED_FOR_CURRENT_PLAN = new ResourceLimitReachedForCurrentPlanError(1017, R.string.mobilisten_conversation_error_resource_limit_reached);
}
