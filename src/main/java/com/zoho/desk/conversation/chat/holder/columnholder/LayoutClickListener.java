/*
 * Click listener that captures a layout, its chat layout and a text when created. On a tap it asks
 * the UploadAttachmentHolder to cancel the upload, passing those same three values.
 */
package com.zoho.desk.conversation.chat.holder.columnholder;

import android.view.View;

import com.zoho.desk.conversation.pojo.ChatLayout;
import com.zoho.desk.conversation.pojo.Layout;

public final class LayoutClickListener implements View.OnClickListener {

    public final UploadAttachmentHolder holder;
    public final ChatLayout chatLayout;
    public final String text;
    public final Layout layout;

    public LayoutClickListener(UploadAttachmentHolder holder, Layout layout, ChatLayout chatLayout, String text) {
        this.holder = holder;
        this.layout = layout;
        this.chatLayout = chatLayout;
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        holder.cancelUpload(layout, chatLayout, text);
    }
}
