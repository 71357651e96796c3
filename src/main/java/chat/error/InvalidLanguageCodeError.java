/*
 * Defines the SalesIQError for code 6102, showing the same invalid language code message as the
 * two article-language errors.
 */
package chat.error;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.entities.SalesIQError;

public final class InvalidLanguageCodeError extends SalesIQError {
    public static final InvalidLanguageCodeError INSTANCE = new InvalidLanguageCodeError(6102, R.string.mobilisten_articles_invalid_language_code);

    public InvalidLanguageCodeError(int code, int messageResId) {
        super(code, messageResId);
    }

    @Override
    public final boolean equals(Object other) {
        // Type-only equality: two instances built with different codes still compare equal, which
        // the constant hash code keeps consistent.
        if (this == other) {
            return true;
        }
        return other instanceof InvalidLanguageCodeError;
    }

    @Override
    public final int hashCode() {
        return -1440952786;
    }

    @Override
    public final String toString() {
        return "InvalidLanguageCode";
    }
}
