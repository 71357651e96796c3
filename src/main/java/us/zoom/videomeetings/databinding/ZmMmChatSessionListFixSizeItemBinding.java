/*
 * Binds the zm_mm_chat_session_list_fix_size_item layout, a ConstraintLayout root, to fourteen
 * typed child fields. The inflate methods create the layout detached and call bind. bind resolves
 * the fourteen ids in the order the fields are declared and calls the private constructor only
 * when all of them are found, so a returned instance never holds a null field. It differs from
 * ZmMmChatSessionListItemBinding only in binding imgPresence as an IMPresenceStateView where that
 * class binds ivNewBadge; the other thirteen children match in both id and type.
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
import us.zoom.zimmsg.view.IMPresenceStateView;
import us.zoom.zmsg.view.ZmSessionBriefInfoTitleView;
import us.zoom.zmsg.view.emoji.CommonEmojiTextView;

public final class ZmMmChatSessionListFixSizeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout separate from the root. bind finds it by id below the root, so it
   * never resolves to the root itself even though both have the same type.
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

  /**
   * Present only in this variant. bind requires the view under R.id.imgPresence to be an
   * IMPresenceStateView, and a layout that lacks it fails with a message naming imgPresence.
   */
  @NonNull
  public final IMPresenceStateView imgPresence;

  /**
   * Typed as AppCompatImageView rather than ImageView like imgBell, so the view under this id must
   * be that class or a subclass for the cast in bind to pass.
   */
  @NonNull
  public final AppCompatImageView ivMutedInNewStyle;

  @NonNull
  public final ZmSessionBriefInfoTitleView sessionListItemTitleView;

  @NonNull
  public final LinearLayout statusCollections;

  @NonNull
  public final TextView txtAt;

  /**
   * Cast to CommonEmojiTextView in bind, so a plain TextView under this id would fail the cast.
   */
  @NonNull
  public final CommonEmojiTextView txtMessage;

  @NonNull
  public final TextView txtNoteBubble;

  @NonNull
  public final TextView txtTime;

  /**
   * Kept as a plain View with no cast and checked last; if it alone is missing, all thirteen
   * earlier lookups have already run before the exception is thrown.
   */
  @NonNull
  public final View unreadBubble;

  @NonNull
  public static ZmMmChatSessionListFixSizeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ZmMmChatSessionListFixSizeItemBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmChatSessionListFixSizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the inflater returns the item root itself; parent, if given,
    // supplies layout params, and the addView below attaches only on request.
    View root = inflater.inflate(R.layout.zm_mm_chat_session_list_fix_size_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ZmMmChatSessionListFixSizeItemBinding.bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to bind, which on the inflate paths is the freshly
    // inflated layout root.
    return rootView;
  }

  private ZmMmChatSessionListFixSizeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout avatarLayout, @NonNull ZMPrismAvatarView avatarView,
      @NonNull ImageView imgBell, @NonNull ImageView imgE2EFlag, @NonNull ImageView imgErrorMessage,
      @NonNull IMPresenceStateView imgPresence, @NonNull AppCompatImageView ivMutedInNewStyle,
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
    this.imgPresence = imgPresence;
    this.ivMutedInNewStyle = ivMutedInNewStyle;
    this.sessionListItemTitleView = sessionListItemTitleView;
    this.statusCollections = statusCollections;
    this.txtAt = txtAt;
    this.txtMessage = txtMessage;
    this.txtNoteBubble = txtNoteBubble;
    this.txtTime = txtTime;
    this.unreadBubble = unreadBubble;
  }

  @NonNull
  public static ZmMmChatSessionListFixSizeItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the exception.
    int id;
    // Each failed lookup breaks to the code after this block, and the block's last statement
    // returns, so the throw is reached only after a break. For example, if txtAt and txtTime are
    // both absent, id holds R.id.txtAt when the break runs, so only txtAt is named.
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

      id = R.id.imgPresence;
      IMPresenceStateView imgPresence = (IMPresenceStateView) ViewBindings.findChildViewById(rootView, id);
      if (imgPresence == null) {
        break missingId;
      }

      id = R.id.ivMutedInNewStyle;
      AppCompatImageView ivMutedInNewStyle = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMutedInNewStyle == null) {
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

      // rootView is cast only after every lookup succeeds, so a wrong root type surfaces here as
      // ClassCastException instead of a missing-view message. A root that is not a ViewGroup makes
      // every lookup return null and fails at avatarLayout first.
      return new ZmMmChatSessionListFixSizeItemBinding((ConstraintLayout) rootView, avatarLayout,
          avatarView, imgBell, imgE2EFlag, imgErrorMessage, imgPresence, ivMutedInNewStyle,
          sessionListItemTitleView, statusCollections, txtAt, txtMessage, txtNoteBubble, txtTime,
          unreadBubble);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
