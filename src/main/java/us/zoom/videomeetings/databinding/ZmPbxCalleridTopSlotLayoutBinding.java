/*
 * Binds the caller-ID top slot layout to typed final fields; its ZMPrismConstraintLayout root
 * holds a close button, a divider, and title and subtitle text. bind finds the four children in a
 * fixed order and only then casts the root, which it stores both as rootView and as titleBar. Both
 * inflate paths funnel into bind.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmPbxCalleridTopSlotLayoutBinding implements ViewBinding {
    private final ZMPrismConstraintLayout rootView;

    public final ZMPrismButton close;

    /**
     * Typed as plain View, so any view class under the divider id is accepted without a cast.
     */
    public final View divider;

    public final ZMPrismTextView subTitle;

    public final ZMPrismTextView title;

    public final ZMPrismConstraintLayout titleBar;

    public static ZmPbxCalleridTopSlotLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static ZmPbxCalleridTopSlotLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attachToRoot false so viewGroup only supplies layout params;
        // attachToParent true with a null viewGroup throws at addView.
        View view = layoutInflater.inflate(R.layout.zm_pbx_callerid_top_slot_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    public ZMPrismConstraintLayout getRoot() {
        return this.rootView;
    }

    private ZmPbxCalleridTopSlotLayoutBinding(ZMPrismConstraintLayout rootView, ZMPrismButton close, View divider, ZMPrismTextView subTitle, ZMPrismTextView title, ZMPrismConstraintLayout titleBar) {
        this.rootView = rootView;
        this.close = close;
        this.divider = divider;
        this.subTitle = subTitle;
        this.title = title;
        this.titleBar = titleBar;
    }

    public static ZmPbxCalleridTopSlotLayoutBinding bind(View view) {
        // Lookups run close, divider, subTitle, title; id keeps the last one tried, so a layout
        // lacking only the title reports title in the exception message.
        int id = R.id.close;
        ZMPrismButton close = (ZMPrismButton) ViewBindings.findChildViewById(view, id);
        if (close != null) {
            id = R.id.divider;
            // No cast is needed for the divider, so this lookup can fail only by the id being
            // absent.
            View divider = ViewBindings.findChildViewById(view, id);
            if (divider != null) {
                id = R.id.subTitle;
                ZMPrismTextView subTitle = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                if (subTitle != null) {
                    id = R.id.title;
                    ZMPrismTextView title = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                    if (title != null) {
                        // The root layout also serves as the title bar.
                        ZMPrismConstraintLayout rootLayout = (ZMPrismConstraintLayout) view;
                        return new ZmPbxCalleridTopSlotLayoutBinding(rootLayout, close, divider, subTitle, title, rootLayout);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
