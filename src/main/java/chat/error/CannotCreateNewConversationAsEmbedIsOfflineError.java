/*
 * An error type for code 1421 whose message is a string resource. Instances are interchangeable
 * under equals because only the class is checked, and the fixed hashCode keeps hashed collections
 * consistent with that.
 */
package chat.error;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.entities.SalesIQError;

public final class CannotCreateNewConversationAsEmbedIsOfflineError extends SalesIQError {

    public CannotCreateNewConversationAsEmbedIsOfflineError(int code, int message) {
        super(code, message);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof CannotCreateNewConversationAsEmbedIsOfflineError)) {
            return false;
        } else {
            // Reached for any other instance of this final class, even one built with a different
            // code.
            return true;
        }

    }

    @Override
    public int hashCode() {
        return 922109289;
    }

    @Override
    public String toString() {
        return "CannotCreateNewConversationAsEmbedIsOffline";
    }

    /**
     * Built during class initialization; callers compare against it with equals rather than by
     * code.
     */
    public static final CannotCreateNewConversationAsEmbedIsOfflineError CANNOT_CREATE_NEW_CONVERSATION_AS_EMBED_IS_OFFLINE = new CannotCreateNewConversationAsEmbedIsOfflineError(1421, R.string.siq_info_brand_went_offline);
}
