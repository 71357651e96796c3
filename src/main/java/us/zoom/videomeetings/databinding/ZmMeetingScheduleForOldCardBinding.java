/*
 * Binds the older meeting card layout, also inflated straight into a caller's parent, which then
 * serves as the binding's root. It follows the same pattern as ZmMeetingScheduleBinding but
 * resolves sixteen descendants: it adds ivChatWithEveryone, rlChatBtn and unreadBubble, and it has
 * no txtMeetingStatus. inflate requires a non-null parent, adds the layout to it and binds the
 * parent. bind checks every id in declaration order and throws, naming the first one missing, so
 * any instance it returns has all sixteen fields non-null.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmMeetingScheduleForOldCardBinding implements ViewBinding {
  /**
   * Stored as plain View without a cast, so getRoot returns whatever bind received, usually the
   * parent passed to inflate.
   */
  private final View rootView;

  public final TextView btnAction;

  /**
   * Required like every other field; a card layout without this id makes bind throw even if the
   * chat controls are never shown.
   */
  public final ImageView ivChatWithEveryone;

  public final LinearLayout panelAvatars;

  public final LinearLayout panelMembers;

  public final ImageView recurring;

  /**
   * RelativeLayout here and ivChatWithEveryone above are separate lookups, so bind only checks
   * that each id exists somewhere under the root, not that one contains the other.
   */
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

  /**
   * Looked up last, so if this id is the only one missing, every other lookup has already run and
   * the message names unreadBubble.
   */
  public final ImageView unreadBubble;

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
   * As in ZmMeetingScheduleBinding.inflate, the layout's views go straight into parent; the caller
   * keeps ownership of parent and this binding holds references into it.
   */
  public static ZmMeetingScheduleForOldCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Checked before inflation so a null container fails with a plain "parent" message instead of
    // an error from the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Two-argument inflate with a non-null parent attaches the views and returns parent, so its
    // result is not needed and parent itself is bound next.
    inflater.inflate(R.layout.zm_meeting_schedule_for_old_card, parent);
    // Because lookups scan parent's existing children in index order, inflating into a parent that
    // already holds this layout can bind the first copy rather than the one just added.
    return bind(parent);
  }

  public static ZmMeetingScheduleForOldCardBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With btnAction found but ivChatWithEveryone missing, id stays R.id.ivChatWithEveryone, and
    // the remaining fourteen lookups are skipped.
    missingId: {
      id = R.id.btnAction;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.ivChatWithEveryone;
      ImageView ivChatWithEveryone = ViewBindings.findChildViewById(rootView, id);
      if (ivChatWithEveryone == null) {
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

      id = R.id.rlChatBtn;
      RelativeLayout rlChatBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlChatBtn == null) {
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

      id = R.id.unreadBubble;
      ImageView unreadBubble = ViewBindings.findChildViewById(rootView, id);
      if (unreadBubble == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups return views; there is no cast, so any root class
      // is accepted.
      return new ZmMeetingScheduleForOldCardBinding(rootView, btnAction, ivChatWithEveryone,
          panelAvatars, panelMembers, recurring, rlChatBtn, timerPanel, txtDate, txtDatePanel,
          txtDuration, txtJoinedCount, txtMeetingTime, txtMeetingTitle, txtMoreCount, txtStatus,
          unreadBubble);
    }
    // The id left by the break is resolved to its resource name, so the thrown message identifies
    // the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
