/*
 * Restarts an attachment download for an audio message and switches the row to its in-progress
 * look. PendingDownloads gets the chat id, the message id, the URL builder, a file name built from
 * the attachment name and the numeric message id, and the attachment size. The holder then shows
 * the cancel layout, hides play, sets a white cancel icon, shows the progress indicator and
 * rebinds.
 */
package app.chat.ui;

import android.graphics.Color;
import android.view.View;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.utils.ImageUtils;
import com.zoho.livechat.android.utils.LiveChatUtil;

import app.livechat.tasks.PendingDownloads;

import okhttp3.HttpUrl;

public final class RetryUploadClickListener implements View.OnClickListener {

    public final AudioMessageViewHolder holder;
    public final SalesIQChat chat;
    public final Message message;
    public final HttpUrl.Builder urlBuilder;

    public RetryUploadClickListener(AudioMessageViewHolder holder, Message message, HttpUrl.Builder urlBuilder, SalesIQChat chat) {
        this.holder = holder;
        this.message = message;

        this.urlBuilder = urlBuilder;

        this.chat = chat;
    }

    @Override
    public void onClick(View v) {
        AudioMessageViewHolder fragmentHolder = holder;
        // The attachment is read without a null check, so this listener must only be attached to
        // messages that carry one.
        PendingDownloads.getInstance().startDownload(message.getChatId(),
                message.getId(), urlBuilder,
                ImageUtils.INSTANCE.getFileName(message.getAttachment().getFileName(), LiveChatUtil.getLong(message.getId())),
                message.getAttachment().getSize());
        fragmentHolder.cancelLayout.setVisibility(View.VISIBLE);
        fragmentHolder.playLayout.setVisibility(View.GONE);
        fragmentHolder.actionIcon.setImageDrawable(LiveChatUtil.changeDrawableColor(fragmentHolder.getContext(), R.drawable.salesiq_vector_cancel_light, Color.WHITE));
        fragmentHolder.progressIndicator.setVisibility(View.VISIBLE);
        // bind runs after the visibility changes, so anything it sets on the same views overrides
        // them.
        fragmentHolder.bind(chat, message);
    }
}
