/*
 * Binds the zm_select_callin_country_item layout, a LinearLayout root with one required TextView
 * under txtCountryName; each inflate path funnels into bind.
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

public final class ZmSelectCallinCountryItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView txtCountryName;

    public static ZmSelectCallinCountryItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching and adds the view to the parent only when attachToParent is true;
     * a null parent works only when nothing is attached.
     */
    public static ZmSelectCallinCountryItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.zm_select_callin_country_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmSelectCallinCountryItemBinding(LinearLayout linearLayout, TextView textView) {
        this.rootView = linearLayout;
        this.txtCountryName = textView;
    }

    /**
     * Returns a binding only when txtCountryName is found under the root. Otherwise it throws a
     * NullPointerException whose message carries that id's resource name, and a root that is not a
     * LinearLayout fails at the cast.
     */
    public static ZmSelectCallinCountryItemBinding bind(View view) {
        int id = R.id.txtCountryName;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            return new ZmSelectCallinCountryItemBinding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
