/*
 * Gives typed access to an action sheet layout with a header, a cancel button and a menu list in a
 * ZMRecyclerView. inflate builds the tree, and bind checks the three children in order, throwing
 * on the first missing one. The container is the root itself, not a separate child.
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

public final class ZmSharedScreensActionSheetBinding implements ViewBinding {
    /**
     * Same object as rootView; bind passes the root here.
     */
    public final ConstraintLayout actionSheetContainer;
    public final Button btnCancel;
    public final TextView header;
    public final ZMRecyclerView menuList;
    private final ConstraintLayout rootView;

    private ZmSharedScreensActionSheetBinding(ConstraintLayout rootView, ConstraintLayout actionSheetContainer, Button btnCancel, TextView header, ZMRecyclerView menuList) {
        this.rootView = rootView;
        this.actionSheetContainer = actionSheetContainer;
        this.btnCancel = btnCancel;
        this.header = header;
        this.menuList = menuList;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ZmSharedScreensActionSheetBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmSharedScreensActionSheetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated without attaching, so viewGroup only supplies layout parameters; a true z then
        // adds the view and needs a non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.zm_shared_screens_action_sheet, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static ZmSharedScreensActionSheetBinding bind(View view) {
        // Unlike the other bindings, the root is cast before any lookup, so a root of the wrong
        // type fails before any child is checked.
        ConstraintLayout rootView = (ConstraintLayout) view;
        int id = R.id.btnCancel;
        Button btnCancel = (Button) ViewBindings.findChildViewById(view, id);
        if (btnCancel != null) {
            id = R.id.header;
            TextView header = (TextView) ViewBindings.findChildViewById(view, id);
            if (header != null) {
                id = R.id.menu_list;
                ZMRecyclerView menuList = (ZMRecyclerView) ViewBindings.findChildViewById(view, id);
                if (menuList != null) {
                    return new ZmSharedScreensActionSheetBinding(rootView, rootView, btnCancel, header, menuList);
                }
            }
        }
        // id holds the last id tried, so a missing menu_list, for instance, is named after
        // btnCancel and header were found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
