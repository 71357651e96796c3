/*
 * Wraps the zm_anno_toolbar_view_item_shapeicon layout, whose root is a single ShapeIconView, and
 * gives callers that typed root through getRoot. inflate builds the view, and bind only checks and
 * casts it, so there are no child fields.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;


import us.zoom.feature.annotate.toolbar.icon.ShapeIconView;
import us.zoom.videomeetings.R;

public final class ZmAnnoToolbarViewItemShapeiconBinding implements ViewBinding {
    @NonNull
    private final ShapeIconView rootView;

    @NonNull
    public static ZmAnnoToolbarViewItemShapeiconBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ZmAnnoToolbarViewItemShapeiconBinding inflate(@NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup with attachToRoot false lets it supply layout params. addView runs
        // only when attachToParent is true, which requires a non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.zm_anno_toolbar_view_item_shapeicon, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public ShapeIconView getRoot() {
        return this.rootView;
    }

    private ZmAnnoToolbarViewItemShapeiconBinding(@NonNull ShapeIconView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ZmAnnoToolbarViewItemShapeiconBinding bind(@NonNull View view) {
        if (view != null) {
            // A root that is not a ShapeIconView fails here with ClassCastException.
            return new ZmAnnoToolbarViewItemShapeiconBinding((ShapeIconView) view);
        }
        throw new NullPointerException("rootView");
    }
}
