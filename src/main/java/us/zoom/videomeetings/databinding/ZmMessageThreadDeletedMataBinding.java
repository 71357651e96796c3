/*
 * Gives typed access to the views of a deleted-thread message layout that is inflated directly
 * into a caller-supplied parent. inflate inserts the layout's views into the parent and binds the
 * parent itself, so the parent becomes this binding's root. bind checks four child ids in a fixed
 * order and throws on the first missing one. Unlike the other bindings, it has no overload that
 * inflates without a parent.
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

import androidx.annotation.NonNull;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.videomeetings.R;

public final class ZmMessageThreadDeletedMataBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever container was bound, which is the caller's parent
   * when created through inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ZMPrismAvatarView avatarView;

  @NonNull
  public final LinearLayout panelTextMessage;

  @NonNull
  public final ViewStub vsHeader;

  @NonNull
  public final ImageView zmMmStarred;

  private ZmMessageThreadDeletedMataBinding(@NonNull View rootView,
      @NonNull ZMPrismAvatarView avatarView, @NonNull LinearLayout panelTextMessage,
      @NonNull ViewStub vsHeader, @NonNull ImageView zmMmStarred) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.panelTextMessage = panelTextMessage;
    this.vsHeader = vsHeader;
    this.zmMmStarred = zmMmStarred;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMessageThreadDeletedMataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves the missing view's id; with avatarView
    // present but panel_textMessage absent, the throw names panel_textMessage.
    missingId: {
      id = R.id.avatarView;
      ZMPrismAvatarView avatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.panel_textMessage;
      LinearLayout panelTextMessage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTextMessage == null) {
        break missingId;
      }

      id = R.id.vsHeader;
      ViewStub vsHeader = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (vsHeader == null) {
        break missingId;
      }

      id = R.id.zm_mm_starred;
      ImageView zmMmStarred = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (zmMmStarred == null) {
        break missingId;
      }

      // The root is stored uncast, as no field requires a specific container type.
      return new ZmMessageThreadDeletedMataBinding(rootView, avatarView, panelTextMessage, vsHeader,
          zmMmStarred);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ZmMessageThreadDeletedMataBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Enforces the @NonNull contract at runtime, since the annotation alone does not stop a null
    // argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater adds the inflated views to parent.
    inflater.inflate(R.layout.zm_message_thread_deleted_mata, parent);
    // The parent is bound, so lookups search its whole subtree; if parent already holds a view
    // with one of these ids, the first match in child order is used.
    return bind(parent);
  }
}
