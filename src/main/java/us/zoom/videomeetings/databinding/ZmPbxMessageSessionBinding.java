/*
 * Holds typed references to the sixteen child views of the zm_pbx_message_session layout and to
 * its ZMPrismConstraintLayout root, so callers can reach each view without repeated lookups. The
 * two inflate overloads build the view tree from the layout resource and pass it to bind. bind can
 * also wrap a tree the caller inflated elsewhere. bind finds every child by id in a fixed order
 * and either returns an instance with all fields set or throws, so no field is ever left null. The
 * instance keeps no other state, and getRoot returns the same view that was passed to bind.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.prism.badge.ZMPrismTextBadgeImageView;
import us.zoom.prism.baseview.ZMPrismView;
import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.emoji.CommonEmojiTextView;

public final class ZmPbxMessageSessionBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. It is the very view given to bind, cast to
   * ZMPrismConstraintLayout, so bind throws ClassCastException if the layout's top element is of
   * another type.
   */
  @NonNull
  private final ZMPrismConstraintLayout rootView;

  @NonNull
  public final ZMPrismAvatarView avatarView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierBottom;

  /**
   * A plain android.widget.CheckBox rather than a prism widget, so the lookup result is assigned
   * to that type.
   */
  @NonNull
  public final CheckBox checkSelectItem;

  @NonNull
  public final ZMPrismView dividerLine;

  @NonNull
  public final ZMPrismImageView ivDot;

  @NonNull
  public final ZMPrismImageView ivError;

  @NonNull
  public final ZMPrismImageView ivExtraInfoIcon;

  @NonNull
  public final ZMPrismImageView ivSpam;

  @NonNull
  public final ConstraintLayout layoutTitleBadge;

  @NonNull
  public final CommonEmojiTextView tvBrief;

  @NonNull
  public final ZMPrismTextView tvExtraInfo;

  @NonNull
  public final ZMPrismTextView tvTime;

  @NonNull
  public final ZMPrismTextView tvTitle;

  @NonNull
  public final ZMDynTextSizeTextView tvUnreadCount;

  @NonNull
  public final ZMPrismTextBadgeImageView tvWhatsappBadge;

  private ZmPbxMessageSessionBinding(@NonNull ZMPrismConstraintLayout rootView,
      @NonNull ZMPrismAvatarView avatarView, @NonNull Barrier barrier,
      @NonNull Barrier barrierBottom, @NonNull CheckBox checkSelectItem,
      @NonNull ZMPrismView dividerLine, @NonNull ZMPrismImageView ivDot,
      @NonNull ZMPrismImageView ivError, @NonNull ZMPrismImageView ivExtraInfoIcon,
      @NonNull ZMPrismImageView ivSpam, @NonNull ConstraintLayout layoutTitleBadge,
      @NonNull CommonEmojiTextView tvBrief, @NonNull ZMPrismTextView tvExtraInfo,
      @NonNull ZMPrismTextView tvTime, @NonNull ZMPrismTextView tvTitle,
      @NonNull ZMDynTextSizeTextView tvUnreadCount,
      @NonNull ZMPrismTextBadgeImageView tvWhatsappBadge) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.barrier = barrier;
    this.barrierBottom = barrierBottom;
    this.checkSelectItem = checkSelectItem;
    this.dividerLine = dividerLine;
    this.ivDot = ivDot;
    this.ivError = ivError;
    this.ivExtraInfoIcon = ivExtraInfoIcon;
    this.ivSpam = ivSpam;
    this.layoutTitleBadge = layoutTitleBadge;
    this.tvBrief = tvBrief;
    this.tvExtraInfo = tvExtraInfo;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUnreadCount = tvUnreadCount;
    this.tvWhatsappBadge = tvWhatsappBadge;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot, so callers get a ZMPrismConstraintLayout
   * without casting.
   */
  @Override
  @NonNull
  public ZMPrismConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and stays detached.
   * The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ZmPbxMessageSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPbxMessageSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes become LayoutParams of the parent's
    // type. attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent, and attaching is then done by hand.
    View root = inflater.inflate(R.layout.zm_pbx_message_session, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. The root is appended after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each child up beneath rootView with ViewBindings.findChildViewById, which searches
   * descendants and never matches rootView itself. Each result is assigned to its declared type,
   * so a view with the right id but a different class fails with ClassCastException instead of
   * being skipped. Lookups follow field order: if avatarView and tvTitle are both absent, only the
   * avatarView id is reported.
   */
  @NonNull
  public static ZmPbxMessageSessionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in `id`.
    int id;
    // The return at the end of this block is the only normal exit. Any break leaves with the
    // failing id in id and always reaches the throw below.
    missingId: {
      id = R.id.avatarView;
      ZMPrismAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrierBottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.checkSelectItem;
      CheckBox checkSelectItem = ViewBindings.findChildViewById(rootView, id);
      if (checkSelectItem == null) {
        break missingId;
      }

      id = R.id.dividerLine;
      ZMPrismView dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.iv_dot;
      ZMPrismImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ZMPrismImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.iv_extra_info_icon;
      ZMPrismImageView ivExtraInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivExtraInfoIcon == null) {
        break missingId;
      }

      id = R.id.iv_spam;
      ZMPrismImageView ivSpam = ViewBindings.findChildViewById(rootView, id);
      if (ivSpam == null) {
        break missingId;
      }

      id = R.id.layout_title_badge;
      ConstraintLayout layoutTitleBadge = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleBadge == null) {
        break missingId;
      }

      id = R.id.tv_brief;
      CommonEmojiTextView tvBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvBrief == null) {
        break missingId;
      }

      id = R.id.tv_extra_info;
      ZMPrismTextView tvExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraInfo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      ZMPrismTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ZMPrismTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unread_count;
      ZMDynTextSizeTextView tvUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      id = R.id.tv_whatsapp_badge;
      ZMPrismTextBadgeImageView tvWhatsappBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsappBadge == null) {
        break missingId;
      }

      // The root cast runs only after all sixteen lookups have succeeded.
      return new ZmPbxMessageSessionBinding((ZMPrismConstraintLayout) rootView, avatarView,
              barrier, barrierBottom, checkSelectItem, dividerLine, ivDot, ivError,
              ivExtraInfoIcon, ivSpam, layoutTitleBadge, tvBrief, tvExtraInfo, tvTime, tvTitle,
              tvUnreadCount, tvWhatsappBadge);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message, so a
    // missing iv_spam gives a message ending in id/iv_spam.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull return contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
