/*
 * Wraps the zm_shared_line_call_item layout: a ZMPrismConstraintLayout row with twenty-one public
 * view fields, twenty of them found as children. They are accept and hang-up buttons, action,
 * status and more-options buttons, lock and e2ee images, caller and callee names, a Chronometer
 * for duration, monitor text with its Group and divider, and a Barrier. inflate produces the tree
 * and passes its root to bind. bind resolves the children in one fixed order and builds the
 * binding only when every one was found; the first absent id ends the lookup with a
 * NullPointerException naming it.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;


import us.zoom.prism.baseview.ZMPrismView;
import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmSharedLineCallItemBinding implements ViewBinding {
  @NonNull
  private final ZMPrismConstraintLayout rootView;

  @NonNull
  public final ZMPrismView bottomDivider;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnHangUp;

  /**
   * A ConstraintLayout Group is a helper view with an id, so bind finds it like any other child.
   * Setting its visibility applies to all the views it references.
   */
  @NonNull
  public final Group groupMonitors;

  @NonNull
  public final ZMPrismButton ivAction1;

  @NonNull
  public final ZMPrismButton ivAction2;

  @NonNull
  public final ZMPrismImageView ivCallLocked;

  @NonNull
  public final ZMPrismButton ivCallOnJoin;

  @NonNull
  public final ZMPrismButton ivCallStatus;

  @NonNull
  public final ZMPrismButton ivCallStatus2;

  @NonNull
  public final ZMPrismImageView ivE2ee;

  @NonNull
  public final ZMPrismButton ivMoreOptions;

  /**
   * Holds the same object as rootView, so layoutLine and getRoot() return one instance.
   */
  @NonNull
  public final ZMPrismConstraintLayout layoutLine;

  @NonNull
  public final ZMPrismView lineVerticalDivider;

  /**
   * A ConstraintLayout Barrier: a helper that places itself at the edge of the views it
   * references. It is looked up by id like a normal child.
   */
  @NonNull
  public final Barrier rightActions;

  @NonNull
  public final ZMPrismTextView tvCalleeUserName;

  @NonNull
  public final ZMPrismTextView tvCallerUserName;

  @NonNull
  public final ZMPrismTextView tvDivider;

  @NonNull
  public final ZMPrismTextView tvDividerMonitor;

  /**
   * Typed as Chronometer, so callers get its base time and start/stop methods, not only text.
   */
  @NonNull
  public final Chronometer tvDuration;

  @NonNull
  public final ZMPrismTextView tvMonitors;

  /**
   * Receives the root twice, as rootView and as layoutLine. It stores every argument unchecked,
   * relying on bind to pass only views it found.
   */
  private ZmSharedLineCallItemBinding(@NonNull ZMPrismConstraintLayout rootView,
      @NonNull ZMPrismView bottomDivider, @NonNull Button btnAccept, @NonNull Button btnHangUp,
      @NonNull Group groupMonitors, @NonNull ZMPrismButton ivAction1,
      @NonNull ZMPrismButton ivAction2, @NonNull ZMPrismImageView ivCallLocked,
      @NonNull ZMPrismButton ivCallOnJoin, @NonNull ZMPrismButton ivCallStatus,
      @NonNull ZMPrismButton ivCallStatus2, @NonNull ZMPrismImageView ivE2ee,
      @NonNull ZMPrismButton ivMoreOptions, @NonNull ZMPrismConstraintLayout layoutLine,
      @NonNull ZMPrismView lineVerticalDivider, @NonNull Barrier rightActions,
      @NonNull ZMPrismTextView tvCalleeUserName, @NonNull ZMPrismTextView tvCallerUserName,
      @NonNull ZMPrismTextView tvDivider, @NonNull ZMPrismTextView tvDividerMonitor,
      @NonNull Chronometer tvDuration, @NonNull ZMPrismTextView tvMonitors) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.btnAccept = btnAccept;
    this.btnHangUp = btnHangUp;
    this.groupMonitors = groupMonitors;
    this.ivAction1 = ivAction1;
    this.ivAction2 = ivAction2;
    this.ivCallLocked = ivCallLocked;
    this.ivCallOnJoin = ivCallOnJoin;
    this.ivCallStatus = ivCallStatus;
    this.ivCallStatus2 = ivCallStatus2;
    this.ivE2ee = ivE2ee;
    this.ivMoreOptions = ivMoreOptions;
    this.layoutLine = layoutLine;
    this.lineVerticalDivider = lineVerticalDivider;
    this.rightActions = rightActions;
    this.tvCalleeUserName = tvCalleeUserName;
    this.tvCallerUserName = tvCallerUserName;
    this.tvDivider = tvDivider;
    this.tvDividerMonitor = tvDividerMonitor;
    this.tvDuration = tvDuration;
    this.tvMonitors = tvMonitors;
  }

  @Override
  @NonNull
  public ZMPrismConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmSharedLineCallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmSharedLineCallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so root is the row itself, which bind needs; the parent is still passed
    // so the row's LayoutParams are built.
    View root = inflater.inflate(R.layout.zm_shared_line_call_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmSharedLineCallItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by name.
    int id;
    missingId: {
      // bottom_divider is checked first, and each later lookup runs only if all earlier ones
      // succeeded. So when several children are absent, the message always names the earliest in
      // this sequence: with both iv_action1 and tv_monitors absent, it names iv_action1.
      id = R.id.bottom_divider;
      ZMPrismView bottomDivider = (ZMPrismView) ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.btn_accept;
      Button btnAccept = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_hang_up;
      Button btnHangUp = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnHangUp == null) {
        break missingId;
      }

      id = R.id.group_monitors;
      // A Group or Barrier is found by id like a regular view. A different view type under this id
      // makes the cast throw ClassCastException.
      Group groupMonitors = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupMonitors == null) {
        break missingId;
      }

      id = R.id.iv_action1;
      ZMPrismButton ivAction1 = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (ivAction1 == null) {
        break missingId;
      }

      id = R.id.iv_action2;
      ZMPrismButton ivAction2 = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (ivAction2 == null) {
        break missingId;
      }

      id = R.id.iv_call_locked;
      ZMPrismImageView ivCallLocked = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCallLocked == null) {
        break missingId;
      }

      id = R.id.iv_call_on_join;
      ZMPrismButton ivCallOnJoin = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (ivCallOnJoin == null) {
        break missingId;
      }

      id = R.id.iv_call_status;
      ZMPrismButton ivCallStatus = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (ivCallStatus == null) {
        break missingId;
      }

      id = R.id.iv_call_status_2;
      ZMPrismButton ivCallStatus2 = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (ivCallStatus2 == null) {
        break missingId;
      }

      id = R.id.iv_e2ee;
      ZMPrismImageView ivE2ee = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivE2ee == null) {
        break missingId;
      }

      id = R.id.iv_more_options;
      ZMPrismButton ivMoreOptions = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (ivMoreOptions == null) {
        break missingId;
      }

      // The root layout doubles as the line layout.
      ZMPrismConstraintLayout layoutLine = (ZMPrismConstraintLayout) rootView;

      // findChildViewById searches only below rootView, so it would not return the root. The cast
      // above is how layoutLine is set, and it throws ClassCastException if the root is not a
      // ZMPrismConstraintLayout.
      id = R.id.line_vertical_divider;
      ZMPrismView lineVerticalDivider = (ZMPrismView) ViewBindings.findChildViewById(rootView, id);
      if (lineVerticalDivider == null) {
        break missingId;
      }

      id = R.id.rightActions;
      Barrier rightActions = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (rightActions == null) {
        break missingId;
      }

      id = R.id.tv_callee_user_name;
      ZMPrismTextView tvCalleeUserName = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCalleeUserName == null) {
        break missingId;
      }

      id = R.id.tv_caller_user_name;
      ZMPrismTextView tvCallerUserName = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCallerUserName == null) {
        break missingId;
      }

      id = R.id.tv_divider;
      ZMPrismTextView tvDivider = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tv_divider_monitor;
      ZMPrismTextView tvDividerMonitor = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDividerMonitor == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      // The cast requires a Chronometer under tv_duration; a plain TextView there throws
      // ClassCastException.
      Chronometer tvDuration = (Chronometer) ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_monitors;
      ZMPrismTextView tvMonitors = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMonitors == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The root is cast again for rootView, giving
      // the same object as layoutLine.
      return new ZmSharedLineCallItemBinding((ZMPrismConstraintLayout) rootView, bottomDivider,
          btnAccept, btnHangUp, groupMonitors, ivAction1, ivAction2, ivCallLocked, ivCallOnJoin,
          ivCallStatus, ivCallStatus2, ivE2ee, ivMoreOptions, layoutLine, lineVerticalDivider,
          rightActions, tvCalleeUserName, tvCallerUserName, tvDivider, tvDividerMonitor, tvDuration,
          tvMonitors);
    }
    // id still holds the failed lookup. If tv_callee_user_name is absent, the message names it and
    // the four lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
