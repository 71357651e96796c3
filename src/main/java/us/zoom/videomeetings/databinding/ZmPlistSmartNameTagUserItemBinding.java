/*
 * Gives typed access to the avatar, smart name tag icon and screen-name text of the
 * zm_plist_smart_name_tag_user_item layout, rooted at a LinearLayout. Callers either inflate it,
 * which creates the tree and delegates to bind, or call bind on a view already inflated from that
 * layout. bind resolves the three children and passes them to the private constructor.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmPlistSmartNameTagUserItemBinding implements ViewBinding {
    public final ZMPrismAvatarView avatarView;
    public final AppCompatImageView ivSmartNameTag;
    private final LinearLayout rootView;
    public final ZMCommonTextView txtScreenName;

    public static ZmPlistSmartNameTagUserItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always called with attachToRoot false and attaching is done afterwards with
     * addView. This keeps the inflated view as the returned root rather than parent.
     */
    public static ZmPlistSmartNameTagUserItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_plist_smart_name_tag_user_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmPlistSmartNameTagUserItemBinding(LinearLayout rootView, ZMPrismAvatarView avatarView, AppCompatImageView ivSmartNameTag, ZMCommonTextView txtScreenName) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.ivSmartNameTag = ivSmartNameTag;
        this.txtScreenName = txtScreenName;
    }

    /**
     * Returns only when all three children exist. Otherwise id still holds the id that failed, for
     * example ivSmartNameTag when avatarView was found, and getResourceName turns it into the
     * message.
     */
    public static ZmPlistSmartNameTagUserItemBinding bind(View rootView) {
        int id = R.id.avatarView;
        ZMPrismAvatarView avatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
        if (avatarView != null) {
            id = R.id.ivSmartNameTag;
            AppCompatImageView ivSmartNameTag = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSmartNameTag != null) {
                id = R.id.txtScreenName;
                ZMCommonTextView txtScreenName = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
                if (txtScreenName != null) {
                    return new ZmPlistSmartNameTagUserItemBinding((LinearLayout) rootView, avatarView, ivSmartNameTag, txtScreenName);
                }
            }
        }
        String id2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(id2));
    }
}
