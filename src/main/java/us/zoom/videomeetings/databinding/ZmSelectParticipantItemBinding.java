/*
 * Binds the zm_select_participant_item layout, a LinearLayout row with an avatar, a selection
 * image and two text views for role and screen name. bind resolves these four children in order
 * and either returns a binding holding them or throws naming the first that is absent; both
 * inflate overloads end in bind.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmSelectParticipantItemBinding implements ViewBinding {
    public final ZMPrismAvatarView avatarView;
    public final ImageView imgSelected;
    public final ZMCommonTextView txtRole;
    public final ZMCommonTextView txtScreenName;
    private final LinearLayout rootView;

    public static ZmSelectParticipantItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The row is inflated against viewGroup but not attached by the inflater; z true adds it
     * through addView, and then viewGroup must be non-null or a NullPointerException is thrown.
     */
    public static ZmSelectParticipantItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.zm_select_participant_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmSelectParticipantItemBinding(LinearLayout rootView, ZMPrismAvatarView avatarView, ImageView imgSelected, ZMCommonTextView txtRole, ZMCommonTextView txtScreenName) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.imgSelected = imgSelected;
        this.txtRole = txtRole;
        this.txtScreenName = txtScreenName;
    }

    /**
     * Each found view opens one more level of nesting; if txtRole were missing, i would hold
     * R.id.txtRole when the checks fall to the throw, and getResourceName turns it into the
     * readable resource name for the message.
     */
    public static ZmSelectParticipantItemBinding bind(View view) {
        int i = R.id.avatarView;
        ZMPrismAvatarView prismAvatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(view, i);
        if (prismAvatarView != null) {
            i = R.id.imgSelected;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.txtRole;
                ZMCommonTextView roleTextView = (ZMCommonTextView) ViewBindings.findChildViewById(view, i);
                if (roleTextView != null) {
                    i = R.id.txtScreenName;
                    ZMCommonTextView screenNameTextView = (ZMCommonTextView) ViewBindings.findChildViewById(view, i);
                    if (screenNameTextView != null) {
                        return new ZmSelectParticipantItemBinding((LinearLayout) view, prismAvatarView, imageView, roleTextView, screenNameTextView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
