/*
 * Routes each view click to one of two static handlers picked by kind, casting the stored target
 * to that handler's type. The cast happens only at click time, so a target that does not match its
 * kind throws ClassCastException on the first click, not in the constructor.
 */
package us.zoom.zmsg.fragment.composebox.emoji.all;

import android.view.View;

import us.zoom.zphone.zpbx.ui.chatmail.PBXChatMailContactSelectBaseFragment;

public final class EmojiAllClickListener implements View.OnClickListener {
    // 0 dispatches to the emoji row adapter, any other value to the contact select fragment
    public final int kind;
    public final Object target;

    public EmojiAllClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                EmojiRowAdapter.dispatchSearchClick((EmojiRowAdapter) this.target, view);
                return;
            default:
                PBXChatMailContactSelectBaseFragment.handleClick((PBXChatMailContactSelectBaseFragment) this.target, view);
                return;
        }
    }
}
