/*
 * Binds the zm_booking_activity_push layout, whose FrameLayout root is exposed both by getRoot()
 * and by the public zmBookingFragmentContainer field. bind does no child lookups and only checks
 * the root.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;


import us.zoom.videomeetings.R;

public final class ZmBookingActivityPushBinding implements ViewBinding {
    private final FrameLayout rootView;

    /**
     * Same FrameLayout as rootView.
     */
    public final FrameLayout zmBookingFragmentContainer;

    private ZmBookingActivityPushBinding(FrameLayout rootView, FrameLayout zmBookingFragmentContainer) {
        this.rootView = rootView;
        this.zmBookingFragmentContainer = zmBookingFragmentContainer;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ZmBookingActivityPushBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static ZmBookingActivityPushBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.zm_booking_activity_push, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * A null view throws NullPointerException with the message rootView. Any non-null view is cast
     * to FrameLayout, so a root of another type throws ClassCastException, and the cast result
     * fills both constructor parameters.
     */
    public static ZmBookingActivityPushBinding bind(View view) {
        if (view != null) {
            FrameLayout frameLayout = (FrameLayout) view;
            return new ZmBookingActivityPushBinding(frameLayout, frameLayout);
        }
        throw new NullPointerException("rootView");
    }
}
