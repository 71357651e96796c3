/*
 * Binds the zm_scroll_more_action_sheet layout, whose ConstraintLayout root is exposed twice: as
 * getRoot and as actionSheetContainer. It also exposes a cancel Button and a ZMRecyclerView menu
 * list. inflate creates the tree and defers to bind, which resolves the two child IDs in order and
 * throws a NullPointerException naming the first one not found.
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

public final class ZmScrollMoreActionSheetBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final androidx.constraintlayout.widget.ConstraintLayout actionSheetContainer;

    public final Button btnCancel;

    public final us.zoom.uicommon.widget.recyclerview.ZMRecyclerView menuList;

    public static ZmScrollMoreActionSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated against the parent without attaching, so the root gets the parent's
     * layout params. It is then added by addView only if attachToParent is true, which requires a
     * non-null parent.
     */
    public static ZmScrollMoreActionSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_scroll_more_action_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private ZmScrollMoreActionSheetBinding(ConstraintLayout rootView,
                                           ConstraintLayout actionSheetContainer, Button btnCancel,
                                           us.zoom.uicommon.widget.recyclerview.ZMRecyclerView menuList) {
        this.rootView = rootView;
        this.actionSheetContainer = actionSheetContainer;
        this.btnCancel = btnCancel;
        this.menuList = menuList;
    }

    /**
     * rootView and actionSheetContainer end up as the same object. Only btnCancel and menu_list
     * are actually searched for by ID.
     */
    public static ZmScrollMoreActionSheetBinding bind(View rootView) {
        int id;
        missingId: {
            // The root view doubles as the action sheet container.
            ConstraintLayout actionSheetContainer = (ConstraintLayout) rootView;

            // The root cast above runs before any ID is assigned, so a root that is not a
            // ConstraintLayout fails with ClassCastException instead of the missing-view message.
            id = R.id.btnCancel;
            Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.menu_list;
            us.zoom.uicommon.widget.recyclerview.ZMRecyclerView menuList =
                    (us.zoom.uicommon.widget.recyclerview.ZMRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (menuList == null) {
                break missingId;
            }

            return new ZmScrollMoreActionSheetBinding((ConstraintLayout) rootView, actionSheetContainer, btnCancel,
                    menuList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
