/*
 * Forwards a tap on a file-upload row to the chat action listener as a message click, passing the
 * holder's current message; a null listener makes the tap do nothing.
 */
package app.chat.ui;

import android.view.View;

import listeners.ChatActionListener2;

public final class ChatClickListener implements View.OnClickListener {
    
    public final ChatActionListener2 listener;
    public final FileUploadViewHolder message;
    
    public ChatClickListener(ChatActionListener2 listener, FileUploadViewHolder message) {
        this.listener = listener;
        this.message = message;
    }
    
    
    @Override
    public final void onClick(View view) {
        ChatActionListener2 listener = this.listener;
        if (listener != null) {
            listener.onMessageClick(message.message);
        }
    }
}
