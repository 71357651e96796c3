/*
 * Wraps the label item layout, exposing its root LinearLayout and one TextView as fields so
 * callers skip repeated lookups. Both inflate overloads build the tree and pass it to bind, which
 * does the lookup.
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

public final class ZmAddrbookItemLabelBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView label;

    public static ZmAddrbookItemLabelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches here, so parent only supplies layout params. Attaching is done
     * afterwards by addView, so attachToParent true needs a non-null parent.
     */
    public static ZmAddrbookItemLabelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_addrbook_item_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmAddrbookItemLabelBinding(LinearLayout rootView, TextView label) {
        this.rootView = rootView;
        this.label = label;
    }

    public static ZmAddrbookItemLabelBinding bind(View rootView) {
        int id = R.id.label;
        TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (label != null) {
            return new ZmAddrbookItemLabelBinding((LinearLayout) rootView, label);
        }
        // Reached only when the label is missing. The message carries the full resource name of
        // R.id.label in package:type/entry form.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
