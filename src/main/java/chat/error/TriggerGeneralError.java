/*
 * An error type whose shared instance uses code -1 and a trigger message resource. Its toString
 * label "General" matches two other error types, but equals keeps them apart by checking the
 * class.
 */
package chat.error;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.entities.SalesIQError;

public final class TriggerGeneralError extends SalesIQError {

    public TriggerGeneralError(int code, int message) {
        super(code, message);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof TriggerGeneralError)) {
            return false;
        } else {
            // Only the class is checked; the shared label has no bearing on equality.
            return true;
        }

    }

    @Override
    public int hashCode() {
        return 731477539;
    }

    @Override
    public String toString() {
        return "General";
    }

    public static final TriggerGeneralError TRIGGER_GENERAL = new TriggerGeneralError(-1, R.string.siq_trigger_general_error);
}
