/*
 * Dispatches a click to one of two handlers chosen by the kind given at construction. Kind 0
 * treats the target as a MessageViewHolder and sends a Skip message through its widgetListener.
 * Any other kind passes the target and the clicked view to ActionUtils.onViewClick.
 */
package app.chat.ui;

import android.view.View;

import com.zoho.livechat.android.modules.messages.domain.entities.Message;

import app.chat.listeners.ChatActionListener3;
import us.zoom.proguard.ActionUtils;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Only 0 is handled specially; every other value, including negative ones, takes the default
     * branch.
     */
    public final int kind;
    public final Object target;

    public ActionClickListener(final Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                // The cast throws ClassCastException when kind is 0 but the target is not a
                // MessageViewHolder.
                ChatActionListener3 content = ((MessageViewHolder) target).widgetListener;
                if (content != null) {
                    content.sendMessage("-", Message.Type.Skip, "-", null);
                }

                return;
            default:
                ActionUtils.onViewClick((ActionUtils) target, v);
                return;
        }
    }
}
