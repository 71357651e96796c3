/*
 * Gives typed access to the zm_pmi_meeting_context_menu_dialog layout: a cancel button, a content
 * ConstraintLayout, an extra-info FrameLayout slot and a ZMRecyclerView menu list under a
 * RelativeLayout root. inflate builds the tree and bind resolves the four children by id. The root
 * also fills dialogView, so rootView and dialogView are always the same object.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.videomeetings.R;

public final class ZmPmiMeetingContextMenuDialogBinding implements ViewBinding {
    public final Button btnCancel;
    public final ConstraintLayout contentLayout;
    /**
     * Same object as the root, assigned in bind rather than looked up.
     */
    public final RelativeLayout dialogView;
    public final FrameLayout extraInfoSlot;
    public final ZMRecyclerView menuList;
    private final RelativeLayout rootView;

    public static ZmPmiMeetingContextMenuDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and adds the root to parent only when attachToParent is true, so the
     * binding's root is the inflated RelativeLayout either way.
     */
    public static ZmPmiMeetingContextMenuDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_pmi_meeting_context_menu_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    private ZmPmiMeetingContextMenuDialogBinding(RelativeLayout rootView, Button btnCancel, ConstraintLayout contentLayout, RelativeLayout dialogView, FrameLayout extraInfoSlot, ZMRecyclerView menuList) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.contentLayout = contentLayout;
        this.dialogView = dialogView;
        this.extraInfoSlot = extraInfoSlot;
        this.menuList = menuList;
    }

    public static ZmPmiMeetingContextMenuDialogBinding bind(View rootView) {
        int id = R.id.btnCancel;
        Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
        if (btnCancel != null) {
            id = R.id.content_layout;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout != null) {
                // The root is cast only after btnCancel and contentLayout are found. A wrong root
                // type with those two present fails here with ClassCastException, while a missing
                // one of them fails first with the id message.
                RelativeLayout relativeLayout = (RelativeLayout) rootView;
                id = R.id.extra_info_slot;
                FrameLayout extraInfoSlot = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (extraInfoSlot != null) {
                    id = R.id.menu_list;
                    ZMRecyclerView menuList = (ZMRecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (menuList != null) {
                        // relativeLayout goes in twice, as rootView and as dialogView.
                        return new ZmPmiMeetingContextMenuDialogBinding(relativeLayout, btnCancel, contentLayout, relativeLayout, extraInfoSlot, menuList);
                    }
                }
            }
        }
        String id2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(id2));
    }
}
