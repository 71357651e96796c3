/*
 * Holds the FrameLayout root of one email row layout, R.layout.zm_contact_email_row_item, with a
 * remove icon and an edit text resolved by bind. Both inflate overloads build the row and pass its
 * root to bind; inflating without a parent leaves the row detached.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;


import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.text.ZMPrismEditText;
import us.zoom.videomeetings.R;

public final class ZmContactEmailRowItemBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final ZMPrismImageView zmEmailItemRemoveIcon;

    public final ZMPrismEditText zmEmailItemText;

    public static ZmContactEmailRowItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmContactEmailRowItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.zm_contact_email_row_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    private ZmContactEmailRowItemBinding(FrameLayout rootView, ZMPrismImageView zmEmailItemRemoveIcon, ZMPrismEditText zmEmailItemText) {
        this.rootView = rootView;
        this.zmEmailItemRemoveIcon = zmEmailItemRemoveIcon;
        this.zmEmailItemText = zmEmailItemText;
    }

    /**
     * Looks up the remove icon first and then the text, searching only view's descendants. view
     * must be a FrameLayout, because it is cast to that type for the root.
     */
    public static ZmContactEmailRowItemBinding bind(View view) {
        int id = R.id.zm_email_item_remove_icon;
        ZMPrismImageView zmEmailItemRemoveIcon = (ZMPrismImageView) ViewBindings.findChildViewById(view, id);
        if (zmEmailItemRemoveIcon != null) {
            id = R.id.zm_email_item_text;
            ZMPrismEditText zmEmailItemText = (ZMPrismEditText) ViewBindings.findChildViewById(view, id);
            if (zmEmailItemText != null) {
                return new ZmContactEmailRowItemBinding((FrameLayout) view, zmEmailItemRemoveIcon, zmEmailItemText);
            }
        }
        // id holds whichever of the two ids was not found; if the icon is missing, the text is
        // never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
