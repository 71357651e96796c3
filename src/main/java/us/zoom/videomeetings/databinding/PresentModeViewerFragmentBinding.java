/*
 * Binds a fragment layout whose FrameLayout root holds two FrameLayout containers, named for a
 * panel and for rendering. bind requires both and looks up panelContainer before renderContainer,
 * throwing for the first one absent. The inflate overloads inflate the layout detached, add it to
 * the parent only when asked, then bind. getRoot returns the root already cast to FrameLayout.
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

public final class PresentModeViewerFragmentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout panelContainer;

    @NonNull
    public final FrameLayout renderContainer;

    @NonNull
    public static PresentModeViewerFragmentBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static PresentModeViewerFragmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent only supplies layout params during inflation. A true attachToParent with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.present_mode_viewer_fragment, parent, false);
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

    private PresentModeViewerFragmentBinding(
            @NonNull FrameLayout rootView,
            @NonNull FrameLayout panelContainer,
            @NonNull FrameLayout renderContainer
    ) {

        this.rootView = rootView;
        this.panelContainer = panelContainer;
        this.renderContainer = renderContainer;
    }

    @NonNull
    public static PresentModeViewerFragmentBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            // Checked first, so when both containers are missing, panelContainer's id is reported.
            id = R.id.panelContainer;
            FrameLayout panelContainer = 
                    (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelContainer == null) {
                break missingId;
            }

            id = R.id.renderContainer;
            FrameLayout renderContainer = 
                    (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (renderContainer == null) {
                break missingId;
            }

            // Both containers exist here. A root that is not a FrameLayout throws
            // ClassCastException at this cast.
            return new PresentModeViewerFragmentBinding((FrameLayout) rootView,
                    panelContainer, renderContainer);
        }
        // id holds panelContainer or renderContainer, whichever lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
