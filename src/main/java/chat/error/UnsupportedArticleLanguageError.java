/*
 * Defines the SalesIQError for code 18009, which shares its invalid language code message with
 * codes 6102 and 18008.
 */
package chat.error;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.entities.SalesIQError;

public final class UnsupportedArticleLanguageError extends SalesIQError {
    public static final UnsupportedArticleLanguageError INSTANCE = new UnsupportedArticleLanguageError(18009, R.string.mobilisten_articles_invalid_language_code);

    public UnsupportedArticleLanguageError(int code, int messageResId) {
        super(code, messageResId);
    }

    @Override
    public final boolean equals(Object other) {
        // Only the class is compared, so any two instances are equal whatever code they carry, and
        // all return the constant hash below.
        if (this == other) {
            return true;
        }
        return other instanceof UnsupportedArticleLanguageError;
    }

    @Override
    public final int hashCode() {
        return 1870242964;
    }

    @Override
    public final String toString() {
        return "UnsupportedArticleLanguageCode";
    }
}
