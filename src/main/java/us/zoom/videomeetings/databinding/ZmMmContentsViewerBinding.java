/*
 * Wraps the zm_mm_contents_viewer layout, whose root is a ViewPager with no required children.
 * bind therefore does no id lookups and only casts the root. The inflate overloads end in bind, as
 * in the other bindings.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;


import us.zoom.videomeetings.R;

public final class ZmMmContentsViewerBinding implements ViewBinding {
    @NonNull
    private final ViewPager rootView;

    /**
     * Refers to the same ViewPager as rootView; bind passes one object for both.
     */
    @NonNull
    public final ViewPager zmMmContentViewPager;

    @NonNull
    public static ZmMmContentsViewerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ZmMmContentsViewerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // A non-null viewGroup only supplies layout params here; the view is attached only by
        // addView below.
        View inflate = layoutInflater.inflate(R.layout.zm_mm_contents_viewer, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ViewPager getRoot() {
        return this.rootView;
    }

    private ZmMmContentsViewerBinding(@NonNull ViewPager viewPager, @NonNull ViewPager viewPager2) {
        this.rootView = viewPager;
        this.zmMmContentViewPager = viewPager2;
    }

    @NonNull
    public static ZmMmContentsViewerBinding bind(@NonNull View view) {
        // A null view throws a NullPointerException with the message rootView, not a resource
        // name, since no child id is involved.
        if (view != null) {
            // Throws ClassCastException if the root is not a ViewPager.
            ViewPager viewPager = (ViewPager) view;
            return new ZmMmContentsViewerBinding(viewPager, viewPager);
        }
        throw new NullPointerException("rootView");
    }
}
