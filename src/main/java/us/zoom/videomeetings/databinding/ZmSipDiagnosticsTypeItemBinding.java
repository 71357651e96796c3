/*
 * Binds one row of the diagnostics type list, R.layout.zm_sip_diagnostics_type_item. inflate
 * builds the row from that layout and passes it to bind, which requires the selection ImageView
 * and the title TextView under a LinearLayout root and throws if either is absent.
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

public final class ZmSipDiagnosticsTypeItemBinding implements ViewBinding {
    public final ImageView imgProductSelected;
    private final LinearLayout rootView;
    public final TextView tvProductTitle;

    public static ZmSipDiagnosticsTypeItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmSipDiagnosticsTypeItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here. When attachToParent is true the row is added with
        // addView, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.zm_sip_diagnostics_type_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmSipDiagnosticsTypeItemBinding(LinearLayout linearLayout, ImageView imageView, TextView textView) {
        this.rootView = linearLayout;
        this.imgProductSelected = imageView;
        this.tvProductTitle = textView;
    }

    public static ZmSipDiagnosticsTypeItemBinding bind(View view) {
        // Lookups run imgProductSelected, then tvProductTitle. i keeps the last ID tried, so if
        // both are missing the message names only imgProductSelected.
        int i = R.id.imgProductSelected;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.tvProductTitle;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                return new ZmSipDiagnosticsTypeItemBinding((LinearLayout) view, imageView, textView);
            }
        }
        // The message is "Missing required view with ID: " followed by the resource name from
        // getResourceName, in package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
