/*
 * Holds typed references to the chat tips panel: two clickable LinearLayout rows, one for muting
 * chat and one for opening team chat, each paired with an icon and a label. bind resolves the six
 * child ids in a fixed order and throws on the first one absent. The inflate overloads produce the
 * panel detached or attached to a parent and then hand it to bind.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import us.zoom.videomeetings.R;

public final class ZmMeetingChatTipsBinding implements ViewBinding {
    /**
     * btnMuteChat and btnOpenTeamChat are layout containers, not Button widgets, so a click
     * handler set on them covers the whole row.
     */
    public final LinearLayout btnMuteChat;
    public final LinearLayout btnOpenTeamChat;
    public final ImageView imgChatMuteStatus;
    public final ImageView imgOpenTeamChat;
    private final LinearLayout rootView;
    public final TextView txtChatMuteStatus;
    public final TextView txtOpenTeamChat;

    private ZmMeetingChatTipsBinding(LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.btnMuteChat = linearLayout2;
        this.btnOpenTeamChat = linearLayout3;
        this.imgChatMuteStatus = imageView;
        this.imgOpenTeamChat = imageView2;
        this.txtChatMuteStatus = textView;
        this.txtOpenTeamChat = textView2;
    }

    /**
     * The lookups follow field order. view must be a LinearLayout, but the cast only checks this
     * once every child has been found.
     */
    public static ZmMeetingChatTipsBinding bind(View view) {
        int id = R.id.btnMuteChat;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (linearLayout != null) {
            id = R.id.btnOpenTeamChat;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (linearLayout2 != null) {
                id = R.id.imgChatMuteStatus;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    id = R.id.imgOpenTeamChat;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView2 != null) {
                        id = R.id.txtChatMuteStatus;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView != null) {
                            id = R.id.txtOpenTeamChat;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView2 != null) {
                                return new ZmMeetingChatTipsBinding((LinearLayout) view, linearLayout, linearLayout2, imageView, imageView2, textView, textView2);
                            }
                        }
                    }
                }
            }
        }
        // If both image views exist but txtChatMuteStatus does not, id was last set to
        // R.id.txtChatMuteStatus and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ZmMeetingChatTipsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Always inflates with attach false and then adds the view itself, so one code path serves
     * both the detached and attached cases. A null viewGroup with attachToParent true fails at
     * addView.
     */
    public static ZmMeetingChatTipsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.zm_meeting_chat_tips, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
