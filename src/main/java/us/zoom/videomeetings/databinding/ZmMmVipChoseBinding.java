/*
 * Binds a chooser layout rooted in a ZMPrismConstraintLayout that holds an avatar list plus close
 * and manage buttons. The inflate overloads build the tree and pass it to bind. bind looks up the
 * three children in order and returns the holder, or throws a NullPointerException naming the
 * first ID not found.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.recyclerview.ZMPrismRecyclerView;
import us.zoom.videomeetings.R;

public final class ZmMmVipChoseBinding implements ViewBinding {
  @NonNull
  private final ZMPrismConstraintLayout rootView;

  /**
   * The list is exposed without an adapter or layout manager; callers attach those after binding.
   */
  @NonNull
  public final ZMPrismRecyclerView zmMmVipChoseAvatarList;

  @NonNull
  public final ZMPrismButton zmMmVipChoseCloseBtn;

  @NonNull
  public final ZMPrismButton zmMmVipChoseManageBtn;

  private ZmMmVipChoseBinding(@NonNull ZMPrismConstraintLayout rootView,
      @NonNull ZMPrismRecyclerView zmMmVipChoseAvatarList,
      @NonNull ZMPrismButton zmMmVipChoseCloseBtn, @NonNull ZMPrismButton zmMmVipChoseManageBtn) {
    this.rootView = rootView;
    this.zmMmVipChoseAvatarList = zmMmVipChoseAvatarList;
    this.zmMmVipChoseCloseBtn = zmMmVipChoseCloseBtn;
    this.zmMmVipChoseManageBtn = zmMmVipChoseManageBtn;
  }

  @Override
  @NonNull
  public ZMPrismConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMmVipChoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmVipChoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout parameters during inflation. Attaching is done by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_mm_vip_chose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMmVipChoseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which ID is reported: if the avatar list and both buttons are absent,
      // only zm_mm_vip_chose_avatar_list appears in the message.
      id = R.id.zm_mm_vip_chose_avatar_list;
      ZMPrismRecyclerView zmMmVipChoseAvatarList = (ZMPrismRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (zmMmVipChoseAvatarList == null) {
        break missingId;
      }

      id = R.id.zm_mm_vip_chose_close_btn;
      ZMPrismButton zmMmVipChoseCloseBtn = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (zmMmVipChoseCloseBtn == null) {
        break missingId;
      }

      // Both buttons share ZMPrismButton, so the distinct IDs alone keep close and manage from
      // being confused.
      id = R.id.zm_mm_vip_chose_manage_btn;
      ZMPrismButton zmMmVipChoseManageBtn = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (zmMmVipChoseManageBtn == null) {
        break missingId;
      }

      // The root is cast, not looked up, so its own ID plays no part in binding. A root of another
      // type throws ClassCastException.
      return new ZmMmVipChoseBinding((ZMPrismConstraintLayout) rootView, zmMmVipChoseAvatarList,
          zmMmVipChoseCloseBtn, zmMmVipChoseManageBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
