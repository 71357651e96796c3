/*
 * Binds the zm_join_meeting_conflict_dialog layout: a LinearLayout root with a cancel button, a
 * ZMRecyclerView and a title text view. The one-argument inflate builds a detached view, and the
 * three-argument one can add it to a parent. Both hand the result to bind, which resolves the
 * children in field order and fails fast on the first one missing.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;


import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmJoinMeetingConflictDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnCancel;

  public final ZMRecyclerView joinMeetingShortcutsRecyclerView;

  public final ZMCommonTextView txtTitle;

  public static ZmJoinMeetingConflictDialogBinding inflate(LayoutInflater inflater) {
    // A null parent with false means the XML root's layout params have no container to be
    // generated for, and the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  public static ZmJoinMeetingConflictDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_join_meeting_conflict_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ZmJoinMeetingConflictDialogBinding(LinearLayout rootView,
      Button btnCancel,
      ZMRecyclerView joinMeetingShortcutsRecyclerView,
      ZMCommonTextView txtTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.joinMeetingShortcutsRecyclerView = joinMeetingShortcutsRecyclerView;
    this.txtTitle = txtTitle;
  }

  public static ZmJoinMeetingConflictDialogBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, R.id.btnCancel);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.joinMeetingShortcutsRecyclerView;
      // The recycler view is only located here; nothing in this binding sets its adapter or layout
      // manager.
      ZMRecyclerView joinMeetingShortcutsRecyclerView = (ZMRecyclerView) ViewBindings.findChildViewById(rootView, R.id.joinMeetingShortcutsRecyclerView);
      if (joinMeetingShortcutsRecyclerView == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMCommonTextView txtTitle = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, R.id.txtTitle);
      if (txtTitle == null) {
        break missingId;
      }

      return new ZmJoinMeetingConflictDialogBinding((LinearLayout) rootView, btnCancel,
          joinMeetingShortcutsRecyclerView, txtTitle);
    }
    // Reached only through a break, with id naming the first child not found in the order
    // btnCancel, joinMeetingShortcutsRecyclerView, txtTitle. When all three are present, the
    // return above skips this.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
