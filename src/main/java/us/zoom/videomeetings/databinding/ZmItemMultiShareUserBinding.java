/*
 * Binds the multi-share user item layout: a tick icon, a user avatar and a user name under a
 * LinearLayout root. Both inflate overloads create the layout and pass it to bind, which also
 * serves views inflated elsewhere. bind resolves the three children in order and stops with an
 * error at the first missing one, so a returned binding has all fields set.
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


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.videomeetings.R;

public final class ZmItemMultiShareUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconTick;

  @NonNull
  public final ZMPrismAvatarView userAvatar;

  @NonNull
  public final TextView userName;

  @NonNull
  public static ZmItemMultiShareUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmItemMultiShareUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView leaves attachment to the caller's flag. The
    // parent must be non-null when that flag is true.
    View root = inflater.inflate(R.layout.zm_item_multi_share_user, parent, false);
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

  private ZmItemMultiShareUserBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconTick, @NonNull ZMPrismAvatarView userAvatar,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.iconTick = iconTick;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  @NonNull
  @SuppressWarnings("missingPermission")
  public static ZmItemMultiShareUserBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when the block is left early, the error message names
    // the first view that was not found. If icon_tick and user_avatar exist but user_name does
    // not, the message names user_name.
    int id;
    missingId: {
      id = R.id.icon_tick;
      ImageView iconTick = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconTick == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      // Besides a missing view, a view with this ID that is not a ZMPrismAvatarView makes the cast
      // throw ClassCastException.
      ZMPrismAvatarView userAvatar = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the given view is not a LinearLayout.
      return new ZmItemMultiShareUserBinding((LinearLayout) rootView, iconTick, userAvatar,
          userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
