/*
 * Binds the zm_invite_call_send_message_action_sheet layout to typed fields: a ConstraintLayout
 * root holding a cancel Button and a ZMRecyclerView. inflate builds the tree and calls bind. bind
 * casts the root first, finds the two children in order, and returns a binding whose getRoot() and
 * actionSheetContainer are the same object.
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

public final class ZmInviteCallSendMessageActionSheetBinding implements ViewBinding {
    /**
     * Always the same object as rootView, because bind passes the root for both constructor
     * arguments.
     */
    public final ConstraintLayout actionSheetContainer;
    public final Button btnCancel;
    public final ZMRecyclerView menuList;
    private final ConstraintLayout rootView;

    public static ZmInviteCallSendMessageActionSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, if given, only supplies layout params. Attaching happens through addView and
     * only when attachToParent is true, which needs a non-null parent.
     */
    public static ZmInviteCallSendMessageActionSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_invite_call_send_message_action_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ZmInviteCallSendMessageActionSheetBinding(ConstraintLayout rootView, ConstraintLayout actionSheetContainer, Button btnCancel, ZMRecyclerView menuList) {
        this.rootView = rootView;
        this.actionSheetContainer = actionSheetContainer;
        this.btnCancel = btnCancel;
        this.menuList = menuList;
    }

    public static ZmInviteCallSendMessageActionSheetBinding bind(View rootView) {
        // The root view doubles as the action sheet container
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException even when both children exist. No lookup is made for the container,
        // and none could match it, since findChildViewById searches only below rootView.
        int id = R.id.btnCancel;
        Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
        if (btnCancel != null) {
            // The layout id is menu_list while the field is menuList; if this lookup fails, the
            // message shows the menu_list name.
            id = R.id.menu_list;
            ZMRecyclerView menuList = (ZMRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (menuList != null) {
                return new ZmInviteCallSendMessageActionSheetBinding(constraintLayout, constraintLayout, btnCancel, menuList);
            }
        }
        // id holds btnCancel's id if the first lookup failed, or menu_list's id if only the second
        // did.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
