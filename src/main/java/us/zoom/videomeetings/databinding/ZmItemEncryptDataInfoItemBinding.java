/*
 * Holds typed references to the divider, title and subtitle views of an info row whose root is a
 * ConstraintLayout. The inflate overloads create the row and pass it to bind. bind resolves the
 * three children and fails with a NullPointerException naming the first id it could not find, so a
 * returned binding always has every field set.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.videomeetings.R;

public final class ZmItemEncryptDataInfoItemBinding implements ViewBinding {
    public final View divider;
    private final ConstraintLayout rootView;
    public final TextView tvSubTitle;
    public final TextView tvTitle;

    public static ZmItemEncryptDataInfoItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passing false to the inflater keeps the returned view as the row root for bind. The optional
     * addView afterwards needs a non-null viewGroup.
     */
    public static ZmItemEncryptDataInfoItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.zm_item_encrypt_data_info_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ZmItemEncryptDataInfoItemBinding(ConstraintLayout rootView, View divider, TextView tvSubTitle, TextView tvTitle) {
        this.rootView = rootView;
        this.divider = divider;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Lookups run in the order divider, tvSubTitle, tvTitle, and id is reassigned before each one,
     * so a row lacking only tvTitle reports the tvTitle id. divider is held as a plain View
     * because no cast is applied to it.
     */
    public static ZmItemEncryptDataInfoItemBinding bind(View view) {
        int id = R.id.divider;
        View divider = ViewBindings.findChildViewById(view, id);
        if (divider != null) {
            id = R.id.tvSubTitle;
            TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvSubTitle != null) {
                id = R.id.tvTitle;
                TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvTitle != null) {
                    return new ZmItemEncryptDataInfoItemBinding((ConstraintLayout) view, divider, tvSubTitle, tvTitle);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
