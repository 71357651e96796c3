package app.chat.ui;

import android.view.View;

import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.utils.LiveChatUtil;

import app.schedule.ChatHandler;
import app.schedule.SubmitChatTask;

/**
 * Runs SubmitChatTask on the executor rather than inside the click. host.listener
 * must be a ChatHandler or the cast throws.
 */
public final class SubmitChatClickListener implements View.OnClickListener {
    public final ChatWindow host;
    public final SalesIQChat chat;

    public SubmitChatClickListener(final ChatWindow host, final SalesIQChat chat) {
        this.host = host;
        this.chat = chat;
    }

    @Override
	  public void onClick(View v) {
        ChatHandler handler = (ChatHandler) host.listener;
        LiveChatUtil.submitTaskToExecutorServiceSafely(new SubmitChatTask(handler, this.chat));
    }
}
