package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import ba.a_2;
import ba.b_2;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

/**
 * Holds the views of zm_paired_room_in_progress_dialog. bind returns only when both buttons and
 * the room name view exist.
 */
public final class ZmPairedRoomInProgressDialogBinding implements a_2 {

    public final Button zmBtnCancel;

    public final Button zmBtnJoinInCompanion;

    public final ZMCommonTextView zmTvRoomName;

    private final LinearLayout rootView;

    public static ZmPairedRoomInProgressDialogBinding inflate(LayoutInflater layoutInflater) {
        // No parent is given, so the root stays detached.
        return inflate(layoutInflater, null, false);
    }

    public static ZmPairedRoomInProgressDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here. When attachToParent is true, viewGroup must be
        // non-null because addView is called on it.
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
        // Lookups stop at the first null. id then names that view in the exception, checked in the
        // order cancel, join in companion, room name.
        int id = R.ViewIds.zm_btn_cancel;
        Button btnCancel = (Button) b_2.a(id, view);
        if (btnCancel != null) {
            id = R.ViewIds.zm_btn_join_in_companion;
            Button btnJoinInCompanion = (Button) b_2.a(id, view);
            if (btnJoinInCompanion != null) {
                id = R.ViewIds.zm_tv_room_name;
                ZMCommonTextView tvRoomName = (ZMCommonTextView) b_2.a(id, view);
                if (tvRoomName != null) {
                    // The root is cast only after all children are found, so a non-LinearLayout
                    // root throws ClassCastException at this point.
                    return new ZmPairedRoomInProgressDialogBinding((LinearLayout) view, btnCancel, btnJoinInCompanion, tvRoomName);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
