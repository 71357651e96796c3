/*
 * Binds a data region list row from R.layout.zm_item_data_region. bind locates the divider, the
 * selection image and the title text under a ZMPrismLinearLayout root and stores them in final
 * fields. The divider is kept as a plain View, since only its presence and generic properties are
 * used through this holder.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;


import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmItemDataRegionBinding implements ViewBinding {
    private final ZMPrismLinearLayout rootView;

    public final View divider;

    public final ImageView imgSelected;

    public final ZMCommonTextView txtTitle;

    /**
     * Inflates with no parent and without attaching.
     */
    public static ZmItemDataRegionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmItemDataRegionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup only informs layout params here. Attaching follows separately and needs a
        // non-null viewGroup when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.zm_item_data_region, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ZMPrismLinearLayout getRoot() {
        return this.rootView;
    }

    private ZmItemDataRegionBinding(ZMPrismLinearLayout rootView, View divider, ImageView imgSelected, ZMCommonTextView txtTitle) {
        this.rootView = rootView;
        this.divider = divider;
        this.imgSelected = imgSelected;
        this.txtTitle = txtTitle;
    }

    public static ZmItemDataRegionBinding bind(View view) {
        // Checks run divider, imgSelected, txtTitle, and each stores its ID in id first. The
        // exception reports the first one that returns null: if divider is missing, no later
        // lookup runs.
        int id = R.id.divider;
        View divider = ViewBindings.findChildViewById(view, id);
        if (divider != null) {
            id = R.id.imgSelected;
            ImageView imgSelected = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imgSelected != null) {
                id = R.id.txtTitle;
                ZMCommonTextView txtTitle = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
                if (txtTitle != null) {
                    // The root must be a ZMPrismLinearLayout, or this cast throws
                    // ClassCastException after the children are found.
                    return new ZmItemDataRegionBinding((ZMPrismLinearLayout) view, divider, imgSelected, txtTitle);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
