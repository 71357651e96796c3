/*
 * Gives typed access to the btnGoToChat and btnGot buttons of the
 * zm_pmc_bubble_not_in_chat_tab_view layout, rooted at a LinearLayout. inflate creates the view
 * tree, and bind resolves both buttons by id and passes them with the cast root to the private
 * constructor.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;


import us.zoom.videomeetings.R;

public final class ZmPmcBubbleNotInChatTabViewBinding implements ViewBinding {
    public final Button btnGoToChat;
    public final Button btnGot;
    private final LinearLayout rootView;

    public static ZmPmcBubbleNotInChatTabViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is false, parent may be null, as the one-argument overload passes. When
     * true, addView is called on parent.
     */
    public static ZmPmcBubbleNotInChatTabViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_pmc_bubble_not_in_chat_tab_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmPmcBubbleNotInChatTabViewBinding(LinearLayout rootView, Button btnGoToChat, Button btnGot) {
        this.rootView = rootView;
        this.btnGoToChat = btnGoToChat;
        this.btnGot = btnGot;
    }

    /**
     * Here btnGoToChat is looked up first, so a layout missing both buttons reports btnGoToChat.
     * The root must be a LinearLayout or the cast fails after both lookups succeed.
     */
    public static ZmPmcBubbleNotInChatTabViewBinding bind(View rootView) {
        int id = R.id.btnGoToChat;
        Button btnGoToChat = (Button) ViewBindings.findChildViewById(rootView, id);
        if (btnGoToChat != null) {
            id = R.id.btnGot;
            Button btnGot = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnGot != null) {
                return new ZmPmcBubbleNotInChatTabViewBinding((LinearLayout) rootView, btnGoToChat, btnGot);
            }
        }
        String id2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(id2));
    }
}
