/*
 * Binds zm_join_room_dialog, a ConstraintLayout containing cancel, join-from-room and join-meeting
 * buttons, a handing-off label, action, center and process panels, a progress bar and a
 * paired-room text view. Instances come only through inflate or bind. bind resolves the nine
 * children in the order of the fields and, at the first gap, throws with that child's resource
 * name. Every public field of a returned binding is therefore non-null.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmJoinRoomDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final Button btnCancel;

  public final Button btnJoinFromRoom;

  public final Button btnJoinMeeting;

  public final ZMCommonTextView lblHandingOff;

  public final LinearLayout panelActions;

  public final FrameLayout panelCenter;

  public final LinearLayout panelProcess;

  public final ProgressBar processBar;

  public final ZMCommonTextView tvPairedRoom;

  public static ZmJoinRoomDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmJoinRoomDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here, so the inflater never attaches. Attaching is left
    // to the addView step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_join_room_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found.
   */
  private ZmJoinRoomDialogBinding(ConstraintLayout rootView, Button btnCancel,
      Button btnJoinFromRoom, Button btnJoinMeeting,
      ZMCommonTextView lblHandingOff, LinearLayout panelActions,
      FrameLayout panelCenter, LinearLayout panelProcess,
      ProgressBar processBar, ZMCommonTextView tvPairedRoom) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnJoinFromRoom = btnJoinFromRoom;
    this.btnJoinMeeting = btnJoinMeeting;
    this.lblHandingOff = lblHandingOff;
    this.panelActions = panelActions;
    this.panelCenter = panelCenter;
    this.panelProcess = panelProcess;
    this.processBar = processBar;
    this.tvPairedRoom = tvPairedRoom;
  }

  public static ZmJoinRoomDialogBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, R.id.btnCancel);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnJoinFromRoom;
      Button btnJoinFromRoom = (Button) ViewBindings.findChildViewById(rootView, R.id.btnJoinFromRoom);
      if (btnJoinFromRoom == null) {
        break missingId;
      }

      id = R.id.btnJoinMeeting;
      Button btnJoinMeeting = (Button) ViewBindings.findChildViewById(rootView, R.id.btnJoinMeeting);
      if (btnJoinMeeting == null) {
        break missingId;
      }

      id = R.id.lblHandingOff;
      ZMCommonTextView lblHandingOff = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, R.id.lblHandingOff);
      if (lblHandingOff == null) {
        break missingId;
      }

      id = R.id.panelActions;
      LinearLayout panelActions = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.panelActions);
      if (panelActions == null) {
        break missingId;
      }

      id = R.id.panelCenter;
      FrameLayout panelCenter = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.panelCenter);
      if (panelCenter == null) {
        break missingId;
      }

      id = R.id.panelProcess;
      LinearLayout panelProcess = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.panelProcess);
      if (panelProcess == null) {
        break missingId;
      }

      id = R.id.processBar;
      // panelProcess and processBar are separate lookups. Each search descends through all levels
      // beneath the root, so both resolve even if one is nested inside the other.
      ProgressBar processBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.processBar);
      if (processBar == null) {
        break missingId;
      }

      id = R.id.tvPairedRoom;
      ZMCommonTextView tvPairedRoom = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, R.id.tvPairedRoom);
      if (tvPairedRoom == null) {
        break missingId;
      }

      // The ConstraintLayout cast on the root is the last step, after every child check has
      // passed.
      return new ZmJoinRoomDialogBinding((ConstraintLayout) rootView, btnCancel, btnJoinFromRoom,
          btnJoinMeeting, lblHandingOff, panelActions, panelCenter, panelProcess, processBar,
          tvPairedRoom);
    }
    // Example: if only tvPairedRoom is missing, eight lookups succeed, the ninth breaks, and the
    // message names tvPairedRoom. getResourceName is called only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
