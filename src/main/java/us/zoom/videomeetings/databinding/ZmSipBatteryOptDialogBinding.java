/*
 * Binds a battery-optimization dialog body: a LinearLayout root with three TextViews, tv1, tv2 and
 * tvMessage. inflate creates the layout and attaches it to the parent if asked. bind then looks up
 * the three TextViews in that order and returns a binding only when every lookup succeeds. Any
 * absent view raises a NullPointerException naming the first id not found, so the public fields
 * are never null.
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

public final class ZmSipBatteryOptDialogBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tv1;

    public final TextView tv2;

    public final TextView tvMessage;

    public static ZmSipBatteryOptDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmSipBatteryOptDialogBinding inflate(LayoutInflater layoutInflater,
                                                       ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.zm_sip_battery_opt_dialog, viewGroup, false);
        // Attaching here, after inflation, rather than through the inflater keeps the returned
        // view as the layout root instead of the parent.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private ZmSipBatteryOptDialogBinding(LinearLayout linearLayout,
                                         TextView textView,
                                         TextView textView2,
                                         TextView textView3) {
        this.rootView = linearLayout;
        this.tv1 = textView;
        this.tv2 = textView2;
        this.tvMessage = textView3;
    }

    public static ZmSipBatteryOptDialogBinding bind(View view) {
        // id always holds the view being looked up, so the error names the missing one
        int id = R.id.tv1;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.tv2;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView2 != null) {
                id = R.id.tvMessage;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView3 != null) {
                    // All three lookups must succeed before this line, and the LinearLayout cast
                    // of the root is checked here, failing with ClassCastException for any other
                    // root type.
                    return new ZmSipBatteryOptDialogBinding((LinearLayout) view, textView, textView2, textView3);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
