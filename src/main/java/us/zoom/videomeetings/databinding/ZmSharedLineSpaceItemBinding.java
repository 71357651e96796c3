/*
 * Wraps the spacer list item layout, whose root is a ConstraintLayout with one required child, the
 * bottom divider; inflate builds the tree and bind checks for that child.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.prism.baseview.ZMPrismView;
import us.zoom.videomeetings.R;

public final class ZmSharedLineSpaceItemBinding implements ViewBinding {
    public final ZMPrismView bottomDivider;
    private final ConstraintLayout rootView;

    private ZmSharedLineSpaceItemBinding(ConstraintLayout rootView, ZMPrismView bottomDivider) {
        this.rootView = rootView;
        this.bottomDivider = bottomDivider;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ZmSharedLineSpaceItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmSharedLineSpaceItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false so the parent only shapes layout parameters; a true z then adds
        // the view explicitly and needs a non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.zm_shared_line_space_item, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static ZmSharedLineSpaceItemBinding bind(View view) {
        int id = R.id.bottom_divider;
        ZMPrismView bottomDivider = (ZMPrismView) ViewBindings.findChildViewById(view, id);
        if (bottomDivider != null) {
            // The root is cast inline; a root that is not a ConstraintLayout throws
            // ClassCastException here.
            return new ZmSharedLineSpaceItemBinding((ConstraintLayout) view, bottomDivider);
        }
        // With only one lookup, id here is always bottom_divider.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
