package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ba.a_2;
import ba.b_2;

import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.videomeetings.R;

/**
 * Holds the views of zm_pair_zr_action_sheet. Only three children are looked up; the fourth field
 * reuses the root.
 */
public final class ZmPairZrActionSheetBinding implements a_2 {

    public final ConstraintLayout actionSheetContainer;

    public final Button btnCancel;

    public final ZMRecyclerView menuList;

    public final TextView pairTitle;

    private final ConstraintLayout rootView;

    public static ZmPairZrActionSheetBinding inflate(LayoutInflater layoutInflater) {
        // The root is returned detached because no parent is given.
        return inflate(layoutInflater, null, false);
    }

    public static ZmPairZrActionSheetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup may be null only when attachToParent is false; otherwise addView is called on
        // it.
        View root = layoutInflater.inflate(R.layout.zm_pair_zr_action_sheet, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ZmPairZrActionSheetBinding(ConstraintLayout rootView, ConstraintLayout actionSheetContainer, Button btnCancel, ZMRecyclerView menuList, TextView pairTitle) {
        this.rootView = rootView;
        this.actionSheetContainer = actionSheetContainer;
        this.btnCancel = btnCancel;
        this.menuList = menuList;
        this.pairTitle = pairTitle;
    }

    public static ZmPairZrActionSheetBinding bind(View view) {
        // The root is cast before any lookup. A root of another type throws ClassCastException
        // before missing children are checked.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int id = R.ViewIds.btnCancel;
        Button btnCancel = (Button) b_2.a(id, view);
        if (btnCancel != null) {
            id = R.ViewIds.menu_list;
            ZMRecyclerView menuList = (ZMRecyclerView) b_2.a(id, view);
            if (menuList != null) {
                id = R.ViewIds.pairTitle;
                TextView pairTitle = (TextView) b_2.a(id, view);
                if (pairTitle != null) {
                    // The root is passed twice: actionSheetContainer is the root view itself, not
                    // a separate child.
                    return new ZmPairZrActionSheetBinding(constraintLayout, constraintLayout, btnCancel, menuList, pairTitle);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
