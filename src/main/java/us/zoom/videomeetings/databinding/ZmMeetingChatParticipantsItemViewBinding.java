/*
 * Holds typed references to one participant row: an avatar, two unexpanded stubs for presence
 * state and screen name, and text views for a custom message and an external-user label. bind
 * checks the five child ids in order and throws naming the first absent one. The inflate overloads
 * create the row detached, optionally attach it, and then bind it.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.videomeetings.R;

public final class ZmMeetingChatParticipantsItemViewBinding implements ViewBinding {
    public final ZMPrismAvatarView avatarView;
    private final LinearLayout rootView;
    /**
     * Stubs are kept as stubs; once inflated, a stub leaves the hierarchy, so these fields do not
     * point at the views it produced.
     */
    public final ViewStub subPresenceStateView;
    public final ViewStub subScreenName;
    public final TextView txtCustomMessage;
    public final TextView txtExternalUser;

    private ZmMeetingChatParticipantsItemViewBinding(LinearLayout linearLayout, ZMPrismAvatarView zMPrismAvatarView, ViewStub viewStub, ViewStub viewStub2, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.avatarView = zMPrismAvatarView;
        this.subPresenceStateView = viewStub;
        this.subScreenName = viewStub2;
        this.txtCustomMessage = textView;
        this.txtExternalUser = textView2;
    }

    /**
     * Searches only the descendants of view, which must itself be the row's LinearLayout. That
     * cast runs last, after all five lookups succeed.
     */
    public static ZmMeetingChatParticipantsItemViewBinding bind(View view) {
        int id = R.id.avatarView;
        ZMPrismAvatarView zMPrismAvatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(view, id);
        if (zMPrismAvatarView != null) {
            id = R.id.subPresenceStateView;
            ViewStub viewStub = (ViewStub) ViewBindings.findChildViewById(view, id);
            if (viewStub != null) {
                id = R.id.subScreenName;
                ViewStub viewStub2 = (ViewStub) ViewBindings.findChildViewById(view, id);
                if (viewStub2 != null) {
                    id = R.id.txtCustomMessage;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        id = R.id.txtExternalUser;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView2 != null) {
                            return new ZmMeetingChatParticipantsItemViewBinding((LinearLayout) view, zMPrismAvatarView, viewStub, viewStub2, textView, textView2);
                        }
                    }
                }
            }
        }
        // id holds the last id tried. For example, it holds R.id.txtCustomMessage when that text
        // view is absent after the avatar and both stubs were found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ZmMeetingChatParticipantsItemViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * attachToParent true with a null viewGroup ends in a NullPointerException at addView;
     * otherwise the parent is used only for layout params.
     */
    public static ZmMeetingChatParticipantsItemViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.zm_meeting_chat_participants_item_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
