/*
 * Binds the meeting toolbar layout, a RelativeLayout with five ToolbarButton instances and a
 * ZMRecyclerView named transferListView. Both inflate overloads finish in bind. bind resolves the
 * six children in order and builds the instance only when all exist. Otherwise it throws a
 * NullPointerException whose message carries the resource name of the first missing child.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;


import com.belrozo.videobox.view.ToolbarButton;

import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.videomeetings.R;

public final class ZmMeetingToolbarBinding implements ViewBinding {
  /**
   * Root returned by getRoot; not exposed through any public field.
   */
  private final RelativeLayout rootView;

  public final ToolbarButton btnCallRoom;

  public final ToolbarButton btnJoin;

  public final ToolbarButton btnSchedule;

  public final ToolbarButton btnShareScreen;

  public final ToolbarButton btnStart;

  public final ZMRecyclerView transferListView;

  /**
   * Only bind constructs this, after checking each of the six children for null.
   */
  private ZmMeetingToolbarBinding(RelativeLayout rootView,
      ToolbarButton btnCallRoom, ToolbarButton btnJoin,
      ToolbarButton btnSchedule, ToolbarButton btnShareScreen,
      ToolbarButton btnStart, ZMRecyclerView transferListView) {
    this.rootView = rootView;
    this.btnCallRoom = btnCallRoom;
    this.btnJoin = btnJoin;
    this.btnSchedule = btnSchedule;
    this.btnShareScreen = btnShareScreen;
    this.btnStart = btnStart;
    this.transferListView = transferListView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so the root stays unattached.
   */
  public static ZmMeetingToolbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmMeetingToolbarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the toolbar's own root; the parent passed here
    // lets it create fitting layout params. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.zm_meeting_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout and each found child must be a ToolbarButton or
   * ZMRecyclerView as cast, or a ClassCastException is thrown.
   */
  public static ZmMeetingToolbarBinding bind(View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnCallRoom;
      ToolbarButton btnCallRoom = (ToolbarButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCallRoom == null) {
        break missingId;
      }

      id = R.id.btnJoin;
      ToolbarButton btnJoin = (ToolbarButton) ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.btnSchedule;
      ToolbarButton btnSchedule = (ToolbarButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSchedule == null) {
        break missingId;
      }

      id = R.id.btnShareScreen;
      ToolbarButton btnShareScreen = (ToolbarButton) ViewBindings.findChildViewById(rootView, id);
      if (btnShareScreen == null) {
        break missingId;
      }

      id = R.id.btnStart;
      ToolbarButton btnStart = (ToolbarButton) ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.transferListView;
      ZMRecyclerView transferListView = (ZMRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (transferListView == null) {
        break missingId;
      }

      return new ZmMeetingToolbarBinding((RelativeLayout) rootView, btnCallRoom, btnJoin, btnSchedule,
          btnShareScreen, btnStart, transferListView);
    }
    // id keeps the first failing lookup; for example, a tree with every button but no
    // transferListView reports transferListView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
