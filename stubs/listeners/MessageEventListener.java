package listeners;

import android.widget.ImageView;

import com.zoho.livechat.android.modules.messages.domain.entities.Message;

import java.io.File;

/**
 * Stand-in for the live-chat SDK's listener of a chat's attachments (the SDK's chat screen is not in
 * this tree): told to open a downloaded image or file of a message row (app.chat.ui.AttachmentClickListener).
 */
public interface MessageEventListener {
    void openImage(ImageView imageView, Message message);

    void openFile(File file);
}
