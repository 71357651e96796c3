/*
 * Gives typed access to the icon and title inside the zm_item_with_choice layout. inflate creates
 * the tree and delegates to bind. bind looks up both children, casts the root to LinearLayout and
 * constructs the binding; getRoot returns that root.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import us.zoom.videomeetings.R;

public final class ZmItemWithChoiceBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final ImageView imgIcon;

    public final TextView txtTitle;

    public static ZmItemWithChoiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmItemWithChoiceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView afterwards lets parent size the inflated root
        // while the caller decides about attaching. attachToParent true with a null parent throws
        // at addView.
        View root = inflater.inflate(R.layout.zm_item_with_choice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmItemWithChoiceBinding(LinearLayout rootView, ImageView imgIcon, TextView txtTitle) {
        this.rootView = rootView;
        this.imgIcon = imgIcon;
        this.txtTitle = txtTitle;
    }

    public static ZmItemWithChoiceBinding bind(View rootView) {
        // Lookups run in field order and stop at the first miss. If imgIcon is absent, txtTitle is
        // never searched and the message names imgIcon.
        int id = R.id.imgIcon;
        ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imgIcon != null) {
            id = R.id.txtTitle;
            TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtTitle != null) {
                return new ZmItemWithChoiceBinding((LinearLayout) rootView, imgIcon, txtTitle);
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
