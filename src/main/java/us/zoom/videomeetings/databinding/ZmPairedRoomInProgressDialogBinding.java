/*
 * Inflates the zm_paired_room_in_progress_dialog layout and binds its two Buttons, zm_btn_cancel
 * and zm_btn_join_in_companion, plus the ZMCommonTextView zm_tv_room_name. inflate creates the
 * LinearLayout tree and passes it to bind, which finds the three children in order and throws on
 * the first absent one. Only fully resolved bindings are ever constructed.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmPairedRoomInProgressDialogBinding implements ViewBinding {

    public final Button zmBtnCancel;

    public final Button zmBtnJoinInCompanion;

    public final ZMCommonTextView zmTvRoomName;

    private final LinearLayout rootView;

    public static ZmPairedRoomInProgressDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates detached so the parent's layout params apply, then adds the root to viewGroup only
     * if attachToParent is true. That case requires a non-null viewGroup.
     */
    public static ZmPairedRoomInProgressDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.zm_paired_room_in_progress_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmPairedRoomInProgressDialogBinding(LinearLayout rootView, Button zmBtnCancel, Button zmBtnJoinInCompanion, ZMCommonTextView zmTvRoomName) {
        this.rootView = rootView;
        this.zmBtnCancel = zmBtnCancel;
        this.zmBtnJoinInCompanion = zmBtnJoinInCompanion;
        this.zmTvRoomName = zmTvRoomName;
    }

    public static ZmPairedRoomInProgressDialogBinding bind(View view) {
        // Lookup order is zm_btn_cancel, zm_btn_join_in_companion, zm_tv_room_name, with id
        // updated before each step. If only zm_tv_room_name is absent, the two buttons are found
        // first and the exception names zm_tv_room_name.
        int id = R.id.zm_btn_cancel;
        Button btnCancel = (Button) ViewBindings.findChildViewById(view, id);
        if (btnCancel != null) {
            id = R.id.zm_btn_join_in_companion;
            Button btnJoinInCompanion = (Button) ViewBindings.findChildViewById(view, id);
            if (btnJoinInCompanion != null) {
                id = R.id.zm_tv_room_name;
                ZMCommonTextView tvRoomName = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
                if (tvRoomName != null) {
                    // The root is cast to LinearLayout after the children are found, so a wrongly
                    // typed root surfaces as ClassCastException here.
                    return new ZmPairedRoomInProgressDialogBinding((LinearLayout) view, btnCancel, btnJoinInCompanion, tvRoomName);
                }
            }
        }
        // Thrown only for a missing child; the id's resource name makes the message readable.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
