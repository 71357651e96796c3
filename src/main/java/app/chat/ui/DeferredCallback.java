/*
 * Holds one of two deferred actions, chosen by the constructor that built it and recorded in kind.
 * Kind 0 shows the keyboard for a view and then tells the holder's chat action listener. Kind 1
 * passes an init result to an InitListener. target and payload are untyped so that both cases can
 * share the same fields, and run casts them back according to kind.
 */
package app.chat.ui;

import android.view.View;

import com.zoho.livechat.android.listeners.InitListener;
import com.zoho.livechat.android.utils.LiveChatUtil;

import listeners.ChatActionListener2;

public final class DeferredCallback implements Runnable {

    public final int kind;
    public final Object target;
    public final Object payload;
    public final boolean enabled;

    public DeferredCallback(View view, MessageViewHolder holder, boolean enabled) {
        this.kind = 0;
        this.target = view;
        this.payload = holder;
        this.enabled = enabled;
    }

    public DeferredCallback(boolean enabled, InitListener initListener, String value) {
        this.kind = 1;
        this.enabled = enabled;
        this.target = initListener;
        this.payload = value;
    }

    @Override
    public void run() {
        // Only the two constructors set kind, so it is always 0 or 1, and anything other than 0
        // takes the init path.
        switch (kind) {
            case 0: {
                View view = (View) target;
                MessageViewHolder holder = (MessageViewHolder) payload;
                LiveChatUtil.showKeyboard(view);
                ChatActionListener2 listener = holder.chatActionListener;
                // The holder may have no listener set. The keyboard has already been shown either
                // way.
                if (listener != null) {
                    listener.onKeyboardShown(enabled);
                }
                return;
            }
            default: {
                InitListener initListener = (InitListener) target;
                String value = (String) payload;
                LiveChatUtil.notifyInitResult(enabled, initListener, value);
            }

        }
    }
}
