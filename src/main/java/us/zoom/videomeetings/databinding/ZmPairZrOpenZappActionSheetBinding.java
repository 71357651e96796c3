/*
 * Inflates the zm_pair_zr_open_zapp_action_sheet layout and exposes its cancel Button,
 * ZMRecyclerView menu list and title TextView. The field layout and lookups match the plain pair
 * action sheet binding, but it is tied to a different layout resource. The root ConstraintLayout
 * is reused as actionSheetContainer, and bind throws unless all three children are present.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.videomeetings.R;

public final class ZmPairZrOpenZappActionSheetBinding implements ViewBinding {

    /**
     * This refers to the root view itself: bind hands the same ConstraintLayout to both the
     * rootView and actionSheetContainer parameters.
     */
    public final ConstraintLayout actionSheetContainer;

    public final Button btnCancel;

    public final ZMRecyclerView menuList;

    public final TextView pairTitle;

    private final ConstraintLayout rootView;

    public static ZmPairZrOpenZappActionSheetBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The layout is inflated without attaching so the parent's layout params are kept. It is then
     * added to viewGroup only when attachToParent is true, which needs viewGroup to be non-null.
     */
    public static ZmPairZrOpenZappActionSheetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.zm_pair_zr_open_zapp_action_sheet, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ZmPairZrOpenZappActionSheetBinding(ConstraintLayout rootView, ConstraintLayout actionSheetContainer, Button btnCancel, ZMRecyclerView menuList, TextView pairTitle) {
        this.rootView = rootView;
        this.actionSheetContainer = actionSheetContainer;
        this.btnCancel = btnCancel;
        this.menuList = menuList;
        this.pairTitle = pairTitle;
    }

    public static ZmPairZrOpenZappActionSheetBinding bind(View view) {
        // The cast comes first, so a root of the wrong class fails before any child is checked.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // Children are checked as btnCancel, menu_list, pairTitle. If menu_list is missing, id
        // holds R.id.menu_list when the chain stops and pairTitle is never looked up.
        int id = R.id.btnCancel;
        Button btnCancel = (Button) ViewBindings.findChildViewById(view, id);
        if (btnCancel != null) {
            id = R.id.menu_list;
            ZMRecyclerView menuList = (ZMRecyclerView) ViewBindings.findChildViewById(view, id);
            if (menuList != null) {
                id = R.id.pairTitle;
                TextView pairTitle = (TextView) ViewBindings.findChildViewById(view, id);
                if (pairTitle != null) {
                    return new ZmPairZrOpenZappActionSheetBinding(constraintLayout, constraintLayout, btnCancel, menuList, pairTitle);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
