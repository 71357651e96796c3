/*
 * Defines the fallback SalesIQError, code -1 with the general articles error message, shared
 * through INSTANCE.
 */
package chat.error;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.entities.SalesIQError;

public final class GeneralError2 extends SalesIQError {
    public static final GeneralError2 INSTANCE = new GeneralError2(-1, R.string.mobilisten_articles_general_error);

    public GeneralError2(int code, int messageResId) {
        super(code, messageResId);
    }

    @Override
    public final boolean equals(Object other) {
        // Any GeneralError2 equals any other, so all instances share one constant hash code and
        // behave as one value in sets or maps.
        if (this == other) {
            return true;
        }
        return other instanceof GeneralError2;
    }

    @Override
    public final int hashCode() {
        return 889077018;
    }

    @Override
    public final String toString() {
        return "General";
    }
}
