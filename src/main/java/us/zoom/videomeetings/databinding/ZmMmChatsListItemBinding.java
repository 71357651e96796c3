/*
 * Binds the chats list row layout R.layout.zm_mm_chats_list_item, rooted at a LinearLayout, to a
 * holder with thirteen required child views. Those views are an avatar, three status icons, a
 * title view, shared-space text and its container, two ViewStubs, and text and badge views. Both
 * inflate overloads end in bind. bind resolves every child by id in a fixed order, so the holder
 * is built only when all thirteen exist. Otherwise it throws a NullPointerException naming the
 * first missing id. The private constructor only stores references, so bind is the one way to get
 * an instance.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ZmSessionBriefInfoTitleView;

public final class ZmMmChatsListItemBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which satisfies the ViewBinding contract with the
   * concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMPrismAvatarView avatarView;

  @NonNull
  public final ImageView imgBell;

  @NonNull
  public final ImageView imgE2EFlag;

  @NonNull
  public final ImageView imgErrorMessage;

  @NonNull
  public final ZmSessionBriefInfoTitleView sessionListItemTitleView;

  @NonNull
  public final TextView sharedSpace;

  @NonNull
  public final LinearLayout sharedSpaceLayer;

  /**
   * Holds the stub itself. ViewStub.inflate swaps the stub out of the hierarchy for the inflated
   * view, so this field keeps pointing at the detached stub after inflation.
   */
  @NonNull
  public final ViewStub subPresenceStateView;

  @NonNull
  public final ViewStub subtxtMessage;

  @NonNull
  public final TextView txtAt;

  @NonNull
  public final TextView txtNoteBubble;

  @NonNull
  public final TextView txtTime;

  /**
   * Typed as plain View, so the layout may use any view class for this badge.
   */
  @NonNull
  public final View unreadBubble;

  @NonNull
  public static ZmMmChatsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot resolve the root's layout_* attributes, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmChatsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent false here and adding the view by hand keeps bind working on the
    // layout root itself. With a true flag, the parent must be non-null.
    View root = inflater.inflate(R.layout.zm_mm_chats_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Only bind calls this, after checking every argument for null, so each public field is
   * guaranteed non-null.
   */
  private ZmMmChatsListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ZMPrismAvatarView avatarView, @NonNull ImageView imgBell,
      @NonNull ImageView imgE2EFlag, @NonNull ImageView imgErrorMessage,
      @NonNull ZmSessionBriefInfoTitleView sessionListItemTitleView, @NonNull TextView sharedSpace,
      @NonNull LinearLayout sharedSpaceLayer, @NonNull ViewStub subPresenceStateView,
      @NonNull ViewStub subtxtMessage, @NonNull TextView txtAt, @NonNull TextView txtNoteBubble,
      @NonNull TextView txtTime, @NonNull View unreadBubble) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.imgBell = imgBell;
    this.imgE2EFlag = imgE2EFlag;
    this.imgErrorMessage = imgErrorMessage;
    this.sessionListItemTitleView = sessionListItemTitleView;
    this.sharedSpace = sharedSpace;
    this.sharedSpaceLayer = sharedSpaceLayer;
    this.subPresenceStateView = subPresenceStateView;
    this.subtxtMessage = subtxtMessage;
    this.txtAt = txtAt;
    this.txtNoteBubble = txtNoteBubble;
    this.txtTime = txtTime;
    this.unreadBubble = unreadBubble;
  }

  @NonNull
  public static ZmMmChatsListItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path after it can still read the last id
    // tried.
    int id;
    // Lookups run in a fixed order, and the first miss ends the search. For example, if avatarView
    // is found but imgBell is absent, the break leaves id at R.id.imgBell and the later eleven ids
    // are never searched.
    missingId: {
      id = R.id.avatarView;
      // ViewBindings.findChildViewById searches the whole subtree below each child of the root, so
      // nested views are found, not only direct children.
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

      id = R.id.sessionListItemTitleView;
      ZmSessionBriefInfoTitleView sessionListItemTitleView =
          (ZmSessionBriefInfoTitleView) ViewBindings.findChildViewById(rootView, id);
      if (sessionListItemTitleView == null) {
        break missingId;
      }

      id = R.id.shared_space;
      TextView sharedSpace = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sharedSpace == null) {
        break missingId;
      }

      id = R.id.shared_space_layer;
      LinearLayout sharedSpaceLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sharedSpaceLayer == null) {
        break missingId;
      }

      id = R.id.subPresenceStateView;
      ViewStub subPresenceStateView = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (subPresenceStateView == null) {
        break missingId;
      }

      id = R.id.subtxtMessage;
      ViewStub subtxtMessage = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (subtxtMessage == null) {
        break missingId;
      }

      id = R.id.txtAt;
      TextView txtAt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAt == null) {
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
      // No cast is needed because the field type is View, so this lookup can fail only by
      // returning null.
      View unreadBubble = ViewBindings.findChildViewById(rootView, id);
      if (unreadBubble == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The root cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ZmMmChatsListItemBinding((LinearLayout) rootView, avatarView, imgBell, imgE2EFlag,
          imgErrorMessage, sessionListItemTitleView, sharedSpace, sharedSpaceLayer,
          subPresenceStateView, subtxtMessage, txtAt, txtNoteBubble, txtTime, unreadBubble);
    }
    // getResourceName returns the full package:id/name form, such as one ending in id/imgBell,
    // which makes the missing view easy to identify in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
