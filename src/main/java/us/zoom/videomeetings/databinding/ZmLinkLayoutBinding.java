/*
 * Binds the zm_link_layout layout, whose LinearLayout root holds two ZMCommonTextView children,
 * btnPolicy and txtMessage. inflate builds it, and bind returns a holder only when both children
 * are present.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmLinkLayoutBinding implements ViewBinding {
    public final ZMCommonTextView btnPolicy;
    /**
     * The view handed to bind, not a child found by lookup.
     */
    private final LinearLayout rootView;
    public final ZMCommonTextView txtMessage;

    public static ZmLinkLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmLinkLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false so that bind gets the layout root; the flag adds it to the
        // parent afterward.
        View view = layoutInflater.inflate(R.layout.zm_link_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmLinkLayoutBinding(LinearLayout rootView, ZMCommonTextView btnPolicy, ZMCommonTextView txtMessage) {
        this.rootView = rootView;
        this.btnPolicy = btnPolicy;
        this.txtMessage = txtMessage;
    }

    public static ZmLinkLayoutBinding bind(View view) {
        // Lookups run btnPolicy first, then txtMessage, and id tracks them, so when both are
        // absent the error names btnPolicy.
        int id = R.id.btnPolicy;
        ZMCommonTextView btnPolicy = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
        if (btnPolicy != null) {
            id = R.id.txtMessage;
            ZMCommonTextView txtMessage = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
            if (txtMessage != null) {
                // The root is cast after both lookups, so a root that is not a LinearLayout raises
                // ClassCastException instead of the message below.
                return new ZmLinkLayoutBinding((LinearLayout) view, btnPolicy, txtMessage);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
