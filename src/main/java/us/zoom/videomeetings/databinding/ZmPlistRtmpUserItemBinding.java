/*
 * Gives typed access to the avatar, volume icon and screen-name text of the
 * zm_plist_rtmp_user_item layout, whose root is a LinearLayout. Both inflate overloads create the
 * view tree and pass its root to bind. bind finds each child by id and calls the private
 * constructor, so every field is set once and belongs to one inflated tree.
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

public final class ZmPlistRtmpUserItemBinding implements ViewBinding {
    public final ZMPrismAvatarView avatarView;
    public final ImageView iconVolume;
    private final LinearLayout rootView;
    public final ZMCommonTextView txtScreenName;

    public static ZmPlistRtmpUserItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so parent still supplies layout params, then adds the root by
     * hand. parent must be non-null when attachToParent is true.
     */
    public static ZmPlistRtmpUserItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_plist_rtmp_user_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmPlistRtmpUserItemBinding(LinearLayout rootView, ZMPrismAvatarView avatarView, ImageView iconVolume, ZMCommonTextView txtScreenName) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.iconVolume = iconVolume;
        this.txtScreenName = txtScreenName;
    }

    /**
     * Checks avatarView, iconVolume and txtScreenName in that order. id holds the last one tried,
     * so a layout lacking only iconVolume throws with a message naming iconVolume's resource.
     */
    public static ZmPlistRtmpUserItemBinding bind(View rootView) {
        int id = R.id.avatarView;
        ZMPrismAvatarView avatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
        if (avatarView != null) {
            id = R.id.iconVolume;
            ImageView iconVolume = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconVolume != null) {
                id = R.id.txtScreenName;
                ZMCommonTextView txtScreenName = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
                if (txtScreenName != null) {
                    return new ZmPlistRtmpUserItemBinding((LinearLayout) rootView, avatarView, iconVolume, txtScreenName);
                }
            }
        }
        String id2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(id2));
    }
}
