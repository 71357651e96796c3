/*
 * Holds typed references for the zm_subgroup_member_action layout: a cancel Button, a
 * ZMCommonTextView header and a ZMRecyclerView menu under a ConstraintLayout root. inflate builds
 * the tree and passes it to bind. bind fetches the three children in order and throws a
 * NullPointerException naming the first missing id. The root fills both rootView and
 * actionSheetContainer, so those fields point to the same view.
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
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmSubgroupMemberActionBinding implements ViewBinding {
    /**
     * Same object as rootView. bind passes the root for both, so this field gets no lookup or null
     * check of its own.
     */
    public final ConstraintLayout actionSheetContainer;

    public final Button btnCancel;

    public final ZMCommonTextView header;

    public final ZMRecyclerView menuList;

    private final ConstraintLayout rootView;

    public static ZmSubgroupMemberActionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent provides layout params only. attachToParent true calls addView and needs a
     * non-null viewGroup.
     */
    public static ZmSubgroupMemberActionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.zm_subgroup_member_action, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ZmSubgroupMemberActionBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, Button button, ZMCommonTextView zMCommonTextView, ZMRecyclerView zMRecyclerView) {
        this.rootView = constraintLayout;
        this.actionSheetContainer = constraintLayout2;
        this.btnCancel = button;
        this.header = zMCommonTextView;
        this.menuList = zMRecyclerView;
    }

    public static ZmSubgroupMemberActionBinding bind(View view) {
        // Here the root is cast before any lookup, so a root of the wrong type throws
        // ClassCastException even when children are also missing.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int i = R.id.btnCancel;
        Button button = (Button) ViewBindings.findChildViewById(view, i);
        if (button != null) {
            // For example, with btnCancel found but header missing, i is R.id.header at the throw
            // and menu_list is never looked up.
            i = R.id.header;
            ZMCommonTextView zMCommonTextView = (ZMCommonTextView) ViewBindings.findChildViewById(view, i);
            if (zMCommonTextView != null) {
                i = R.id.menu_list;
                ZMRecyclerView zMRecyclerView = (ZMRecyclerView) ViewBindings.findChildViewById(view, i);
                if (zMRecyclerView != null) {
                    // constraintLayout is passed twice, as the root and as actionSheetContainer.
                    return new ZmSubgroupMemberActionBinding(constraintLayout, constraintLayout, button, zMCommonTextView, zMRecyclerView);
                }
            }
        }
        // i names the failed child. A missing root type never reaches this line, since the cast
        // above fails first.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
