/*
 * Wraps the zm_prism_main_screen_top_search_bar_stub layout, whose root is itself the one bound
 * view. Callers either go through the inflate overloads, which end in bind, or pass an existing
 * view to bind directly.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.prism.searchbar.ZMPrismSearchBar;
import us.zoom.videomeetings.R;

public final class ZmPrismMainScreenTopSearchBarStubBinding implements ViewBinding {
  private final ZMPrismSearchBar rootView;

  public final ZMPrismSearchBar prismSearchBar;

  public static ZmPrismMainScreenTopSearchBarStubBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmPrismMainScreenTopSearchBarStubBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than parent, while a
    // non-null parent still supplies layout params; the view is added by hand afterwards.
    View root = inflater.inflate(R.layout.zm_prism_main_screen_top_search_bar_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ZMPrismSearchBar getRoot() {
    return rootView;
  }

  private ZmPrismMainScreenTopSearchBarStubBinding(ZMPrismSearchBar rootView,
      ZMPrismSearchBar prismSearchBar) {
    this.rootView = rootView;
    this.prismSearchBar = prismSearchBar;
  }

  public static ZmPrismMainScreenTopSearchBarStubBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the search bar, so prismSearchBar and rootView are the same object; a root of
    // any other type fails here with ClassCastException.
    ZMPrismSearchBar prismSearchBar = (ZMPrismSearchBar) rootView;

    return new ZmPrismMainScreenTopSearchBarStubBinding((ZMPrismSearchBar) rootView, prismSearchBar);
  }
}
