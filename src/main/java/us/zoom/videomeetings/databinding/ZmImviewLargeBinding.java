/*
 * Binds the wide-screen layout: an avatar, a return button, a divider, chat and meeting frames,
 * two linear panels, and a nested binding for the left panel, all inflated straight into a
 * supplied parent. bind resolves each child by ID in a fixed order, wraps the left panel with
 * ZmImviewLeftBinding.bind, and stops at the first missing view. inflate attaches the layout and
 * binds the parent, which becomes the root.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.videomeetings.R;

public final class ZmImviewLargeBinding implements ViewBinding {

    public final ZMPrismAvatarView avatarViewRight;

    public final Button btnReturnToConf2;

    /**
     * This is typed as a plain View, so only View methods are available without a cast.
     */
    public final View divider;

    public final FrameLayout panelChat;

    public final LinearLayout panelChatParent;

    /**
     * This is a binding object rather than a view. Its getRoot returns the LinearLayout found
     * under R.id.panelLeft, and its panelBuddyList gives the list frame inside it.
     */
    public final ZmImviewLeftBinding panelLeft;

    public final FrameLayout panelMeeting;

    public final LinearLayout panelRight;

    private final View rootView;

    /**
     * The lookups run in this order: avatarViewRight, btnReturnToConf2, divider, panelChat,
     * panelChatParent, panelLeft, panelMeeting, panelRight. i always holds the current ID, so a
     * missing panelMeeting, for example, reaches the throw with i equal to R.id.panelMeeting.
     */
    public static ZmImviewLargeBinding bind(View view) {
        int i = R.id.avatarViewRight;
        ZMPrismAvatarView zMPrismAvatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(view, i);
        if (zMPrismAvatarView != null) {
            i = R.id.btnReturnToConf2;
            Button button = (Button) ViewBindings.findChildViewById(view, i);
            if (button != null) {
                i = R.id.divider;
                View dividerView = ViewBindings.findChildViewById(view, i);
                if (dividerView != null) {
                    i = R.id.panelChat;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                    if (frameLayout != null) {
                        i = R.id.panelChatParent;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                        if (linearLayout != null) {
                            i = R.id.panelLeft;
                            View panelLeftView = ViewBindings.findChildViewById(view, i);
                            if (panelLeftView != null) {
                                // The nested bind casts panelLeftView to LinearLayout and needs
                                // panelBuddyList inside it. If that child is absent, the nested
                                // NullPointerException propagates from here and names
                                // panelBuddyList, not an ID from this layout.
                                ZmImviewLeftBinding bind = ZmImviewLeftBinding.bind(panelLeftView);
                                i = R.id.panelMeeting;
                                FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                if (frameLayout2 != null) {
                                    i = R.id.panelRight;
                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                    if (linearLayout2 != null) {
                                        return new ZmImviewLargeBinding(view, zMPrismAvatarView, button, dividerView, frameLayout, linearLayout, bind, frameLayout2, linearLayout2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * A null parent throws with "parent". Otherwise the layout is attached to viewGroup, and
     * viewGroup is the view that bind searches.
     */
    public static ZmImviewLargeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.zm_imview_large, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    private ZmImviewLargeBinding(View view, ZMPrismAvatarView zMPrismAvatarView,
            Button button, View view2, FrameLayout frameLayout,
            LinearLayout linearLayout, ZmImviewLeftBinding zmImviewLeftBinding,
            FrameLayout frameLayout2, LinearLayout linearLayout2) {
        this.rootView = view;
        this.avatarViewRight = zMPrismAvatarView;
        this.btnReturnToConf2 = button;
        this.divider = view2;
        this.panelChat = frameLayout;
        this.panelChatParent = linearLayout;
        this.panelLeft = zmImviewLeftBinding;
        this.panelMeeting = frameLayout2;
        this.panelRight = linearLayout2;
    }
}
