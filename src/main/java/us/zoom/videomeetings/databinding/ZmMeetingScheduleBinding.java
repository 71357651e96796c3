/*
 * Binds a meeting schedule layout that is inflated straight into a caller's parent, so the
 * binding's root is that parent, not a new view. inflate requires a non-null parent, fills it,
 * then calls bind on the parent. bind resolves fourteen required descendants in declaration order
 * and throws, naming the first one it cannot find. No cast is applied to the root, so bind also
 * works on any view that already contains these ids.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmMeetingScheduleBinding implements ViewBinding {
  /**
   * Typed as plain View and stored without a cast, so the root can be any container, including the
   * parent handed to inflate.
   */
  private final View rootView;

  public final TextView btnAction;

  public final LinearLayout panelAvatars;

  public final LinearLayout panelMembers;

  public final ImageView recurring;

  public final LinearLayout timerPanel;

  public final ZMCommonTextView txtDate;

  public final ConstraintLayout txtDatePanel;

  public final ZMCommonTextView txtDuration;

  public final ZMCommonTextView txtJoinedCount;

  public final TextView txtMeetingStatus;

  public final ZMCommonTextView txtMeetingTime;

  public final ZMCommonTextView txtMeetingTitle;

  public final ZMCommonTextView txtMoreCount;

  public final TextView txtStatus;

  private ZmMeetingScheduleBinding(View rootView, TextView btnAction,
      LinearLayout panelAvatars, LinearLayout panelMembers,
      ImageView recurring, LinearLayout timerPanel,
      ZMCommonTextView txtDate, ConstraintLayout txtDatePanel,
      ZMCommonTextView txtDuration, ZMCommonTextView txtJoinedCount,
      TextView txtMeetingStatus, ZMCommonTextView txtMeetingTime,
      ZMCommonTextView txtMeetingTitle, ZMCommonTextView txtMoreCount,
      TextView txtStatus) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.panelAvatars = panelAvatars;
    this.panelMembers = panelMembers;
    this.recurring = recurring;
    this.timerPanel = timerPanel;
    this.txtDate = txtDate;
    this.txtDatePanel = txtDatePanel;
    this.txtDuration = txtDuration;
    this.txtJoinedCount = txtJoinedCount;
    this.txtMeetingStatus = txtMeetingStatus;
    this.txtMeetingTime = txtMeetingTime;
    this.txtMeetingTitle = txtMeetingTitle;
    this.txtMoreCount = txtMoreCount;
    this.txtStatus = txtStatus;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attach flag or one-argument form, because the layout is always added to parent;
   * the caller owns parent and this binding just points into it.
   */
  public static ZmMeetingScheduleBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // The explicit check fails early with the message "parent" instead of letting inflation run
    // without a container for the layout's views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root argument, LayoutInflater attaches the inflated views to parent and
    // returns parent, so the return value is ignored and parent is bound directly.
    inflater.inflate(R.layout.zm_meeting_schedule, parent);
    // bind scans parent's children in index order, so if parent already held a view with an id
    // such as R.id.btnAction before this call, that older view can be found in place of the newly
    // inflated one.
    return bind(parent);
  }

  public static ZmMeetingScheduleBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order; with btnAction and panelAvatars found but panelMembers missing,
    // id is left at R.id.panelMembers and the exception names it.
    missingId: {
      id = R.id.btnAction;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.panelAvatars;
      LinearLayout panelAvatars = ViewBindings.findChildViewById(rootView, id);
      if (panelAvatars == null) {
        break missingId;
      }

      id = R.id.panelMembers;
      LinearLayout panelMembers = ViewBindings.findChildViewById(rootView, id);
      if (panelMembers == null) {
        break missingId;
      }

      id = R.id.recurring;
      ImageView recurring = ViewBindings.findChildViewById(rootView, id);
      if (recurring == null) {
        break missingId;
      }

      id = R.id.timerPanel;
      LinearLayout timerPanel = ViewBindings.findChildViewById(rootView, id);
      if (timerPanel == null) {
        break missingId;
      }

      id = R.id.txtDate;
      ZMCommonTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDatePanel;
      ConstraintLayout txtDatePanel = ViewBindings.findChildViewById(rootView, id);
      if (txtDatePanel == null) {
        break missingId;
      }

      id = R.id.txtDuration;
      ZMCommonTextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txtJoinedCount;
      ZMCommonTextView txtJoinedCount = ViewBindings.findChildViewById(rootView, id);
      if (txtJoinedCount == null) {
        break missingId;
      }

      id = R.id.txtMeetingStatus;
      TextView txtMeetingStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtMeetingStatus == null) {
        break missingId;
      }

      id = R.id.txtMeetingTime;
      ZMCommonTextView txtMeetingTime = ViewBindings.findChildViewById(rootView, id);
      if (txtMeetingTime == null) {
        break missingId;
      }

      id = R.id.txtMeetingTitle;
      ZMCommonTextView txtMeetingTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMeetingTitle == null) {
        break missingId;
      }

      id = R.id.txtMoreCount;
      ZMCommonTextView txtMoreCount = ViewBindings.findChildViewById(rootView, id);
      if (txtMoreCount == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // rootView is passed through unchanged, so getRoot returns exactly the view given to bind,
      // which after inflate is the caller's parent.
      return new ZmMeetingScheduleBinding(rootView, btnAction, panelAvatars, panelMembers, recurring,
          timerPanel, txtDate, txtDatePanel, txtDuration, txtJoinedCount, txtMeetingStatus,
          txtMeetingTime, txtMeetingTitle, txtMoreCount, txtStatus);
    }
    // The numeric id left by the break is turned into its resource name, so the message reads as
    // the view's id name, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
