/*
 * Binds a layout made of an avatar view and two plain background views, bkg1 and bkg2, under a
 * ZMPrismConstraintLayout root. The inflate overloads create the layout and pass its root to bind.
 * bind finds the three children by id in order. It either returns the binding or throws, naming
 * the first id it could not find.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;



import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.videomeetings.R;

public final class ZmPttOtherTalkingViewBinding implements ViewBinding {
    public final ZMPrismAvatarView avatarView;
    public final View bkg1;
    public final View bkg2;
    private final ZMPrismConstraintLayout rootView;

    /**
     * Inflates without a parent, so the root's layout params stay unresolved until something adds
     * it.
     */
    public static ZmPttOtherTalkingViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmPttOtherTalkingViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attachment is done separately by addView, so passing true with a null parent fails
        // there.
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
        // i tracks the id being looked up so the exception can name it; a layout without bkg2, for
        // example, reports R.id.bkg2.
        int i = R.id.avatar_view;
        ZMPrismAvatarView avatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, i);
        if (avatarView != null) {
            i = R.id.bkg1;
            View bkg1 = ViewBindings.findChildViewById(rootView, i);
            if (bkg1 != null) {
                i = R.id.bkg2;
                View bkg2 = ViewBindings.findChildViewById(rootView, i);
                if (bkg2 != null) {
                    // The root cast requires the layout's top element to be a
                    // ZMPrismConstraintLayout.
                    return new ZmPttOtherTalkingViewBinding((ZMPrismConstraintLayout) rootView, avatarView, bkg1, bkg2);
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
