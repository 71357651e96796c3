/*
 * Opens a display-card link. A Self target loads the URL in the in-app browser when the network is
 * available and shows a no-internet toast otherwise. Any other target hands the URL to
 * LiveChatUtil.handleUri.
 */
package app.chat.ui;

import android.view.View;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.utils.LiveChatUtil;
import com.zoho.livechat.android.utils.MobilistenUtil;

import browser.InAppBrowser;
import session.ChatSessionState;

public final class LinkClickListener2 implements View.OnClickListener {
    public final Message.Meta.DisplayCard.Link link;
    public final ActionsCardViewHolder.LinksAdapter.LinkViewHolder holder;
    public final String url;

    public LinkClickListener2(Message.Meta.DisplayCard.Link link2, ActionsCardViewHolder.LinksAdapter.LinkViewHolder linkViewHolder, String str) {
        this.link = link2;
        this.holder = linkViewHolder;
        this.url = str;
    }

    @Override
    public void onClick(View view) {
        // The target is compared by identity, so a null target falls through to the handleUri
        // branch.
        if (this.link.getTarget() == Message.Meta.DisplayCard.Link.Target.Self) {
            if (ChatSessionState.isNetworkAvailable()) {
                // Uses the URL string given at construction, not one read from the link object.
                InAppBrowser.open(this.holder.itemView.getContext(), this.url);
            } else {
                MobilistenUtil.showToast(R.string.livechat_common_nointernet);
            }
        } else {
            LiveChatUtil.handleUri(this.holder.itemView.getContext(), this.url);
        }
    }
}
