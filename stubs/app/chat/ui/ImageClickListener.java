package app.chat.ui;

import android.view.View;

import com.zoho.livechat.android.modules.messages.domain.entities.Message;

/**
 * Stand-in for the live-chat SDK's click listener of a card's image overlay (the SDK's core is not
 * in this tree; the tree names it with its branch number, as R8 merges such listeners): branch 0,
 * the play icon of a video card, opens the card's video as a tap on the card's image does (the
 * chat screen's {@code openCardImage}). Only the branch that the tree's card row uses.
 */
public final class ImageClickListener implements View.OnClickListener {
    private final int kind;
    private final CardMessageViewHolder holder;
    private final Message message;

    public ImageClickListener(int kind, CardMessageViewHolder holder, Message message) {
        this.kind = kind;
        this.holder = holder;
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0 && holder.itemClickListener != null) {
            holder.itemClickListener.openCardImage(message);
        }
    }
}
