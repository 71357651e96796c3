/*
 * Wraps a layout whose FrameLayout root is the only view, exposed both through getRoot and as
 * confStatePresentRoom, with inflate building the tree from the layout resource and bind needing
 * no child lookups.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmConfStatePresentRoomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout confStatePresentRoom;

  private ZmConfStatePresentRoomBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout confStatePresentRoom) {
    this.rootView = rootView;
    this.confStatePresentRoom = confStatePresentRoom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmConfStatePresentRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmConfStatePresentRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToParent true needs a non-null parent for the
    // addView call below.
    View root = inflater.inflate(R.layout.zm_conf_state_present_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmConfStatePresentRoomBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what keeps a null root from producing a binding
    // of nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root; a root of another type throws ClassCastException here.
    FrameLayout confStatePresentRoom = (FrameLayout) rootView;

    return new ZmConfStatePresentRoomBinding((FrameLayout) rootView, confStatePresentRoom);
  }
}
