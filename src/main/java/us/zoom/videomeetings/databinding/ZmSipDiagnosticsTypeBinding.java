/*
 * Ties the diagnostics type screen layout, R.layout.zm_sip_diagnostics_type, to typed view
 * references. inflate builds the view tree from that layout and hands the root to bind. bind looks
 * up five required children by ID and wraps them, with the LinearLayout root, in one immutable
 * holder. Callers can inflate fresh views or call bind on a tree they already have. Both paths end
 * in the same checks, so a layout that lacks any of the IDs fails at once with a
 * NullPointerException and never leaves a null field.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmSipDiagnosticsTypeBinding implements ViewBinding {
    public final Button btnBack;
    public final RecyclerView listProductType;
    private final LinearLayout rootView;
    public final ZMIOSStyleTitlebarLayout panelTitleBar;
    public final ZMDynTextSizeTextView txtTitle;
    public final TextView zmProductTipView;

    public static ZmSipDiagnosticsTypeBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attachToParent false, the root gets no layout params from a
        // parent and stays detached, so the caller must add it to a parent.
        return inflate(layoutInflater, null, false);
    }

    public static ZmSipDiagnosticsTypeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // When a parent is given, the inflater uses it only to build matching layout params for
        // the root. Attaching is always left to the explicit addView below, so a null parent with
        // attachToParent true fails there with a NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.zm_sip_diagnostics_type, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmSipDiagnosticsTypeBinding(LinearLayout linearLayout, Button button, RecyclerView recyclerView, ZMIOSStyleTitlebarLayout zMIOSStyleTitlebarLayout, ZMDynTextSizeTextView zMDynTextSizeTextView, TextView textView) {
        this.rootView = linearLayout;
        this.btnBack = button;
        this.listProductType = recyclerView;
        this.panelTitleBar = zMIOSStyleTitlebarLayout;
        this.txtTitle = zMDynTextSizeTextView;
        this.zmProductTipView = textView;
    }

    public static ZmSipDiagnosticsTypeBinding bind(View view) {
        // i always holds the ID being looked up. So when a lookup returns null, the exception
        // below names the first missing view, in this order: btnBack, list_product_type,
        // panelTitleBar, txtTitle, zm_product_tip_view.
        int i = R.id.btnBack;
        Button button = (Button) ViewBindings.findChildViewById(view, i);
        if (button != null) {
            i = R.id.list_product_type;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
            if (recyclerView != null) {
                i = R.id.panelTitleBar;
                ZMIOSStyleTitlebarLayout zMIOSStyleTitlebarLayout = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(view, i);
                if (zMIOSStyleTitlebarLayout != null) {
                    i = R.id.txtTitle;
                    ZMDynTextSizeTextView zMDynTextSizeTextView = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(view, i);
                    if (zMDynTextSizeTextView != null) {
                        i = R.id.zm_product_tip_view;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView != null) {
                            // The root is not looked up but cast, so a root that is not a
                            // LinearLayout throws ClassCastException instead.
                            return new ZmSipDiagnosticsTypeBinding((LinearLayout) view, button, recyclerView, zMIOSStyleTitlebarLayout, zMDynTextSizeTextView, textView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
