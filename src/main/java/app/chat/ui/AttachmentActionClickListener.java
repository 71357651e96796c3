/*
 * Forwards a click to the audio holder's onAttachmentAction. It passes the holder's current chat,
 * message and action icon, the fragment as the ChatActionListener2, and a new ContentRowListener
 * over the same holder.
 */
package app.chat.ui;

import android.view.View;

import listeners.ChatActionListener2;
import chat.ui.ChatFragment2;

public final class AttachmentActionClickListener implements View.OnClickListener {

    public final AudioMessageViewHolder holder;
    public final ChatActionListener2 callback;

    public AttachmentActionClickListener(AudioMessageViewHolder holder, ChatFragment2 callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        AudioMessageViewHolder holderFrag = holder;
        // Chat, message and icon are read from the holder at click time, so they reflect the
        // latest bind rather than construction.
        holderFrag.onAttachmentAction(holderFrag.currentChat, holderFrag.currentMessage,
                holderFrag.actionIcon, callback,
                new ContentRowListener(holder));
    }
}
