/*
 * Which branch runs is fixed by kind at construction. For kind 0 the event is posted before the
 * popup is dismissed; for other kinds the clicked view is passed straight through.
 */
package com.zoho.bm.chat;

import android.view.View;
import android.widget.PopupWindow;

import com.zoho.bm.chat.util.ChatFlags;

import us.zoom.zimmsg.teamchat.chatlist.channels.CLChannelsFragment;

// Shared click listener: kind 0 handles a chat popup action, any other kind forwards to CLChannelsFragment.
public final class PopupActionListener implements View.OnClickListener {


    /**
     * Its runtime type must match kind: a PopupWindow for 0 and a CLChannelsFragment otherwise, or
     * the cast in onClick throws ClassCastException.
     */
    public final Object target;
    public final int kind;

    public PopupActionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        switch (kind) {
            case 0: {
                PopupWindow popupWindow = (PopupWindow) target;
                int orDefault = GCChatActivity.DEFAULT_FLAG;

                ChatFlags.popupActionEvent.postValue(Boolean.TRUE);

                popupWindow.dismiss();
                break;
            }

            default: {
                CLChannelsFragment fragment = (CLChannelsFragment) target;

                CLChannelsFragment.onEmptyConfigClick(fragment, it);

                break;
            }
        }
    }
}
