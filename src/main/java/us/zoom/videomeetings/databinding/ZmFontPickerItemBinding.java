/*
 * Binds one font picker row: a RelativeLayout root with a description TextView and an indicator
 * ImageView, both required. inflate creates the row and hands it to bind. bind checks optDesc,
 * then optIndicator, and throws naming the first one that is absent.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;


import us.zoom.videomeetings.R;

public final class ZmFontPickerItemBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final TextView optDesc;

    public final ImageView optIndicator;

    public static ZmFontPickerItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmFontPickerItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is given only for layout params; attaching happens below, so the returned
        // binding wraps the row and not the parent.
        View view = layoutInflater.inflate(R.layout.zm_font_picker_item, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null whenever attachToParent is true.
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Only called from bind, once both children are known to be non-null.
     */
    private ZmFontPickerItemBinding(RelativeLayout relativeLayout, TextView textView, ImageView imageView) {
        this.rootView = relativeLayout;
        this.optDesc = textView;
        this.optIndicator = imageView;
    }

    public static ZmFontPickerItemBinding bind(View view) {
        int id = R.id.optDesc;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            // id is overwritten before each lookup, so the exception below reports optIndicator
            // when only the first view was found.
            id = R.id.optIndicator;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                // The root must be a RelativeLayout for this cast to succeed.
                return new ZmFontPickerItemBinding((RelativeLayout) view, textView, imageView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
