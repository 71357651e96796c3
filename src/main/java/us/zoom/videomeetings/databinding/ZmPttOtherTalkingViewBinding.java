package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import ba.b_2;

import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.videomeetings.R;

/**
 * Binding for R.layout.zm_ptt_other_talking_view. bkg1 and bkg2 are typed as plain View, so no
 * cast is applied and any view type with those ids is accepted.
 */
public final class ZmPttOtherTalkingViewBinding implements ViewBinding {
    public final ZMPrismAvatarView avatarView;
    public final View bkg1;
    public final View bkg2;
    private final ZMPrismConstraintLayout rootView;

    public static ZmPttOtherTalkingViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null or addView throws NullPointerException.
     * Otherwise parent only supplies layout params.
     */
    public static ZmPttOtherTalkingViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_ptt_other_talking_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ZMPrismConstraintLayout getRoot() {
        return this.rootView;
    }

    private ZmPttOtherTalkingViewBinding(ZMPrismConstraintLayout rootView, ZMPrismAvatarView avatarView, View bkg1, View bkg2) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.bkg1 = bkg1;
        this.bkg2 = bkg2;
    }

    public static ZmPttOtherTalkingViewBinding bind(View rootView) {
        // i tracks the id being looked up, so a missing avatar_view, bkg1 or bkg2 is named in the
        // exception.
        int i = R.ViewIds.avatar_view;
        ZMPrismAvatarView avatarView = (ZMPrismAvatarView) b_2.a(i, rootView);
        if (avatarView != null) {
            i = R.ViewIds.bkg1;
            View bkg1 = b_2.a(i, rootView);
            if (bkg1 != null) {
                i = R.ViewIds.bkg2;
                View bkg2 = b_2.a(i, rootView);
                if (bkg2 != null) {
                    return new ZmPttOtherTalkingViewBinding((ZMPrismConstraintLayout) rootView, avatarView, bkg1, bkg2);
                }
            }
        }
        // Reached at the first lookup that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
