/*
 * Binds the zm_fragment_zclips_common_layout layout to its FrameLayout root and two children, a
 * ProgressBar and a FrameLayout container. inflate builds the tree and passes it to bind, which
 * finds both children by ID and constructs the object only if both exist; otherwise it throws a
 * NullPointerException naming the missing ID.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmFragmentZclipsCommonLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final FrameLayout webviewContainer;

    /**
     * Delegates with a null parent and false, so the view is never attached and gets no parent
     * layout params.
     */
    @NonNull
    public static ZmFragmentZclipsCommonLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZmFragmentZclipsCommonLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false, so the layout root itself is returned and bound.
        View inflate = layoutInflater.inflate(R.layout.zm_fragment_zclips_common_layout, viewGroup, false);
        // addView is called on viewGroup directly, so true needs a non-null parent.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    private ZmFragmentZclipsCommonLayoutBinding(@NonNull FrameLayout frameLayout, @NonNull ProgressBar progressBar, @NonNull FrameLayout frameLayout2) {
        this.rootView = frameLayout;
        this.progress = progressBar;
        this.webviewContainer = frameLayout2;
    }

    @NonNull
    public static ZmFragmentZclipsCommonLayoutBinding bind(@NonNull View view) {
        // If progress is missing, the message names progress and webview_container is never looked
        // up.
        int state = R.id.progress;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, state);
        if (progressBar != null) {
            state = R.id.webview_container;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, state);
            if (frameLayout != null) {
                // Both lookups passed; a root that is not a FrameLayout throws ClassCastException
                // here.
                return new ZmFragmentZclipsCommonLayoutBinding((FrameLayout) view, progressBar, frameLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(state)));
    }
}
