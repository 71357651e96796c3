/*
 * Gives typed access to the views of a chat buddy list item: an avatar view, a remove image, a
 * role label, a ZMSimpleEmojiTextView for the screen name and a content container. inflate builds
 * the layout and passes its root to bind. bind fills all five fields or throws before any binding
 * is created.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ZMSimpleEmojiTextView;

public final class ZmMmChatBuddyItemBinding implements ViewBinding {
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

  /**
   * Looked up by ID like the other children, so unlike the root it must be found under rootView
   * and must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout viewContent;

  /**
   * Private: instances come only from bind, after all five lookups have succeeded.
   */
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
    // Passing parent with attachToRoot false lets the layout use the parent's layout params
    // without being attached yet. addView then attaches it when asked and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.zm_mm_chat_buddy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMmChatBuddyItemBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any null lookup breaks to the code after it, where id still holds that
    // lookup's ID.
    missingId: {
      id = R.id.imgAvatar;
      // Cast to ZMPrismAvatarView; a view of another type under this ID throws ClassCastException
      // instead of producing the missing-ID error.
      ZMPrismAvatarView imgAvatar = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgRemove;
      ImageView imgRemove = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgRemove == null) {
        break missingId;
      }

      id = R.id.txtRole;
      TextView txtRole = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRole == null) {
        break missingId;
      }

      id = R.id.txtScreenName;
      ZMSimpleEmojiTextView txtScreenName = (ZMSimpleEmojiTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtScreenName == null) {
        break missingId;
      }

      id = R.id.viewContent;
      RelativeLayout viewContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      return new ZmMmChatBuddyItemBinding((RelativeLayout) rootView, imgAvatar, imgRemove, txtRole,
          txtScreenName, viewContent);
    }
    // For example, a layout lacking imgRemove gets past imgAvatar, breaks at the second check and
    // reports imgRemove's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
