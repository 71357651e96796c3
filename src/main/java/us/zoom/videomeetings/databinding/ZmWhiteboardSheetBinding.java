/*
 * Holds typed references to R.layout.zm_whiteboard_sheet: a title text, a cancel button and a
 * ZMRecyclerView list. inflate creates the layout and passes its root to bind. The root is a
 * ConstraintLayout that also serves as actionSheetContainer, so bind looks up only three child ids
 * and builds an instance when all are found. Otherwise it throws, naming the first missing id.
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

public final class ZmWhiteboardSheetBinding implements ViewBinding {
    /**
     * Holds the same object as actionSheetContainer, because bind passes the root for both.
     */
    private final ConstraintLayout rootView;
    public final ConstraintLayout actionSheetContainer;
    public final TextView actionTitle;
    public final Button btnCancel;
    public final ZMRecyclerView menuList;

    private ZmWhiteboardSheetBinding(ConstraintLayout rootView, ConstraintLayout actionSheetContainer, TextView actionTitle, Button btnCancel, ZMRecyclerView menuList) {
        this.rootView = rootView;
        this.actionSheetContainer = actionSheetContainer;
        this.actionTitle = actionTitle;
        this.btnCancel = btnCancel;
        this.menuList = menuList;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ZmWhiteboardSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmWhiteboardSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only provides layout params; attachToParent true
        // needs a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.zm_whiteboard_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * The root is cast before any lookup, so a root that is not a ConstraintLayout throws
     * ClassCastException before any id is checked.
     */
    public static ZmWhiteboardSheetBinding bind(View rootView) {
        // The root view doubles as the action sheet container.
        ConstraintLayout actionSheetContainer = (ConstraintLayout) rootView;
        // Holds the id being looked up, so after a break it identifies the missing view.
        int id;
        missingId:
        {
            // Field names are camel case while these ids are snake case, as action_title for
            // actionTitle and menu_list for menuList.
            id = R.id.action_title;
            TextView actionTitle = ViewBindings.findChildViewById(rootView, id);
            if (actionTitle == null) {
                break missingId;
            }

            id = R.id.btnCancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.menu_list;
            ZMRecyclerView menuList = ViewBindings.findChildViewById(rootView, id);
            if (menuList == null) {
                break missingId;
            }

            // The root appears twice because it fills both rootView and actionSheetContainer, so
            // getRoot and actionSheetContainer return the same view.
            return new ZmWhiteboardSheetBinding(actionSheetContainer, actionSheetContainer, actionTitle, btnCancel, menuList);
        }
        // Turns the failing numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
