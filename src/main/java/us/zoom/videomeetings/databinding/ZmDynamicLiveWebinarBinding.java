/*
 * Wraps layout zm_dynamic_live_webinar, whose only bound view is its LiveWebinarView root, so bind
 * performs no child lookups and just casts the root.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.belrozo.videobox.view.LiveWebinarView;

import us.zoom.videomeetings.R;

public final class ZmDynamicLiveWebinarBinding implements ViewBinding {
    /**
     * rootView and dynamicLiveWebinar always hold the same LiveWebinarView, since bind passes one
     * object for both.
     */
    @NonNull
    private final LiveWebinarView rootView;

    @NonNull
    public final LiveWebinarView dynamicLiveWebinar;

    private ZmDynamicLiveWebinarBinding(@NonNull LiveWebinarView rootView,
            @NonNull LiveWebinarView dynamicLiveWebinar) {
        this.rootView = rootView;
        this.dynamicLiveWebinar = dynamicLiveWebinar;
    }

    @Override
    @NonNull
    public LiveWebinarView getRoot() {
        return rootView;
    }

    @NonNull
    public static ZmDynamicLiveWebinarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmDynamicLiveWebinarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, supplies layout params only; with attachToParent true it must be
        // non-null for addView.
        View root = inflater.inflate(R.layout.zm_dynamic_live_webinar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZmDynamicLiveWebinarBinding bind(@NonNull View rootView) {
        // Unlike the other bindings here, the only check is for a null root, reported with the
        // message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of a different type throws a ClassCastException at this cast.
        LiveWebinarView view = (LiveWebinarView) rootView;
        return new ZmDynamicLiveWebinarBinding(view, view);
    }
}
