/*
 * Binds a tab entry layout made of an image and a text view inside a FrameLayout root. inflate
 * creates the tree and delegates to bind. bind looks up the image first and then the text, and
 * returns the binding only when both exist.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;


import us.zoom.videomeetings.R;

public final class ZmJoinConfTabItemLayoutBinding implements ViewBinding {

    private final FrameLayout rootView;

    public final AppCompatImageView zmJoinConfTabItemImage;

    public final AppCompatTextView zmJoinConfTabItemText;

    public static ZmJoinConfTabItemLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmJoinConfTabItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false, so a given parent only supplies layout parameters.
        // addView then attaches on request and needs parent to be non-null.
        View root = inflater.inflate(R.layout.zm_join_conf_tab_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    private ZmJoinConfTabItemLayoutBinding(FrameLayout rootView, AppCompatImageView zmJoinConfTabItemImage, AppCompatTextView zmJoinConfTabItemText) {
        this.rootView = rootView;
        this.zmJoinConfTabItemImage = zmJoinConfTabItemImage;
        this.zmJoinConfTabItemText = zmJoinConfTabItemText;
    }

    public static ZmJoinConfTabItemLayoutBinding bind(View rootView) {
        // Snake_case IDs map to the camelCase fields. id keeps the ID of the current lookup, so a
        // missing text view reports zm_join_conf_tab_item_text, while a missing image stops the
        // search before the text is looked up.
        int id = R.id.zm_join_conf_tab_item_image;
        AppCompatImageView zmJoinConfTabItemImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (zmJoinConfTabItemImage != null) {
            id = R.id.zm_join_conf_tab_item_text;
            AppCompatTextView zmJoinConfTabItemText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (zmJoinConfTabItemText != null) {
                return new ZmJoinConfTabItemLayoutBinding((FrameLayout) rootView, zmJoinConfTabItemImage, zmJoinConfTabItemText);
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
