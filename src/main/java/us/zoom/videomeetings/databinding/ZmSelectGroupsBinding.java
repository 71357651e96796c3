/*
 * Binds the zm_select_groups layout, a LinearLayout root holding back and OK buttons, a search
 * field, a group list view, a title bar layout and a title text. inflate creates the tree and
 * delegates to bind, which resolves the six children in a fixed order and builds the binding only
 * when all are found; otherwise it throws naming the first one missing. Callers keep the returned
 * object and reach each view through its final field.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;


import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMEditText;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.mm.MMSelectGroupListView;

public final class ZmSelectGroupsBinding implements ViewBinding {
    public final Button btnBack;
    public final Button btnOK;
    public final ZMEditText edtSearch;
    public final MMSelectGroupListView listView;
    public final ZMIOSStyleTitlebarLayout panelTitleBar;
    public final ZMDynTextSizeTextView txtTitle;
    /**
     * Holds the same view passed to bind; getRoot returns it typed as LinearLayout.
     */
    private final LinearLayout rootView;

    public static ZmSelectGroupsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is created against viewGroup without attaching, so layout params for that parent
     * apply; z decides whether it is then added to viewGroup.
     */
    public static ZmSelectGroupsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.zm_select_groups, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmSelectGroupsBinding(LinearLayout rootView, Button btnBack, Button btnOK, ZMEditText edtSearch, MMSelectGroupListView listView, ZMIOSStyleTitlebarLayout panelTitleBar, ZMDynTextSizeTextView txtTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnOK = btnOK;
        this.edtSearch = edtSearch;
        this.listView = listView;
        this.panelTitleBar = panelTitleBar;
        this.txtTitle = txtTitle;
    }

    /**
     * Lookups are nested so each runs only after the previous one succeeded; i holds the ID of the
     * latest lookup, which is the missing one when control falls through to the throw.
     */
    public static ZmSelectGroupsBinding bind(View view) {
        int i = R.id.btnBack;
        Button button = (Button) ViewBindings.findChildViewById(view, i);
        if (button != null) {
            i = R.id.btnOK;
            Button button2 = (Button) ViewBindings.findChildViewById(view, i);
            if (button2 != null) {
                i = R.id.edtSearch;
                ZMEditText editText = (ZMEditText) ViewBindings.findChildViewById(view, i);
                if (editText != null) {
                    i = R.id.listView;
                    MMSelectGroupListView groupListView = (MMSelectGroupListView) ViewBindings.findChildViewById(view, i);
                    if (groupListView != null) {
                        i = R.id.panelTitleBar;
                        ZMIOSStyleTitlebarLayout titlebarLayout = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(view, i);
                        if (titlebarLayout != null) {
                            i = R.id.txtTitle;
                            ZMDynTextSizeTextView titleTextView = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(view, i);
                            if (titleTextView != null) {
                                // The root is cast to LinearLayout only after all children are
                                // found, so a root of another type throws ClassCastException here
                                // rather than earlier.
                                return new ZmSelectGroupsBinding((LinearLayout) view, button, button2, editText, groupListView, titlebarLayout, titleTextView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
