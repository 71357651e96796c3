/*
 * Inflates the zm_pair_zr_action_sheet layout and binds its cancel Button, ZMRecyclerView menu
 * list and title TextView. The root ConstraintLayout also serves as the action sheet container.
 * inflate builds the view tree and passes it to bind, which checks the three children in order and
 * throws when one is missing, so a returned binding holds no null fields.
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

public final class ZmPairZrActionSheetBinding implements ViewBinding {

    /**
     * This is the same object as rootView. bind passes the root for both constructor arguments, so
     * no lookup by id is made for this field.
     */
    public final ConstraintLayout actionSheetContainer;

    public final Button btnCancel;

    public final ZMRecyclerView menuList;

    public final TextView pairTitle;

    private final ConstraintLayout rootView;

    public static ZmPairZrActionSheetBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates detached so the parent's layout params apply, then attaches only on request. A true
     * attachToParent requires a non-null viewGroup.
     */
    public static ZmPairZrActionSheetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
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
        // The root is cast before any child lookup. A root that is not a ConstraintLayout fails
        // with ClassCastException even when every child exists.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // id follows the current lookup. With btnCancel and menu_list found but pairTitle absent,
        // the thrown message names pairTitle.
        int id = R.id.btnCancel;
        Button btnCancel = (Button) ViewBindings.findChildViewById(view, id);
        if (btnCancel != null) {
            id = R.id.menu_list;
            ZMRecyclerView menuList = (ZMRecyclerView) ViewBindings.findChildViewById(view, id);
            if (menuList != null) {
                id = R.id.pairTitle;
                TextView pairTitle = (TextView) ViewBindings.findChildViewById(view, id);
                if (pairTitle != null) {
                    return new ZmPairZrActionSheetBinding(constraintLayout, constraintLayout, btnCancel, menuList, pairTitle);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
