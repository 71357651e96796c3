/*
 * Binds a country list row from R.layout.zm_item_country_with_code. bind finds the country code
 * and label text views under the RelativeLayout root and keeps them in final fields, and inflate
 * simply feeds it a freshly built tree.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;


import us.zoom.videomeetings.R;

public final class ZmItemCountryWithCodeBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final TextView txtCountryCode;

    public final TextView txtLabel;

    /**
     * Inflates without a parent and returns an unattached binding.
     */
    public static ZmItemCountryWithCodeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmItemCountryWithCodeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup supplies layout params only, and adding to it is a separate step. That step
        // needs a non-null viewGroup when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.zm_item_country_with_code, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    private ZmItemCountryWithCodeBinding(RelativeLayout rootView, TextView txtCountryCode, TextView txtLabel) {
        this.rootView = rootView;
        this.txtCountryCode = txtCountryCode;
        this.txtLabel = txtLabel;
    }

    public static ZmItemCountryWithCodeBinding bind(View view) {
        // The code view is checked before the label. If both are absent, id still holds
        // txtCountryCode, so that is the name in the exception.
        int id = R.id.txtCountryCode;
        TextView txtCountryCode = (TextView) ViewBindings.findChildViewById(view, id);
        if (txtCountryCode != null) {
            id = R.id.txtLabel;
            TextView txtLabel = (TextView) ViewBindings.findChildViewById(view, id);
            if (txtLabel != null) {
                // The cast to RelativeLayout happens only once both text views exist.
                return new ZmItemCountryWithCodeBinding((RelativeLayout) view, txtCountryCode, txtLabel);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
