/*
 * An error type whose shared instance pairs code 712 with a trigger message resource. Equality
 * ignores the code and message and depends only on the class, with a fixed hashCode and label to
 * match.
 */
package chat.error;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.entities.SalesIQError;

public final class TriggerNotAvailableError extends SalesIQError {

    public TriggerNotAvailableError(int code, int message) {
        super(code, message);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof TriggerNotAvailableError)) {
            return false;
        } else {
            // Any instance of this final class is equal here, even one built with a different
            // code.
            return true;
        }

    }

    @Override
    public int hashCode() {
        return 1380237257;
    }

    @Override
    public String toString() {
        return "TriggerNotAvailable";
    }

    public static final TriggerNotAvailableError TRIGGER_NOT_AVAILABLE = new TriggerNotAvailableError(712, R.string.siq_trigger_not_available);
}
