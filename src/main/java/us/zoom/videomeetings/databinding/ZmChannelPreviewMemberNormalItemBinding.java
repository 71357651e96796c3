/*
 * Binds the normal member item layout, a LinearLayout root holding one ZMPrismAvatarView with id
 * avatar. inflate inflates without attaching, optionally adds the root to parent and then calls
 * bind, which throws a NullPointerException naming the id when the avatar is missing.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.videomeetings.R;

public final class ZmChannelPreviewMemberNormalItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMPrismAvatarView avatar;

  private ZmChannelPreviewMemberNormalItemBinding(@NonNull LinearLayout rootView,
      @NonNull ZMPrismAvatarView avatar) {
    this.rootView = rootView;
    this.avatar = avatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmChannelPreviewMemberNormalItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmChannelPreviewMemberNormalItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so bind receives the item root, not parent; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.zm_channel_preview_member_normal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmChannelPreviewMemberNormalItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar;
      // A view with id avatar of another type fails this cast with ClassCastException before the
      // null check.
      ZMPrismAvatarView avatar = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // Also casts the root to LinearLayout, which the layout must keep as its root type.
      return new ZmChannelPreviewMemberNormalItemBinding((LinearLayout) rootView, avatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
