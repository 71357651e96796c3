/*
 * Wraps a one-view layout whose ImageView root is exposed both through getRoot and as
 * imgIndicator, with inflate building the tree from the layout resource and bind only checking and
 * casting it.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmConfMainIndicatorItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imgIndicator;

  private ZmConfMainIndicatorItemBinding(@NonNull ImageView rootView,
      @NonNull ImageView imgIndicator) {
    this.rootView = rootView;
    this.imgIndicator = imgIndicator;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmConfMainIndicatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmConfMainIndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_conf_main_indicator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmConfMainIndicatorItemBinding bind(@NonNull View rootView) {
    // Explicit check, since casting null would otherwise pass silently and build a binding holding
    // nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is done: imgIndicator is the root itself, so imgIndicator and getRoot always
    // return the same object, and a root that is not an ImageView throws ClassCastException.
    ImageView imgIndicator = (ImageView) rootView;

    return new ZmConfMainIndicatorItemBinding((ImageView) rootView, imgIndicator);
  }
}
