/*
 * Binds an action-sheet layout with a cancel button and a menu list under a ConstraintLayout root.
 * bind treats the root itself as the sheet container, then finds the button and the list by ID,
 * throwing on the first missing one.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.videomeetings.R;

public final class ZmWbTypeActionSheetBinding implements ViewBinding {
    /**
     * Refers to the same object as rootView, so changes made through either field affect one view.
     */
    public final ConstraintLayout actionSheetContainer;
    public final Button btnCancel;
    public final ZMRecyclerView menuList;
    private final ConstraintLayout rootView;

    public static ZmWbTypeActionSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since the view is then added to it
     * directly.
     */
    public static ZmWbTypeActionSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.zm_wb_type_action_sheet, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ZmWbTypeActionSheetBinding(ConstraintLayout rootView, ConstraintLayout actionSheetContainer, Button btnCancel, ZMRecyclerView menuList) {
        this.rootView = rootView;
        this.actionSheetContainer = actionSheetContainer;
        this.btnCancel = btnCancel;
        this.menuList = menuList;
    }

    public static ZmWbTypeActionSheetBinding bind(View rootView) {
        // The root view doubles as the action sheet container
        ConstraintLayout actionSheetContainer = (ConstraintLayout) rootView;
        int id = R.id.btnCancel;
        Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
        if (btnCancel != null) {
            id = R.id.menu_list;
            ZMRecyclerView menuList = (ZMRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (menuList != null) {
                // The root is passed twice, as rootView and as actionSheetContainer. A root that
                // is not a ConstraintLayout has already thrown ClassCastException at the cast
                // above, before btnCancel is even checked.
                return new ZmWbTypeActionSheetBinding(actionSheetContainer, actionSheetContainer, btnCancel, menuList);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
