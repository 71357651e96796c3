/*
 * Binds one row of a swipeable chat-session sidebar list to typed fields, so callers reach its
 * avatar, buttons, status icons and text views without their own id lookups. The two inflate
 * overloads build the row from its layout resource and then hand the root to bind. bind looks up
 * seventeen child views in a fixed order, stopping at the first one it cannot find. Only when
 * every lookup succeeds does bind call the private constructor. A finished instance therefore
 * holds only non-null views, and because the fields are final they keep pointing at the same views
 * for the life of the binding.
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
import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.layout.ZMPrismSwipeLayout;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ZmSessionBriefInfoTitleView;
import us.zoom.zmsg.view.emoji.CommonEmojiTextView;

public final class ZmMmChatSessionListNewSidebarItemBinding implements ViewBinding {
  /**
   * The root of the row. Because bind casts the passed view to ZMPrismSwipeLayout, the layout's
   * top element must be of that class, or bind throws ClassCastException.
   */
  @NonNull
  private final ZMPrismSwipeLayout rootView;

  @NonNull
  public final ConstraintLayout avatarLayout;

  @NonNull
  public final ZMPrismAvatarView avatarView;

  @NonNull
  public final ZMPrismButton btnMarkUnread;

  @NonNull
  public final ZMPrismButton btnMore;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView imgBell;

  @NonNull
  public final ImageView imgErrorMessage;

  @NonNull
  public final ImageView imgPrivateChannelLock;

  @NonNull
  public final AppCompatImageView ivMutedInNewStyle;

  @NonNull
  public final AppCompatImageView ivNewBadge;

  @NonNull
  public final ZmSessionBriefInfoTitleView sessionListItemTitleView;

  @NonNull
  public final LinearLayout statusCollections;

  @NonNull
  public final TextView txtAt;

  @NonNull
  public final CommonEmojiTextView txtMessage;

  @NonNull
  public final TextView txtNoteBubble;

  @NonNull
  public final TextView txtTime;

  /**
   * Declared as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View unreadBubble;

  /**
   * Private, so bind is the only route to an instance, and each argument has already passed its
   * null check there.
   */
  private ZmMmChatSessionListNewSidebarItemBinding(@NonNull ZMPrismSwipeLayout rootView,
      @NonNull ConstraintLayout avatarLayout, @NonNull ZMPrismAvatarView avatarView,
      @NonNull ZMPrismButton btnMarkUnread, @NonNull ZMPrismButton btnMore,
      @NonNull ConstraintLayout content, @NonNull ImageView imgBell,
      @NonNull ImageView imgErrorMessage, @NonNull ImageView imgPrivateChannelLock,
      @NonNull AppCompatImageView ivMutedInNewStyle, @NonNull AppCompatImageView ivNewBadge,
      @NonNull ZmSessionBriefInfoTitleView sessionListItemTitleView,
      @NonNull LinearLayout statusCollections, @NonNull TextView txtAt,
      @NonNull CommonEmojiTextView txtMessage, @NonNull TextView txtNoteBubble,
      @NonNull TextView txtTime, @NonNull View unreadBubble) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.avatarView = avatarView;
    this.btnMarkUnread = btnMarkUnread;
    this.btnMore = btnMore;
    this.content = content;
    this.imgBell = imgBell;
    this.imgErrorMessage = imgErrorMessage;
    this.imgPrivateChannelLock = imgPrivateChannelLock;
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

  /**
   * Returns the same swipe layout every call; it is the view to add to a list or container.
   */
  @Override
  @NonNull
  public ZMPrismSwipeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes have no parent to produce LayoutParams
   * from; the caller supplies them when it adds the root.
   */
  @NonNull
  public static ZmMmChatSessionListNewSidebarItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmChatSessionListNewSidebarItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams from the root's layout_
    // attributes. Attaching is always left off here and done below, so bind receives the row root
    // itself rather than the parent.
    View root = inflater.inflate(R.layout.zm_mm_chat_session_list_new_sidebar_item, parent, false);
    // When attachToParent is true, parent must be non-null, because parent.addView on a null
    // parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already inflated at this point, so a missing id in the layout surfaces from bind
    // as the NullPointerException built at the end of that method.
    return bind(root);
  }

  /**
   * Accepts an already inflated row, for example a recycled one. The lookups run in the same order
   * as the fields are declared, and the first miss decides the error. If both btnMore and txtTime
   * are absent, for instance, the message names only btnMore, because the break happens before
   * txtTime is ever searched.
   */
  @NonNull
  public static ZmMmChatSessionListNewSidebarItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // Each step writes id before the lookup, so after a break id still holds the id of the view
      // that was not found.
      id = R.id.avatarLayout;
      ConstraintLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.avatarView;
      ZMPrismAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.btnMarkUnread;
      ZMPrismButton btnMarkUnread = ViewBindings.findChildViewById(rootView, id);
      if (btnMarkUnread == null) {
        break missingId;
      }

      id = R.id.btnMore;
      ZMPrismButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.imgBell;
      ImageView imgBell = ViewBindings.findChildViewById(rootView, id);
      if (imgBell == null) {
        break missingId;
      }

      id = R.id.imgErrorMessage;
      ImageView imgErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgErrorMessage == null) {
        break missingId;
      }

      id = R.id.imgPrivateChannelLock;
      ImageView imgPrivateChannelLock = ViewBindings.findChildViewById(rootView, id);
      if (imgPrivateChannelLock == null) {
        break missingId;
      }

      id = R.id.ivMutedInNewStyle;
      AppCompatImageView ivMutedInNewStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivMutedInNewStyle == null) {
        break missingId;
      }

      id = R.id.ivNewBadge;
      AppCompatImageView ivNewBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivNewBadge == null) {
        break missingId;
      }

      id = R.id.sessionListItemTitleView;
      ZmSessionBriefInfoTitleView sessionListItemTitleView = ViewBindings.findChildViewById(rootView, id);
      if (sessionListItemTitleView == null) {
        break missingId;
      }

      id = R.id.statusCollections;
      LinearLayout statusCollections = ViewBindings.findChildViewById(rootView, id);
      if (statusCollections == null) {
        break missingId;
      }

      id = R.id.txtAt;
      TextView txtAt = ViewBindings.findChildViewById(rootView, id);
      if (txtAt == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      CommonEmojiTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtNoteBubble;
      TextView txtNoteBubble = ViewBindings.findChildViewById(rootView, id);
      if (txtNoteBubble == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.unreadBubble;
      View unreadBubble = ViewBindings.findChildViewById(rootView, id);
      if (unreadBubble == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null.
      return new ZmMmChatSessionListNewSidebarItemBinding((ZMPrismSwipeLayout) rootView, avatarLayout,
          avatarView, btnMarkUnread, btnMore, content, imgBell, imgErrorMessage,
          imgPrivateChannelLock, ivMutedInNewStyle, ivNewBadge, sessionListItemTitleView,
          statusCollections, txtAt, txtMessage, txtNoteBubble, txtTime, unreadBubble);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the missing view in readable form instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
