/*
 * Binds the zm_security_settings_overview_sheet layout: a LinearLayout root with a top line view,
 * a ZMRecyclerView item list, a title and a done text view, all required. Either inflate overload
 * inflates the layout unattached, optionally adds it to a parent, and passes it to bind, which
 * resolves all four children or throws.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;


import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.videomeetings.R;

public final class ZmSecuritySettingsOverviewSheetBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Kept as a plain View, so bind applies no cast to it and any view type under line_top is
     * accepted.
     */
    public final View lineTop;

    public final ZMRecyclerView ssoItemList;

    public final TextView ssosTxtTitle;

    public final TextView txtDone;

    public static ZmSecuritySettingsOverviewSheetBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmSecuritySettingsOverviewSheetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.zm_security_settings_overview_sheet, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmSecuritySettingsOverviewSheetBinding(LinearLayout linearLayout, View view, ZMRecyclerView zMRecyclerView, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.lineTop = view;
        this.ssoItemList = zMRecyclerView;
        this.ssosTxtTitle = textView;
        this.txtDone = textView2;
    }

    /**
     * The four lookups run in the order line_top, sso_item_list, ssosTxtTitle, txtDone, and id is
     * reassigned before each one so the exception reports the first id not found. If only txtDone
     * is missing, the message names txtDone.
     */
    public static ZmSecuritySettingsOverviewSheetBinding bind(View view) {
        int id = R.id.line_top;
        View lineTopView = ViewBindings.findChildViewById(view, id);
        if (lineTopView != null) {
            id = R.id.sso_item_list;
            ZMRecyclerView zMRecyclerView = (ZMRecyclerView) ViewBindings.findChildViewById(view, id);
            if (zMRecyclerView != null) {
                id = R.id.ssosTxtTitle;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = R.id.txtDone;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        // The root is cast to LinearLayout only after all four children have been
                        // found.
                        return new ZmSecuritySettingsOverviewSheetBinding((LinearLayout) view, lineTopView, zMRecyclerView, textView, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
