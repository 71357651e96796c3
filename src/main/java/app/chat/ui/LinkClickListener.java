/*
 * Dispatches a click by kind: kind 0 opens the target as a URL string through
 * LiveChatUtil.openUrl, and any other kind forwards the target and view to
 * PhonePBXTabFragment.handleClick.
 */
package app.chat.ui;

import android.view.View;

import com.zoho.livechat.android.utils.LiveChatUtil;

import us.zoom.zphone.zpbx.ui.PhonePBXTabFragment;

public final class LinkClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public LinkClickListener(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
	  public final void onClick(View v) {
        switch(kind) {
            case 0:
                // Kind 0 requires a String target; any other type throws ClassCastException.
                LiveChatUtil.openUrl((String)this.target);
                return;
            default:
                PhonePBXTabFragment.handleClick((PhonePBXTabFragment)this.target, v);
                return;
        }
    }
}
