/*
 * Binds the tablet variant of the meeting toolbar: a ConstraintLayout root, a nested
 * buttonsContainer, five PreMeetingToolbarButton instances, a badge-capable notes button and a
 * transferListView. inflate creates the tree and always hands it to bind. bind resolves eight
 * children in order, aborting at the first missing one with a NullPointerException naming it. The
 * root is exposed both by getRoot and by the linearLayout field. Because buttonsContainer is
 * looked up as its own child, it is a separate view from the root.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;


import com.belrozo.videobox.view.PreMeetingToolbarButton;
import com.belrozo.videobox.view.PreMeetingToolbarWithBadgeButton;

import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.videomeetings.R;

public final class ZmMeetingToolbarTabletBinding implements ViewBinding {
  /**
   * Same object as linearLayout, and returned by getRoot.
   */
  private final ConstraintLayout rootView;

  public final PreMeetingToolbarButton btnCallRoom;

  public final PreMeetingToolbarButton btnJoin;

  /**
   * Typed PreMeetingToolbarWithBadgeButton, unlike the other buttons, so bind's cast requires that
   * exact type for this id.
   */
  public final PreMeetingToolbarWithBadgeButton btnMyNotes;

  public final PreMeetingToolbarButton btnSchedule;

  public final PreMeetingToolbarButton btnShareScreen;

  public final PreMeetingToolbarButton btnStart;

  /**
   * A descendant found by id, unlike linearLayout, which is the root itself.
   */
  public final ConstraintLayout buttonsContainer;

  public final ConstraintLayout linearLayout;

  public final ZMRecyclerView transferListView;

  /**
   * bind calls this only after all eight lookups return non-null, so every field is set.
   */
  private ZmMeetingToolbarTabletBinding(ConstraintLayout rootView,
      PreMeetingToolbarButton btnCallRoom, PreMeetingToolbarButton btnJoin,
      PreMeetingToolbarWithBadgeButton btnMyNotes,
      PreMeetingToolbarButton btnSchedule,
      PreMeetingToolbarButton btnShareScreen, PreMeetingToolbarButton btnStart,
      ConstraintLayout buttonsContainer, ConstraintLayout linearLayout,
      ZMRecyclerView transferListView) {
    this.rootView = rootView;
    this.btnCallRoom = btnCallRoom;
    this.btnJoin = btnJoin;
    this.btnMyNotes = btnMyNotes;
    this.btnSchedule = btnSchedule;
    this.btnShareScreen = btnShareScreen;
    this.btnStart = btnStart;
    this.buttonsContainer = buttonsContainer;
    this.linearLayout = linearLayout;
    this.transferListView = transferListView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller adds the root later.
   */
  public static ZmMeetingToolbarTabletBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmMeetingToolbarTabletBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the value passed to bind is the layout root; parent only
    // shapes its layout params. A null parent combined with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.zm_meeting_toolbar_tablet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout and each child must match its cast, including
   * PreMeetingToolbarWithBadgeButton for btnMyNotes, or a ClassCastException is thrown.
   */
  public static ZmMeetingToolbarTabletBinding bind(View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnCallRoom;
      PreMeetingToolbarButton btnCallRoom = (PreMeetingToolbarButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCallRoom == null) {
        break missingId;
      }

      id = R.id.btnJoin;
      PreMeetingToolbarButton btnJoin = (PreMeetingToolbarButton) ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      // Checked between btnJoin and btnSchedule, so if this view is missing, btnSchedule and the
      // later views are never looked up.
      id = R.id.btnMyNotes;
      PreMeetingToolbarWithBadgeButton btnMyNotes = (PreMeetingToolbarWithBadgeButton) ViewBindings.findChildViewById(rootView, id);
      if (btnMyNotes == null) {
        break missingId;
      }

      id = R.id.btnSchedule;
      PreMeetingToolbarButton btnSchedule = (PreMeetingToolbarButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSchedule == null) {
        break missingId;
      }

      id = R.id.btnShareScreen;
      PreMeetingToolbarButton btnShareScreen = (PreMeetingToolbarButton) ViewBindings.findChildViewById(rootView, id);
      if (btnShareScreen == null) {
        break missingId;
      }

      id = R.id.btnStart;
      PreMeetingToolbarButton btnStart = (PreMeetingToolbarButton) ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.buttonsContainer;
      ConstraintLayout buttonsContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      // The root is taken directly as linearLayout; with no lookup, id still holds
      // buttonsContainer's value at this point.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.transferListView;
      ZMRecyclerView transferListView = (ZMRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (transferListView == null) {
        break missingId;
      }

      return new ZmMeetingToolbarTabletBinding((ConstraintLayout) rootView, btnCallRoom, btnJoin,
          btnMyNotes, btnSchedule, btnShareScreen, btnStart, buttonsContainer, linearLayout,
          transferListView);
    }
    // Reports only the first missing view; for example, a tree lacking btnMyNotes and
    // transferListView names btnMyNotes alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
