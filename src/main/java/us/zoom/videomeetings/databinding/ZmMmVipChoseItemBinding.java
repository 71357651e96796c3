/*
 * Holds one row made of an avatar view and a name text, both found under a ZMPrismConstraintLayout
 * root by ID. inflate creates the row and passes it to bind. bind resolves the avatar first and
 * the name second, then builds the holder. If either view is missing, bind throws a
 * NullPointerException naming that ID.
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
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmMmVipChoseItemBinding implements ViewBinding {
  @NonNull
  private final ZMPrismConstraintLayout rootView;

  @NonNull
  public final ZMPrismAvatarView zmMmVipChoseItemAvatar;

  @NonNull
  public final ZMPrismTextView zmMmVipChoseItemName;

  private ZmMmVipChoseItemBinding(@NonNull ZMPrismConstraintLayout rootView,
      @NonNull ZMPrismAvatarView zmMmVipChoseItemAvatar,
      @NonNull ZMPrismTextView zmMmVipChoseItemName) {
    this.rootView = rootView;
    this.zmMmVipChoseItemAvatar = zmMmVipChoseItemAvatar;
    this.zmMmVipChoseItemName = zmMmVipChoseItemName;
  }

  @Override
  @NonNull
  public ZMPrismConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMmVipChoseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmVipChoseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes layout parameters. The row joins parent through
    // the explicit addView below only when attachToParent is true, and a null parent is acceptable
    // only when it is false.
    View root = inflater.inflate(R.layout.zm_mm_vip_chose_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMmVipChoseItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so a break leaves it pointing at the failing view for the
      // message below.
      id = R.id.zm_mm_vip_chose_item_avatar;
      ZMPrismAvatarView zmMmVipChoseItemAvatar = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (zmMmVipChoseItemAvatar == null) {
        break missingId;
      }

      id = R.id.zm_mm_vip_chose_item_name;
      // A view under this ID that is not a ZMPrismTextView makes the cast throw ClassCastException
      // instead of the missing-ID NullPointerException.
      ZMPrismTextView zmMmVipChoseItemName = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (zmMmVipChoseItemName == null) {
        break missingId;
      }

      return new ZmMmVipChoseItemBinding((ZMPrismConstraintLayout) rootView,
          zmMmVipChoseItemAvatar, zmMmVipChoseItemName);
    }
    // For example, with the avatar present but the name absent, id holds
    // R.id.zm_mm_vip_chose_item_name and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
