/*
 * Wraps a layout whose root is a NestedScrollView, exposing it both through getRoot and as
 * pmcGuideUI. bind needs no child lookups, so it fails only on a null root or a root of another
 * type.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;


import us.zoom.videomeetings.R;

public final class ZmCmcGuideLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The same object as rootView, since bind passes the one root view for both constructor
   * arguments.
   */
  @NonNull
  public final NestedScrollView pmcGuideUI;

  private ZmCmcGuideLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView pmcGuideUI) {
    this.rootView = rootView;
    this.pmcGuideUI = pmcGuideUI;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmCmcGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmCmcGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_cmc_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmCmcGuideLayoutBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView here, before any cast is
    // tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Not looked up by id; the root itself is used, so this view cannot be missing.
    NestedScrollView pmcGuideUI = (NestedScrollView) rootView;

    return new ZmCmcGuideLayoutBinding((NestedScrollView) rootView, pmcGuideUI);
  }
}
