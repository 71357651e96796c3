/*
 * One click listener class serving two targets, chosen by kind. Kind 0 treats the target as a
 * MessageViewHolder and reports its message to the holder's chatActionListener. Any other kind
 * casts the target to the contact fragment type and calls that type's static back-click handler
 * with the clicked view.
 */
package app.chat.ui;

import android.view.View;

import com.zoho.livechat.android.modules.messages.domain.entities.Message;

import us.zoom.zimmsg.contacts.MMNewPersonalContactFragment;

import listeners.ChatActionListener2;

public final class DispatchClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DispatchClickListener2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // A kind that does not match the target's real type throws ClassCastException at
                // click time, not at construction.
                MessageViewHolder messageViewHolder = (MessageViewHolder) this.target;
                ChatActionListener2 chatActionListener2 = messageViewHolder.chatActionListener;
                // With no listener set, the click is ignored.
                if (chatActionListener2 != null) {
                    Message message = messageViewHolder.message;
                    messageViewHolder.getBindingAdapterPosition();
                    chatActionListener2.onMessageClick(message);
                    break;
                }
                break;
            default:
                MMNewPersonalContactFragment.onBackClicked((MMNewPersonalContactFragment) this.target, view);
                break;
        }
    }
}
