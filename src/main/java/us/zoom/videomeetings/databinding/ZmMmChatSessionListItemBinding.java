/*
 * Binds the zm_mm_chat_session_list_item layout, a ConstraintLayout root, to fourteen typed child
 * fields for one list row. Both inflate methods produce a detached root and pass it to bind. bind
 * runs one lookup per field in declaration order and builds the instance through the private
 * constructor only when none returns null. Compared with ZmMmChatSessionListFixSizeItemBinding,
 * this class binds ivNewBadge in place of imgPresence and shares the other thirteen ids and types.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ZmSessionBriefInfoTitleView;
import us.zoom.zmsg.view.emoji.CommonEmojiTextView;

public final class ZmMmChatSessionListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested inside the root, found by id among the root's descendants rather
   * than being the root itself.
   */
  @NonNull
  public final ConstraintLayout avatarLayout;

  @NonNull
  public final ZMPrismAvatarView avatarView;

  @NonNull
  public final ImageView imgBell;

  @NonNull
  public final ImageView imgE2EFlag;

  @NonNull
  public final ImageView imgErrorMessage;

  @NonNull
  public final AppCompatImageView ivMutedInNewStyle;

  /**
   * Present only in this variant, in place of imgPresence in
   * ZmMmChatSessionListFixSizeItemBinding. bind looks it up right after ivMutedInNewStyle and
   * before sessionListItemTitleView.
   */
  @NonNull
  public final AppCompatImageView ivNewBadge;

  /**
   * bind casts the view under this id to ZmSessionBriefInfoTitleView, so the layout must declare
   * that class or a subclass here.
   */
  @NonNull
  public final ZmSessionBriefInfoTitleView sessionListItemTitleView;

  @NonNull
  public final LinearLayout statusCollections;

  @NonNull
  public final TextView txtAt;

  /**
   * Cast to CommonEmojiTextView in bind, so the layout must declare that view class under this id,
   * not a plain TextView.
   */
  @NonNull
  public final CommonEmojiTextView txtMessage;

  @NonNull
  public final TextView txtNoteBubble;

  @NonNull
  public final TextView txtTime;

  /**
   * Bound as a plain View with no cast, so only its presence under R.id.unreadBubble is checked;
   * it is the final lookup before the constructor runs.
   */
  @NonNull
  public final View unreadBubble;

  @NonNull
  public static ZmMmChatSessionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ZmMmChatSessionListItemBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmChatSessionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the row root itself; parent only supplies
    // layout params unless attachToParent asks addView below to attach the root.
    View root = inflater.inflate(R.layout.zm_mm_chat_session_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ZmMmChatSessionListItemBinding.bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received, which on the inflate paths is the newly
    // inflated row root.
    return rootView;
  }

  private ZmMmChatSessionListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout avatarLayout, @NonNull ZMPrismAvatarView avatarView,
      @NonNull ImageView imgBell, @NonNull ImageView imgE2EFlag, @NonNull ImageView imgErrorMessage,
      @NonNull AppCompatImageView ivMutedInNewStyle, @NonNull AppCompatImageView ivNewBadge,
      @NonNull ZmSessionBriefInfoTitleView sessionListItemTitleView,
      @NonNull LinearLayout statusCollections, @NonNull TextView txtAt,
      @NonNull CommonEmojiTextView txtMessage, @NonNull TextView txtNoteBubble,
      @NonNull TextView txtTime, @NonNull View unreadBubble) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.avatarView = avatarView;
    this.imgBell = imgBell;
    this.imgE2EFlag = imgE2EFlag;
    this.imgErrorMessage = imgErrorMessage;
    this.ivMutedInNewStyle = ivMutedInNewStyle;
    this.ivNewBadge = ivNewBadge;
    this.sessionListItemTitleView = sessionListItemTitleView;
    this.statusCollections = statusCollections;
    this.txtAt = txtAt;
    this.txtMessage = txtMessage;
    this.txtNoteBubble = txtNoteBubble;
    this.txtTime = txtTime;
    this.unreadBubble = unreadBubble;
  }

  @NonNull
  public static ZmMmChatSessionListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the exception.
    int id;
    // The order of the lookups below decides which id is reported: if ivNewBadge and txtMessage
    // are both absent, the break happens at ivNewBadge and only that id reaches the exception.
    missingId: {
      id = R.id.avatarLayout;
      ConstraintLayout avatarLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.avatarView;
      ZMPrismAvatarView avatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.imgBell;
      ImageView imgBell = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBell == null) {
        break missingId;
      }

      id = R.id.imgE2EFlag;
      ImageView imgE2EFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgE2EFlag == null) {
        break missingId;
      }

      id = R.id.imgErrorMessage;
      ImageView imgErrorMessage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgErrorMessage == null) {
        break missingId;
      }

      id = R.id.ivMutedInNewStyle;
      AppCompatImageView ivMutedInNewStyle = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMutedInNewStyle == null) {
        break missingId;
      }

      id = R.id.ivNewBadge;
      AppCompatImageView ivNewBadge = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNewBadge == null) {
        break missingId;
      }

      id = R.id.sessionListItemTitleView;
      ZmSessionBriefInfoTitleView sessionListItemTitleView =
          (ZmSessionBriefInfoTitleView) ViewBindings.findChildViewById(rootView, id);
      if (sessionListItemTitleView == null) {
        break missingId;
      }

      id = R.id.statusCollections;
      LinearLayout statusCollections = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (statusCollections == null) {
        break missingId;
      }

      id = R.id.txtAt;
      TextView txtAt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAt == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      CommonEmojiTextView txtMessage = (CommonEmojiTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtNoteBubble;
      TextView txtNoteBubble = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNoteBubble == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.unreadBubble;
      View unreadBubble = ViewBindings.findChildViewById(rootView, id);
      if (unreadBubble == null) {
        break missingId;
      }

      // The root cast runs only after every child is found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than with a missing-view
      // message.
      return new ZmMmChatSessionListItemBinding((ConstraintLayout) rootView, avatarLayout,
          avatarView, imgBell, imgE2EFlag, imgErrorMessage, ivMutedInNewStyle, ivNewBadge,
          sessionListItemTitleView, statusCollections, txtAt, txtMessage, txtNoteBubble, txtTime,
          unreadBubble);
    }
    // getResourceName expands the numeric id into its full resource name, so the message ends in a
    // form such as id/ivNewBadge instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
