/*
 * Binds the caller-ID list item layout to typed final fields; its ZMPrismRelativeLayout root holds
 * an alert button, two image views and two text labels. The inflate overloads inflate without
 * attaching, optionally add the view to the parent, then hand it to bind. bind resolves each child
 * in turn and constructs the binding only once all five are found.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;


import us.zoom.prism.image.ZMPrismImageButton;
import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismRelativeLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmPbxCalleridListItemBinding implements ViewBinding {
    private final ZMPrismRelativeLayout rootView;

    /**
     * Holds the same object as rootView; bind passes the root for both, so no child lookup is made
     * for it.
     */
    public final ZMPrismRelativeLayout callerItemLayout;

    public final ZMPrismImageButton icoRegisterAlert;

    public final ZMPrismImageView ivInfo;

    public final ImageView ivSelect;

    public final ZMPrismTextView txtLabel;

    public final ZMPrismTextView txtSubLabel;

    public static ZmPbxCalleridListItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static ZmPbxCalleridListItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup is used only for layout params here; with attachToParent true it must be
        // non-null or addView throws.
        View view = layoutInflater.inflate(R.layout.zm_pbx_callerid_list_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    public ZMPrismRelativeLayout getRoot() {
        return this.rootView;
    }

    private ZmPbxCalleridListItemBinding(ZMPrismRelativeLayout rootView, ZMPrismRelativeLayout callerItemLayout, ZMPrismImageButton icoRegisterAlert, ZMPrismImageView ivInfo, ImageView ivSelect, ZMPrismTextView txtLabel, ZMPrismTextView txtSubLabel) {
        this.rootView = rootView;
        this.callerItemLayout = callerItemLayout;
        this.icoRegisterAlert = icoRegisterAlert;
        this.ivInfo = ivInfo;
        this.ivSelect = ivSelect;
        this.txtLabel = txtLabel;
        this.txtSubLabel = txtSubLabel;
    }

    public static ZmPbxCalleridListItemBinding bind(View view) {
        // The cast runs before any lookup, so a root of another type throws ClassCastException
        // even when every child exists.
        ZMPrismRelativeLayout rootLayout = (ZMPrismRelativeLayout) view;
        // Each nested check reassigns id before its lookup, so on failure the exception names the
        // first child not found, for example txtLabel when the label is absent but the three views
        // before it exist.
        int id = R.id.icoRegisterAlert;
        ZMPrismImageButton icoRegisterAlert = (ZMPrismImageButton) ViewBindings.findChildViewById(view, id);
        if (icoRegisterAlert != null) {
            id = R.id.ivInfo;
            ZMPrismImageView ivInfo = (ZMPrismImageView) ViewBindings.findChildViewById(view, id);
            if (ivInfo != null) {
                id = R.id.ivSelect;
                ImageView ivSelect = (ImageView) ViewBindings.findChildViewById(view, id);
                if (ivSelect != null) {
                    id = R.id.txtLabel;
                    ZMPrismTextView txtLabel = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                    if (txtLabel != null) {
                        id = R.id.txtSubLabel;
                        ZMPrismTextView txtSubLabel = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                        if (txtSubLabel != null) {
                            return new ZmPbxCalleridListItemBinding(rootLayout, rootLayout, icoRegisterAlert, ivInfo, ivSelect, txtLabel, txtSubLabel);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
