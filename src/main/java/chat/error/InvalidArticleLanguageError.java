/*
 * Defines the SalesIQError for code 18008, which reuses the invalid language code message that
 * codes 6102 and 18009 also show.
 */
package chat.error;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.entities.SalesIQError;

public final class InvalidArticleLanguageError extends SalesIQError {
    public static final InvalidArticleLanguageError INSTANCE = new InvalidArticleLanguageError(18008, R.string.mobilisten_articles_invalid_language_code);

    public InvalidArticleLanguageError(int code, int messageResId) {
        super(code, messageResId);
    }

    @Override
    public final boolean equals(Object other) {
        // Equality is by type, not by code or message, so every instance equals every other and
        // all share the constant hash below.
        if (this == other) {
            return true;
        }
        return other instanceof InvalidArticleLanguageError;
    }

    @Override
    public final int hashCode() {
        return -1063803648;
    }

    @Override
    public final String toString() {
        return "InvalidArticleLanguageId";
    }
}
