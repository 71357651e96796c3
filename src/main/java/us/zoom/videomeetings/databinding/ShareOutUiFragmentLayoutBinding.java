/*
 * Wraps the share out UI fragment layout, whose root is a ConstraintLayout holding a flash light
 * button and a frame container, and exposes both as typed fields. inflate builds the layout,
 * attaches it only when asked and passes the root to bind. bind looks up each child and, if one is
 * absent, fails with the name of the missing resource.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.videomeetings.R;

public final class ShareOutUiFragmentLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageButton flashLightButton;

    public final FrameLayout shareOutUiContainer;

    private ShareOutUiFragmentLayoutBinding(ConstraintLayout rootView,
            ImageButton flashLightButton,
            FrameLayout shareOutUiContainer) {
        this.rootView = rootView;
        this.flashLightButton = flashLightButton;
        this.shareOutUiContainer = shareOutUiContainer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Produces a detached root with no parent and no layout params from a parent.
     */
    public static ShareOutUiFragmentLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ShareOutUiFragmentLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with false still lets parent supply layout params but leaves the add to the
        // next step. Passing true here would make inflate return parent instead of the layout
        // root.
        View root = inflater.inflate(R.layout.share_out_ui_fragment_layout, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ShareOutUiFragmentLayoutBinding bind(View rootView) {
        // id holds the last looked-up view, so the error names the one that is missing.
        int id;
        missingId: {
            id = R.id.flashLightButton;
            ImageButton flashLightButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (flashLightButton == null) {
                break missingId;
            }

            id = R.id.shareOutUiContainer;
            FrameLayout shareOutUiContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (shareOutUiContainer == null) {
                break missingId;
            }

            // The cast throws a ClassCastException when rootView is not a ConstraintLayout, so
            // bind accepts only roots of that type.
            return new ShareOutUiFragmentLayoutBinding((ConstraintLayout) rootView, flashLightButton,
                    shareOutUiContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
