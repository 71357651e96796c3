package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import binding.LayoutBinding;
import binding.ViewLookup;

import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.videomeetings.R;

/**
 * Binding for zm_dailog_permission_record_title_view. alertTitle, avatarView and checkBox are all
 * required, and the root must be a LinearLayout.
 */
public final class ZmDailogPermissionRecordTitleViewBinding implements LayoutBinding {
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

    /**
     * attachToParent true requires a non-null viewGroup. The view is added only after inflation
     * finishes, with layout params already taken from that parent.
     */
    public static ZmDailogPermissionRecordTitleViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.zm_dailog_permission_record_title_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * Checks alertTitle, then avatarView, then checkBox. When several are missing, only the first
     * in that order is named in the exception.
     */
    public static ZmDailogPermissionRecordTitleViewBinding bind(View view) {
        int id;
        TextView alertTitle = (TextView) ViewLookup.findChild(R.ViewIds.alertTitle, view);
        if (alertTitle != null) {
            ZMPrismAvatarView avatarView = (ZMPrismAvatarView) ViewLookup.findChild(R.ViewIds.avatarView, view);
            if (avatarView != null) {
                CheckBox checkBox = (CheckBox) ViewLookup.findChild(R.ViewIds.checkBox, view);
                if (checkBox != null) {
                    return new ZmDailogPermissionRecordTitleViewBinding((LinearLayout) view, alertTitle, avatarView, checkBox);
                }
                id = R.ViewIds.checkBox;
            } else {
                id = R.ViewIds.avatarView;
            }
        } else {
            id = R.ViewIds.alertTitle;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
