/*
 * An error type whose shared instance carries code 6500 and message -1. Equality is per class
 * only, with a fixed hash and a fixed label, so an instance built with another code still equals
 * the shared one.
 */
package chat.error;

import com.zoho.livechat.android.modules.common.ui.entities.SalesIQError;

public final class ConversationAlreadyCreatedError extends SalesIQError {

    public ConversationAlreadyCreatedError(int code, int message) {
        super(code, message);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ConversationAlreadyCreatedError)) {
            return false;
        } else {
            return true;
        }

    }

    @Override
    public int hashCode() {
        return 745464032;
    }

    /**
     * The label omits the code, so two instances built with different codes print identically.
     */
    @Override
    public String toString() {
        return "ConversationAlreadyCreated";
    }

    public static final ConversationAlreadyCreatedError CONVERSATION_ALREADY_CREATED = new ConversationAlreadyCreatedError(6500, -1);
}
