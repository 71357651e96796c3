/*
 * Wraps the label-and-value item layout, exposing its root LinearLayout and two TextViews as
 * fields. Inflation goes through bind, which checks label before value and stops at the first one
 * missing.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;


import us.zoom.videomeetings.R;

public final class ZmAddrbookItemLabelValueBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView label;
    public final TextView value;

    public static ZmAddrbookItemLabelValueBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to the inflater and then calling addView keeps attaching explicit. A null
     * parent with attachToParent true fails at addView.
     */
    public static ZmAddrbookItemLabelValueBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_addrbook_item_label_value, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmAddrbookItemLabelValueBinding(LinearLayout rootView, TextView label, TextView value) {
        this.rootView = rootView;
        this.label = label;
        this.value = value;
    }

    public static ZmAddrbookItemLabelValueBinding bind(View rootView) {
        int id = R.id.label;
        TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (label != null) {
            // id is reassigned before each lookup so that, on failure, it still names the view
            // that was not found. If label is missing, value is never searched for.
            id = R.id.value;
            TextView value = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (value != null) {
                return new ZmAddrbookItemLabelValueBinding((LinearLayout) rootView, label, value);
            }
        }
        // Both failure paths meet here, reporting whichever id was last assigned.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
