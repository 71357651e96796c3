/*
 * Wraps the value item layout, exposing its root LinearLayout and one TextView. Both inflate
 * overloads end in bind, which looks up the value view and throws a NullPointerException naming
 * R.id.value if it is absent.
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

public final class ZmAddrbookItemValueBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView value;

    /**
     * Inflates with no parent and no attaching, so the caller must add the root to a hierarchy
     * itself.
     */
    public static ZmAddrbookItemValueBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmAddrbookItemValueBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_addrbook_item_value, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmAddrbookItemValueBinding(LinearLayout rootView, TextView value) {
        this.rootView = rootView;
        this.value = value;
    }

    /**
     * Only the TextView is searched for. The root itself is accepted without lookup and is cast to
     * LinearLayout once the child is found.
     */
    public static ZmAddrbookItemValueBinding bind(View rootView) {
        int id = R.id.value;
        TextView value = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (value != null) {
            return new ZmAddrbookItemValueBinding((LinearLayout) rootView, value);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
