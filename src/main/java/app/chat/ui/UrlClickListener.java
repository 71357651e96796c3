/*
 * Opens the link of the given card action through LiveChatUtil.openUrl whenever the view this
 * listener is attached to is clicked.
 */
package app.chat.ui;

import android.view.View;

import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.utils.LiveChatUtil;

public final class UrlClickListener implements View.OnClickListener {
    public final Message.Meta.Action action;

    public UrlClickListener(Message.Meta.Action action) {
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        LiveChatUtil.openUrl(this.action.getLink());
    }
}
