/*
 * Binds the selected-item view of a spinner: an icon and a label under a LinearLayout root. The
 * inflate overloads build the tree from the layout resource and pass it to bind. bind requires
 * both children to be present and wraps them, and getRoot returns the LinearLayout.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmSpinnerSelectedItemBinding implements ViewBinding {
    public final ImageView imgIcon;
    public final ZMCommonTextView txtLabel;
    private final LinearLayout rootView;

    private ZmSpinnerSelectedItemBinding(LinearLayout linearLayout, ImageView imageView,
                                         ZMCommonTextView zMCommonTextView) {
        this.rootView = linearLayout;
        this.imgIcon = imageView;
        this.txtLabel = zMCommonTextView;
    }

    public static ZmSpinnerSelectedItemBinding bind(View view) {
        // imgIcon is checked before txtLabel; if the icon is missing, the label lookup is skipped
        // and the message names imgIcon.
        int missingId = R.id.imgIcon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, missingId);
        if (imageView != null) {
            missingId = R.id.txtLabel;
            // The cast requires the txtLabel view to be a ZMCommonTextView; a plain TextView with
            // that id would throw ClassCastException here.
            ZMCommonTextView zMCommonTextView = (ZMCommonTextView) ViewBindings.findChildViewById(view, missingId);
            if (zMCommonTextView != null) {
                // The bound view must be a LinearLayout, or this cast throws ClassCastException.
                return new ZmSpinnerSelectedItemBinding((LinearLayout) view, imageView, zMCommonTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static ZmSpinnerSelectedItemBinding inflate(LayoutInflater layoutInflater) {
        // No parent is given, so nothing is attached, and the caller must add getRoot to a
        // container itself.
        return inflate(layoutInflater, null, false);
    }

    public static ZmSpinnerSelectedItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
                                                       boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.zm_spinner_selected_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
