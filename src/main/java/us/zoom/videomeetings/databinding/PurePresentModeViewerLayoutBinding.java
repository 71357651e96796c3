/*
 * Binds a layout whose FrameLayout root is itself the container, so bind looks up no child views.
 * It cannot fail for a missing id and only rejects a null root. The inflate overloads inflate
 * detached, optionally add the root to the parent, then call bind.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class PurePresentModeViewerLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public static PurePresentModeViewerLayoutBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static PurePresentModeViewerLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Not attached during inflation. If attachToParent is true, the parent must be non-null
        // for addView.
        View root = inflater.inflate(R.layout.pure_present_mode_viewer_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    private PurePresentModeViewerLayoutBinding(
            @NonNull FrameLayout rootView,
            @NonNull FrameLayout container
    ) {

        this.rootView = rootView;
        this.container = container;
    }

    @NonNull
    public static PurePresentModeViewerLayoutBinding bind(@NonNull View rootView) {
        // A cast of null succeeds in Java, so without this check a null root would yield a binding
        // holding null in both fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The same view fills both rootView and container, so container and getRoot return one
        // object. A root that is not a FrameLayout throws ClassCastException here.
        return new PurePresentModeViewerLayoutBinding((FrameLayout) rootView,
                (FrameLayout) rootView);
    }
}
