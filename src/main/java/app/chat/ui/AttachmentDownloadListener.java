/*
 * Click handler for the download action of a file message row. The holder, message, URL builder,
 * attachment and chat are fixed at construction and read again on each click.
 */
package app.chat.ui;

import android.view.View;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.utils.ImageUtils;
import com.zoho.livechat.android.utils.LiveChatUtil;

import app.livechat.tasks.PendingDownloads;
import okhttp3.HttpUrl;

/**
 * Starts the attachment download for a row, switches its action icon to
 * cancel and rebinds the row.
 */
public final class AttachmentDownloadListener implements View.OnClickListener {
    public final FileMessageHolder holder;
    public final Message message;
    public final HttpUrl.Builder urlBuilder;
    public final Message.Attachment attachment;
    public final SalesIQChat chat;
    public AttachmentDownloadListener(FileMessageHolder holder, Message message, HttpUrl.Builder urlBuilder, Message.Attachment attachment, SalesIQChat chat){
        this.holder = holder;
        this.message = message;
        this.urlBuilder = urlBuilder;
        this.attachment = attachment;
        this.chat = chat;
    }

    @Override
    public final void onClick(View view) {
        FileMessageHolder holder = this.holder;
        PendingDownloads registry = PendingDownloads.getInstance();
        Message message = this.message;
        String chatId = message.getChatId();
        String msgId = message.getId();
        // The message id string is converted to a long by LiveChatUtil.getLong and combined with
        // the attachment's file name by getFileName to form the name the download is registered
        // under.
        String fileName = ImageUtils.INSTANCE.getFileName(this.attachment.getFileName(), LiveChatUtil.getLong(message.getId()));
        long size = this.attachment.getSize();
        // The download is registered with the shared PendingDownloads instance, under the
        // message's chat id and id, before the icon changes and the row is rebound.
        registry.startDownload(chatId, msgId, this.urlBuilder, fileName, size);
        holder.actionIcon.setImageResource(R.drawable.salesiq_vector_cancel_light);
        holder.bind(this.chat, this.message);
    }
}
