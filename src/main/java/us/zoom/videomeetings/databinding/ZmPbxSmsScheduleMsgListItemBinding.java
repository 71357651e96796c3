/*
 * Binds the views of the scheduled SMS list item layout into one object holding typed, non-null
 * references. Callers either inflate the layout through one of the two inflate overloads, which
 * both end in bind, or pass an already inflated root straight to bind. bind looks up each child by
 * id in a fixed order and stops at the first one that is absent, so every built instance holds
 * every view. The fields are final and public, so callers read the views directly.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.emoji.CommonEmojiTextView;

public final class ZmPbxSmsScheduleMsgListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZMPrismAvatarView avatarView;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView ivAttachmentIcon;

  /**
   * This is the same object as the root that getRoot returns, because bind assigns the root itself
   * here instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final LinearLayout layoutImage;

  @NonNull
  public final ImageButton showDialog;

  @NonNull
  public final TextView tvBrief;

  @NonNull
  public final TextView tvErrorInfo;

  @NonNull
  public final CommonEmojiTextView tvExtraInfo;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvOwner;

  @NonNull
  public final TextView tvTeamLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYourTime;

  /**
   * The constructor is private, so instances come only from bind, which has already found every
   * argument in the layout.
   */
  private ZmPbxSmsScheduleMsgListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZMPrismAvatarView avatarView, @NonNull View dividerLine,
      @NonNull ImageView ivAttachmentIcon, @NonNull ConstraintLayout layout,
      @NonNull LinearLayout layoutImage, @NonNull ImageButton showDialog,
      @NonNull TextView tvBrief, @NonNull TextView tvErrorInfo,
      @NonNull CommonEmojiTextView tvExtraInfo, @NonNull TextView tvImage,
      @NonNull TextView tvOwner, @NonNull TextView tvTeamLabel, @NonNull TextView tvTitle,
      @NonNull TextView tvYourTime) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.dividerLine = dividerLine;
    this.ivAttachmentIcon = ivAttachmentIcon;
    this.layout = layout;
    this.layoutImage = layoutImage;
    this.showDialog = showDialog;
    this.tvBrief = tvBrief;
    this.tvErrorInfo = tvErrorInfo;
    this.tvExtraInfo = tvExtraInfo;
    this.tvImage = tvImage;
    this.tvOwner = tvOwner;
    this.tvTeamLabel = tvTeamLabel;
    this.tvTitle = tvTitle;
    this.tvYourTime = tvYourTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmPbxSmsScheduleMsgListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout params for the root and the root
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPbxSmsScheduleMsgListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching. The parent only supplies layout params
    // here, and addView below does the attaching, so bind always receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.zm_pbx_sms_schedule_msg_list_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPbxSmsScheduleMsgListItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The id is stored before each lookup, so a break leaves it naming the view just searched
      // for. For example, if both tv_brief and tv_title are missing, the break happens at tv_brief
      // and the error names tv_brief, not tv_title.
      id = R.id.avatarView;
      // findChildViewById searches the root's descendants for this id. The cast throws
      // ClassCastException if the view found has another type.
      ZMPrismAvatarView avatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, R.id.avatarView);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.dividerLine;
      View dividerLine = ViewBindings.findChildViewById(rootView, R.id.dividerLine);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.iv_attachment_icon;
      ImageView ivAttachmentIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_attachment_icon);
      if (ivAttachmentIcon == null) {
        break missingId;
      }

      // This step does no lookup and does not change id, because the root itself is this view, so
      // it cannot break out. The cast throws ClassCastException here if the root is not a
      // ConstraintLayout.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.layout_image;
      LinearLayout layoutImage = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_image);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.showDialog;
      ImageButton showDialog = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.showDialog);
      if (showDialog == null) {
        break missingId;
      }

      id = R.id.tv_brief;
      TextView tvBrief = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_brief);
      if (tvBrief == null) {
        break missingId;
      }

      id = R.id.tv_error_info;
      TextView tvErrorInfo = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_error_info);
      if (tvErrorInfo == null) {
        break missingId;
      }

      id = R.id.tv_extra_info;
      CommonEmojiTextView tvExtraInfo = (CommonEmojiTextView) ViewBindings.findChildViewById(rootView, R.id.tv_extra_info);
      if (tvExtraInfo == null) {
        break missingId;
      }

      id = R.id.tv_image;
      TextView tvImage = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_image);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tv_owner;
      TextView tvOwner = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_owner);
      if (tvOwner == null) {
        break missingId;
      }

      id = R.id.tv_team_label;
      TextView tvTeamLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_team_label);
      if (tvTeamLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_your_time;
      TextView tvYourTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_your_time);
      if (tvYourTime == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The root is passed twice, once as rootView
      // and once as layout.
      return new ZmPbxSmsScheduleMsgListItemBinding((ConstraintLayout) rootView, avatarView,
          dividerLine, ivAttachmentIcon, layout, layoutImage, showDialog, tvBrief, tvErrorInfo,
          tvExtraInfo, tvImage, tvOwner, tvTeamLabel, tvTitle, tvYourTime);
    }
    // getResourceName turns the int id into its full resource name so that the message names the
    // view. It throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
