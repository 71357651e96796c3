/*
 * Opens the link of a message action: a click passes the action's link and the clicked view's
 * context to LiveChatUtil.handleUri, which handles the URI.
 */
package app.chat.ui;

import android.view.View;

import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.utils.LiveChatUtil;

public final class ActionLinkListener implements View.OnClickListener {
    public final Message.Meta.Action action;

    public ActionLinkListener(final Message.Meta.Action action) {
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        LiveChatUtil.handleUri(v.getContext(), action.getLink());
    }
}
