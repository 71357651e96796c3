/*
 * Binds the layout zm_pbx_chatmail_group_member_item_layout, whose root is a ZMPrismSwipeLayout,
 * to an avatar view, a button and a text view. Inflation creates the view detached through the
 * inflater and then goes through bind. bind checks the three children in order and throws a
 * NullPointerException naming the first one absent. Otherwise the private constructor stores them
 * as fixed public fields.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.layout.ZMPrismSwipeLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmPbxChatmailGroupMemberItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ZMPrismSwipeLayout rootView;

  @NonNull
  public final ZMPrismAvatarView avatarView;

  @NonNull
  public final ZMPrismButton btnRemove;

  @NonNull
  public final ZMPrismTextView tvName;

  private ZmPbxChatmailGroupMemberItemLayoutBinding(@NonNull ZMPrismSwipeLayout rootView,
      @NonNull ZMPrismAvatarView avatarView, @NonNull ZMPrismButton btnRemove,
      @NonNull ZMPrismTextView tvName) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.btnRemove = btnRemove;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ZMPrismSwipeLayout getRoot() {
    // Returns the swipe layout with its own type, so callers get its API without a cast.
    return rootView;
  }

  @NonNull
  public static ZmPbxChatmailGroupMemberItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPbxChatmailGroupMemberItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching; parent only supplies LayoutParams, and
    // addView does the attaching.
    View root = inflater.inflate(R.layout.zm_pbx_chatmail_group_member_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPbxChatmailGroupMemberItemLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.avatarView;
      ZMPrismAvatarView avatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.btnRemove;
      ZMPrismButton btnRemove = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.tvName;
      ZMPrismTextView tvName = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Only reached after all three lookups succeed; the root cast throws ClassCastException if
      // the view passed in is not a ZMPrismSwipeLayout.
      return new ZmPbxChatmailGroupMemberItemLayoutBinding((ZMPrismSwipeLayout) rootView, avatarView,
          btnRemove, tvName);
    }
    // id holds the last ID tried, for example R.id.tvName when avatarView and btnRemove were found
    // but tvName was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
