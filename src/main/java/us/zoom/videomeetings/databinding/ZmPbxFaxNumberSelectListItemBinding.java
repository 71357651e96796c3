/*
 * Binds the zm_pbx_fax_number_select_list_item layout, exposing its divider, an ImageView and two
 * TextViews as public final fields next to a ConstraintLayout root. Instances only come from bind,
 * reached either directly with an inflated root or through the inflate overloads, and the private
 * constructor stores each view once.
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

public final class ZmPbxFaxNumberSelectListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final TextView txtLabel;

    @NonNull
    public final TextView txtSubLabel;

    @NonNull
    public static ZmPbxFaxNumberSelectListItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ZmPbxFaxNumberSelectListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater never attaches; when attachToParent is true the view is added with addView,
        // so viewGroup must then be non-null.
        View view = layoutInflater.inflate(R.layout.zm_pbx_fax_number_select_list_item, viewGroup, false);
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

    private ZmPbxFaxNumberSelectListItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull View view, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        this.divider = view;
        this.ivSelect = imageView;
        this.txtLabel = textView;
        this.txtSubLabel = textView2;
    }

    @NonNull
    public static ZmPbxFaxNumberSelectListItemBinding bind(@NonNull View view) {
        String str;
        // A failed lookup drops straight to the exception with id still set to the view being
        // sought: with txtLabel missing, id is R.id.txtLabel when the chain breaks, the message
        // reads Missing required view with ID: followed by that resource's package:type/entry
        // name, and txtSubLabel is never checked.
        int id = R.id.divider;
        View dividerView = ViewBindings.findChildViewById(view, id);
        if (dividerView != null) {
            id = R.id.ivSelect;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.txtLabel;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = R.id.txtSubLabel;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        return new ZmPbxFaxNumberSelectListItemBinding((ConstraintLayout) view, dividerView, imageView, textView, textView2);
                    }
                }
            }
        }
        str = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
