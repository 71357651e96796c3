/*
 * Binds the spaces top toast: a FrameLayout root that holds a content LinearLayout and two Prism
 * text views, one for a hint and one for a message. bind checks contentView, tv_hint and
 * tv_message in that order and stops at the first one missing. The inflate overloads build the
 * tree from the layout resource, optionally attach it to a parent, and then bind it.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;


import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmSpacesTopToastBinding implements ViewBinding {
    public final LinearLayout contentView;
    public final ZMPrismTextView tvHint;
    public final ZMPrismTextView tvMessage;
    private final FrameLayout rootView;

    private ZmSpacesTopToastBinding(FrameLayout frameLayout, LinearLayout linearLayout,
                                    ZMPrismTextView zMPrismTextView, ZMPrismTextView zMPrismTextView2) {
        this.rootView = frameLayout;
        this.contentView = linearLayout;
        this.tvHint = zMPrismTextView;
        this.tvMessage = zMPrismTextView2;
    }

    public static ZmSpacesTopToastBinding bind(View view) {
        int missingId = R.id.contentView;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
        if (linearLayout != null) {
            // tvHint and tvMessage have the same type, so only the id used in each lookup decides
            // which field gets which view.
            missingId = R.id.tv_hint;
            ZMPrismTextView zMPrismTextView = (ZMPrismTextView) ViewBindings.findChildViewById(view, missingId);
            if (zMPrismTextView != null) {
                missingId = R.id.tv_message;
                ZMPrismTextView zMPrismTextView2 = (ZMPrismTextView) ViewBindings.findChildViewById(view, missingId);
                if (zMPrismTextView2 != null) {
                    // The bound view must be a FrameLayout, or this cast throws
                    // ClassCastException.
                    return new ZmSpacesTopToastBinding((FrameLayout) view, linearLayout, zMPrismTextView, zMPrismTextView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static ZmSpacesTopToastBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmSpacesTopToastBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
                                                  boolean attachToParent) {
        // The parent supplies only layout parameters here. Because addView runs before bind, a
        // missing child throws after the new tree is already attached to the parent.
        View inflate = layoutInflater.inflate(R.layout.zm_spaces_top_toast, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
