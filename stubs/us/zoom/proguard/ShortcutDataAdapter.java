package us.zoom.proguard;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * Stand-in for the SDK's message menu adapter (not in this tree): the rows of a message's context menu, the
 * shortcuts among them, for the chat of the given messenger instance. The message is shown over the rows; the emoji
 * sample row is there when the chat's emoji option is on; in reply mode the menu is for a reply.
 */
public class ShortcutDataAdapter extends BaseContextMenuAdapter<ChatAppInfo2> {
    @Nullable
    private final MessengerInstance messengerInst;
    private boolean replyMode;

    public ShortcutDataAdapter(@Nullable Context context, @Nullable MessengerInstance messengerInst) {
        super(context);
        this.messengerInst = messengerInst;
    }

    @Override
    public boolean hasHeader() {
        return true;
    }

    public boolean isEmojiSampleEnabled() {
        return messengerInst != null && messengerInst.isChatEmojiEnabled();
    }

    public void setReplyMode(boolean replyMode) {
        this.replyMode = replyMode;
    }
}
