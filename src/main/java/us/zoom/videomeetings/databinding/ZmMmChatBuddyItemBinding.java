package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ba.a_2;
import ba.b_2;

import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ZMSimpleEmojiTextView;

/**
 * Binds zm_mm_chat_buddy_item. The avatar and screen name are custom view classes, so the layout
 * must declare those exact types under these ids.
 */
public final class ZmMmChatBuddyItemBinding implements a_2 {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZMPrismAvatarView imgAvatar;

  @NonNull
  public final ImageView imgRemove;

  @NonNull
  public final TextView txtRole;

  @NonNull
  public final ZMSimpleEmojiTextView txtScreenName;

  @NonNull
  public final RelativeLayout viewContent;

  private ZmMmChatBuddyItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ZMPrismAvatarView imgAvatar, @NonNull ImageView imgRemove,
      @NonNull TextView txtRole, @NonNull ZMSimpleEmojiTextView txtScreenName,
      @NonNull RelativeLayout viewContent) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgRemove = imgRemove;
    this.txtRole = txtRole;
    this.txtScreenName = txtScreenName;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMmChatBuddyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmChatBuddyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.zm_mm_chat_buddy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMmChatBuddyItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks each lookup in turn, so the message below names the first required view that is
    // null.
    missingId: {
      id = R.ViewIds.imgAvatar;
      ZMPrismAvatarView imgAvatar = (ZMPrismAvatarView) b_2.a(id, rootView);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.ViewIds.imgRemove;
      ImageView imgRemove = (ImageView) b_2.a(id, rootView);
      if (imgRemove == null) {
        break missingId;
      }

      id = R.ViewIds.txtRole;
      TextView txtRole = (TextView) b_2.a(id, rootView);
      if (txtRole == null) {
        break missingId;
      }

      id = R.ViewIds.txtScreenName;
      // The cast needs ZMSimpleEmojiTextView here. A plain TextView under this id throws
      // ClassCastException rather than the missing-view error.
      ZMSimpleEmojiTextView txtScreenName = (ZMSimpleEmojiTextView) b_2.a(id, rootView);
      if (txtScreenName == null) {
        break missingId;
      }

      // viewContent is a separate RelativeLayout found inside the root, not the root itself.
      id = R.ViewIds.viewContent;
      RelativeLayout viewContent = (RelativeLayout) b_2.a(id, rootView);
      if (viewContent == null) {
        break missingId;
      }

      return new ZmMmChatBuddyItemBinding((RelativeLayout) rootView, imgAvatar, imgRemove, txtRole,
          txtScreenName, viewContent);
    }
    // Reached only when a lookup returns null. The failure surfaces as NullPointerException, so
    // callers catching a resource error will not see it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
