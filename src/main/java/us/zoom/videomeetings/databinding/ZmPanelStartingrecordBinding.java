/*
 * Binds the zm_panel_startingrecord layout, a LinearLayout root that is also exposed as
 * panelStartingRecord, plus its single ZMCommonTextView txtStartingRecord. bind needs only that
 * one child, so it is the only view that can be reported missing.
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

public final class ZmPanelStartingrecordBinding implements ViewBinding {

    private final LinearLayout rootView;

    /**
     * This is the same object as rootView, since bind passes the root LinearLayout for both
     * parameters.
     */
    public final LinearLayout panelStartingRecord;

    public final ZMCommonTextView txtStartingRecord;

    public static ZmPanelStartingrecordBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The layout is inflated detached and attached manually only when attachToParent is true,
     * which needs a non-null viewGroup.
     */
    public static ZmPanelStartingrecordBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.zm_panel_startingrecord, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmPanelStartingrecordBinding(LinearLayout rootView, LinearLayout panelStartingRecord, ZMCommonTextView txtStartingRecord) {
        this.rootView = rootView;
        this.panelStartingRecord = panelStartingRecord;
        this.txtStartingRecord = txtStartingRecord;
    }

    public static ZmPanelStartingrecordBinding bind(View view) {
        // The root is cast before the lookup, so a root that is not a LinearLayout throws
        // ClassCastException first.
        LinearLayout linearLayout = (LinearLayout) view;
        int id = R.id.txtStartingRecord;
        ZMCommonTextView txtStartingRecord = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
        if (txtStartingRecord != null) {
            return new ZmPanelStartingrecordBinding(linearLayout, linearLayout, txtStartingRecord);
        }
        // The message can only name txtStartingRecord, because it is the sole id checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
