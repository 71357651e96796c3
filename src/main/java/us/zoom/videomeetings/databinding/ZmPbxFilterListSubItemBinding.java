/*
 * Binds the zm_pbx_filter_list_sub_item layout, exposing an ImageView and two TextViews plus
 * itemView, which is the ConstraintLayout root itself rather than a child. inflate always ends in
 * bind, and bind builds the only instances through the private constructor.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.videomeetings.R;

public final class ZmPbxFilterListSubItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout itemView;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final TextView txtLabel;

    @NonNull
    public final TextView txtSubLabel;

    @NonNull
    public static ZmPbxFilterListSubItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ZmPbxFilterListSubItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.zm_pbx_filter_list_sub_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * rootView and itemView receive the same object from bind, so changes made through either
     * field act on one view.
     */
    private ZmPbxFilterListSubItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        this.itemView = constraintLayout2;
        this.ivSelect = imageView;
        this.txtLabel = textView;
        this.txtSubLabel = textView2;
    }

    /**
     * Only three children are looked up, ivSelect, txtLabel and txtSubLabel, because itemView is
     * the root and needs no lookup. The cast to ConstraintLayout runs first, so a root of another
     * type throws ClassCastException before any missing child is reported.
     */
    @NonNull
    public static ZmPbxFilterListSubItemBinding bind(@NonNull View view) {
        String str;
        // The root view doubles as itemView
        ConstraintLayout itemView = (ConstraintLayout) view;
        int id = R.id.ivSelect;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.txtLabel;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.txtSubLabel;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView2 != null) {
                    return new ZmPbxFilterListSubItemBinding(itemView, itemView, imageView, textView, textView2);
                }
            }
        }
        // If txtLabel is missing, id is R.id.txtLabel here and txtSubLabel goes unchecked.
        str = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
