package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ba.a_2;
import ba.b_2;

import us.zoom.videomeetings.R;

/**
 * Binding for zm_call_connecting_titlebar. panelTitleCenter is the root view itself, not a
 * separate child.
 */
public final class ZmCallConnectingTitlebarBinding implements a_2 {
    public final LinearLayout panelTitleCenter;
    private final LinearLayout rootView;
    public final TextView txtMsgCalling;
    public final TextView txtScreenName;

    public static ZmCallConnectingTitlebarBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmCallConnectingTitlebarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.zm_call_connecting_titlebar, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // ba.a_2
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmCallConnectingTitlebarBinding(LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.panelTitleCenter = linearLayout2;
        this.txtMsgCalling = textView;
        this.txtScreenName = textView2;
    }

    public static ZmCallConnectingTitlebarBinding bind(View view) {
        // The root is cast before any lookup, so a wrong root type fails before a missing ID can
        // be reported.
        LinearLayout linearLayout = (LinearLayout) view;
        int i = R.ViewIds.txtMsgCalling;
        TextView textView = (TextView) b_2.a(R.ViewIds.txtMsgCalling, view);
        if (textView != null) {
            i = R.ViewIds.txtScreenName;
            TextView textView2 = (TextView) b_2.a(R.ViewIds.txtScreenName, view);
            if (textView2 != null) {
                // The same LinearLayout fills both rootView and panelTitleCenter.
                return new ZmCallConnectingTitlebarBinding(linearLayout, linearLayout, textView, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
