/*
 * Binds the call-connecting title bar, a LinearLayout root holding the calling-message text and
 * the screen-name text. bind casts the root first and then requires both text views. If either is
 * missing, it throws a NullPointerException that names the first missing id.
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

public final class ZmCallConnectingTitlebarBinding implements ViewBinding {
    public final LinearLayout panelTitleCenter;
    private final LinearLayout rootView;
    public final TextView txtMsgCalling;
    public final TextView txtScreenName;

    public static ZmCallConnectingTitlebarBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmCallConnectingTitlebarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the returned view is the bar itself even when a parent is
        // given.
        View inflate = layoutInflater.inflate(R.layout.zm_call_connecting_titlebar, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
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
        // Cast before any lookup, so a root of the wrong type fails with ClassCastException even
        // if both texts exist.
        LinearLayout linearLayout = (LinearLayout) view;
        int i = R.id.txtMsgCalling;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.txtMsgCalling);
        if (textView != null) {
            i = R.id.txtScreenName;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.txtScreenName);
            if (textView2 != null) {
                // The root fills both rootView and panelTitleCenter.
                return new ZmCallConnectingTitlebarBinding(linearLayout, linearLayout, textView, textView2);
            }
        }
        // For example, if txtMsgCalling is found but txtScreenName is not, i holds
        // R.id.txtScreenName and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
