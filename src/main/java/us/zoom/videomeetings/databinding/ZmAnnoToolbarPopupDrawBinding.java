/*
 * Wraps the zm_anno_toolbar_popup_draw layout, whose root is a ConstraintLayout, and exposes its
 * three ShapePopupChildView children as final fields. The inflate overloads build the view tree
 * and hand it to bind. bind looks up each child by id and calls the private constructor only when
 * all three are found, so a returned binding always holds every child.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.feature.annotate.toolbar.popup.toolbarpopup.ShapePopupChildView;
import us.zoom.videomeetings.R;

public final class ZmAnnoToolbarPopupDrawBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapePopupChildView mPenView;

    @NonNull
    public final ShapePopupChildView mShapesView;

    @NonNull
    public final ShapePopupChildView mWidthView;

    @NonNull
    public static ZmAnnoToolbarPopupDrawBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the root gets no parent layout params and stays detached.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ZmAnnoToolbarPopupDrawBinding inflate(@NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup with attachToRoot false lets the parent supply layout params, and the
        // view is then attached by hand below. When attachToParent is true, viewGroup must be
        // non-null or addView fails.
        View view = layoutInflater.inflate(R.layout.zm_anno_toolbar_popup_draw, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ZmAnnoToolbarPopupDrawBinding(@NonNull ConstraintLayout rootView, @NonNull ShapePopupChildView mPenView, @NonNull ShapePopupChildView mShapesView, @NonNull ShapePopupChildView mWidthView) {
        this.rootView = rootView;
        this.mPenView = mPenView;
        this.mShapesView = mShapesView;
        this.mWidthView = mWidthView;
    }

    @NonNull
    public static ZmAnnoToolbarPopupDrawBinding bind(@NonNull View view) {
        // id always holds the id being looked up, so when a lookup returns null the exception
        // names the first missing child. For example, if the pen view is found but the shapes view
        // is not, the message names mShapesView.
        int id = R.id.mPenView;
        ShapePopupChildView penView = (ShapePopupChildView) ViewBindings.findChildViewById(view, id);
        if (penView != null) {
            id = R.id.mShapesView;
            ShapePopupChildView shapesView = (ShapePopupChildView) ViewBindings.findChildViewById(view, id);
            if (shapesView != null) {
                id = R.id.mWidthView;
                ShapePopupChildView widthView = (ShapePopupChildView) ViewBindings.findChildViewById(view, id);
                if (widthView != null) {
                    // The cast throws ClassCastException if the passed view is not a
                    // ConstraintLayout.
                    return new ZmAnnoToolbarPopupDrawBinding((ConstraintLayout) view, penView, shapesView, widthView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
