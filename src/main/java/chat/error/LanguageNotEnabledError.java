/*
 * Defines the SalesIQError for code 18013, shown when the language is not enabled for article
 * categories, shared through INSTANCE.
 */
package chat.error;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.entities.SalesIQError;

public final class LanguageNotEnabledError extends SalesIQError {
    public static final LanguageNotEnabledError INSTANCE = new LanguageNotEnabledError(18013, R.string.mobilisten_article_categories_language_not_enabled);

    public LanguageNotEnabledError(int code, int messageResId) {
        super(code, messageResId);
    }

    @Override
    public final boolean equals(Object other) {
        // Equality ignores code and message and checks only the class, so the constant hash code
        // keeps maps and sets consistent.
        if (this == other) {
            return true;
        }
        return other instanceof LanguageNotEnabledError;
    }

    @Override
    public final int hashCode() {
        return -816451852;
    }

    @Override
    public final String toString() {
        return "LanguageNotEnabled";
    }
}
