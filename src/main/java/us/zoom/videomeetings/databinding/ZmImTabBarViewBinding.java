/*
 * Wraps the zm_im_tab_bar_view layout, whose root ZMPrismChipTabLayout is the only view it
 * exposes. inflate produces that root, and bind checks and casts it without any child lookups.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.prism.chip.tab.ZMPrismChipTabLayout;
import us.zoom.videomeetings.R;

public final class ZmImTabBarViewBinding implements ViewBinding {
  @NonNull
  private final ZMPrismChipTabLayout rootView;

  private ZmImTabBarViewBinding(@NonNull ZMPrismChipTabLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ZMPrismChipTabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmImTabBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmImTabBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the tab layout root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.zm_im_tab_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmImTabBarViewBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the cast below and end up stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new ZmImTabBarViewBinding((ZMPrismChipTabLayout) rootView);
  }
}
