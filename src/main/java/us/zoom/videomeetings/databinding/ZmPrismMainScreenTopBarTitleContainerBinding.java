/*
 * Wraps the top bar title container layout, whose root ZMPrismFrameLayout is the only view it
 * exposes; bind looks up no children and just casts the given view.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.layout.ZMPrismFrameLayout;
import us.zoom.videomeetings.R;

public final class ZmPrismMainScreenTopBarTitleContainerBinding implements ViewBinding {
  @NonNull
  private final ZMPrismFrameLayout rootView;

  private ZmPrismMainScreenTopBarTitleContainerBinding(@NonNull ZMPrismFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ZMPrismFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmPrismMainScreenTopBarTitleContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached root for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPrismMainScreenTopBarTitleContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so root is this layout. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.zm_prism_main_screen_top_bar_title_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPrismMainScreenTopBarTitleContainerBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException naming rootView before the cast runs. A
    // non-null view of another type fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ZmPrismMainScreenTopBarTitleContainerBinding((ZMPrismFrameLayout) rootView);
  }
}
