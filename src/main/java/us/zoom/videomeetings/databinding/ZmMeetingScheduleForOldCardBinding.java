package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ViewBinding;
import binding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

/**
 * Requires three views the ZmMeetingScheduleBinding does not look up (ivChatWithEveryone,
 * rlChatBtn, unreadBubble) and does not look up txtMeetingStatus. The two bindings can share one
 * parent only if it holds every id both of them need.
 */
public final class ZmMeetingScheduleForOldCardBinding implements ViewBinding {
  /**
   * Typed View because the root is the caller's parent container, not a view created from the
   * layout.
   */
  private final View rootView;

  public final TextView btnAction;

  public final ImageView ivChatWithEveryone;

  public final LinearLayout panelAvatars;

  public final LinearLayout panelMembers;

  public final ImageView recurring;

  public final RelativeLayout rlChatBtn;

  public final LinearLayout timerPanel;

  public final ZMCommonTextView txtDate;

  public final ConstraintLayout txtDatePanel;

  public final ZMCommonTextView txtDuration;

  public final ZMCommonTextView txtJoinedCount;

  public final ZMCommonTextView txtMeetingTime;

  public final ZMCommonTextView txtMeetingTitle;

  public final ZMCommonTextView txtMoreCount;

  public final TextView txtStatus;

  public final ImageView unreadBubble;

  /**
   * All 17 arguments are positional, including five ImageViews, five ZMCommonTextViews and three
   * LinearLayouts. Same-typed swaps compile silently, so the constructor, field assignments and
   * the call in bind must keep one order.
   */
  private ZmMeetingScheduleForOldCardBinding(View rootView, TextView btnAction,
      ImageView ivChatWithEveryone, LinearLayout panelAvatars,
      LinearLayout panelMembers, ImageView recurring,
      RelativeLayout rlChatBtn, LinearLayout timerPanel,
      ZMCommonTextView txtDate, ConstraintLayout txtDatePanel,
      ZMCommonTextView txtDuration, ZMCommonTextView txtJoinedCount,
      ZMCommonTextView txtMeetingTime, ZMCommonTextView txtMeetingTitle,
      ZMCommonTextView txtMoreCount, TextView txtStatus,
      ImageView unreadBubble) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivChatWithEveryone = ivChatWithEveryone;
    this.panelAvatars = panelAvatars;
    this.panelMembers = panelMembers;
    this.recurring = recurring;
    this.rlChatBtn = rlChatBtn;
    this.timerPanel = timerPanel;
    this.txtDate = txtDate;
    this.txtDatePanel = txtDatePanel;
    this.txtDuration = txtDuration;
    this.txtJoinedCount = txtJoinedCount;
    this.txtMeetingTime = txtMeetingTime;
    this.txtMeetingTitle = txtMeetingTitle;
    this.txtMoreCount = txtMoreCount;
    this.txtStatus = txtStatus;
    this.unreadBubble = unreadBubble;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null: the layout's views are attached to it and it becomes the root. A null
   * parent throws NullPointerException with the message "parent" before inflating.
   */
  public static ZmMeetingScheduleForOldCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The returned view is parent itself, so it is not kept. Repeating inflate on the same parent
    // attaches a second copy of the layout.
    inflater.inflate(R.layout.zm_meeting_schedule_for_old_card, parent);
    return bind(parent);
  }

  /**
   * No cast, so any View holding all 17 ids binds. Lookups cover everything under rootView, not
   * only views this layout added.
   */
  public static ZmMeetingScheduleForOldCardBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.ViewIds.btnAction;
      TextView btnAction = ViewBindings.findChildViewById(id, rootView);
      if (btnAction == null) {
        break missingId;
      }

      id = R.ViewIds.ivChatWithEveryone;
      ImageView ivChatWithEveryone = ViewBindings.findChildViewById(id, rootView);
      if (ivChatWithEveryone == null) {
        break missingId;
      }

      id = R.ViewIds.panelAvatars;
      LinearLayout panelAvatars = ViewBindings.findChildViewById(id, rootView);
      if (panelAvatars == null) {
        break missingId;
      }

      id = R.ViewIds.panelMembers;
      LinearLayout panelMembers = ViewBindings.findChildViewById(id, rootView);
      if (panelMembers == null) {
        break missingId;
      }

      id = R.ViewIds.recurring;
      ImageView recurring = ViewBindings.findChildViewById(id, rootView);
      if (recurring == null) {
        break missingId;
      }

      id = R.ViewIds.rlChatBtn;
      RelativeLayout rlChatBtn = ViewBindings.findChildViewById(id, rootView);
      if (rlChatBtn == null) {
        break missingId;
      }

      id = R.ViewIds.timerPanel;
      LinearLayout timerPanel = ViewBindings.findChildViewById(id, rootView);
      if (timerPanel == null) {
        break missingId;
      }

      id = R.ViewIds.txtDate;
      ZMCommonTextView txtDate = ViewBindings.findChildViewById(id, rootView);
      if (txtDate == null) {
        break missingId;
      }

      id = R.ViewIds.txtDatePanel;
      ConstraintLayout txtDatePanel = ViewBindings.findChildViewById(id, rootView);
      if (txtDatePanel == null) {
        break missingId;
      }

      id = R.ViewIds.txtDuration;
      ZMCommonTextView txtDuration = ViewBindings.findChildViewById(id, rootView);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.ViewIds.txtJoinedCount;
      ZMCommonTextView txtJoinedCount = ViewBindings.findChildViewById(id, rootView);
      if (txtJoinedCount == null) {
        break missingId;
      }

      id = R.ViewIds.txtMeetingTime;
      ZMCommonTextView txtMeetingTime = ViewBindings.findChildViewById(id, rootView);
      if (txtMeetingTime == null) {
        break missingId;
      }

      id = R.ViewIds.txtMeetingTitle;
      ZMCommonTextView txtMeetingTitle = ViewBindings.findChildViewById(id, rootView);
      if (txtMeetingTitle == null) {
        break missingId;
      }

      id = R.ViewIds.txtMoreCount;
      ZMCommonTextView txtMoreCount = ViewBindings.findChildViewById(id, rootView);
      if (txtMoreCount == null) {
        break missingId;
      }

      id = R.ViewIds.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(id, rootView);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.ViewIds.unreadBubble;
      ImageView unreadBubble = ViewBindings.findChildViewById(id, rootView);
      if (unreadBubble == null) {
        break missingId;
      }

      return new ZmMeetingScheduleForOldCardBinding(rootView, btnAction, ivChatWithEveryone,
          panelAvatars, panelMembers, recurring, rlChatBtn, timerPanel, txtDate, txtDatePanel,
          txtDuration, txtJoinedCount, txtMeetingTime, txtMeetingTitle, txtMoreCount, txtStatus,
          unreadBubble);
    }
    // The id is the last one tried, so the message names the first view missing in check order,
    // from btnAction through unreadBubble.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
