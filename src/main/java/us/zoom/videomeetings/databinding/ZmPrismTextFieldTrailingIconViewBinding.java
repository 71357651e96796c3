/*
 * Binds a trailing icon layout whose root is a ZMPrismImageView that is also ivTrailingIcon, so
 * the field and getRoot return one object. inflate produces the image view and bind wraps it with
 * only a null check.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.videomeetings.R;

public final class ZmPrismTextFieldTrailingIconViewBinding implements ViewBinding {
    public final ZMPrismImageView ivTrailingIcon;
    private final ZMPrismImageView rootView;

    public static ZmPrismTextFieldTrailingIconViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmPrismTextFieldTrailingIconViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params but attachment happens separately, so bind receives the
        // image view rather than parent. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.zm_prism_text_field_trailing_icon_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ZMPrismImageView getRoot() {
        return this.rootView;
    }

    private ZmPrismTextFieldTrailingIconViewBinding(ZMPrismImageView rootView, ZMPrismImageView ivTrailingIcon) {
        this.rootView = rootView;
        this.ivTrailingIcon = ivTrailingIcon;
    }

    public static ZmPrismTextFieldTrailingIconViewBinding bind(View rootView) {
        if (rootView != null) {
            // The icon is the root itself, so no lookup is needed. A root that is not a
            // ZMPrismImageView throws ClassCastException here.
            ZMPrismImageView ivTrailingIcon = (ZMPrismImageView) rootView;
            return new ZmPrismTextFieldTrailingIconViewBinding(ivTrailingIcon, ivTrailingIcon);
        }
        throw new NullPointerException("rootView");
    }
}
