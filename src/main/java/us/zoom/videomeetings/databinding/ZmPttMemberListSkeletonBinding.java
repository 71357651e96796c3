/*
 * Wraps a loading-skeleton layout whose root is a ZMPrismLinearLayout and that exposes no child
 * views. bind therefore checks only the root and casts it.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.videomeetings.R;

public final class ZmPttMemberListSkeletonBinding implements ViewBinding {
    private final ZMPrismLinearLayout rootView;

    public static ZmPttMemberListSkeletonBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmPttMemberListSkeletonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; addView below attaches it only when asked, which then requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.zm_ptt_member_list_skeleton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ZMPrismLinearLayout getRoot() {
        return this.rootView;
    }

    private ZmPttMemberListSkeletonBinding(ZMPrismLinearLayout rootView) {
        this.rootView = rootView;
    }

    public static ZmPttMemberListSkeletonBinding bind(View rootView) {
        // A cast of null would succeed quietly, so this check is what stops a binding with a null
        // root; a non-null root of another type fails in the cast instead.
        if (rootView != null) {
            return new ZmPttMemberListSkeletonBinding((ZMPrismLinearLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
