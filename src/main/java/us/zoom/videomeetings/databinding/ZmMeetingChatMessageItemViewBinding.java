/*
 * Holds typed references to the views of one chat message row, so callers can reach them without
 * their own id lookups. bind walks the required child ids in a fixed order and either builds the
 * holder or throws naming the first absent id. inflate is the only entry point that creates views:
 * it puts the layout straight into a caller-supplied parent, and that parent becomes the root
 * returned by getRoot.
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
import us.zoom.uicommon.widget.view.PListNameRoleLayout;
import us.zoom.videomeetings.R;

public final class ZmMeetingChatMessageItemViewBinding implements ViewBinding {
    public final TextView accessibilityTalkbackText;
    public final ZMPrismAvatarView avatarView;
    public final LinearLayout panelTextMessage;
    /**
     * Typed as plain View because it is the parent given to inflate, not a view of this layout.
     */
    private final View rootView;
    public final ViewStub subScreenName;
    /**
     * The stubs are stored unexpanded; inflating one replaces it in the hierarchy, and the field
     * still refers to the stub.
     */
    public final ViewStub subtxtMessage;
    public final ViewStub subtxtMessageForBigEmoji;
    public final TextView txtExternalUser;
    public final PListNameRoleLayout zmMessageListItemTitleLinear;

    private ZmMeetingChatMessageItemViewBinding(View view, TextView textView, ZMPrismAvatarView zMPrismAvatarView, LinearLayout linearLayout, ViewStub viewStub, ViewStub viewStub2, ViewStub viewStub3, TextView textView2, PListNameRoleLayout pListNameRoleLayout) {
        this.rootView = view;
        this.accessibilityTalkbackText = textView;
        this.avatarView = zMPrismAvatarView;
        this.panelTextMessage = linearLayout;
        this.subScreenName = viewStub;
        this.subtxtMessage = viewStub2;
        this.subtxtMessageForBigEmoji = viewStub3;
        this.txtExternalUser = textView2;
        this.zmMessageListItemTitleLinear = pListNameRoleLayout;
    }

    /**
     * Each lookup searches the descendants of view, not view itself. id is overwritten before
     * every lookup so the exception below names the one that failed; a view found with the right
     * id but another class fails its cast with ClassCastException instead.
     */
    public static ZmMeetingChatMessageItemViewBinding bind(View view) {
        int id = R.id.accessibility_talkback_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.avatarView;
            ZMPrismAvatarView zMPrismAvatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(view, id);
            if (zMPrismAvatarView != null) {
                id = R.id.panel_textMessage;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (linearLayout != null) {
                    id = R.id.subScreenName;
                    ViewStub viewStub = (ViewStub) ViewBindings.findChildViewById(view, id);
                    if (viewStub != null) {
                        id = R.id.subtxtMessage;
                        ViewStub viewStub2 = (ViewStub) ViewBindings.findChildViewById(view, id);
                        if (viewStub2 != null) {
                            id = R.id.subtxtMessageForBigEmoji;
                            ViewStub viewStub3 = (ViewStub) ViewBindings.findChildViewById(view, id);
                            if (viewStub3 != null) {
                                id = R.id.txtExternalUser;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView2 != null) {
                                    id = R.id.zm_message_list_item_title_linear;
                                    PListNameRoleLayout pListNameRoleLayout = (PListNameRoleLayout) ViewBindings.findChildViewById(view, id);
                                    if (pListNameRoleLayout != null) {
                                        return new ZmMeetingChatMessageItemViewBinding(view, textView, zMPrismAvatarView, linearLayout, viewStub, viewStub2, viewStub3, textView2, pListNameRoleLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If txtExternalUser were absent, id would still hold R.id.txtExternalUser and the message
        // would end with its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * A null parent is rejected because the layout is inflated straight into viewGroup and bind
     * then searches that parent, including any views it already held.
     */
    public static ZmMeetingChatMessageItemViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.zm_meeting_chat_message_item_view, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
