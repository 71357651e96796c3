/*
 * Wraps the zm_ptt_channel_detail_activity layout, whose root frame is also exposed as
 * fragmentContainerView. bind performs no child lookups: it checks the view for null, casts it,
 * and stores the same object in both fields. inflate feeds the newly inflated view into bind.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.prism.layout.ZMPrismFrameLayout;
import us.zoom.videomeetings.R;

public final class ZmPttChannelDetailActivityBinding implements ViewBinding {
    @NonNull
    private final ZMPrismFrameLayout rootView;

    @NonNull
    public final ZMPrismFrameLayout fragmentContainerView;

    @NonNull
    public static ZmPttChannelDetailActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZmPttChannelDetailActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passes false for attachToRoot, then adds the view itself when asked; viewGroup must be
        // non-null in that case.
        View view = layoutInflater.inflate(R.layout.zm_ptt_channel_detail_activity, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ZMPrismFrameLayout getRoot() {
        return this.rootView;
    }

    private ZmPttChannelDetailActivityBinding(@NonNull ZMPrismFrameLayout rootView, @NonNull ZMPrismFrameLayout fragmentContainerView) {
        this.rootView = rootView;
        this.fragmentContainerView = fragmentContainerView;
    }

    @NonNull
    public static ZmPttChannelDetailActivityBinding bind(@NonNull View view) {
        // This null check is the only check bind makes. A non-null view of any other class fails
        // in the cast with ClassCastException instead.
        if (view != null) {
            ZMPrismFrameLayout fragmentContainerView = (ZMPrismFrameLayout) view;
            return new ZmPttChannelDetailActivityBinding(fragmentContainerView, fragmentContainerView);
        }
        // The message is the literal text rootView rather than a resource name, since bind looks
        // up no id.
        throw new NullPointerException("rootView");
    }
}
