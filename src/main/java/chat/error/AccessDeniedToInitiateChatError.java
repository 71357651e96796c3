/*
 * A final error type that passes an int code and an int message straight to the base error class
 * and exposes one shared instance with code 6130. Any two instances of this class are equal,
 * whatever their code or message, and hashCode and toString return fixed values that agree with
 * that.
 */
package chat.error;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.entities.SalesIQError;

public final class AccessDeniedToInitiateChatError extends SalesIQError {

    public AccessDeniedToInitiateChatError(int code, int message) {
        super(code, message);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof AccessDeniedToInitiateChatError)) {
            return false;
        } else {
            // No fields are compared, so new AccessDeniedToInitiateChatError(1, 2) equals the
            // shared instance.
            return true;
        }

    }

    @Override
    public int hashCode() {
        return -1917527624;
    }

    @Override
    public String toString() {
        return "AccessDeniedToInitiateChat";
    }

    public static final AccessDeniedToInitiateChatError ACCESS_DENIED_TO_INITIATE_CHAT = new AccessDeniedToInitiateChatError(6130, R.string.mobilisten_conversation_error_access_denied_to_initiate_chat);
}
