/*
 * Binds webwb_canvas_fragment_wrapper_layout, whose root is a FrameLayout with no child lookups.
 * inflate inflates the layout, adds it to the parent when asked, and passes it to bind, which only
 * checks for null and casts.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;


public final class WebwbCanvasFragmentWrapperLayoutBinding implements ViewBinding {
    private final FrameLayout rootView;

    public static WebwbCanvasFragmentWrapperLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static WebwbCanvasFragmentWrapperLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent provides layout params only; addView below attaches the view when
        // attachToParent is true, so viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(us.zoom.videomeetings.R.layout.webwb_canvas_fragment_wrapper_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    private WebwbCanvasFragmentWrapperLayoutBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    public static WebwbCanvasFragmentWrapperLayoutBinding bind(View view) {
        // A null view throws NullPointerException("rootView"). A root that is not a FrameLayout
        // fails the cast instead.
        if (view != null) {
            return new WebwbCanvasFragmentWrapperLayoutBinding((FrameLayout) view);
        }
        throw new NullPointerException("rootView");
    }
}
