/*
 * Binds the zm_pbx_contents_viewer layout, whose root view is itself a ViewPager, so the binding's
 * root and its single public field are the same object. Either inflate overload inflates the
 * layout and passes the root to bind, which only casts it.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;


import us.zoom.videomeetings.R;

public final class ZmPbxContentsViewerBinding implements ViewBinding {
  @NonNull
  private final ViewPager rootView;

  @NonNull
  public final ViewPager zmMmContentViewPager;

  private ZmPbxContentsViewerBinding(@NonNull ViewPager rootView,
      @NonNull ViewPager zmMmContentViewPager) {
    this.rootView = rootView;
    this.zmMmContentViewPager = zmMmContentViewPager;
  }

  @Override
  @NonNull
  public ViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmPbxContentsViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPbxContentsViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_pbx_contents_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPbxContentsViewerBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null argument is rejected here with an explicit
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed; the cast throws ClassCastException if the root is not a
    // ViewPager.
    ViewPager zmMmContentViewPager = (ViewPager) rootView;

    return new ZmPbxContentsViewerBinding((ViewPager) rootView, zmMmContentViewPager);
  }
}
