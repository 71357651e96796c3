/*
 * An error type whose shared instance pairs code 1420 with a string resource. Code 1421 belongs to
 * CannotCreateNewConversationAsEmbedIsOfflineError, a separate type that never equals this one
 * because equals checks the class.
 */
package chat.error;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.entities.SalesIQError;

public final class LeaveAsMissedConversationEmbedOnlineError extends SalesIQError {

    public LeaveAsMissedConversationEmbedOnlineError(int code, int message) {
        super(code, message);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof LeaveAsMissedConversationEmbedOnlineError)) {
            return false;
        } else {
            // Every instance of this final class compares equal, whatever code or message it
            // holds.
            return true;
        }

    }

    @Override
    public int hashCode() {
        return 1156866546;
    }

    @Override
    public String toString() {
        return "LeaveAsMissedConversationEmbedOnline";
    }

    public static final LeaveAsMissedConversationEmbedOnlineError LEAVE_AS_MISSED_CONVERSATION_EMBED_ONLINE = new LeaveAsMissedConversationEmbedOnlineError(1420, R.string.siq_info_brand_back_to_online);
}
