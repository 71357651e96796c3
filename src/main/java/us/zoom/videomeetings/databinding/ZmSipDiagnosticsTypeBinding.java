package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ba.a_2;
import ba.b_2;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

/**
 * Holds direct references to the views of zm_sip_diagnostics_type so callers skip repeated ID
 * lookups. The root must be a LinearLayout.
 */
public final class ZmSipDiagnosticsTypeBinding implements a_2 {
    public final Button btnBack;
    public final RecyclerView listProductType;
    private final LinearLayout rootView;
    public final ZMIOSStyleTitlebarLayout panelTitleBar;
    public final ZMDynTextSizeTextView txtTitle;
    public final TextView zmProductTipView;

    public static ZmSipDiagnosticsTypeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is always inflated unattached, so it takes layout params from the parent without
     * being added to it. It is then added by hand. Passing attachToParent true with a null parent
     * throws at addView.
     */
    public static ZmSipDiagnosticsTypeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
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

    /**
     * IDs are checked in a fixed order, and i keeps the last one tried, so the exception names the
     * first missing view. For example, if btnBack exists but list_product_type does not, the
     * message names list_product_type.
     */
    public static ZmSipDiagnosticsTypeBinding bind(View view) {
        int i = R.id.btnBack;
        Button button = (Button) b_2.a(i, view);
        if (button != null) {
            i = R.id.list_product_type;
            RecyclerView recyclerView = (RecyclerView) b_2.a(i, view);
            if (recyclerView != null) {
                i = R.id.panelTitleBar;
                ZMIOSStyleTitlebarLayout zMIOSStyleTitlebarLayout = (ZMIOSStyleTitlebarLayout) b_2.a(i, view);
                if (zMIOSStyleTitlebarLayout != null) {
                    i = R.id.txtTitle;
                    ZMDynTextSizeTextView zMDynTextSizeTextView = (ZMDynTextSizeTextView) b_2.a(i, view);
                    if (zMDynTextSizeTextView != null) {
                        i = R.id.zm_product_tip_view;
                        TextView textView = (TextView) b_2.a(i, view);
                        if (textView != null) {
                            // If the layout root is not a LinearLayout, this cast throws
                            // ClassCastException rather than the NullPointerException below.
                            return new ZmSipDiagnosticsTypeBinding((LinearLayout) view, button, recyclerView, zMIOSStyleTitlebarLayout, zMDynTextSizeTextView, textView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
