/*
 * Binds an emergency call location row from R.layout.zm_item_emergency_call_select_loc. bind finds
 * the name text view under the FrameLayout root and wraps both in a holder.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;


import us.zoom.videomeetings.R;

public final class ZmItemEmergencyCallSelectLocBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final TextView tvName;

    /**
     * Shorthand with no parent and no attach.
     */
    public static ZmItemEmergencyCallSelectLocBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmItemEmergencyCallSelectLocBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout params only. Attaching happens next and needs a non-null
        // viewGroup when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.zm_item_emergency_call_select_loc, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    private ZmItemEmergencyCallSelectLocBinding(FrameLayout rootView, TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    public static ZmItemEmergencyCallSelectLocBinding bind(View view) {
        // With a single required child the ID is used directly, so no id variable is needed to
        // track which lookup failed.
        TextView tvName = (TextView) ViewBindings.findChildViewById(view, R.id.tvName);
        if (tvName != null) {
            // The root cast to FrameLayout runs only after tvName is found.
            return new ZmItemEmergencyCallSelectLocBinding((FrameLayout) view, tvName);
        }
        // The message always names tvName, since it is the only required child.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvName)));
    }
}
