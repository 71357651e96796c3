/*
 * Opens a form fragment on top of the host's chat fragment when clicked. The chat fragment's
 * parent fragment manager gets a result listener under a fixed key, with the chat fragment as
 * lifecycle owner. The form receives the chat's chid and conversation id as arguments. It is only
 * placed when the chat fragment is attached to an activity.
 */
package app.chat.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.conversations.ui.fragments.DorvenoFormFragment;

import chat.ui.ChatFragment2;
import chat.ui.ChatFragmentResultListener;

/**
 * Shows the dorveno form inline for the host's chat fragment. Does nothing while the host has no
 * chat fragment.
 */
public final class DorvenoClickListener implements View.OnClickListener {
    public final DorvenoHost host;

    public DorvenoClickListener(final DorvenoHost host) {
        this.host = host;
    }

    @Override
	  public final void onClick(View v) {
        final ChatFragment2 chatFragment = host.chatFragment;
        if (chatFragment != null) {
            Fragment dorveno = new DorvenoFormFragment();
            String key = "chat_fragment_result_listener";
            final ChatFragmentResultListener listener = new ChatFragmentResultListener(chatFragment);
            // Registered before the activity check, so the listener is in place even when no
            // transaction follows; registering again under the same key replaces the earlier
            // listener.
            chatFragment.getParentFragmentManager().setFragmentResultListener(key, chatFragment, listener);
            Bundle args = new Bundle();
            SalesIQChat chat = chatFragment.chat;
            // A null chat passes null for both the chid and the acknowledgement key.
            args.putString("chid", chat != null ? chat.getChid() : null);
            SalesIQChat chat2 = chatFragment.chat;
            args.putString("acknowledgement_key", chat2 != null ? chat2.getConvID() : null);
            args.putBoolean("is_inline_form", true);
            dorveno.setArguments(args);
            // The form is placed only while the chat fragment has an activity; a detached fragment
            // skips the transaction.
            if (chatFragment.getActivity() != null) {
                final FragmentManager it = chatFragment.getParentFragmentManager();
                final androidx.fragment.app.b_2 tx = androidx.fragment.app.r_2.a(it, it);
                tx.h(dorveno, R.id.siq_articles_framelayout, 1, DorvenoFormFragment.class.getName());
                final String name = DorvenoFormFragment.class.getName();
                tx.d(name);
                tx.h = 4097;
                tx.s(true, true);
            }
        }
    }
}
