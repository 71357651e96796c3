/*
 * Wraps the zm_subgroup_more_list_item_view layout in typed fields: an AvatarView, an
 * AppCompatImageView and two TextViews under a LinearLayout root. inflate builds the tree and
 * calls bind. bind resolves four children in order and throws a NullPointerException naming the
 * first missing id. The root is stored twice, as rootView and as subgroupItemView, so both fields
 * refer to one view.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;


import com.belrozo.videobox.view.AvatarView;

import us.zoom.videomeetings.R;

public final class ZmSubgroupMoreListItemViewBinding implements ViewBinding {
    public final AvatarView DMgroupAvatar;

    /**
     * Resolved right after DMgroupAvatar. Both avatar views must exist even if a caller shows only
     * one of them.
     */
    public final AppCompatImageView normalGroupAvatar;

    private final LinearLayout rootView;

    /**
     * Same object as rootView, because bind passes the root for both and performs no lookup for
     * it.
     */
    public final LinearLayout subgroupItemView;

    public final TextView txtGroupName;

    public final TextView unreadMsgCount;

    public static ZmSubgroupMoreListItemViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater takes the parent only for layout params. With attachToParent true the view is
     * attached here, so viewGroup must be non-null.
     */
    public static ZmSubgroupMoreListItemViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.zm_subgroup_more_list_item_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmSubgroupMoreListItemViewBinding(LinearLayout linearLayout, AvatarView avatarView, AppCompatImageView appCompatImageView, LinearLayout linearLayout2, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.DMgroupAvatar = avatarView;
        this.normalGroupAvatar = appCompatImageView;
        this.subgroupItemView = linearLayout2;
        this.txtGroupName = textView;
        this.unreadMsgCount = textView2;
    }

    public static ZmSubgroupMoreListItemViewBinding bind(View view) {
        int i = R.id.DMgroupAvatar;
        AvatarView avatarView = (AvatarView) ViewBindings.findChildViewById(view, i);
        if (avatarView != null) {
            i = R.id.normalGroupAvatar;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
            if (appCompatImageView != null) {
                // The cast to LinearLayout sits between the avatar and text lookups. A wrong root
                // type is reported only after both avatars are found, and before either text view
                // is checked.
                LinearLayout linearLayout = (LinearLayout) view;
                i = R.id.txtGroupName;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    // For example, if unreadMsgCount is missing, i is R.id.unreadMsgCount at the
                    // throw and the other three children were already found.
                    i = R.id.unreadMsgCount;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        // linearLayout appears twice, as the root and as subgroupItemView.
                        return new ZmSubgroupMoreListItemViewBinding(linearLayout, avatarView, appCompatImageView, linearLayout, textView, textView2);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message names the id still held in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
