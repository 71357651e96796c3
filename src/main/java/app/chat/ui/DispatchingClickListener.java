/*
 * One click listener class serves two call sites, chosen by mode. Mode 0 treats target as a
 * file-upload holder and payload as a chat action listener and reports the holder's message. Any
 * other mode treats target as a home content adapter and payload as a content item, and forwards
 * the item's fields to the adapter's click listener.
 */
package app.chat.ui;

import android.view.View;

import listeners.ChatActionListener2;
import app.home.HomeContentAdapter2;

import com.bratemex.aol.model.content.Content;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;

public final class DispatchingClickListener implements View.OnClickListener {
    public final Object target;
    public final Object payload;
    // 0 dispatches a message click, any other value opens content
    public final int    mode;
    
    public DispatchingClickListener(int mode, Object target, Object payload) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }
    
    @Override
    public final void onClick(View view) {
        
        switch (mode) {
            case 0: {
                // The casts are only checked when the view is tapped, so a target or payload of
                // the wrong type for the mode fails with ClassCastException at that point.
                MessageViewHolder holder = (FileUploadViewHolder) target;
                ChatActionListener2 listener = (ChatActionListener2) payload;
                Message message = holder.message;
                if (message != null && listener != null) {
                    listener.onMessageAction(message);
                }
                return;
            }
            default: {
                HomeContentAdapter2 adapter = (HomeContentAdapter2) target;
                var content = (Content) payload;
                // A null payload still makes the call, with every content-derived argument null;
                // the third argument is always an empty string.
                adapter.getClickListener().onItemAction(content != null ? content.getId() : null, adapter.getSectionType(), "", content != null ? content.getTitle() : null, content != null ? content.getContentType() : null, content != null ? content.isGroup() : null, content != null ? content.getSeasonId() : null, content != null ? content.isAd() : null, content != null ? content.getAdUrl() : null);
                return;
            }
        }
    }
   
}
