/*
 * Binds the zm_dailog_permission_record_title_view layout: a LinearLayout root with a title
 * TextView, a ZMPrismAvatarView and a CheckBox. Both inflate overloads inflate without attaching,
 * optionally add the view to the given parent, and hand the root to bind. bind resolves the three
 * children in the order alertTitle, avatarView, checkBox and throws on the first one missing,
 * naming its resource id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.videomeetings.R;

public final class ZmDailogPermissionRecordTitleViewBinding implements ViewBinding {
    public final TextView alertTitle;

    public final ZMPrismAvatarView avatarView;

    public final CheckBox checkBox;

    private final LinearLayout rootView;

    private ZmDailogPermissionRecordTitleViewBinding(LinearLayout rootView, TextView alertTitle, ZMPrismAvatarView avatarView, CheckBox checkBox) {
        this.rootView = rootView;
        this.alertTitle = alertTitle;
        this.avatarView = avatarView;
        this.checkBox = checkBox;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ZmDailogPermissionRecordTitleViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmDailogPermissionRecordTitleViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.zm_dailog_permission_record_title_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * Each nested else records the id of the child that just failed. For example, a layout missing
     * only avatarView sets id to R.id.avatarView, and checkBox is never looked up.
     */
    public static ZmDailogPermissionRecordTitleViewBinding bind(View view) {
        int id;
        TextView alertTitle = (TextView) ViewBindings.findChildViewById(view, R.id.alertTitle);
        if (alertTitle != null) {
            ZMPrismAvatarView avatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(view, R.id.avatarView);
            if (avatarView != null) {
                CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.checkBox);
                if (checkBox != null) {
                    return new ZmDailogPermissionRecordTitleViewBinding((LinearLayout) view, alertTitle, avatarView, checkBox);
                }
                id = R.id.checkBox;
            } else {
                id = R.id.avatarView;
            }
        } else {
            id = R.id.alertTitle;
        }
        // All three failure branches converge here, so the message always names exactly one id:
        // the earliest missing one in lookup order.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
