/*
 * Binds the call-connecting screen, whose RelativeLayout root holds an avatar, a top bar and a
 * bottom bar. bind finds the avatar, then the bottom-bar view, which it hands to
 * ZmCallConnectingBottomBarBinding.bind so that the bar's buttons and divider are bound in turn.
 * It then finds the top bar, and the private constructor runs only once all three are found. A
 * missing view ends bind with a NullPointerException naming the id held in i.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.videomeetings.R;

public final class ZmCallConnectingBinding implements ViewBinding {
    public final ZMPrismAvatarView avatarView;
    public final ZmCallConnectingBottomBarBinding panelBottomBar;
    public final LinearLayout panelTopBar;
    private final RelativeLayout rootView;
    public final RelativeLayout viewFrame;

    public static ZmCallConnectingBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmCallConnectingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the returned view is the layout root; the parent only supplies
        // layout params.
        View inflate = layoutInflater.inflate(R.layout.zm_call_connecting, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    private ZmCallConnectingBinding(RelativeLayout relativeLayout, ZMPrismAvatarView zMPrismAvatarView, ZmCallConnectingBottomBarBinding zmCallConnectingBottomBarBinding, LinearLayout linearLayout, RelativeLayout relativeLayout2) {
        this.rootView = relativeLayout;
        this.avatarView = zMPrismAvatarView;
        this.panelBottomBar = zmCallConnectingBottomBarBinding;
        this.panelTopBar = linearLayout;
        this.viewFrame = relativeLayout2;
    }

    public static ZmCallConnectingBinding bind(View view) {
        // i tracks the id being searched so the final exception can name it.
        int i = R.id.avatarView;
        ZMPrismAvatarView zMPrismAvatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(view, R.id.avatarView);
        if (zMPrismAvatarView != null) {
            i = R.id.panelBottomBar;
            View panelBottomBarView = ViewBindings.findChildViewById(view, R.id.panelBottomBar);
            if (panelBottomBarView != null) {
                // The nested bind throws its own NullPointerException if the bar lacks btnEndCall,
                // btnSpeaker, an inner panelBottomBar or speakerDivider, so that message names the
                // inner id rather than one from this layout.
                ZmCallConnectingBottomBarBinding bind = ZmCallConnectingBottomBarBinding.bind(panelBottomBarView);
                i = R.id.panelTopBar;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.panelTopBar);
                if (linearLayout != null) {
                    RelativeLayout relativeLayout = (RelativeLayout) view;
                    // The root is passed twice, filling both rootView and viewFrame.
                    return new ZmCallConnectingBinding(relativeLayout, zMPrismAvatarView, bind, linearLayout, relativeLayout);
                }
            }
        }
        // For example, if panelTopBar is absent after the avatar and bottom bar were found, i
        // holds R.id.panelTopBar and the message ends with its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
