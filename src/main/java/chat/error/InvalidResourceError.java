/*
 * Defines the SalesIQError for code 1019, whose message says the article was deleted or disabled,
 * shared through INSTANCE.
 */
package chat.error;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.entities.SalesIQError;

public final class InvalidResourceError extends SalesIQError {
    public static final InvalidResourceError INSTANCE = new InvalidResourceError(1019, R.string.mobilisten_article_has_been_deleted_or_disabled);

    public InvalidResourceError(int code, int messageResId) {
        super(code, messageResId);
    }

    @Override
    public final boolean equals(Object other) {
        // Any two instances are equal by type alone, so hashCode must return one fixed value for
        // all of them.
        if (this == other) {
            return true;
        }
        return other instanceof InvalidResourceError;
    }

    @Override
    public final int hashCode() {
        return 545985879;
    }

    @Override
    public final String toString() {
        return "InvalidResource";
    }
}
