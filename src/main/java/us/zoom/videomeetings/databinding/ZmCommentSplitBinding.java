/*
 * Binds the zm_comment_split layout, a ConstraintLayout root containing one required view with id
 * divider. inflate creates the root and hands it to bind, which throws with that id's name if the
 * divider is missing.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.videomeetings.R;

public final class ZmCommentSplitBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * Typed as plain View, so bind needs no cast and any view class with this id is accepted.
     */
    public final View divider;

    public static ZmCommentSplitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * Inflates with attach set to false and adds to parent afterwards when asked. A true
     * attachToParent needs a non-null parent.
     */
    public static ZmCommentSplitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_comment_split, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private ZmCommentSplitBinding(ConstraintLayout rootView, View divider) {
        this.rootView = rootView;
        this.divider = divider;
    }

    /**
     * The root is cast to ConstraintLayout only after the divider is found. A root of another type
     * throws ClassCastException at that point.
     */
    public static ZmCommentSplitBinding bind(View rootView) {
        int id = R.id.divider;
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider != null) {
            return new ZmCommentSplitBinding((ConstraintLayout) rootView, divider);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
