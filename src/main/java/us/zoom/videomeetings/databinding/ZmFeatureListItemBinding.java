/*
 * Inflates or binds the zm_feature_list_item layout, rooted in a ConstraintLayout, and exposes an
 * ImageButton named acitonImg, two AppCompatImageViews and a ZMCommonTextView. Both inflate
 * overloads end in bind, which resolves the four ids in order and constructs the object only when
 * every one is found, so all fields are non-null.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmFeatureListItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageButton acitonImg;

    public final AppCompatImageView dragImg;

    public final AppCompatImageView featureIcon;

    public final ZMCommonTextView featureTxt;

    public static ZmFeatureListItemBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmFeatureListItemBinding inflate(
        final LayoutInflater inflater,
        final ViewGroup parent,
        final boolean attachToParent
    ) {
        // The inflater never attaches the layout itself; attaching happens below through addView,
        // which needs a non-null parent when attachToParent is true.
        final View root = inflater.inflate(R.layout.zm_feature_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private ZmFeatureListItemBinding(
        final ConstraintLayout rootView,
        final ImageButton acitonImg,
        final AppCompatImageView dragImg,
        final AppCompatImageView featureIcon,
        final ZMCommonTextView featureTxt
    ) {
        this.rootView = rootView;
        this.acitonImg = acitonImg;
        this.dragImg = dragImg;
        this.featureIcon = featureIcon;
        this.featureTxt = featureTxt;
    }

    /**
     * Lookups run in the order acitonImg, dragImg, featureIcon, featureTxt, each nested in the
     * previous null check; if acitonImg is found but dragImg is not, control falls to the end with
     * id equal to R.id.dragImg, and the exception names that view.
     */
    public static ZmFeatureListItemBinding bind(View rootView) {
        int id;
        id = R.id.acitonImg;
        final ImageButton acitonImg = (ImageButton) ViewBindings.findChildViewById(rootView, id);
        if (acitonImg != null) {
            id = R.id.dragImg;
            final AppCompatImageView dragImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (dragImg != null) {
                id = R.id.featureIcon;
                final AppCompatImageView featureIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (featureIcon != null) {
                    id = R.id.featureTxt;
                    final ZMCommonTextView featureTxt = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
                    if (featureTxt != null) {
                        // The root cast throws ClassCastException if the layout root is not a
                        // ConstraintLayout.
                        return new ZmFeatureListItemBinding((ConstraintLayout) rootView, acitonImg, dragImg, featureIcon, featureTxt);
                    }
                }
            }
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
