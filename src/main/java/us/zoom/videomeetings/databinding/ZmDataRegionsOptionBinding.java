/*
 * Binds the zm_data_regions_option layout: a LinearLayout root holding a back button, an OK
 * button, a title bar layout, a RecyclerView, a description text and a title text. Both inflate
 * overloads funnel into bind. bind resolves all six children by id in field order and either
 * returns a binding whose public fields are all non-null or throws a NullPointerException naming
 * the first child it could not find.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmDataRegionsOptionBinding implements ViewBinding {
    public final ImageButton btnBack;

    public final Button btnOK;

    public final ZMIOSStyleTitlebarLayout panelTitleBar;

    public final RecyclerView recyclerView;

    private final LinearLayout rootView;

    public final TextView txtTemplateDesp;

    public final ZMDynTextSizeTextView txtTitle;

    private ZmDataRegionsOptionBinding(LinearLayout rootView, ImageButton btnBack, Button btnOK, ZMIOSStyleTitlebarLayout panelTitleBar, RecyclerView recyclerView, TextView txtTemplateDesp, ZMDynTextSizeTextView txtTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnOK = btnOK;
        this.panelTitleBar = panelTitleBar;
        this.recyclerView = recyclerView;
        this.txtTemplateDesp = txtTemplateDesp;
        this.txtTitle = txtTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ZmDataRegionsOptionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup may be null only while attachToParent is false; the one-argument overload relies
     * on this by passing null and false.
     */
    public static ZmDataRegionsOptionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.zm_data_regions_option, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * Lookups run btnBack, btnOK, panelTitleBar, recyclerView, txtTemplateDesp, txtTitle, and the
     * first null stops the chain. For a layout missing txtTemplateDesp, four lookups succeed, id
     * becomes R.id.txtTemplateDesp, txtTitle is never searched, and the exception names
     * txtTemplateDesp.
     */
    public static ZmDataRegionsOptionBinding bind(View view) {
        int id;
        ImageButton btnBack = (ImageButton) ViewBindings.findChildViewById(view, R.id.btnBack);
        if (btnBack != null) {
            Button btnOK = (Button) ViewBindings.findChildViewById(view, R.id.btnOK);
            if (btnOK != null) {
                ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(view, R.id.panelTitleBar);
                if (panelTitleBar != null) {
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                    if (recyclerView != null) {
                        TextView txtTemplateDesp = (TextView) ViewBindings.findChildViewById(view, R.id.txtTemplateDesp);
                        if (txtTemplateDesp != null) {
                            ZMDynTextSizeTextView txtTitle = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(view, R.id.txtTitle);
                            if (txtTitle != null) {
                                // Only this innermost branch builds the binding, so reaching it
                                // means every lookup above returned non-null.
                                return new ZmDataRegionsOptionBinding((LinearLayout) view, btnBack, btnOK, panelTitleBar, recyclerView, txtTemplateDesp, txtTitle);
                            }
                            id = R.id.txtTitle;
                        } else {
                            id = R.id.txtTemplateDesp;
                        }
                    } else {
                        id = R.id.recyclerView;
                    }
                } else {
                    id = R.id.panelTitleBar;
                }
            } else {
                id = R.id.btnOK;
            }
        } else {
            id = R.id.btnBack;
        }
        // This is the shared exit for all six failure branches; id has been set in exactly one of
        // them before control arrives here.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
