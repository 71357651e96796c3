/*
 * Wraps the zapp container layout, whose root is itself a ZappContainerLayout with no required
 * child views. inflate builds the root, bind wraps it, and getRoot returns it typed as
 * ZappContainerLayout.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.videomeetings.R;
import us.zoom.zapp.view.ZappContainerLayout;

public final class ZmZappContainerLayoutBinding implements ViewBinding {
  private final ZappContainerLayout rootView;

  private ZmZappContainerLayoutBinding(ZappContainerLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ZappContainerLayout getRoot() {
    return rootView;
  }

  public static ZmZappContainerLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmZappContainerLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_zapp_container_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No child lookup happens here. bind only rejects null and casts, so a root of another type
   * fails with ClassCastException instead of a missing-view error.
   */
  public static ZmZappContainerLayoutBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ZmZappContainerLayoutBinding((ZappContainerLayout) rootView);
  }
}
