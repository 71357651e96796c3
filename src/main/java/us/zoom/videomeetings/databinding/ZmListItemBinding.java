/*
 * Binds the zm_list_item layout, a RelativeLayout root with an ImageView, ivSelect, and two
 * ZMCommonTextView labels. inflate builds the tree, and bind checks the three children in order,
 * returning a holder or throwing for the first absent one.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmListItemBinding implements ViewBinding {
    public final ImageView ivSelect;
    /**
     * Kept private and returned by getRoot typed as RelativeLayout.
     */
    private final RelativeLayout rootView;
    public final ZMCommonTextView txtLabel;
    public final ZMCommonTextView txtSubLabel;

    public static ZmListItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmListItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated detached so that the returned view is the item's root; if the flag asks for it,
        // addView attaches it afterward.
        View view = layoutInflater.inflate(R.layout.zm_list_item, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    private ZmListItemBinding(RelativeLayout rootView, ImageView ivSelect, ZMCommonTextView txtLabel, ZMCommonTextView txtSubLabel) {
        this.rootView = rootView;
        this.ivSelect = ivSelect;
        this.txtLabel = txtLabel;
        this.txtSubLabel = txtSubLabel;
    }

    public static ZmListItemBinding bind(View view) {
        // The order is ivSelect, txtLabel, txtSubLabel. For example, if only txtSubLabel is
        // missing, two checks pass and id is R.id.txtSubLabel when the exception is built.
        int id = R.id.ivSelect;
        ImageView ivSelect = (ImageView) ViewBindings.findChildViewById(view, id);
        if (ivSelect != null) {
            id = R.id.txtLabel;
            ZMCommonTextView txtLabel = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
            if (txtLabel != null) {
                id = R.id.txtSubLabel;
                ZMCommonTextView txtSubLabel = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
                if (txtSubLabel != null) {
                    // All three children were found to reach this line, and the root cast requires
                    // bind's argument to be a RelativeLayout.
                    return new ZmListItemBinding((RelativeLayout) view, ivSelect, txtLabel, txtSubLabel);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
