/*
 * Binds an option row made of a divider, an arrow image and a text label under a ConstraintLayout
 * root. The inflate overloads produce the row and delegate to bind. bind resolves all three
 * children and, if any is absent, throws and names the first missing id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.videomeetings.R;

public final class ZmItemEncryptDataOptionItemBinding implements ViewBinding {
    public final View divider;
    public final ImageView ivArrow;
    private final ConstraintLayout rootView;
    public final TextView tvOption;

    public static ZmItemEncryptDataOptionItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflating with attach set to false returns the row itself, which bind needs in order to read
     * its children. The row is added to viewGroup afterwards only when attachToParent is true, so
     * viewGroup may be null otherwise.
     */
    public static ZmItemEncryptDataOptionItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.zm_item_encrypt_data_option_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ZmItemEncryptDataOptionItemBinding(ConstraintLayout rootView, View divider, ImageView ivArrow, TextView tvOption) {
        this.rootView = rootView;
        this.divider = divider;
        this.ivArrow = ivArrow;
        this.tvOption = tvOption;
    }

    /**
     * Lookups run in the order divider, ivArrow, tvOption. id tracks the current lookup, so the
     * exception message names the one that came back null: it names ivArrow when the layout has a
     * divider but no arrow.
     */
    public static ZmItemEncryptDataOptionItemBinding bind(View view) {
        int id = R.id.divider;
        View divider = ViewBindings.findChildViewById(view, id);
        if (divider != null) {
            id = R.id.ivArrow;
            ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivArrow != null) {
                id = R.id.tvOption;
                TextView tvOption = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvOption != null) {
                    return new ZmItemEncryptDataOptionItemBinding((ConstraintLayout) view, divider, ivArrow, tvOption);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
