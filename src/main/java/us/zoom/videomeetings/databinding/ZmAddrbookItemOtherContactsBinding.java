/*
 * Wraps the other-contacts item layout, exposing an ImageView and two TextViews beside its root
 * LinearLayout. Each inflate overload hands the new tree to bind. bind looks the three views up in
 * the order icon, txtNoteBubble, txtTitle, and builds the binding only when all of them are found.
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

public final class ZmAddrbookItemOtherContactsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView icon;
    public final TextView txtNoteBubble;
    public final TextView txtTitle;

    public static ZmAddrbookItemOtherContactsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With a null parent and attachToParent false, the view is built detached. attachToParent true
     * calls addView on the parent, which must then be non-null.
     */
    public static ZmAddrbookItemOtherContactsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_addrbook_item_other_contacts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmAddrbookItemOtherContactsBinding(LinearLayout rootView, ImageView icon, TextView txtNoteBubble, TextView txtTitle) {
        this.rootView = rootView;
        this.icon = icon;
        this.txtNoteBubble = txtNoteBubble;
        this.txtTitle = txtTitle;
    }

    /**
     * Only after all three views are found is the root cast to LinearLayout, so a layout with
     * another root type fails with ClassCastException, not the missing-view error.
     */
    public static ZmAddrbookItemOtherContactsBinding bind(View rootView) {
        int id = R.id.icon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = R.id.txtNoteBubble;
            TextView txtNoteBubble = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtNoteBubble != null) {
                id = R.id.txtTitle;
                TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (txtTitle != null) {
                    return new ZmAddrbookItemOtherContactsBinding((LinearLayout) rootView, icon, txtNoteBubble, txtTitle);
                }
            }
        }
        // id still holds the first id whose lookup failed. For example, if txtNoteBubble is
        // absent, the message names R.id.txtNoteBubble and txtTitle is never searched.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
