/*
 * Wraps a loading row whose FrameLayout root contains one ImageView, ivListLoading. Creation
 * always ends in bind, so an instance exists only when that image view was found.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;


import us.zoom.videomeetings.R;

public final class ZmItemEncryptDataLoadingItemBinding implements ViewBinding {
    public final ImageView ivListLoading;
    private final FrameLayout rootView;

    public static ZmItemEncryptDataLoadingItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater is told not to attach, so it returns the frame root for bind. Attaching is then
     * done with addView, which needs a non-null viewGroup when attachToParent is true.
     */
    public static ZmItemEncryptDataLoadingItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.zm_item_encrypt_data_loading_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    private ZmItemEncryptDataLoadingItemBinding(FrameLayout rootView, ImageView ivListLoading) {
        this.rootView = rootView;
        this.ivListLoading = ivListLoading;
    }

    /**
     * With one required child, a null result always reports the ivListLoading id in the thrown
     * message. The root must be a FrameLayout for the cast to succeed.
     */
    public static ZmItemEncryptDataLoadingItemBinding bind(View view) {
        int id = R.id.ivListLoading;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            return new ZmItemEncryptDataLoadingItemBinding((FrameLayout) view, imageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
