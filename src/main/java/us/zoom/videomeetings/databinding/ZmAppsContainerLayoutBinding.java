/*
 * Wraps the zm_apps_container_layout layout, whose root is an AppsContainerLayout, and looks up no
 * child views. bind only checks for null and casts, so getRoot returns the very view that was
 * inflated or passed in.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.videomeetings.R;
import us.zoom.zapp.view.AppsContainerLayout;

public final class ZmAppsContainerLayoutBinding implements ViewBinding {
  private final AppsContainerLayout rootView;

  private ZmAppsContainerLayoutBinding(AppsContainerLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public AppsContainerLayout getRoot() {
    return rootView;
  }

  public static ZmAppsContainerLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmAppsContainerLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_apps_container_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmAppsContainerLayoutBinding bind(View rootView) {
    // No child lookup can fail here, so null input is the only NullPointerException. A root of
    // another type fails with ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ZmAppsContainerLayoutBinding((AppsContainerLayout) rootView);
  }
}
